/*
 * Binds the activity_draw_details layout: each view is looked up once and kept in a public final
 * field typed as the widget class used there, including an app bar, a tab strip and a pager. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * pass the result to bind. bind checks twenty-seven ids in field order and reports the first
 * absent one by name. Otherwise it builds the binding around a root that must be a FrameLayout.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Built only by bind through the private constructor; its fields are final, so each instance
 * belongs to exactly one inflated tree.
 */
public final class ActivityDrawDetailsBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to FrameLayout and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgStatusWinning;

  @NonNull
  public final LinearLayout layoutMyDraws;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutResultDraws;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * A CoordinatorLayout is not a FrameLayout, so this field always refers to a descendant of the
   * root, never to the root itself.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCutOffTime;

  @NonNull
  public final TextView txtDrawNumber;

  @NonNull
  public final TextView txtDrawStatus;

  /**
   * Typed MediumFont here, so the view under this id must be of that class or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final TextView txtResultDate;

  /**
   * Its type is MaterialCardView rather than TextView, so only card methods are available through
   * this field.
   */
  @NonNull
  public final MaterialCardView txtRetry;

  @NonNull
  public final TextView txtSponserName;

  @NonNull
  public final TextView txtTicketsPurchased;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtTimer1;

  @NonNull
  public final TextView txtWinners;

  @NonNull
  public final ViewPager viewpager;

  private ActivityDrawDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button btnPlay, @NonNull LinearLayout edit, @NonNull ImageView imgStatus,
      @NonNull ImageView imgStatusWinning, @NonNull LinearLayout layoutMyDraws,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull LinearLayout layoutResultDraws,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout lineartoolbar,
      @NonNull ImageView mImageViewBack, @NonNull ProgressBar mProgressBar,
      @NonNull CoordinatorLayout mainLayout, @NonNull TabLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull TextView txtCutOffTime, @NonNull TextView txtDrawNumber,
      @NonNull TextView txtDrawStatus, @NonNull MediumFont txtNameNav,
      @NonNull TextView txtResultDate, @NonNull MaterialCardView txtRetry,
      @NonNull TextView txtSponserName, @NonNull TextView txtTicketsPurchased,
      @NonNull TextView txtTimer, @NonNull TextView txtTimer1, @NonNull TextView txtWinners,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnPlay = btnPlay;
    this.edit = edit;
    this.imgStatus = imgStatus;
    this.imgStatusWinning = imgStatusWinning;
    this.layoutMyDraws = layoutMyDraws;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutResultDraws = layoutResultDraws;
    this.layoutRight = layoutRight;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.txtCutOffTime = txtCutOffTime;
    this.txtDrawNumber = txtDrawNumber;
    this.txtDrawStatus = txtDrawStatus;
    this.txtNameNav = txtNameNav;
    this.txtResultDate = txtResultDate;
    this.txtRetry = txtRetry;
    this.txtSponserName = txtSponserName;
    this.txtTicketsPurchased = txtTicketsPurchased;
    this.txtTimer = txtTimer;
    this.txtTimer1 = txtTimer1;
    this.txtWinners = txtWinners;
    this.viewpager = viewpager;
  }

  /**
   * Returns the FrameLayout root on every call; this narrows ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityDrawDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the inflated root itself; the
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_draw_details, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any view is
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new view is only returned when bind finds every required id in it.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by name.
    String name;
    // A break anywhere inside skips the constructor call and falls through to the throw, carrying
    // the name set just before the failed lookup.
    missingId: {
      name = "appBar";
      // name holds the field name, so a missing app_bar id is reported as "appBar".
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      name = "btnPlay";
      Button btnPlay = rootView.findViewById(R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      name = "edit";
      LinearLayout edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      name = "imgStatus";
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      name = "imgStatusWinning";
      ImageView imgStatusWinning = rootView.findViewById(R.id.img_status_winning);
      if (imgStatusWinning == null) {
        break missingId;
      }

      name = "layoutMyDraws";
      LinearLayout layoutMyDraws = rootView.findViewById(R.id.layoutMyDraws);
      if (layoutMyDraws == null) {
        break missingId;
      }

      name = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      name = "layoutResultDraws";
      LinearLayout layoutResultDraws = rootView.findViewById(R.id.layoutResultDraws);
      if (layoutResultDraws == null) {
        break missingId;
      }

      name = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      name = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      name = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingId;
      }

      name = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      name = "mainLayout";
      CoordinatorLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      name = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "txtCutOffTime";
      TextView txtCutOffTime = rootView.findViewById(R.id.txtCutOffTime);
      if (txtCutOffTime == null) {
        break missingId;
      }

      name = "txtDrawNumber";
      TextView txtDrawNumber = rootView.findViewById(R.id.txtDrawNumber);
      if (txtDrawNumber == null) {
        break missingId;
      }

      name = "txtDrawStatus";
      TextView txtDrawStatus = rootView.findViewById(R.id.txt_draw_status);
      if (txtDrawStatus == null) {
        break missingId;
      }

      name = "txtNameNav";
      // The result is cast to MediumFont on assignment; a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      name = "txtResultDate";
      TextView txtResultDate = rootView.findViewById(R.id.txtResultDate);
      if (txtResultDate == null) {
        break missingId;
      }

      name = "txtRetry";
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      name = "txtSponserName";
      TextView txtSponserName = rootView.findViewById(R.id.txtSponserName);
      if (txtSponserName == null) {
        break missingId;
      }

      name = "txtTicketsPurchased";
      TextView txtTicketsPurchased = rootView.findViewById(R.id.txtTicketsPurchased);
      if (txtTicketsPurchased == null) {
        break missingId;
      }

      name = "txtTimer";
      TextView txtTimer = rootView.findViewById(R.id.txtTimer);
      if (txtTimer == null) {
        break missingId;
      }

      name = "txtTimer1";
      TextView txtTimer1 = rootView.findViewById(R.id.txtTimer1);
      if (txtTimer1 == null) {
        break missingId;
      }

      name = "txtWinners";
      TextView txtWinners = rootView.findViewById(R.id.txtWinners);
      if (txtWinners == null) {
        break missingId;
      }

      name = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // All lookups succeeded at this point; the FrameLayout cast throws ClassCastException if the
      // layout's root is of another class.
      return new ActivityDrawDetailsBinding((FrameLayout) rootView, appBar, btnPlay, edit, imgStatus,
          imgStatusWinning, layoutMyDraws, layoutNoInternetConnection, layoutResultDraws,
          layoutRight, lineartoolbar, mImageViewBack, mProgressBar, mainLayout, slidingTabs,
          toolbar, txtCutOffTime, txtDrawNumber, txtDrawStatus, txtNameNav, txtResultDate, txtRetry,
          txtSponserName, txtTicketsPurchased, txtTimer, txtTimer1, txtWinners, viewpager);
    }
    // Example: if every id up to txt_draw_status exists but that one is absent, name is
    // "txtDrawStatus" and the message ends with that name; views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
