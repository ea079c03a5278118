/*
 * Binds the activity_buy_points layout, whose top view is a RelativeLayout, to twelve typed fields
 * so callers can reach each view directly. The inflate overloads create the tree and delegate to
 * bind. bind looks up each child by id in field-declaration order and either builds the binding or
 * throws a NullPointerException naming the first missing field. Fields are final and set once by
 * the private constructor, which only bind calls.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityBuyPointsBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the passed view to RelativeLayout, so a tree whose top view
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ProgressBar mProgressBarPayment;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtNoData;

  @NonNull
  public final MaterialCardView txtRetry;

  /**
   * Argument order must match bind's call: three parameters are ProgressBar, so swapping them
   * would compile yet bind the wrong views.
   */
  private ActivityBuyPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull ProgressBar mProgressBarPayment,
      @NonNull RecyclerView mRecyclerView, @NonNull ProgressBar progressBarSkip,
      @NonNull Toolbar toolbar, @NonNull MediumFont txtNameNav, @NonNull RegularFont txtNoData,
      @NonNull MaterialCardView txtRetry) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mProgressBarPayment = mProgressBarPayment;
    this.mRecyclerView = mRecyclerView;
    this.progressBarSkip = progressBarSkip;
    this.toolbar = toolbar;
    this.txtNameNav = txtNameNav;
    this.txtNoData = txtNoData;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyPointsBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    // A failed lookup breaks out of this block, skipping the return and falling to the throw
    // below; for example, an absent R.id.toolbar yields a message ending in toolbar.
    missingId: {
      missingId = "layoutMain";
      // Lookups run in field-declaration order, so when several views are missing only the
      // earliest is reported.
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingId = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingId;
      }

      missingId = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      missingId = "mProgressBarPayment";
      ProgressBar mProgressBarPayment = rootView.findViewById(R.id.mProgressBarPayment);
      if (mProgressBarPayment == null) {
        break missingId;
      }

      missingId = "mRecyclerView";
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtNoData";
      RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "txtRetry";
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, which is what keeps every public field
      // non-null.
      return new ActivityBuyPointsBinding((RelativeLayout) rootView, layoutMain,
          layoutNoInternetConnection, lineartoolbar, mImageViewBack, mProgressBar,
          mProgressBarPayment, mRecyclerView, progressBarSkip, toolbar, txtNameNav, txtNoData,
          txtRetry);
    }
    // missingId is never null here because every break follows an assignment, so concat always
    // produces a message naming a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
