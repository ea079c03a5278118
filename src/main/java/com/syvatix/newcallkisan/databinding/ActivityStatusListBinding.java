/*
 * Binds the activity_status_list layout: a RelativeLayout root with a back image, a title, a
 * RecyclerView, a no-data text and two progress bars. inflate builds the view tree and passes it
 * to bind. bind checks the six children in a fixed order and constructs the binding only when
 * every one is found.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityStatusListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Two separate progress bars, one named for the top and one for the bottom. Showing or hiding
   * them is left to the screen code, since neither is touched here.
   */
  @NonNull
  public final ProgressBar mProgressBarBottom;

  @NonNull
  public final ProgressBar mProgressBarTop;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  private ActivityStatusListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ProgressBar mProgressBarBottom, @NonNull ProgressBar mProgressBarTop,
      @NonNull RecyclerView postRecyclerview, @NonNull TextView txtNoData,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mProgressBarBottom = mProgressBarBottom;
    this.mProgressBarTop = mProgressBarTop;
    this.postRecyclerview = postRecyclerview;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_status_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    int id;
    missingId: {
      id = R.id.imgBack;
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mProgressBarBottom;
      missingId = "mProgressBarBottom";
      ProgressBar mProgressBarBottom = rootView.findViewById(id);
      if (mProgressBarBottom == null) {
        break missingId;
      }

      id = R.id.mProgressBarTop;
      missingId = "mProgressBarTop";
      ProgressBar mProgressBarTop = rootView.findViewById(id);
      if (mProgressBarTop == null) {
        break missingId;
      }

      // This ID and txtNoData are taken from com.callkisan.android.R, while the rest use the
      // package's R. Each lookup succeeds only when that constant matches the layout's id.
      id = com.callkisan.android.R.id.post_recyclerview;
      missingId = "postRecyclerview";
      RecyclerView postRecyclerview = rootView.findViewById(id);
      if (postRecyclerview == null) {
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. The cast throws ClassCastException unless rootView
      // is a RelativeLayout.
      return new ActivityStatusListBinding((RelativeLayout) rootView, imgBack, mProgressBarBottom,
          mProgressBarTop, postRecyclerview, txtNoData, txtTitle);
    }
    // For example, a layout missing the RecyclerView stops at postRecyclerview, so txtNoData and
    // txtTitle are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
