/*
 * Binds the fragment_new_home_market layout, whose root is a LinearLayout, to 45 typed, final view
 * fields, so callers reach its toolbar, lists, drawer, referral and status views without doing
 * their own lookups. Both inflate overloads build the tree and pass its root to bind. bind looks
 * each view up by ID in a fixed order and stops at the first one it does not find. The private
 * constructor runs only after every lookup succeeds, so a binding never holds a null field. Some
 * lookups use IDs from com.callkisan.android.R rather than the app's R, so those IDs must also
 * resolve to views inside this layout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class FragmentNewHomeMarketBinding implements ViewBinding {
  /**
   * This is not a looked-up child: bind casts the view it receives to LinearLayout and stores it
   * here, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.app_bar; many fields are camel-cased while their IDs use underscores, so
   * searching the layout for a field name can miss its ID.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialCardView btnReferralCode;

  @NonNull
  public final MaterialButton btnWithDraw;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Looked up with an ID from com.callkisan.android.R, unlike most fields here; if that ID no
   * longer matches a view in this layout, the lookup returns null and bind throws.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final MaterialCardView fab;

  @NonNull
  public final ImageView imageViewCart;

  @NonNull
  public final ImageView imageViewReferralProgram;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout layoutGrid;

  @NonNull
  public final LinearLayout layoutGridRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNewFeed;

  /**
   * Also resolved through com.callkisan.android.R, as layout_no_internet_connection.
   */
  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final FrameLayout layoutNotifications;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout layoutReferralProgram;

  /**
   * layoutSearch, seachHome (seach_home), sideNav and sideNavButton all take their IDs from
   * com.callkisan.android.R.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final RelativeLayout mainLayout1;

  /**
   * MediumFont and RegularFont fields are found by ID like any other view, but the view at that ID
   * must be an instance of that class or the assignment in bind fails.
   */
  @NonNull
  public final MediumFont noCategorieslist;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RecyclerView recyclerViewPostsGrid;

  @NonNull
  public final RecyclerView recyclerViewPostsLinear;

  /**
   * Bound from R.id.recyclerview_recent, separately from the grid and linear post lists, which use
   * IDs spelled like their field names.
   */
  @NonNull
  public final RecyclerView recyclerviewRecent;

  @NonNull
  public final LinearLayout seachHome;

  @NonNull
  public final NavigationView sideNav;

  @NonNull
  public final ImageView sideNavButton;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtFour;

  /**
   * txtLocation, txtNoData and txtRetry use com.callkisan.android.R IDs; the other text fields use
   * the app's R.
   */
  @NonNull
  public final MediumFont txtLocation;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtOne;

  @NonNull
  public final TextView txtReferralAmount;

  @NonNull
  public final TextView txtReferralCode;

  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtThree;

  @NonNull
  public final TextView txtTitleNew;

  @NonNull
  public final TextView txtTwo;

  /**
   * Last in lookup order, so bind checks it only after every other field has been found.
   */
  @NonNull
  public final RollingTextView txtWithDrawableAmount;

  /**
   * Private, so instances come only from bind. Its parameter order must match the argument list at
   * the end of bind exactly, because many neighbouring parameters share a type (TextView,
   * LinearLayout, RecyclerView) and a swap between them would still compile.
   */
  private FragmentNewHomeMarketBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull MaterialCardView btnReferralCode,
      @NonNull MaterialButton btnWithDraw, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawerLayout drawer, @NonNull MaterialCardView fab, @NonNull ImageView imageViewCart,
      @NonNull ImageView imageViewReferralProgram, @NonNull ImageView imageViewShare,
      @NonNull LinearLayout layoutGrid, @NonNull LinearLayout layoutGridRight,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutList,
      @NonNull CoordinatorLayout layoutMain, @NonNull LinearLayout layoutNewFeed,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull FrameLayout layoutNotifications,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutReferralProgram,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout linearLocation,
      @NonNull RelativeLayout mainLayout1, @NonNull MediumFont noCategorieslist,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull RecyclerView recyclerViewPostsGrid, @NonNull RecyclerView recyclerViewPostsLinear,
      @NonNull RecyclerView recyclerviewRecent, @NonNull LinearLayout seachHome,
      @NonNull NavigationView sideNav, @NonNull ImageView sideNavButton,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtCount, @NonNull TextView txtFour, @NonNull MediumFont txtLocation,
      @NonNull TextView txtNoData, @NonNull TextView txtOne, @NonNull TextView txtReferralAmount,
      @NonNull TextView txtReferralCode, @NonNull RegularFont txtRetry, @NonNull TextView txtThree,
      @NonNull TextView txtTitleNew, @NonNull TextView txtTwo,
      @NonNull RollingTextView txtWithDrawableAmount) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReferralCode = btnReferralCode;
    this.btnWithDraw = btnWithDraw;
    this.collapsingToolbar = collapsingToolbar;
    this.drawer = drawer;
    this.fab = fab;
    this.imageViewCart = imageViewCart;
    this.imageViewReferralProgram = imageViewReferralProgram;
    this.imageViewShare = imageViewShare;
    this.layoutGrid = layoutGrid;
    this.layoutGridRight = layoutGridRight;
    this.layoutLeft = layoutLeft;
    this.layoutList = layoutList;
    this.layoutMain = layoutMain;
    this.layoutNewFeed = layoutNewFeed;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutNotifications = layoutNotifications;
    this.layoutPost = layoutPost;
    this.layoutReferralProgram = layoutReferralProgram;
    this.layoutSearch = layoutSearch;
    this.linearLocation = linearLocation;
    this.mainLayout1 = mainLayout1;
    this.noCategorieslist = noCategorieslist;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.recyclerViewPostsGrid = recyclerViewPostsGrid;
    this.recyclerViewPostsLinear = recyclerViewPostsLinear;
    this.recyclerviewRecent = recyclerviewRecent;
    this.seachHome = seachHome;
    this.sideNav = sideNav;
    this.sideNavButton = sideNavButton;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.txtFour = txtFour;
    this.txtLocation = txtLocation;
    this.txtNoData = txtNoData;
    this.txtOne = txtOne;
    this.txtReferralAmount = txtReferralAmount;
    this.txtReferralCode = txtReferralCode;
    this.txtRetry = txtRetry;
    this.txtThree = txtThree;
    this.txtTitleNew = txtTitleNew;
    this.txtTwo = txtTwo;
    this.txtWithDrawableAmount = txtWithDrawableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declared as LinearLayout rather than View, so callers get the concrete root type without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false lets the parent supply layout params while attachment stays a
    // separate step, so the root is added at most once; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_home_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeMarketBinding bind(@NonNull View rootView) {
    // name holds the field being looked up; it is reported if that view is missing.
    String name;
    // Each step sets name before its lookup, so the first null breaks out with name pointing at
    // that field. For example, if app_bar is found but btnReferralCode is not, the message ends
    // with "btnReferralCode" and no later views are searched.
    missingId: {
      name = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      name = "btnReferralCode";
      MaterialCardView btnReferralCode = rootView.findViewById(R.id.btnReferralCode);
      if (btnReferralCode == null) {
        break missingId;
      }

      name = "btnWithDraw";
      MaterialButton btnWithDraw = rootView.findViewById(R.id.btnWithDraw);
      if (btnWithDraw == null) {
        break missingId;
      }

      name = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      name = "drawer";
      DrawerLayout drawer = rootView.findViewById(com.callkisan.android.R.id.drawer);
      if (drawer == null) {
        break missingId;
      }

      name = "fab";
      MaterialCardView fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      name = "imageViewCart";
      ImageView imageViewCart = rootView.findViewById(R.id.imageViewCart);
      if (imageViewCart == null) {
        break missingId;
      }

      name = "imageViewReferralProgram";
      ImageView imageViewReferralProgram = rootView.findViewById(R.id.imageViewReferralProgram);
      if (imageViewReferralProgram == null) {
        break missingId;
      }

      name = "imageViewShare";
      ImageView imageViewShare = rootView.findViewById(R.id.imageViewShare);
      if (imageViewShare == null) {
        break missingId;
      }

      name = "layoutGrid";
      LinearLayout layoutGrid = rootView.findViewById(R.id.layoutGrid);
      if (layoutGrid == null) {
        break missingId;
      }

      name = "layoutGridRight";
      LinearLayout layoutGridRight = rootView.findViewById(R.id.layoutGridRight);
      if (layoutGridRight == null) {
        break missingId;
      }

      name = "layoutLeft";
      LinearLayout layoutLeft = rootView.findViewById(R.id.layoutLeft);
      if (layoutLeft == null) {
        break missingId;
      }

      name = "layoutList";
      LinearLayout layoutList = rootView.findViewById(R.id.layoutList);
      if (layoutList == null) {
        break missingId;
      }

      name = "layoutMain";
      // findViewById's generic result is cast on assignment, so a view of another class under
      // R.id.layoutMain throws ClassCastException here instead of breaking out with a name.
      CoordinatorLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      name = "layoutNewFeed";
      LinearLayout layoutNewFeed = rootView.findViewById(R.id.layoutNewFeed);
      if (layoutNewFeed == null) {
        break missingId;
      }

      name = "layoutNoInternetConnection";
      // One of several steps that use the other R class; the rest of bind uses IDs from the app's
      // R.
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      name = "layoutNotifications";
      FrameLayout layoutNotifications = rootView.findViewById(R.id.layoutNotifications);
      if (layoutNotifications == null) {
        break missingId;
      }

      name = "layoutPost";
      RelativeLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      name = "layoutReferralProgram";
      LinearLayout layoutReferralProgram = rootView.findViewById(R.id.layout_referral_program);
      if (layoutReferralProgram == null) {
        break missingId;
      }

      name = "layoutSearch";
      LinearLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      name = "linearLocation";
      LinearLayout linearLocation = rootView.findViewById(R.id.linear_location);
      if (linearLocation == null) {
        break missingId;
      }

      name = "mainLayout1";
      RelativeLayout mainLayout1 = rootView.findViewById(R.id.mainLayout1);
      if (mainLayout1 == null) {
        break missingId;
      }

      name = "noCategorieslist";
      MediumFont noCategorieslist = rootView.findViewById(R.id.noCategorieslist);
      if (noCategorieslist == null) {
        break missingId;
      }

      name = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      name = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      name = "recyclerViewPostsGrid";
      RecyclerView recyclerViewPostsGrid = rootView.findViewById(R.id.recyclerViewPostsGrid);
      if (recyclerViewPostsGrid == null) {
        break missingId;
      }

      name = "recyclerViewPostsLinear";
      RecyclerView recyclerViewPostsLinear = rootView.findViewById(R.id.recyclerViewPostsLinear);
      if (recyclerViewPostsLinear == null) {
        break missingId;
      }

      name = "recyclerviewRecent";
      RecyclerView recyclerviewRecent = rootView.findViewById(R.id.recyclerview_recent);
      if (recyclerviewRecent == null) {
        break missingId;
      }

      name = "seachHome";
      // The reported name keeps the field's spelling, seachHome, not the ID's.
      LinearLayout seachHome = rootView.findViewById(com.callkisan.android.R.id.seach_home);
      if (seachHome == null) {
        break missingId;
      }

      name = "sideNav";
      NavigationView sideNav = rootView.findViewById(com.callkisan.android.R.id.side_nav);
      if (sideNav == null) {
        break missingId;
      }

      name = "sideNavButton";
      ImageView sideNavButton = rootView.findViewById(com.callkisan.android.R.id.side_nav_button);
      if (sideNavButton == null) {
        break missingId;
      }

      name = "swipeToRefreshLayout";
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "txtCount";
      TextView txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      name = "txtFour";
      TextView txtFour = rootView.findViewById(R.id.txt_four);
      if (txtFour == null) {
        break missingId;
      }

      name = "txtLocation";
      // Typed as MediumFont, so the view at this com.callkisan.android.R ID must be that class,
      // not a plain TextView.
      MediumFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      name = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      name = "txtOne";
      TextView txtOne = rootView.findViewById(R.id.txt_one);
      if (txtOne == null) {
        break missingId;
      }

      name = "txtReferralAmount";
      TextView txtReferralAmount = rootView.findViewById(R.id.txtReferralAmount);
      if (txtReferralAmount == null) {
        break missingId;
      }

      name = "txtReferralCode";
      TextView txtReferralCode = rootView.findViewById(R.id.txtReferralCode);
      if (txtReferralCode == null) {
        break missingId;
      }

      name = "txtRetry";
      // Typed as RegularFont; like the other custom-typed views, a class mismatch fails on
      // assignment rather than through the null check.
      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      name = "txtThree";
      TextView txtThree = rootView.findViewById(R.id.txt_three);
      if (txtThree == null) {
        break missingId;
      }

      name = "txtTitleNew";
      TextView txtTitleNew = rootView.findViewById(R.id.txtTitleNew);
      if (txtTitleNew == null) {
        break missingId;
      }

      name = "txtTwo";
      TextView txtTwo = rootView.findViewById(R.id.txt_two);
      if (txtTwo == null) {
        break missingId;
      }

      name = "txtWithDrawableAmount";
      // RollingTextView comes from an imported library, so the layout must use that class at this
      // ID.
      RollingTextView txtWithDrawableAmount = rootView.findViewById(R.id.txtWithDrawableAmount);
      if (txtWithDrawableAmount == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast to LinearLayout, so
      // binding a view tree whose root is another type throws ClassCastException.
      return new FragmentNewHomeMarketBinding((LinearLayout) rootView, appBar, btnReferralCode,
          btnWithDraw, collapsingToolbar, drawer, fab, imageViewCart, imageViewReferralProgram,
          imageViewShare, layoutGrid, layoutGridRight, layoutLeft, layoutList, layoutMain,
          layoutNewFeed, layoutNoInternetConnection, layoutNotifications, layoutPost,
          layoutReferralProgram, layoutSearch, linearLocation, mainLayout1, noCategorieslist,
          progressBar, progressBarSkip, recyclerViewPostsGrid, recyclerViewPostsLinear,
          recyclerviewRecent, seachHome, sideNav, sideNavButton, swipeToRefreshLayout, toolbar,
          txtCount, txtFour, txtLocation, txtNoData, txtOne, txtReferralAmount, txtReferralCode,
          txtRetry, txtThree, txtTitleNew, txtTwo, txtWithDrawableAmount);
    }
    // The message names the Java field, not the resource ID; for example, a missing
    // R.id.layout_referral_program is reported as "Missing required view with ID:
    // layoutReferralProgram".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
