/*
 * Binds the fragment_result_draws layout, whose root is a FrameLayout, to twelve fields: an inner
 * FrameLayout, a no-connection panel with a retry card, two progress bars, two RecyclerViews, and
 * several text views used as filters and as a no-data label. Both inflate overloads inflate the
 * layout and defer to bind. bind resolves every field by id and hands them to the private
 * constructor. A missing view or a root of the wrong type stops construction.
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

public final class FragmentResultDrawsBinding implements ViewBinding {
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
  public final RecyclerView mRecyclerViewMyPlayings;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtDateFilter;

  @NonNull
  public final TextView txtMyResults;

  /**
   * txtNoData is a RegularFont here, while the postview and rating bindings type their txtNoData
   * as a plain TextView.
   */
  @NonNull
  public final RegularFont txtNoData;

  /**
   * txtRetry is typed MaterialCardView, so it offers card methods rather than TextView text
   * setters.
   */
  @NonNull
  public final MaterialCardView txtRetry;

  private FragmentResultDrawsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView mRecyclerViewMyPlayings, @NonNull ProgressBar progressBarSkip,
      @NonNull TextView txtAll, @NonNull TextView txtClear, @NonNull TextView txtDateFilter,
      @NonNull TextView txtMyResults, @NonNull RegularFont txtNoData,
      @NonNull MaterialCardView txtRetry) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewMyPlayings = mRecyclerViewMyPlayings;
    this.progressBarSkip = progressBarSkip;
    this.txtAll = txtAll;
    this.txtClear = txtClear;
    this.txtDateFilter = txtDateFilter;
    this.txtMyResults = txtMyResults;
    this.txtNoData = txtNoData;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, and attaching is done by hand below
    // so that bind runs on the same inflated root.
    View root = inflater.inflate(R.layout.fragment_result_draws, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultDrawsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "layoutMain";
      // The resource id is layout_main but the field is layoutMain; the thrown message uses the
      // field name.
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      // layout_no_internet_connection, txtNoData and txtRetry are looked up through
      // com.callkisan.android.R instead of this package's R. Matching is by int value, so the
      // layout must carry those ids.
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

      // The order is alphabetical by field name: mProgressBar precedes mRecyclerView because 'P'
      // sorts before 'R', and mRecyclerView precedes mRecyclerViewMyPlayings because it is a
      // prefix of that name.
      missingId = "mRecyclerViewMyPlayings";
      RecyclerView mRecyclerViewMyPlayings = rootView.findViewById(R.id.mRecyclerViewMyPlayings);
      if (mRecyclerViewMyPlayings == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "txtAll";
      TextView txtAll = rootView.findViewById(R.id.txtAll);
      if (txtAll == null) {
        break missingId;
      }

      missingId = "txtClear";
      TextView txtClear = rootView.findViewById(R.id.txtClear);
      if (txtClear == null) {
        break missingId;
      }

      missingId = "txtDateFilter";
      // The id is txt_date_filter; a missing view is reported as "txtDateFilter".
      TextView txtDateFilter = rootView.findViewById(R.id.txt_date_filter);
      if (txtDateFilter == null) {
        break missingId;
      }

      missingId = "txtMyResults";
      TextView txtMyResults = rootView.findViewById(R.id.txtMyResults);
      if (txtMyResults == null) {
        break missingId;
      }

      missingId = "txtNoData";
      RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "txtRetry";
      // A view with the txtRetry id that is not a MaterialCardView makes this assignment throw
      // ClassCastException instead of reaching the null check.
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all twelve lookups succeed; any other root type
      // throws ClassCastException.
      return new FragmentResultDrawsBinding((FrameLayout) rootView, layoutMain,
          layoutNoInternetConnection, mProgressBar, mRecyclerView, mRecyclerViewMyPlayings,
          progressBarSkip, txtAll, txtClear, txtDateFilter, txtMyResults, txtNoData, txtRetry);
    }
    // If the layout lacks only mRecyclerViewMyPlayings, the message is "Missing required view with
    // ID: mRecyclerViewMyPlayings".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
