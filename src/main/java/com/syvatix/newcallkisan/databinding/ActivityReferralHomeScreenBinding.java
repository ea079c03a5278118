/*
 * Binds the views of the activity_referral_home_screen layout to typed public fields: 38 views
 * found by id under a DrawerLayout root. Either inflate overload builds the tree from the layout
 * resource and passes it to bind. bind looks up each view in field order and hands them all to the
 * private constructor, which only stores them. A lookup that returns null ends binding with a
 * NullPointerException naming the field, so a built object never holds a null view. Besides
 * framework and Material widgets, the layout includes a RollingTextView from the com.yy.mobile
 * library.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ActivityReferralHomeScreenBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to DrawerLayout. getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This view is typed as RelativeLayout, not Button, so only View and ViewGroup methods such as
   * setOnClickListener are available through it.
   */
  @NonNull
  public final RelativeLayout btnReferralCode;

  @NonNull
  public final Button btnWithDraw;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * findViewById tests the view it is called on before its children. So if the root itself carries
   * this id, this field and getRoot refer to the same object.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgGif2;

  @NonNull
  public final RelativeLayout layoutCollect;

  @NonNull
  public final LinearLayout layoutMyWinnings;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutRefer;

  @NonNull
  public final RelativeLayout layoutSubmitRefer;

  @NonNull
  public final RelativeLayout layoutSubmitReferralCode;

  @NonNull
  public final LinearLayout layoutTopView;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * A DrawerLayout root cannot be a CoordinatorLayout, so a successful lookup here always yields a
   * view below the root.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final NavigationView sideNav;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a RollingTextView from the com.yy.mobile library, not a platform TextView. Its text
   * and animation methods come from that library.
   */
  @NonNull
  public final RollingTextView txtAmount;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtNameNav;

  @NonNull
  public final TextView txtReferralAmount;

  @NonNull
  public final TextView txtReferralCode;

  /**
   * The field is typed as MaterialCardView, not TextView, so no text can be set through it
   * directly.
   */
  @NonNull
  public final MaterialCardView txtRetry;

  @NonNull
  public final TextView txtSponsorTitle;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtWithDrawableAmount;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor only stores references. Many parameters share a type, eleven of them ImageView
   * or TextView, so arguments swapped in the new call in bind would still compile and bind the
   * wrong views.
   */
  private ActivityReferralHomeScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout btnReferralCode,
      @NonNull Button btnWithDraw, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull DrawerLayout drawer, @NonNull LinearLayout edit, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewShare, @NonNull ImageView imgClose, @NonNull ImageView imgGif,
      @NonNull ImageView imgGif2, @NonNull RelativeLayout layoutCollect,
      @NonNull LinearLayout layoutMyWinnings, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull LinearLayout layoutRefer, @NonNull RelativeLayout layoutSubmitRefer,
      @NonNull RelativeLayout layoutSubmitReferralCode, @NonNull LinearLayout layoutTopView,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull CoordinatorLayout mainLayout,
      @NonNull NavigationView sideNav, @NonNull TabLayout slidingTabs,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull RollingTextView txtAmount, @NonNull TextView txtCounter,
      @NonNull TextView txtNameNav, @NonNull TextView txtReferralAmount,
      @NonNull TextView txtReferralCode, @NonNull MaterialCardView txtRetry,
      @NonNull TextView txtSponsorTitle, @NonNull TextView txtTimer,
      @NonNull TextView txtWithDrawableAmount, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnReferralCode = btnReferralCode;
    this.btnWithDraw = btnWithDraw;
    this.collapsingToolbar = collapsingToolbar;
    this.drawer = drawer;
    this.edit = edit;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageViewMenu = imageViewMenu;
    this.imageViewShare = imageViewShare;
    this.imgClose = imgClose;
    this.imgGif = imgGif;
    this.imgGif2 = imgGif2;
    this.layoutCollect = layoutCollect;
    this.layoutMyWinnings = layoutMyWinnings;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutRefer = layoutRefer;
    this.layoutSubmitRefer = layoutSubmitRefer;
    this.layoutSubmitReferralCode = layoutSubmitReferralCode;
    this.layoutTopView = layoutTopView;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.sideNav = sideNav;
    this.slidingTabs = slidingTabs;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtCounter = txtCounter;
    this.txtNameNav = txtNameNav;
    this.txtReferralAmount = txtReferralAmount;
    this.txtReferralCode = txtReferralCode;
    this.txtRetry = txtRetry;
    this.txtSponsorTitle = txtSponsorTitle;
    this.txtTimer = txtTimer;
    this.txtWithDrawableAmount = txtWithDrawableAmount;
    this.viewpager = viewpager;
  }

  /**
   * The method narrows the return type to DrawerLayout, so callers can use drawer methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflate(inflater, null, false): the tree is built with no
    // parent to derive layout params from and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets a non-null parent supply the root's layout params without
    // attaching it, and attaching is done only on request. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_referral_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralHomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw after it. Lookups run in
    // field order and stop at the first null, so when several views are missing only the earliest
    // is reported, for example appBar before viewpager.
    missingId: {
      missingName = "appBar";
      // The name reported is the field name, not the resource name. A missing R.id.app_bar appears
      // as "appBar", and a missing R.id.collapsing_toolbar as "collapsingToolbar".
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingName = "btnReferralCode";
      RelativeLayout btnReferralCode = rootView.findViewById(R.id.btnReferralCode);
      if (btnReferralCode == null) {
        break missingId;
      }

      missingName = "btnWithDraw";
      // findViewById is generic, so this assignment casts its result. A view of another class
      // under R.id.btnWithDraw throws ClassCastException here, not the NullPointerException used
      // for missing views.
      Button btnWithDraw = rootView.findViewById(R.id.btnWithDraw);
      if (btnWithDraw == null) {
        break missingId;
      }

      missingName = "collapsingToolbar";
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      missingName = "drawer";
      // This id is taken from com.callkisan.android.R rather than the R imported above. The same
      // holds for the ids of layoutNoInternetConnection, mainLayout, sideNav and txtRetry.
      DrawerLayout drawer = rootView.findViewById(com.callkisan.android.R.id.drawer);
      if (drawer == null) {
        break missingId;
      }

      missingName = "edit";
      LinearLayout edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingName = "imageView3";
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      missingName = "imageView4";
      ImageView imageView4 = rootView.findViewById(R.id.imageView4);
      if (imageView4 == null) {
        break missingId;
      }

      missingName = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingName = "imageViewShare";
      ImageView imageViewShare = rootView.findViewById(R.id.imageViewShare);
      if (imageViewShare == null) {
        break missingId;
      }

      missingName = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingName = "imgGif";
      ImageView imgGif = rootView.findViewById(R.id.img_gif);
      if (imgGif == null) {
        break missingId;
      }

      missingName = "imgGif2";
      // Suppose R.id.img_gif2 is absent. It is the twelfth lookup, so the first eleven succeed,
      // missingName is set to "imgGif2", and the break leads to "Missing required view with ID:
      // imgGif2".
      ImageView imgGif2 = rootView.findViewById(R.id.img_gif2);
      if (imgGif2 == null) {
        break missingId;
      }

      missingName = "layoutCollect";
      RelativeLayout layoutCollect = rootView.findViewById(R.id.layout_collect);
      if (layoutCollect == null) {
        break missingId;
      }

      missingName = "layoutMyWinnings";
      LinearLayout layoutMyWinnings = rootView.findViewById(R.id.layout_my_winnings);
      if (layoutMyWinnings == null) {
        break missingId;
      }

      missingName = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingName = "layoutRefer";
      LinearLayout layoutRefer = rootView.findViewById(R.id.layout_refer);
      if (layoutRefer == null) {
        break missingId;
      }

      missingName = "layoutSubmitRefer";
      RelativeLayout layoutSubmitRefer = rootView.findViewById(R.id.layout_submit_refer);
      if (layoutSubmitRefer == null) {
        break missingId;
      }

      missingName = "layoutSubmitReferralCode";
      RelativeLayout layoutSubmitReferralCode = rootView.findViewById(R.id.layout_submit_referral_code);
      if (layoutSubmitReferralCode == null) {
        break missingId;
      }

      missingName = "layoutTopView";
      LinearLayout layoutTopView = rootView.findViewById(R.id.layout_top_view);
      if (layoutTopView == null) {
        break missingId;
      }

      missingName = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingName = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingId;
      }

      missingName = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      missingName = "mainLayout";
      CoordinatorLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingName = "sideNav";
      NavigationView sideNav = rootView.findViewById(com.callkisan.android.R.id.side_nav);
      if (sideNav == null) {
        break missingId;
      }

      missingName = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      missingName = "swipeToRefreshLayout";
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "txtAmount";
      // The RollingTextView is assigned the same way as the platform widgets. Any other view class
      // under R.id.txtAmount fails the cast here.
      RollingTextView txtAmount = rootView.findViewById(R.id.txtAmount);
      if (txtAmount == null) {
        break missingId;
      }

      missingName = "txtCounter";
      TextView txtCounter = rootView.findViewById(R.id.txtCounter);
      if (txtCounter == null) {
        break missingId;
      }

      missingName = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingName = "txtReferralAmount";
      TextView txtReferralAmount = rootView.findViewById(R.id.txtReferralAmount);
      if (txtReferralAmount == null) {
        break missingId;
      }

      missingName = "txtReferralCode";
      TextView txtReferralCode = rootView.findViewById(R.id.txtReferralCode);
      if (txtReferralCode == null) {
        break missingId;
      }

      missingName = "txtRetry";
      // Like the other lookups, this one succeeds for any view with the id that is a
      // MaterialCardView, whatever the field name suggests.
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      missingName = "txtSponsorTitle";
      TextView txtSponsorTitle = rootView.findViewById(R.id.txtSponsorTitle);
      if (txtSponsorTitle == null) {
        break missingId;
      }

      missingName = "txtTimer";
      TextView txtTimer = rootView.findViewById(R.id.txtTimer);
      if (txtTimer == null) {
        break missingId;
      }

      missingName = "txtWithDrawableAmount";
      TextView txtWithDrawableAmount = rootView.findViewById(R.id.txtWithDrawableAmount);
      if (txtWithDrawableAmount == null) {
        break missingId;
      }

      missingName = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // This line runs only after all 38 lookups succeed. The root cast throws ClassCastException
      // if the view given to bind is not a DrawerLayout, and the arguments follow constructor
      // order.
      return new ActivityReferralHomeScreenBinding((DrawerLayout) rootView, appBar, btnReferralCode,
          btnWithDraw, collapsingToolbar, drawer, edit, imageView3, imageView4, imageViewMenu,
          imageViewShare, imgClose, imgGif, imgGif2, layoutCollect, layoutMyWinnings,
          layoutNoInternetConnection, layoutRefer, layoutSubmitRefer, layoutSubmitReferralCode,
          layoutTopView, lineartoolbar, mImageViewBack, mProgressBar, mainLayout, sideNav,
          slidingTabs, swipeToRefreshLayout, toolbar, txtAmount, txtCounter, txtNameNav,
          txtReferralAmount, txtReferralCode, txtRetry, txtSponsorTitle, txtTimer,
          txtWithDrawableAmount, viewpager);
    }
    // Each name is assigned just before its lookup, so missingName always names the view whose
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
