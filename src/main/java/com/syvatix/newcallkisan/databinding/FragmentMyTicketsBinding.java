/*
 * Binds the fragment_my_tickets layout, rooted at a FrameLayout, to a holder of seven views. They
 * are layoutMain, a RelativeLayout connection panel, two progress bars, the RecyclerView, a
 * RegularFont label and a MaterialCardView. inflate creates the tree and passes it to bind, which
 * checks each view in order and throws a NullPointerException naming the first missing one, so a
 * returned binding never holds a null field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class FragmentMyTicketsBinding implements ViewBinding {
  /**
   * Both the root and layoutMain are FrameLayouts. If the root itself carries the layout_main id,
   * findViewById returns the root and the two references coincide.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutMain;

  /**
   * This is a RelativeLayout here, unlike the LinearLayout bound to the same field name in the
   * draws binding. Each layout file decides the type.
   */
  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RegularFont txtNoData;

  @NonNull
  public final MaterialCardView txtRetry;

  private FragmentMyTicketsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull ProgressBar progressBarSkip, @NonNull RegularFont txtNoData,
      @NonNull MaterialCardView txtRetry) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.progressBarSkip = progressBarSkip;
    this.txtNoData = txtNoData;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // A missing mProgressBar, for example, breaks out after two successful lookups and yields a
    // message ending in "mProgressBar".
    missingId: {
      missingId = "layoutMain";
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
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

      // The FrameLayout cast requires the root passed to bind to be a FrameLayout or a subclass.
      return new FragmentMyTicketsBinding((FrameLayout) rootView, layoutMain,
          layoutNoInternetConnection, mProgressBar, mRecyclerView, progressBarSkip, txtNoData,
          txtRetry);
    }
    // Thrown instead of returning null, so callers never have to null-check the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
