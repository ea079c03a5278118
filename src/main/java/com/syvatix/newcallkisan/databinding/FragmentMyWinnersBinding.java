/*
 * Holds typed references to the views of the my-winners fragment layout, which has a FrameLayout
 * root. Both inflate overloads build the view tree and hand it to bind, and callers can also call
 * bind directly on a tree that is already inflated. bind looks up all seven child views by ID and
 * stops at the first one that is absent. It calls the private constructor only after every lookup
 * succeeds, so a binding never holds a null field.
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

public final class FragmentMyWinnersBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to FrameLayout, so a layout whose
   * root is another type fails with ClassCastException before this is set.
   */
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
  public final RegularFont txtNoData;

  @NonNull
  public final MaterialCardView txtRetry;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private FragmentMyWinnersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutMain,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView mRecyclerView, @NonNull ProgressBar progressBarSkip,
      @NonNull RegularFont txtNoData, @NonNull MaterialCardView txtRetry) {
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

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * the caller must add the root itself.
   */
  @NonNull
  public static FragmentMyWinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root to cast it; attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_my_winners, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWinnersBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String name;
    // Lookups run in field order, and the first null leaves the block, so only the first missing
    // view is reported; if txtNoData is absent, name ends as txtNoData and txtRetry is never
    // searched.
    missingId: {
      name = "layoutMain";
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      name = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      name = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      name = "mRecyclerView";
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      name = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      name = "txtNoData";
      RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      name = "txtRetry";
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      return new FragmentMyWinnersBinding((FrameLayout) rootView, layoutMain,
          layoutNoInternetConnection, mProgressBar, mRecyclerView, progressBarSkip, txtNoData,
          txtRetry);
    }
    // Reached only through a break; the message carries the field name, such as layoutMain, not
    // the resource ID layout_main.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
