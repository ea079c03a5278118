/*
 * Binds the given-reviews row layout: a LinearLayout root with ten child views, including a
 * MaterialCardView, two ImageViews, a RatingBar and several RegularFont or MediumFont text views.
 * Callers either inflate, which creates the tree and passes its root on, or call bind on an
 * existing root; bind checks each child in turn and builds the binding only when all ten are
 * present. The child fields are final and public, so holders read them directly, while getRoot
 * gives the container.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class LayoutGivenReviewsAdapterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewRepliedComment;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewMenuReplay;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * The binding only holds this RatingBar reference and sets no rating on it.
   */
  @NonNull
  public final RatingBar mRatingBar;

  @NonNull
  public final RegularFont txtComment;

  @NonNull
  public final MediumFont txtName;

  @NonNull
  public final RegularFont txtRating;

  @NonNull
  public final RegularFont txtUserComment;

  @NonNull
  public final MediumFont txtUserName;

  private LayoutGivenReviewsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewRepliedComment, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewMenuReplay, @NonNull LinearLayout layoutRight,
      @NonNull RatingBar mRatingBar, @NonNull RegularFont txtComment, @NonNull MediumFont txtName,
      @NonNull RegularFont txtRating, @NonNull RegularFont txtUserComment,
      @NonNull MediumFont txtUserName) {
    this.rootView = rootView;
    this.cardViewRepliedComment = cardViewRepliedComment;
    this.imageViewMenu = imageViewMenu;
    this.imageViewMenuReplay = imageViewMenuReplay;
    this.layoutRight = layoutRight;
    this.mRatingBar = mRatingBar;
    this.txtComment = txtComment;
    this.txtName = txtName;
    this.txtRating = txtRating;
    this.txtUserComment = txtUserComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutGivenReviewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGivenReviewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a parent yields parent-based LayoutParams while still returning this
    // layout's root for bind.
    View root = inflater.inflate(R.layout.layout_given_reviews_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGivenReviewsAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // Ten required lookups follow, each preceded by storing its name; if, say, mRatingBar is
    // absent, the block exits after five lookups and the message ends in "mRatingBar".
    missingId: {
      missingId = "cardViewRepliedComment";
      MaterialCardView cardViewRepliedComment = rootView.findViewById(R.id.cardViewRepliedComment);
      if (cardViewRepliedComment == null) {
        break missingId;
      }

      missingId = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingId = "imageViewMenuReplay";
      ImageView imageViewMenuReplay = rootView.findViewById(R.id.imageViewMenuReplay);
      if (imageViewMenuReplay == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "mRatingBar";
      RatingBar mRatingBar = rootView.findViewById(R.id.mRatingBar);
      if (mRatingBar == null) {
        break missingId;
      }

      missingId = "txtComment";
      RegularFont txtComment = rootView.findViewById(R.id.txtComment);
      if (txtComment == null) {
        break missingId;
      }

      missingId = "txtName";
      MediumFont txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      missingId = "txtRating";
      RegularFont txtRating = rootView.findViewById(R.id.txtRating);
      if (txtRating == null) {
        break missingId;
      }

      missingId = "txtUserComment";
      RegularFont txtUserComment = rootView.findViewById(R.id.txtUserComment);
      if (txtUserComment == null) {
        break missingId;
      }

      missingId = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, matching the lookup order above; the
      // root cast requires a LinearLayout.
      return new LayoutGivenReviewsAdapterBinding((LinearLayout) rootView,
          cardViewRepliedComment, imageViewMenu, imageViewMenuReplay, layoutRight, mRatingBar,
          txtComment, txtName, txtRating, txtUserComment, txtUserName);
    }
    // Only reachable via break; a successful run returns from inside the block before this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
