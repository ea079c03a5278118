/*
 * Binds the user-reviews layout. bind looks up twenty-one child views by id in a fixed order and
 * hands them, with the root cast to RelativeLayout, to the private constructor, which keeps them
 * in public final fields. Both inflate overloads load the layout and end in bind, and getRoot
 * returns the stored root. A null from any lookup ends the search at once and throws a
 * NullPointerException naming that view, so a binding that is returned has no null field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityUserReviewsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot; it is the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewGivenRating;

  @NonNull
  public final MaterialCardView cardViewOthers;

  @NonNull
  public final MaterialCardView cardViewSameUser;

  @NonNull
  public final ImageView imageViewFilter;

  @NonNull
  public final ImageView imageViewMenuReview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBelow;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar mProgressBarBottom;

  @NonNull
  public final ProgressBar mProgressBarTop;

  @NonNull
  public final RatingBar mRatingBar;

  @NonNull
  public final RatingBar mRatingBarGivenRating;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final RegularFont txtAskUsers;

  @NonNull
  public final MediumFont txtName;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final RegularFont txtReview;

  @NonNull
  public final TextView txtTitle;

  private ActivityUserReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewGivenRating, @NonNull MaterialCardView cardViewOthers,
      @NonNull MaterialCardView cardViewSameUser, @NonNull ImageView imageViewFilter,
      @NonNull ImageView imageViewMenuReview, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutBelow, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar mProgressBarBottom, @NonNull ProgressBar mProgressBarTop,
      @NonNull RatingBar mRatingBar, @NonNull RatingBar mRatingBarGivenRating,
      @NonNull RecyclerView postRecyclerview, @NonNull RecyclerView recyclerViewFilters,
      @NonNull RegularFont txtAskUsers, @NonNull MediumFont txtName, @NonNull TextView txtNoData,
      @NonNull RegularFont txtReview, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardViewGivenRating = cardViewGivenRating;
    this.cardViewOthers = cardViewOthers;
    this.cardViewSameUser = cardViewSameUser;
    this.imageViewFilter = imageViewFilter;
    this.imageViewMenuReview = imageViewMenuReview;
    this.imgBack = imgBack;
    this.layoutBelow = layoutBelow;
    this.layoutMain = layoutMain;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.mProgressBarBottom = mProgressBarBottom;
    this.mProgressBarTop = mProgressBarTop;
    this.mRatingBar = mRatingBar;
    this.mRatingBarGivenRating = mRatingBarGivenRating;
    this.postRecyclerview = postRecyclerview;
    this.recyclerViewFilters = recyclerViewFilters;
    this.txtAskUsers = txtAskUsers;
    this.txtName = txtName;
    this.txtNoData = txtNoData;
    this.txtReview = txtReview;
    this.txtTitle = txtTitle;
  }

  /**
   * The covariant override returns RelativeLayout rather than View, so a call such as
   * setContentView(binding.getRoot()) needs no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller gets a detached root and must
   * place it, for example through setContentView.
   */
  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because with attach set the inflater returns the parent, not the new root
    // that bind must receive; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_user_reviews, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. A root inflated elsewhere therefore
   * binds as well, provided it is a RelativeLayout holding every id below.
   */
  @NonNull
  public static ActivityUserReviewsBinding bind(@NonNull View rootView) {
    // The name of each required view is kept so that a missing one can be reported.
    String missingId;
    // Each step sets missingId and breaks out of this labelled block if its lookup is null.
    // Leaving the block early leads only to the throw; reaching its end returns the binding.
    missingId: {
      // Lookups run top to bottom and stop at the first null, so only the earliest missing view is
      // reported. If both imgBack and txtTitle were absent, the message names imgBack and txtTitle
      // is never looked up.
      missingId = "cardViewGivenRating";
      MaterialCardView cardViewGivenRating = rootView.findViewById(R.id.cardViewGivenRating);
      if (cardViewGivenRating == null) {
        break missingId;
      }

      missingId = "cardViewOthers";
      MaterialCardView cardViewOthers = rootView.findViewById(R.id.cardViewOthers);
      if (cardViewOthers == null) {
        break missingId;
      }

      missingId = "cardViewSameUser";
      MaterialCardView cardViewSameUser = rootView.findViewById(R.id.cardViewSameUser);
      if (cardViewSameUser == null) {
        break missingId;
      }

      missingId = "imageViewFilter";
      ImageView imageViewFilter = rootView.findViewById(R.id.imageViewFilter);
      if (imageViewFilter == null) {
        break missingId;
      }

      missingId = "imageViewMenuReview";
      ImageView imageViewMenuReview = rootView.findViewById(R.id.imageViewMenuReview);
      if (imageViewMenuReview == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutBelow";
      LinearLayout layoutBelow = rootView.findViewById(R.id.layoutBelow);
      if (layoutBelow == null) {
        break missingId;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "mProgressBarBottom";
      ProgressBar mProgressBarBottom = rootView.findViewById(R.id.mProgressBarBottom);
      if (mProgressBarBottom == null) {
        break missingId;
      }

      missingId = "mProgressBarTop";
      ProgressBar mProgressBarTop = rootView.findViewById(R.id.mProgressBarTop);
      if (mProgressBarTop == null) {
        break missingId;
      }

      missingId = "mRatingBar";
      // The generic return type is taken from the variable, so a view under this id that is not a
      // RatingBar fails here with ClassCastException instead of reaching the null check.
      RatingBar mRatingBar = rootView.findViewById(R.id.mRatingBar);
      if (mRatingBar == null) {
        break missingId;
      }

      missingId = "mRatingBarGivenRating";
      RatingBar mRatingBarGivenRating = rootView.findViewById(R.id.mRatingBarGivenRating);
      if (mRatingBarGivenRating == null) {
        break missingId;
      }

      missingId = "postRecyclerview";
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      missingId = "recyclerViewFilters";
      RecyclerView recyclerViewFilters = rootView.findViewById(R.id.recyclerViewFilters);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      missingId = "txtAskUsers";
      RegularFont txtAskUsers = rootView.findViewById(R.id.txtAskUsers);
      if (txtAskUsers == null) {
        break missingId;
      }

      missingId = "txtName";
      MediumFont txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "txtReview";
      RegularFont txtReview = rootView.findViewById(R.id.txtReview);
      if (txtReview == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // A layout root that is not a RelativeLayout makes this cast throw ClassCastException after
      // all twenty-one children were found.
      return new ActivityUserReviewsBinding((RelativeLayout) rootView, cardViewGivenRating,
          cardViewOthers, cardViewSameUser, imageViewFilter, imageViewMenuReview, imgBack,
          layoutBelow, layoutMain, layoutRight, layoutTop, mProgressBarBottom, mProgressBarTop,
          mRatingBar, mRatingBarGivenRating, postRecyclerview, recyclerViewFilters, txtAskUsers,
          txtName, txtNoData, txtReview, txtTitle);
    }
    // Reached only through a break. With missingId last set to "cardViewOthers", the message reads
    // "Missing required view with ID: cardViewOthers", using the field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
