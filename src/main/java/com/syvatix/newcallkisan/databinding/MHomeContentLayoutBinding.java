/*
 * Gives typed access to the views of the home content layout, whose root is a CoordinatorLayout.
 * inflate always inflates detached, may add the root to the given parent, and hands it to bind.
 * bind resolves twenty-nine child views in a fixed order and creates the binding only when every
 * one is found; otherwise it throws with the first missing name. The fields are final and set once
 * by the private constructor, so a binding stays tied to the tree it was built from, and a new
 * tree needs a new bind call.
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
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * A view binding for the layout {@code m_home_content_layout} which provides direct access
 * to each of the views within that layout.
 */
public final class MHomeContentLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as CoordinatorLayout because of the
   * cast in bind.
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

  /**
   * Has the root's type but comes from a separate lookup: it refers to whichever view in the tree
   * carries the layoutMain id.
   */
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

  @NonNull
  public final LinearLayout nestedScrollView;

  @NonNull
  public final MediumFont noCategorieslist;

  @NonNull
  public final RecyclerView postRecyclerviewLinear;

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
   * Takes the root and then the twenty-nine children in field declaration order. Many parameters
   * share a type (four LinearLayout-typed lists of neighbours, three ProgressBars, three
   * RecyclerViews), so a swapped argument in bind would still compile but store the wrong view.
   */
  private MHomeContentLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView bannerimage, @NonNull MaterialCardView cardViewHome,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView homeRecycler,
      @NonNull RecyclerView homeitemRecycler, @NonNull ImageView imageView,
      @NonNull ImageView imageViewCart, @NonNull ImageView imageViewClose,
      @NonNull LinearLayout layoutAddStatus, @NonNull CoordinatorLayout layoutMain,
      @NonNull LinearLayout layoutNewFeed, @NonNull FrameLayout layoutNotifications,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutUploadingPost,
      @NonNull LinearLayout linearLocation, @NonNull LinearLayout nestedScrollView,
      @NonNull MediumFont noCategorieslist, @NonNull RecyclerView postRecyclerviewLinear,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull ProgressBar progressBarUploading, @NonNull LinearLayout seachHome,
      @NonNull ImageView sideNavButton, @NonNull SwipeRefreshLayout swipe, @NonNull Toolbar toolbar,
      @NonNull TextView txtCount, @NonNull MediumFont txtLocation, @NonNull TextView txtUploading) {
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
    this.postRecyclerviewLinear = postRecyclerviewLinear;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.progressBarUploading = progressBarUploading;
    this.seachHome = seachHome;
    this.sideNavButton = sideNavButton;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.txtLocation = txtLocation;
    this.txtUploading = txtUploading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MHomeContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the CoordinatorLayout root rather than the parent,
    // which bind's cast needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.m_home_content_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation attaches the root just as inflating with attachToRoot true would. A
      // null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MHomeContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Each assignment comes before its lookup, so at a break the value is the view just looked
    // for. Moving an assignment below its check would report the previous view instead.
    missingId: {
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "bannerimage";
      ImageView bannerimage = rootView.findViewById(R.id.bannerimage);
      if (bannerimage == null) {
        break missingId;
      }

      missingId = "cardViewHome";
      MaterialCardView cardViewHome = rootView.findViewById(R.id.cardViewHome);
      if (cardViewHome == null) {
        break missingId;
      }

      missingId = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingId = "homeRecycler";
      RecyclerView homeRecycler = rootView.findViewById(R.id.home_recycler);
      if (homeRecycler == null) {
        break missingId;
      }

      missingId = "homeitemRecycler";
      RecyclerView homeitemRecycler = rootView.findViewById(R.id.homeitem_recycler);
      if (homeitemRecycler == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewCart";
      ImageView imageViewCart = rootView.findViewById(R.id.imageViewCart);
      if (imageViewCart == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      // Lookup is by integer value only. An id taken from com.callkisan.android.R finds a view
      // only if it equals the id assigned in m_home_content_layout.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "layoutAddStatus";
      LinearLayout layoutAddStatus = rootView.findViewById(R.id.layoutAddStatus);
      if (layoutAddStatus == null) {
        break missingId;
      }

      missingId = "layoutMain";
      CoordinatorLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNewFeed";
      LinearLayout layoutNewFeed = rootView.findViewById(R.id.layoutNewFeed);
      if (layoutNewFeed == null) {
        break missingId;
      }

      missingId = "layoutNotifications";
      FrameLayout layoutNotifications = rootView.findViewById(R.id.layoutNotifications);
      if (layoutNotifications == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      LinearLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "layoutUploadingPost";
      LinearLayout layoutUploadingPost = rootView.findViewById(R.id.layoutUploadingPost);
      if (layoutUploadingPost == null) {
        break missingId;
      }

      missingId = "linearLocation";
      LinearLayout linearLocation = rootView.findViewById(R.id.linear_location);
      if (linearLocation == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      LinearLayout nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingId = "noCategorieslist";
      MediumFont noCategorieslist = rootView.findViewById(R.id.noCategorieslist);
      if (noCategorieslist == null) {
        break missingId;
      }

      missingId = "postRecyclerviewLinear";
      RecyclerView postRecyclerviewLinear = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);
      if (postRecyclerviewLinear == null) {
        break missingId;
      }

      missingId = "progressBar";
      // progressBar, progressBarSkip and progressBarUploading are separate ids of the same type.
      // Only the argument order passed to the constructor keeps each one in its own field.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "progressBarUploading";
      ProgressBar progressBarUploading = rootView.findViewById(R.id.progressBarUploading);
      if (progressBarUploading == null) {
        break missingId;
      }

      missingId = "seachHome";
      LinearLayout seachHome = rootView.findViewById(com.callkisan.android.R.id.seach_home);
      if (seachHome == null) {
        break missingId;
      }

      missingId = "sideNavButton";
      ImageView sideNavButton = rootView.findViewById(com.callkisan.android.R.id.side_nav_button);
      if (sideNavButton == null) {
        break missingId;
      }

      missingId = "swipe";
      SwipeRefreshLayout swipe = rootView.findViewById(R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtCount";
      TextView txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      missingId = "txtLocation";
      MediumFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtUploading";
      TextView txtUploading = rootView.findViewById(R.id.txtUploading);
      if (txtUploading == null) {
        break missingId;
      }

      // All twenty-nine views were found. The cast requires the passed view to be a
      // CoordinatorLayout and throws ClassCastException otherwise, so bind cannot wrap a root of
      // another type.
      return new MHomeContentLayoutBinding((CoordinatorLayout) rootView, appBar, bannerimage,
          cardViewHome, collapsingToolbar, homeRecycler, homeitemRecycler, imageView, imageViewCart,
          imageViewClose, layoutAddStatus, layoutMain, layoutNewFeed, layoutNotifications,
          layoutSearch, layoutUploadingPost, linearLocation, nestedScrollView, noCategorieslist,
          postRecyclerviewLinear, progressBar, progressBarSkip, progressBarUploading, seachHome,
          sideNavButton, swipe, toolbar, txtCount, txtLocation, txtUploading);
    }
    // Reached only by a break. Example: for a tree missing both toolbar and txtCount, the lookups
    // stop at toolbar, so the message names toolbar and txtCount is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
