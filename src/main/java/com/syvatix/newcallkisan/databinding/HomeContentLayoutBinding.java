/*
 * Binds the home content layout, R.layout.home_content_layout with a CoordinatorLayout root, to
 * thirty typed view fields, including app bar, tab, pager, recycler and refresh views. The inflate
 * overloads load the layout and pass its root to bind. bind resolves the views one by one in
 * declaration order, then either builds the binding through the private constructor or throws
 * NullPointerException naming the first absent field. Construction happens only after every lookup
 * succeeds, so each public field is non-null for the life of the binding, and because the fields
 * are final they never change.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.Utils.CustomViewPager;

public final class HomeContentLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout, and getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bannerimage;

  @NonNull
  public final MaterialCardView cardViewHome;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final RecyclerView homeitemRecycler;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewCart;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout layoutAddStatus;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNewFeed;

  @NonNull
  public final FrameLayout layoutNotifications;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutUploadingPost;

  @NonNull
  public final LinearLayout linearLocation;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view with this ID is of
   * another class.
   */
  @NonNull
  public final LinearLayout nestedScrollView;

  @NonNull
  public final MediumFont noCategorieslist;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final ProgressBar progressBarUploading;

  @NonNull
  public final LinearLayout seachHome;

  @NonNull
  public final ImageView sideNavButton;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final MediumFont txtLocation;

  @NonNull
  public final TextView txtUploading;

  /**
   * Typed as the app's CustomViewPager, so the layout must declare that class for this ID; a view
   * of another class fails the lookup's implicit cast.
   */
  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Receives views that bind has already checked for null and stores them as they are. It is
   * called from nowhere else and adds no validation.
   */
  private HomeContentLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView bannerimage, @NonNull MaterialCardView cardViewHome,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView homeRecycler,
      @NonNull RecyclerView homeitemRecycler, @NonNull ImageView imageView,
      @NonNull ImageView imageViewCart, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout layoutAddStatus, @NonNull CoordinatorLayout layoutMain,
      @NonNull LinearLayout layoutNewFeed, @NonNull FrameLayout layoutNotifications,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutUploadingPost,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout nestedScrollView,
      @NonNull MediumFont noCategorieslist, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull ProgressBar progressBarUploading,
      @NonNull LinearLayout seachHome, @NonNull ImageView sideNavButton,
      @NonNull TabLayout slidingTabs, @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView txtCount, @NonNull MediumFont txtLocation, @NonNull TextView txtUploading,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerimage = bannerimage;
    this.cardViewHome = cardViewHome;
    this.collapsingToolbar = collapsingToolbar;
    this.homeRecycler = homeRecycler;
    this.homeitemRecycler = homeitemRecycler;
    this.imageView = imageView;
    this.imageViewCart = imageViewCart;
    this.imageViewClose = imageViewClose;
    this.layoutAddStatus = layoutAddStatus;
    this.layoutMain = layoutMain;
    this.layoutNewFeed = layoutNewFeed;
    this.layoutNotifications = layoutNotifications;
    this.layoutSearch = layoutSearch;
    this.layoutUploadingPost = layoutUploadingPost;
    this.linearLocation = linearLocation;
    this.nestedScrollView = nestedScrollView;
    this.noCategorieslist = noCategorieslist;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.progressBarUploading = progressBarUploading;
    this.seachHome = seachHome;
    this.sideNavButton = sideNavButton;
    this.slidingTabs = slidingTabs;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.txtLocation = txtLocation;
    this.txtUploading = txtUploading;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root on every call, with the return type narrowed from View to
   * CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_* attributes are not turned into layout params
   * until the caller attaches it.
   */
  @NonNull
  public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the CoordinatorLayout root
    // rather than the parent. Passing parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.home_content_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly. The root is
    // attached before bind checks the children, so a failed bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all thirty IDs. The root itself must be a
   * CoordinatorLayout for the final cast.
   */
  @NonNull
  public static HomeContentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Failure exits the labelled block via break after recording the field name. Success returns
    // inside the block, so the throw below follows only a break, and missingId is always assigned
    // by then.
    missingId: {
      id = R.id.app_bar;
      // Each view's type is inferred from its local variable. A view with this ID but another
      // class throws ClassCastException here, not the NullPointerException below.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        missingId = "appBar";
        break missingId;
      }

      id = R.id.bannerimage;
      ImageView bannerimage = rootView.findViewById(id);
      if (bannerimage == null) {
        missingId = "bannerimage";
        break missingId;
      }

      id = R.id.cardViewHome;
      MaterialCardView cardViewHome = rootView.findViewById(id);
      if (cardViewHome == null) {
        missingId = "cardViewHome";
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        missingId = "collapsingToolbar";
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = rootView.findViewById(id);
      if (homeRecycler == null) {
        missingId = "homeRecycler";
        break missingId;
      }

      id = R.id.homeitem_recycler;
      RecyclerView homeitemRecycler = rootView.findViewById(id);
      if (homeitemRecycler == null) {
        missingId = "homeitemRecycler";
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      id = R.id.imageViewCart;
      ImageView imageViewCart = rootView.findViewById(id);
      if (imageViewCart == null) {
        missingId = "imageViewCart";
        break missingId;
      }

      // This ID is read from com.callkisan.android.R rather than the imported R, as are those for
      // layoutSearch, seachHome, sideNavButton and txtLocation. Each such lookup succeeds only if
      // that constant matches an ID present in the inflated tree.
      id = com.callkisan.android.R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        missingId = "imageViewClose";
        break missingId;
      }

      id = R.id.layoutAddStatus;
      LinearLayout layoutAddStatus = rootView.findViewById(id);
      if (layoutAddStatus == null) {
        missingId = "layoutAddStatus";
        break missingId;
      }

      // findViewById also checks the view it is called on. If the root itself carries
      // R.id.layoutMain, this returns the root, and layoutMain is the same object as rootView.
      id = R.id.layoutMain;
      CoordinatorLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        missingId = "layoutMain";
        break missingId;
      }

      id = R.id.layoutNewFeed;
      LinearLayout layoutNewFeed = rootView.findViewById(id);
      if (layoutNewFeed == null) {
        missingId = "layoutNewFeed";
        break missingId;
      }

      id = R.id.layoutNotifications;
      FrameLayout layoutNotifications = rootView.findViewById(id);
      if (layoutNotifications == null) {
        missingId = "layoutNotifications";
        break missingId;
      }

      id = com.callkisan.android.R.id.layoutSearch;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        missingId = "layoutSearch";
        break missingId;
      }

      id = R.id.layoutUploadingPost;
      LinearLayout layoutUploadingPost = rootView.findViewById(id);
      if (layoutUploadingPost == null) {
        missingId = "layoutUploadingPost";
        break missingId;
      }

      // Example: if only R.id.linear_location were missing, fifteen lookups would pass and this
      // check would set missingId to "linearLocation". The message would be "Missing required view
      // with ID: linearLocation", and the remaining fourteen lookups would be skipped.
      id = R.id.linear_location;
      LinearLayout linearLocation = rootView.findViewById(id);
      if (linearLocation == null) {
        missingId = "linearLocation";
        break missingId;
      }

      id = R.id.nestedScrollView;
      LinearLayout nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        missingId = "nestedScrollView";
        break missingId;
      }

      id = R.id.noCategorieslist;
      MediumFont noCategorieslist = rootView.findViewById(id);
      if (noCategorieslist == null) {
        missingId = "noCategorieslist";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.progressBarSkip;
      ProgressBar progressBarSkip = rootView.findViewById(id);
      if (progressBarSkip == null) {
        missingId = "progressBarSkip";
        break missingId;
      }

      id = R.id.progressBarUploading;
      ProgressBar progressBarUploading = rootView.findViewById(id);
      if (progressBarUploading == null) {
        missingId = "progressBarUploading";
        break missingId;
      }

      id = com.callkisan.android.R.id.seach_home;
      LinearLayout seachHome = rootView.findViewById(id);
      if (seachHome == null) {
        missingId = "seachHome";
        break missingId;
      }

      id = com.callkisan.android.R.id.side_nav_button;
      ImageView sideNavButton = rootView.findViewById(id);
      if (sideNavButton == null) {
        missingId = "sideNavButton";
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        missingId = "slidingTabs";
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        missingId = "swipe";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        missingId = "txtCount";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtLocation;
      MediumFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        missingId = "txtLocation";
        break missingId;
      }

      id = R.id.txtUploading;
      TextView txtUploading = rootView.findViewById(id);
      if (txtUploading == null) {
        missingId = "txtUploading";
        break missingId;
      }

      // This is the last lookup. Passing it means all thirty views were found.
      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        missingId = "viewpager";
        break missingId;
      }

      // The cast of rootView to CoordinatorLayout throws ClassCastException if the root has
      // another type, even though every child lookup succeeded.
      return new HomeContentLayoutBinding((CoordinatorLayout) rootView, appBar, bannerimage,
          cardViewHome, collapsingToolbar, homeRecycler, homeitemRecycler, imageView, imageViewCart,
          imageViewClose, layoutAddStatus, layoutMain, layoutNewFeed, layoutNotifications,
          layoutSearch, layoutUploadingPost, linearLocation, nestedScrollView, noCategorieslist,
          progressBar, progressBarSkip, progressBarUploading, seachHome, sideNavButton, slidingTabs,
          swipe, toolbar, txtCount, txtLocation, txtUploading, viewpager);
    }
    // The message names the field recorded at the break, not the numeric resource ID still held in
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
