/*
 * Gives typed access to the views of the fragment_boost_settings layout, so callers can use them
 * without repeated lookups. A caller gets an instance from one of the two inflate methods, which
 * inflate the layout detached and pass its root to bind, or by calling bind directly on a view
 * tree that already exists. bind searches the tree for each of 33 required views in a fixed order.
 * It then either builds an immutable holder through the private constructor or throws, naming the
 * first view it could not find. The object keeps no other state: its fields only point into the
 * tree that getRoot returns.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * Instances come only from bind, because the constructor is private, so every field below refers
 * to a view found in the same tree as rootView and is never reassigned.
 */
public final class FragmentBoostSettingsBinding implements ViewBinding {
  /**
   * The top of the bound tree; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor; the non-null annotation holds
   * because bind reaches the constructor only after every lookup returned a view.
   */
  @NonNull
  public final MaterialButton btnBoost;

  @NonNull
  public final MaterialButton btnBoostPoints1;

  @NonNull
  public final MaterialButton btnBoostPoints2;

  @NonNull
  public final MaterialButton btnBuyPoints;

  @NonNull
  public final MaterialButton btnBuyPoints1;

  @NonNull
  public final MaterialButton btnBuyPoints2;

  @NonNull
  public final RelativeLayout layoutCountryBoost;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutRight1;

  @NonNull
  public final RelativeLayout layoutRight2;

  @NonNull
  public final RelativeLayout layoutRight3;

  @NonNull
  public final RelativeLayout layoutStateBoost;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final Spinner mSpinner;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtAvailablePoints1;

  @NonNull
  public final TextView txtAvailablePoints2;

  @NonNull
  public final TextView txtAvailablePoints3;

  @NonNull
  public final TextView txtError1;

  @NonNull
  public final TextView txtError2;

  @NonNull
  public final TextView txtError3;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtNoData;

  @NonNull
  public final TextView txtPointsNeeded;

  @NonNull
  public final TextView txtPointsNeeded1;

  @NonNull
  public final TextView txtPointsNeeded2;

  @NonNull
  public final MaterialCardView txtRetry;

  @NonNull
  public final MediumFont txtState;

  /**
   * Only stores its arguments and checks nothing itself, so the non-null guarantee rests entirely
   * on bind, its sole caller. Many parameters share a type (six MaterialButtons, five
   * RelativeLayouts, many TextViews), so a reordering here or at the call in bind would still
   * compile but wire the wrong view to a field.
   */
  private FragmentBoostSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBoost, @NonNull MaterialButton btnBoostPoints1,
      @NonNull MaterialButton btnBoostPoints2, @NonNull MaterialButton btnBuyPoints,
      @NonNull MaterialButton btnBuyPoints1, @NonNull MaterialButton btnBuyPoints2,
      @NonNull RelativeLayout layoutCountryBoost, @NonNull FrameLayout layoutMain,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull LinearLayout layoutRight1,
      @NonNull RelativeLayout layoutRight2, @NonNull RelativeLayout layoutRight3,
      @NonNull RelativeLayout layoutStateBoost, @NonNull LinearLayout lineartoolbar,
      @NonNull ImageView mImageViewBack, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView mRecyclerView, @NonNull Spinner mSpinner,
      @NonNull ProgressBar progressBarSkip, @NonNull Toolbar toolbar,
      @NonNull MediumFont txtAvailablePoints1, @NonNull TextView txtAvailablePoints2,
      @NonNull TextView txtAvailablePoints3, @NonNull TextView txtError1, @NonNull TextView txtError2,
      @NonNull TextView txtError3, @NonNull MediumFont txtNameNav, @NonNull RegularFont txtNoData,
      @NonNull TextView txtPointsNeeded, @NonNull TextView txtPointsNeeded1,
      @NonNull TextView txtPointsNeeded2, @NonNull MaterialCardView txtRetry,
      @NonNull MediumFont txtState) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.btnBoostPoints1 = btnBoostPoints1;
    this.btnBoostPoints2 = btnBoostPoints2;
    this.btnBuyPoints = btnBuyPoints;
    this.btnBuyPoints1 = btnBuyPoints1;
    this.btnBuyPoints2 = btnBuyPoints2;
    this.layoutCountryBoost = layoutCountryBoost;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutRight1 = layoutRight1;
    this.layoutRight2 = layoutRight2;
    this.layoutRight3 = layoutRight3;
    this.layoutStateBoost = layoutStateBoost;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mSpinner = mSpinner;
    this.progressBarSkip = progressBarSkip;
    this.toolbar = toolbar;
    this.txtAvailablePoints1 = txtAvailablePoints1;
    this.txtAvailablePoints2 = txtAvailablePoints2;
    this.txtAvailablePoints3 = txtAvailablePoints3;
    this.txtError1 = txtError1;
    this.txtError2 = txtError2;
    this.txtError3 = txtError3;
    this.txtNameNav = txtNameNav;
    this.txtNoData = txtNoData;
    this.txtPointsNeeded = txtPointsNeeded;
    this.txtPointsNeeded1 = txtPointsNeeded1;
    this.txtPointsNeeded2 = txtPointsNeeded2;
    this.txtRetry = txtRetry;
    this.txtState = txtState;
  }

  /**
   * Returns the exact view that bind received, narrowed to LinearLayout, so callers get the same
   * tree that the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the layout's root
   * element have no container to be generated against.
   */
  @NonNull
  public static FragmentBoostSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it; parent may be null only when attachToParent is false,
   * because with true it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentBoostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred: passing false makes inflate return the layout's own root
    // rather than the parent, which is what bind needs, while a non-null parent still lets the
    // root's layout params be generated.
    View root = inflater.inflate(R.layout.fragment_boost_settings, parent, false);
    // With attachToParent true, the new root is added as the last child of parent before binding;
    // the binding returned is the same either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout edit that removes or renames one of the
    // looked-up IDs fails here, at inflation time.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in field order and leaves the labeled block at
   * the first miss. Example: if btn_boost and btn_boost_points1 are found but btn_boost_points2 is
   * not, missingId already holds btnBoostPoints2 when the break happens. The exception names that
   * field, and none of the later views are searched. rootView must itself be a LinearLayout, or
   * the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static FragmentBoostSettingsBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if that view is absent.
    String missingId;
    // The labeled block gives failures a single exit: every break skips the return and lands on
    // the throw below, so the method ends only with a complete binding or an exception.
    missingId: {
      // Assigning the name before each lookup keeps the error message accurate; if an assignment
      // came after its findViewById, a miss would report the previous view's name.
      missingId = "btnBoost";
      // findViewById returns null when no view in the tree carries the ID. The typed assignment
      // throws ClassCastException instead if a view with this ID has an unrelated class.
      MaterialButton btnBoost = rootView.findViewById(R.id.btn_boost);
      if (btnBoost == null) {
        break missingId;
      }

      missingId = "btnBoostPoints1";
      MaterialButton btnBoostPoints1 = rootView.findViewById(R.id.btn_boost_points1);
      if (btnBoostPoints1 == null) {
        break missingId;
      }

      missingId = "btnBoostPoints2";
      MaterialButton btnBoostPoints2 = rootView.findViewById(R.id.btn_boost_points2);
      if (btnBoostPoints2 == null) {
        break missingId;
      }

      missingId = "btnBuyPoints";
      MaterialButton btnBuyPoints = rootView.findViewById(R.id.btn_buy_points);
      if (btnBuyPoints == null) {
        break missingId;
      }

      missingId = "btnBuyPoints1";
      MaterialButton btnBuyPoints1 = rootView.findViewById(R.id.btn_buy_points1);
      if (btnBuyPoints1 == null) {
        break missingId;
      }

      missingId = "btnBuyPoints2";
      MaterialButton btnBuyPoints2 = rootView.findViewById(R.id.btn_buy_points2);
      if (btnBuyPoints2 == null) {
        break missingId;
      }

      missingId = "layoutCountryBoost";
      RelativeLayout layoutCountryBoost = rootView.findViewById(R.id.layout_country_boost);
      if (layoutCountryBoost == null) {
        break missingId;
      }

      missingId = "layoutMain";
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingId = "layoutRight1";
      LinearLayout layoutRight1 = rootView.findViewById(R.id.layout_right1);
      if (layoutRight1 == null) {
        break missingId;
      }

      missingId = "layoutRight2";
      RelativeLayout layoutRight2 = rootView.findViewById(R.id.layout_right2);
      if (layoutRight2 == null) {
        break missingId;
      }

      missingId = "layoutRight3";
      RelativeLayout layoutRight3 = rootView.findViewById(R.id.layout_right3);
      if (layoutRight3 == null) {
        break missingId;
      }

      missingId = "layoutStateBoost";
      RelativeLayout layoutStateBoost = rootView.findViewById(R.id.layout_state_boost);
      if (layoutStateBoost == null) {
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

      missingId = "mRecyclerView";
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      missingId = "mSpinner";
      Spinner mSpinner = rootView.findViewById(R.id.mSpinner);
      if (mSpinner == null) {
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

      // MediumFont and RegularFont are app view classes; the lookup succeeds only if the layout
      // puts that class, or a subclass, at this ID.
      missingId = "txtAvailablePoints1";
      MediumFont txtAvailablePoints1 = rootView.findViewById(R.id.txt_available_points1);
      if (txtAvailablePoints1 == null) {
        break missingId;
      }

      missingId = "txtAvailablePoints2";
      TextView txtAvailablePoints2 = rootView.findViewById(R.id.txt_available_points2);
      if (txtAvailablePoints2 == null) {
        break missingId;
      }

      missingId = "txtAvailablePoints3";
      TextView txtAvailablePoints3 = rootView.findViewById(R.id.txt_available_points3);
      if (txtAvailablePoints3 == null) {
        break missingId;
      }

      missingId = "txtError1";
      TextView txtError1 = rootView.findViewById(R.id.txt_error1);
      if (txtError1 == null) {
        break missingId;
      }

      missingId = "txtError2";
      TextView txtError2 = rootView.findViewById(R.id.txt_error2);
      if (txtError2 == null) {
        break missingId;
      }

      missingId = "txtError3";
      TextView txtError3 = rootView.findViewById(R.id.txt_error3);
      if (txtError3 == null) {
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

      missingId = "txtPointsNeeded";
      TextView txtPointsNeeded = rootView.findViewById(R.id.txt_points_needed);
      if (txtPointsNeeded == null) {
        break missingId;
      }

      missingId = "txtPointsNeeded1";
      TextView txtPointsNeeded1 = rootView.findViewById(R.id.txt_points_needed1);
      if (txtPointsNeeded1 == null) {
        break missingId;
      }

      missingId = "txtPointsNeeded2";
      TextView txtPointsNeeded2 = rootView.findViewById(R.id.txt_points_needed2);
      if (txtPointsNeeded2 == null) {
        break missingId;
      }

      missingId = "txtRetry";
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      // Last of the 33 lookups; reaching the return below means every one of them found a view.
      missingId = "txtState";
      MediumFont txtState = rootView.findViewById(R.id.txt_state);
      if (txtState == null) {
        break missingId;
      }

      // rootView is cast rather than searched, so it is not among the required IDs; the argument
      // order must match the constructor's parameter list exactly.
      return new FragmentBoostSettingsBinding((LinearLayout) rootView, btnBoost, btnBoostPoints1,
          btnBoostPoints2, btnBuyPoints, btnBuyPoints1, btnBuyPoints2, layoutCountryBoost,
          layoutMain, layoutNoInternetConnection, layoutRight1, layoutRight2, layoutRight3,
          layoutStateBoost, lineartoolbar, mImageViewBack, mProgressBar, mRecyclerView, mSpinner,
          progressBarSkip, toolbar, txtAvailablePoints1, txtAvailablePoints2, txtAvailablePoints3,
          txtError1, txtError2, txtError3, txtNameNav, txtNoData, txtPointsNeeded, txtPointsNeeded1,
          txtPointsNeeded2, txtRetry, txtState);
    }
    // Reached only through a break. The message carries the binding field name rather than the
    // resource ID, e.g. btnBoost rather than btn_boost.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
