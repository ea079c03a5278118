/*
 * Wraps the activity_user_given_ratings layout in an object whose final fields hold its ten child
 * views, so callers reach them without repeated lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind finds each child by id in a fixed order and builds the
 * instance through the private constructor. bind can also be called directly on a root that is
 * already inflated.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * Instances hold one reference per child view; every field is final and set only by the private
 * constructor, which only bind calls after all lookups succeed.
 */
public final class ActivityUserGivenRatingsBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout because bind casts the supplied view to that class;
   * it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar mProgressBarBottom;

  @NonNull
  public final ProgressBar mProgressBarTop;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  private ActivityUserGivenRatingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewFilter, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar mProgressBarBottom, @NonNull ProgressBar mProgressBarTop,
      @NonNull RecyclerView postRecyclerview, @NonNull RecyclerView recyclerViewFilters,
      @NonNull TextView txtNoData, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageViewFilter = imageViewFilter;
    this.imgBack = imgBack;
    this.layoutMain = layoutMain;
    this.layoutTop = layoutTop;
    this.mProgressBarBottom = mProgressBarBottom;
    this.mProgressBarTop = mProgressBarTop;
    this.postRecyclerview = postRecyclerview;
    this.recyclerViewFilters = recyclerViewFilters;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGivenRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGivenRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_user_given_ratings, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGivenRatingsBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in the order below, and the first child not found breaks out of this labelled
    // block with its name recorded; later children are not checked. For example, if imgBack is
    // absent, bind throws with the message Missing required view with ID: imgBack.
    missingId: {
      id = R.id.imageViewFilter;
      ImageView imageViewFilter = rootView.findViewById(id);
      if (imageViewFilter == null) {
        missingName = "imageViewFilter";
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingName = "imgBack";
        break missingId;
      }

      id = R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        missingName = "layoutMain";
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingName = "layoutTop";
        break missingId;
      }

      id = R.id.mProgressBarBottom;
      ProgressBar mProgressBarBottom = rootView.findViewById(id);
      if (mProgressBarBottom == null) {
        missingName = "mProgressBarBottom";
        break missingId;
      }

      id = R.id.mProgressBarTop;
      ProgressBar mProgressBarTop = rootView.findViewById(id);
      if (mProgressBarTop == null) {
        missingName = "mProgressBarTop";
        break missingId;
      }

      id = com.callkisan.android.R.id.post_recyclerview;
      RecyclerView postRecyclerview = rootView.findViewById(id);
      if (postRecyclerview == null) {
        missingName = "postRecyclerview";
        break missingId;
      }

      id = R.id.recyclerViewFilters;
      RecyclerView recyclerViewFilters = rootView.findViewById(id);
      if (recyclerViewFilters == null) {
        missingName = "recyclerViewFilters";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingName = "txtNoData";
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        missingName = "txtTitle";
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires rootView to be a
      // RelativeLayout, else ClassCastException.
      return new ActivityUserGivenRatingsBinding((RelativeLayout) rootView, imageViewFilter, imgBack,
          layoutMain, layoutTop, mProgressBarBottom, mProgressBarTop, postRecyclerview,
          recyclerViewFilters, txtNoData, txtTitle);
    }
    // Only reachable through break missingId, so missingName is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
