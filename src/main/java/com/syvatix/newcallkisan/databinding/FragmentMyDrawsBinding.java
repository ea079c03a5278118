/*
 * Binds the fragment_my_draws layout to a holder of ten views. They are layoutMain, the
 * layoutNoInternetConnection panel with the txtRetry card, two progress bars, the RecyclerView, a
 * swipe-to-refresh container, the txtClear and txtDateFilter text views and a RegularFont label.
 * Both inflate overloads feed bind, which looks the views up in a fixed order and builds the
 * holder only when all ten are present. Otherwise it throws a NullPointerException naming the
 * first missing field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class FragmentMyDrawsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, while layoutMain is a FrameLayout child found by id, so the two
   * are different objects whenever bind succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNoInternetConnection;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDateFilter;

  /**
   * Typed as the app's RegularFont view, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RegularFont txtNoData;

  /**
   * Declared as a MaterialCardView, so callers get card methods on it rather than text ones.
   */
  @NonNull
  public final MaterialCardView txtRetry;

  private FragmentMyDrawsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutMain, @NonNull LinearLayout layoutNoInternetConnection,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull ProgressBar progressBarSkip, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView txtClear, @NonNull TextView txtDateFilter, @NonNull RegularFont txtNoData,
      @NonNull MaterialCardView txtRetry) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.progressBarSkip = progressBarSkip;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.txtClear = txtClear;
    this.txtDateFilter = txtDateFilter;
    this.txtNoData = txtNoData;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent with a null parent makes
    // addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDrawsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Lookups run in field order. If both txtClear and txtRetry are missing, the break happens at
    // txtClear and only that name is reported.
    missingId: {
      missingId = "layoutMain";
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      LinearLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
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

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "swipeToRefreshLayout";
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      missingId = "txtClear";
      TextView txtClear = rootView.findViewById(R.id.txtClear);
      if (txtClear == null) {
        break missingId;
      }

      missingId = "txtDateFilter";
      // The field name txtDateFilter maps to the snake_case id txt_date_filter, so the reported
      // name and the layout id differ in spelling.
      TextView txtDateFilter = rootView.findViewById(R.id.txt_date_filter);
      if (txtDateFilter == null) {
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

      // Only reached with all ten views found. The cast needs the root given to bind to be a
      // RelativeLayout.
      return new FragmentMyDrawsBinding((RelativeLayout) rootView, layoutMain,
          layoutNoInternetConnection, mProgressBar, mRecyclerView, progressBarSkip,
          swipeToRefreshLayout, txtClear, txtDateFilter, txtNoData, txtRetry);
    }
    // missingId is definitely assigned here, because every path to this line passes a break that
    // follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
