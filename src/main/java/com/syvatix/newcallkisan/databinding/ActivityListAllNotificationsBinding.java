/*
 * Holds typed references to the ten views of the activity_list_all_notifications layout, including
 * a SwipeRefreshLayout, a RecyclerView, two progress bars and several text views of the app's own
 * font classes. Either inflate overload inflates the layout without attaching it through the
 * inflater, optionally adds the root to a parent, then passes the root to bind. bind looks up each
 * id in field order and either returns a binding or throws a NullPointerException naming the first
 * view it could not find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityListAllNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwipeRefreshLayout mSwipeToRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * BoldFont, MediumFont and RegularFont are the app's own view classes. bind assigns each lookup
   * result to that exact type, so the layout must use the matching class under each id, or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final BoldFont txtClearAll;

  @NonNull
  public final MediumFont txtEarlier;

  @NonNull
  public final MediumFont txtNew;

  @NonNull
  public final RegularFont txtNoData;

  private ActivityListAllNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull SwipeRefreshLayout mSwipeToRefresh,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull RecyclerView recyclerViewComments, @NonNull RelativeLayout toolbarLayout,
      @NonNull BoldFont txtClearAll, @NonNull MediumFont txtEarlier, @NonNull MediumFont txtNew,
      @NonNull RegularFont txtNoData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mSwipeToRefresh = mSwipeToRefresh;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.recyclerViewComments = recyclerViewComments;
    this.toolbarLayout = toolbarLayout;
    this.txtClearAll = txtClearAll;
    this.txtEarlier = txtEarlier;
    this.txtNew = txtNew;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAllNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAllNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, and parent is
    // still used to build suitable layout params for it.
    View root = inflater.inflate(R.layout.activity_list_all_notifications, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAllNotificationsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // The block exits early at the first missing view with missingId already naming it. For
    // example, if imgBack and mSwipeToRefresh are found but progressBar is not, the message ends
    // with "progressBar" and the remaining seven lookups never run.
    missingView: {
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingView;
      }

      missingId = "mSwipeToRefresh";
      SwipeRefreshLayout mSwipeToRefresh = rootView.findViewById(R.id.mSwipeToRefresh);
      if (mSwipeToRefresh == null) {
        break missingView;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingView;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingView;
      }

      missingId = "recyclerViewComments";
      RecyclerView recyclerViewComments = rootView.findViewById(R.id.recyclerViewComments);
      if (recyclerViewComments == null) {
        break missingView;
      }

      missingId = "toolbarLayout";
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingView;
      }

      missingId = "txtClearAll";
      BoldFont txtClearAll = rootView.findViewById(R.id.txtClearAll);
      if (txtClearAll == null) {
        break missingView;
      }

      missingId = "txtEarlier";
      MediumFont txtEarlier = rootView.findViewById(R.id.txtEarlier);
      if (txtEarlier == null) {
        break missingView;
      }

      missingId = "txtNew";
      MediumFont txtNew = rootView.findViewById(R.id.txtNew);
      if (txtNew == null) {
        break missingView;
      }

      missingId = "txtNoData";
      // Unlike the other lookups in this method, this id is taken from com.callkisan.android.R
      // rather than the package's R.
      RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingView;
      }

      // Runs only when all ten lookups returned non-null. The cast requires the root given to bind
      // to be a RelativeLayout.
      return new ActivityListAllNotificationsBinding((RelativeLayout) rootView, imgBack,
          mSwipeToRefresh, progressBar, progressBarSkip, recyclerViewComments, toolbarLayout,
          txtClearAll, txtEarlier, txtNew, txtNoData);
    }
    // Only a break reaches this line, so missingId always holds the field name of the view that
    // was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
