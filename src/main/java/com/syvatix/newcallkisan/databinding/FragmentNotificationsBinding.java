/*
 * Maps the fragment_notifications layout, rooted in a RelativeLayout, to eleven typed view fields.
 * inflate builds the view tree, optionally adds it to a parent, and passes it to bind. bind checks
 * each required id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first missing view. The fields are final references to views in
 * that one tree, so a binding stays tied to the tree it was made from.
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

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwipeRefreshLayout mSwipeToRefresh;

  /**
   * A RelativeLayout looked up by id under the root and kept apart from rootView; its id comes
   * from com.callkisan.android.R.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final BoldFont txtClearAll;

  @NonNull
  public final MediumFont txtEarlier;

  @NonNull
  public final MediumFont txtNew;

  @NonNull
  public final RegularFont txtNoData;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull SwipeRefreshLayout mSwipeToRefresh, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull RecyclerView recyclerViewComments, @NonNull RelativeLayout toolbarLayout,
      @NonNull BoldFont txtClearAll, @NonNull MediumFont txtEarlier, @NonNull MediumFont txtNew,
      @NonNull RegularFont txtNoData) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mSwipeToRefresh = mSwipeToRefresh;
    this.mainLayout = mainLayout;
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
    // Returns the view given to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no layout params from a parent and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the returned view is the layout root
    // and not the parent; attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Labeled block acting as one exit: a null lookup breaks out with missingId already naming
    // that view. With imgBack found but mSwipeToRefresh missing, the error reads "Missing required
    // view with ID: mSwipeToRefresh" and the remaining nine ids are not searched.
    missingId: {
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "mSwipeToRefresh";
      SwipeRefreshLayout mSwipeToRefresh = rootView.findViewById(R.id.mSwipeToRefresh);
      if (mSwipeToRefresh == null) {
        break missingId;
      }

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

      missingId = "recyclerViewComments";
      RecyclerView recyclerViewComments = rootView.findViewById(R.id.recyclerViewComments);
      if (recyclerViewComments == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }

      missingId = "txtClearAll";
      BoldFont txtClearAll = rootView.findViewById(R.id.txtClearAll);
      if (txtClearAll == null) {
        break missingId;
      }

      missingId = "txtEarlier";
      MediumFont txtEarlier = rootView.findViewById(R.id.txtEarlier);
      if (txtEarlier == null) {
        break missingId;
      }

      missingId = "txtNew";
      MediumFont txtNew = rootView.findViewById(R.id.txtNew);
      if (txtNew == null) {
        break missingId;
      }

      missingId = "txtNoData";
      // Like mainLayout, this id is resolved against com.callkisan.android.R.
      RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each lookup above either returned a view
      // or broke out.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, imgBack, mSwipeToRefresh,
          mainLayout, progressBar, progressBarSkip, recyclerViewComments, toolbarLayout,
          txtClearAll, txtEarlier, txtNew, txtNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
