/*
 * Wraps the browse_categories_fragment layout so callers get typed references to its views instead
 * of repeated lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * a view that already holds this hierarchy. bind looks up each of 27 views by ID in a fixed order
 * and either returns a binding holding all of them, with the top view cast to LinearLayout, or
 * throws at the first lookup that comes back null. All references are final, so they stay fixed
 * for the life of the instance.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * Holds one public reference per required view. Each is assigned once in the private constructor,
 * which bind calls only after every lookup has succeeded, so no field of a returned instance is
 * null.
 */
public final class BrowseCategoriesFragmentBinding implements ViewBinding {
  /**
   * Top view of the bound hierarchy, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so the layout's outer view must be a LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCart;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewReferralProgram;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final FrameLayout layoutNotifications;

  @NonNull
  public final LinearLayout layoutReferralProgram;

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
  public final LinearLayout seachHome;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoriesMain;

  @NonNull
  public final NavigationView sideNav;

  @NonNull
  public final ImageView sideNavButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCount;

  /**
   * txtLocation and txtRadius are typed as MediumFont and txtRetry as RegularFont rather than
   * plain TextView. The layout must declare those classes or subclasses of them, or the typed
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MediumFont txtLocation;

  @NonNull
  public final MediumFont txtRadius;

  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtUploading;

  /**
   * Only stores its arguments and checks nothing itself. bind has already rejected nulls before it
   * calls this.
   */
  private BrowseCategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull DrawerLayout drawer, @NonNull FrameLayout frame,
      @NonNull ImageView imageView, @NonNull ImageView imageViewCart,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewReferralProgram,
      @NonNull LinearLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull FrameLayout layoutNotifications, @NonNull LinearLayout layoutReferralProgram,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutUploadingPost,
      @NonNull LinearLayout linearLocation, @NonNull ProgressBar progressBarUploading,
      @NonNull ProgressBar progressbarCategories, @NonNull RecyclerView recyclerviewCategories,
      @NonNull LinearLayout seachHome, @NonNull ShimmerFrameLayout shimmerCategoriesMain,
      @NonNull NavigationView sideNav, @NonNull ImageView sideNavButton,
      @NonNull Toolbar toolbar, @NonNull TextView txtCount, @NonNull MediumFont txtLocation,
      @NonNull MediumFont txtRadius, @NonNull RegularFont txtRetry,
      @NonNull TextView txtUploading) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawer = drawer;
    this.frame = frame;
    this.imageView = imageView;
    this.imageViewCart = imageViewCart;
    this.imageViewClose = imageViewClose;
    this.imageViewReferralProgram = imageViewReferralProgram;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutNotifications = layoutNotifications;
    this.layoutReferralProgram = layoutReferralProgram;
    this.layoutSearch = layoutSearch;
    this.layoutUploadingPost = layoutUploadingPost;
    this.linearLocation = linearLocation;
    this.progressBarUploading = progressBarUploading;
    this.progressbarCategories = progressbarCategories;
    this.recyclerviewCategories = recyclerviewCategories;
    this.seachHome = seachHome;
    this.shimmerCategoriesMain = shimmerCategoriesMain;
    this.sideNav = sideNav;
    this.sideNavButton = sideNavButton;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.txtLocation = txtLocation;
    this.txtRadius = txtRadius;
    this.txtRetry = txtRetry;
    this.txtUploading = txtUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view bind received, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static BrowseCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated view itself.
    // With true it would return parent, and bind would search and cast the wrong view. A non-null
    // parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.browse_categories_fragment, parent, false);
    // Attaching is done by hand instead. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A mismatch between the layout and the expected views shows up here, from bind, after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static BrowseCategoriesFragmentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingName;
    // Each step sets missingName before its lookup, so breaking out of this labelled block leaves
    // the name of the view that failed. Checks run in a fixed order and stop at the first null.
    // For example, if appbar is found but drawer is not, frame and the later views are never
    // looked up, and the message ends in "drawer".
    missingId: {
      missingName = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingName = "drawer";
      // drawer, imageViewClose, layoutNoInternetConnection and several later views take their IDs
      // from com.callkisan.android.R instead of this package's R. Whichever class supplies it, the
      // ID must match a view inside rootView, or the lookup returns null and binding fails.
      DrawerLayout drawer = rootView.findViewById(com.callkisan.android.R.id.drawer);
      if (drawer == null) {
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
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingName = "imageViewReferralProgram";
      ImageView imageViewReferralProgram = rootView.findViewById(R.id.imageViewReferralProgram);
      if (imageViewReferralProgram == null) {
        break missingId;
      }

      missingName = "layoutMain";
      LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      missingName = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingName = "layoutNotifications";
      FrameLayout layoutNotifications = rootView.findViewById(R.id.layoutNotifications);
      if (layoutNotifications == null) {
        break missingId;
      }

      missingName = "layoutReferralProgram";
      LinearLayout layoutReferralProgram = rootView.findViewById(R.id.layout_referral_program);
      if (layoutReferralProgram == null) {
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

      missingName = "sideNav";
      NavigationView sideNav = rootView.findViewById(com.callkisan.android.R.id.side_nav);
      if (sideNav == null) {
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

      missingName = "txtRetry";
      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      missingName = "txtUploading";
      TextView txtUploading = rootView.findViewById(R.id.txtUploading);
      if (txtUploading == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded. The cast of rootView happens last, so a root
      // of the wrong type surfaces as ClassCastException only after every child has been found.
      return new BrowseCategoriesFragmentBinding((LinearLayout) rootView, appbar, drawer, frame,
          imageView, imageViewCart, imageViewClose, imageViewReferralProgram, layoutMain,
          layoutNoInternetConnection, layoutNotifications, layoutReferralProgram, layoutSearch,
          layoutUploadingPost, linearLocation, progressBarUploading, progressbarCategories,
          recyclerviewCategories, seachHome, shimmerCategoriesMain, sideNav, sideNavButton, toolbar,
          txtCount, txtLocation, txtRadius, txtRetry, txtUploading);
    }
    // Reached only through a break. The message carries the field name, not the resource ID name,
    // so a missing linear_location view is reported as "linearLocation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
