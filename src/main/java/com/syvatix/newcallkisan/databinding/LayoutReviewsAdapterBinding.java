/*
 * Binds layout_reviews_adapter, holding ten child views under a LinearLayout root: a
 * MaterialCardView, two ImageViews, a nested LinearLayout, a RatingBar, and five views of the
 * RegularFont and MediumFont types. As in the other bindings, inflate produces the root and bind
 * resolves every child by ID in field order before calling the private constructor. An instance
 * therefore exists only when all ten views were found, and its fields stay fixed afterwards.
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

public final class LayoutReviewsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other field, since bind throws if the layout lacks it. Showing or hiding
   * it must be done through visibility, not by removing it from the layout.
   */
  @NonNull
  public final MaterialCardView cardViewRepliedComment;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewMenuReplay;

  @NonNull
  public final LinearLayout layoutRight;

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

  /**
   * Eleven parameters including the root. Several share a type, so call sites must keep this exact
   * order.
   */
  private LayoutReviewsAdapterBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static LayoutReviewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height attributes are not turned into
    // layout parameters at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reviews_adapter, parent, false);
    // The root is attached only after the inflater returns, and only on request. A null parent
    // with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewsAdapterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.cardViewRepliedComment;
      missingId = "cardViewRepliedComment";
      MaterialCardView cardViewRepliedComment = rootView.findViewById(id);
      if (cardViewRepliedComment == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      missingId = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageViewMenuReplay;
      missingId = "imageViewMenuReplay";
      ImageView imageViewMenuReplay = rootView.findViewById(id);
      if (imageViewMenuReplay == null) {
        break missingId;
      }

      // R.id.layoutRight is a different resource name from R.id.layout_right in the results
      // binding, so the two give separate ID constants.
      id = R.id.layoutRight;
      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      missingId = "mRatingBar";
      RatingBar mRatingBar = rootView.findViewById(id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.txtComment;
      missingId = "txtComment";
      RegularFont txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtName;
      missingId = "txtName";
      MediumFont txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRating;
      missingId = "txtRating";
      // txtRating is bound separately from mRatingBar, and nothing here links the two, so callers
      // must update both themselves.
      RegularFont txtRating = rootView.findViewById(id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtUserComment;
      missingId = "txtUserComment";
      RegularFont txtUserComment = rootView.findViewById(id);
      if (txtUserComment == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      missingId = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Arguments follow field order. Because txtComment, txtRating and txtUserComment are all
      // RegularFont, reordering them would compile but bind the wrong views.
      return new LayoutReviewsAdapterBinding((LinearLayout) rootView, cardViewRepliedComment,
          imageViewMenu, imageViewMenuReplay, layoutRight, mRatingBar, txtComment, txtName, txtRating,
          txtUserComment, txtUserName);
    }
    // Example: if imageViewMenuReplay is missing, the first two lookups pass and the message reads
    // "Missing required view with ID: imageViewMenuReplay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
