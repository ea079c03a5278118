/*
 * Binds the views of the fragment_active_draws layout, a list with loading bars, date filter and
 * clear texts, and no-data and no-internet states, to typed final fields. inflate always passes
 * its freshly inflated root to bind. bind finds each view by id in a fixed order and constructs
 * the object only when none is missing. Otherwise it throws a NullPointerException naming the
 * first missing view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * Typed access to the nine child views plus the FrameLayout root; instances come only from bind.
 */
public final class FragmentActiveDrawsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDateFilter;

  @NonNull
  public final RegularFont txtNoData;

  @NonNull
  public final MaterialCardView txtRetry;

  /**
   * Only bind calls this, after it has checked every argument for null.
   */
  private FragmentActiveDrawsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull ProgressBar progressBarSkip, @NonNull TextView txtClear,
      @NonNull TextView txtDateFilter, @NonNull RegularFont txtNoData,
      @NonNull MaterialCardView txtRetry) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.progressBarSkip = progressBarSkip;
    this.txtClear = txtClear;
    this.txtDateFilter = txtDateFilter;
    this.txtNoData = txtNoData;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false, and it is added by hand only
    // on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_active_draws, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a FrameLayout that contains every listed id, otherwise binding fails
   * with ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentActiveDrawsBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, and a null result breaks out of the block past the
    // return. If txt_date_filter were absent, the first six lookups succeed and the error names
    // "txtDateFilter".
    missingId: {
      missingId = "layoutMain";
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      // This lookup and the txtNoData and txtRetry lookups resolve their ids through
      // com.callkisan.android.R rather than this package's R.
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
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

      missingId = "txtClear";
      TextView txtClear = rootView.findViewById(R.id.txtClear);
      if (txtClear == null) {
        break missingId;
      }

      missingId = "txtDateFilter";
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

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new FragmentActiveDrawsBinding((FrameLayout) rootView, layoutMain,
          layoutNoInternetConnection, mProgressBar, mRecyclerView, progressBarSkip, txtClear,
          txtDateFilter, txtNoData, txtRetry);
    }
    // Only reachable through a break, so missingId always names a view that was actually looked up
    // and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
