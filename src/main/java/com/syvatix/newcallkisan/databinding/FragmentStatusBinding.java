/*
 * Binds the fragment_status layout. Its LinearLayout root holds a RelativeLayout, two
 * ProgressBars, a RecyclerView, a SwipeRefreshLayout and a TextView, each exposed as a final
 * public field. inflate creates the tree and calls bind. bind finds the six views by id in field
 * order and stops with a NullPointerException on the first absent one.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only way to obtain an instance, and it supplies only non-null views.
   */
  private FragmentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull RecyclerView statusRecycler,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.statusRecycler = statusRecycler;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind will cast and
    // search.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step names its field in missingId before looking it up, and a null result breaks
    // straight to the throw below the block.
    missingId: {
      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "statusRecycler";
      // Field and resource names differ here. A missing R.id.status_recycler is reported as
      // "statusRecycler", and a missing swipe_to_refresh_layout as "swipeToRefreshLayout".
      RecyclerView statusRecycler = rootView.findViewById(R.id.status_recycler);
      if (statusRecycler == null) {
        break missingId;
      }

      missingId = "swipeToRefreshLayout";
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // All six views were found. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentStatusBinding((LinearLayout) rootView, mainLayout, progressBar,
          progressBarSkip, statusRecycler, swipeToRefreshLayout, txtNoData);
    }
    // Only the first missing view is named, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
