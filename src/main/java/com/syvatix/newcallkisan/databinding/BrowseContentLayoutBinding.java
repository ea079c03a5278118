/*
 * Wraps the browse_content_layout hierarchy in an object with typed fields for 22 of its views,
 * including a NestedScrollView and the categories list. Both inflate overloads finish in bind,
 * which looks up every view by ID in a fixed order. It returns a binding holding them all, with
 * the outer view cast to LinearLayout, or throws naming the first view that could not be found.
 * The references are final and fixed for the life of the instance.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Every public field is non-null on a returned instance, because bind is the only caller of the
 * private constructor and checks each view first.
 */
public final class BrowseContentLayoutBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy, exposed through getRoot. bind casts it, so the layout's outer view
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCart;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final FrameLayout layoutNotifications;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutUploadingPost;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final ProgressBar progressBarUploading;

  @NonNull
  public final ProgressBar progressbarCategories;

  @NonNull
  public final RecyclerView recyclerviewCategories;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout seachHome;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoriesMain;

  @NonNull
  public final ImageView sideNavButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCount;

  /**
   * Typed as MediumFont, like txtRadius. The views with these IDs in the layout must be MediumFont
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MediumFont txtLocation;

  @NonNull
  public final MediumFont txtRadius;

  @NonNull
  public final TextView txtUploading;

  /**
   * Plain field assignment. Null checks belong to bind, which runs them all before calling this.
   */
  private BrowseContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout frame, @NonNull ImageView imageView,
      @NonNull ImageView imageViewCart, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout layoutMain, @NonNull FrameLayout layoutNotifications,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutUploadingPost,
      @NonNull LinearLayout linearLocation, @NonNull ProgressBar progressBarUploading,
      @NonNull ProgressBar progressbarCategories, @NonNull RecyclerView recyclerviewCategories,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout seachHome,
      @NonNull ShimmerFrameLayout shimmerCategoriesMain, @NonNull ImageView sideNavButton,
      @NonNull Toolbar toolbar, @NonNull TextView txtCount, @NonNull MediumFont txtLocation,
      @NonNull MediumFont txtRadius, @NonNull TextView txtUploading) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.frame = frame;
    this.imageView = imageView;
    this.imageViewCart = imageViewCart;
    this.imageViewClose = imageViewClose;
    this.layoutMain = layoutMain;
    this.layoutNotifications = layoutNotifications;
    this.layoutSearch = layoutSearch;
    this.layoutUploadingPost = layoutUploadingPost;
    this.linearLocation = linearLocation;
    this.progressBarUploading = progressBarUploading;
    this.progressbarCategories = progressbarCategories;
    this.recyclerviewCategories = recyclerviewCategories;
    this.scroll = scroll;
    this.seachHome = seachHome;
    this.shimmerCategoriesMain = shimmerCategoriesMain;
    this.sideNavButton = sideNavButton;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.txtLocation = txtLocation;
    this.txtRadius = txtRadius;
    this.txtUploading = txtUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent, so the root's layout parameters from XML are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that it returns the new root, which bind needs. With
    // attachToRoot true it would return parent instead.
    View root = inflater.inflate(R.layout.browse_content_layout, parent, false);
    // Manual attach. This requires a non-null parent whenever attachToParent is true, otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseContentLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingName;
    // missingName is overwritten before each lookup, so when a lookup is null the break leaves the
    // name of that view. Order matters: if appbar and frame are present but imageView is absent,
    // the message names "imageView" and no later view is checked.
    missingId: {
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingName = "frame";
      FrameLayout frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingName = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingName = "imageViewCart";
      ImageView imageViewCart = rootView.findViewById(R.id.imageViewCart);
      if (imageViewCart == null) {
        break missingId;
      }

      missingName = "imageViewClose";
      // This and some later IDs come from com.callkisan.android.R rather than this package's R.
      // Either way, the ID must identify a view under rootView, or the lookup fails.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingName = "layoutMain";
      LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      missingName = "layoutNotifications";
      FrameLayout layoutNotifications = rootView.findViewById(R.id.layoutNotifications);
      if (layoutNotifications == null) {
        break missingId;
      }

      missingName = "layoutSearch";
      LinearLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingName = "layoutUploadingPost";
      LinearLayout layoutUploadingPost = rootView.findViewById(R.id.layoutUploadingPost);
      if (layoutUploadingPost == null) {
        break missingId;
      }

      missingName = "linearLocation";
      LinearLayout linearLocation = rootView.findViewById(R.id.linear_location);
      if (linearLocation == null) {
        break missingId;
      }

      missingName = "progressBarUploading";
      ProgressBar progressBarUploading = rootView.findViewById(R.id.progressBarUploading);
      if (progressBarUploading == null) {
        break missingId;
      }

      missingName = "progressbarCategories";
      ProgressBar progressbarCategories = rootView.findViewById(R.id.progressbar_categories);
      if (progressbarCategories == null) {
        break missingId;
      }

      missingName = "recyclerviewCategories";
      RecyclerView recyclerviewCategories =
          rootView.findViewById(com.callkisan.android.R.id.recyclerview_categories);
      if (recyclerviewCategories == null) {
        break missingId;
      }

      missingName = "scroll";
      // The scroll container is required like every other view here. A layout variant without a
      // view carrying this ID cannot be bound.
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      missingName = "seachHome";
      LinearLayout seachHome = rootView.findViewById(com.callkisan.android.R.id.seach_home);
      if (seachHome == null) {
        break missingId;
      }

      missingName = "shimmerCategoriesMain";
      ShimmerFrameLayout shimmerCategoriesMain = rootView.findViewById(R.id.shimmer_categories_main);
      if (shimmerCategoriesMain == null) {
        break missingId;
      }

      missingName = "sideNavButton";
      ImageView sideNavButton = rootView.findViewById(com.callkisan.android.R.id.side_nav_button);
      if (sideNavButton == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "txtCount";
      TextView txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      missingName = "txtLocation";
      MediumFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingName = "txtRadius";
      MediumFont txtRadius = rootView.findViewById(com.callkisan.android.R.id.txtRadius);
      if (txtRadius == null) {
        break missingId;
      }

      missingName = "txtUploading";
      TextView txtUploading = rootView.findViewById(R.id.txtUploading);
      if (txtUploading == null) {
        break missingId;
      }

      // All 22 lookups have succeeded. The LinearLayout cast is the last check and throws
      // ClassCastException if the root is of another type.
      return new BrowseContentLayoutBinding((LinearLayout) rootView, appbar, frame, imageView,
          imageViewCart, imageViewClose, layoutMain, layoutNotifications, layoutSearch,
          layoutUploadingPost, linearLocation, progressBarUploading, progressbarCategories,
          recyclerviewCategories, scroll, seachHome, shimmerCategoriesMain, sideNavButton, toolbar,
          txtCount, txtLocation, txtRadius, txtUploading);
    }
    // Only reachable through a break. For example, a missing side_nav_button view gives "Missing
    // required view with ID: sideNavButton", using the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
