/*
 * Binds one cell of the posts grid. inflate builds layout_posts_grid_adapter, bind fetches sixteen
 * child views by id, and the constructor keeps them in final public fields along with the
 * MaterialCardView root. The set mixes Material buttons and cards, plain and circular image views,
 * a frame layout, a relative layout and RegularFont text views. This lets callers set images,
 * status, price and location without searching the tree. bind is all-or-nothing: it returns a
 * binding only when every one of the sixteen lookups succeeds.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutPostsGridAdapterBinding implements ViewBinding {
  /**
   * Root of the cell. It has the same MaterialCardView type as cardViewPending, cardViewStatus and
   * layoutClick, but is held privately and exposed only through getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnFeatured;

  @NonNull
  public final MaterialCardView cardViewPending;

  @NonNull
  public final MaterialCardView cardViewStatus;

  /**
   * Typed as TextView, so the view with R.id.editTextStatus must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView editTextStatus;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final MaterialCardView layoutClick;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Held as a CircleImageView from the de.hdodenhof library, so the view carrying R.id.multiposts
   * must be of that class.
   */
  @NonNull
  public final CircleImageView multiposts;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final RegularFont txtName;

  @NonNull
  public final RegularFont txtPrice;

  @NonNull
  public final RegularFont txtUnits;

  /**
   * Private, so a binding can only be obtained through inflate or bind, which pass it only views
   * that were found.
   */
  private LayoutPostsGridAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnFeatured, @NonNull MaterialCardView cardViewPending,
      @NonNull MaterialCardView cardViewStatus, @NonNull TextView editTextStatus,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imgChangeBackgroundColor,
      @NonNull ImageView imgChangeTextFont, @NonNull ImageView imgMain,
      @NonNull MaterialCardView layoutClick, @NonNull FrameLayout layoutFrame,
      @NonNull CircleImageView multiposts, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull RegularFont txtLocation, @NonNull RegularFont txtName, @NonNull RegularFont txtPrice,
      @NonNull RegularFont txtUnits) {
    this.rootView = rootView;
    this.btnFeatured = btnFeatured;
    this.cardViewPending = cardViewPending;
    this.cardViewStatus = cardViewStatus;
    this.editTextStatus = editTextStatus;
    this.imageViewPlay = imageViewPlay;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgMain = imgMain;
    this.layoutClick = layoutClick;
    this.layoutFrame = layoutFrame;
    this.multiposts = multiposts;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtUnits = txtUnits;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostsGridAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostsGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs, while the
    // parent still provides layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_posts_grid_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostsGridAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    String missingId;
    // Lookups run in field order. For example, with imgMain missing, the first seven lookups
    // succeed, the message ends in imgMain, and the remaining eight views are never searched.
    missingId: {
      missingId = "btnFeatured";
      // The resource id btn_featured differs from the field name, so a failure here is reported as
      // btnFeatured.
      MaterialButton btnFeatured = rootView.findViewById(R.id.btn_featured);
      if (btnFeatured == null) {
        break missingId;
      }

      missingId = "cardViewPending";
      MaterialCardView cardViewPending = rootView.findViewById(R.id.cardViewPending);
      if (cardViewPending == null) {
        break missingId;
      }

      missingId = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        break missingId;
      }

      missingId = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        break missingId;
      }

      missingId = "imageViewPlay";
      ImageView imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
      if (imageViewPlay == null) {
        break missingId;
      }

      missingId = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      missingId = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      missingId = "imgMain";
      ImageView imgMain = rootView.findViewById(R.id.imgMain);
      if (imgMain == null) {
        break missingId;
      }

      missingId = "layoutClick";
      // findViewById searches depth-first from rootView and returns the first view with this id.
      // If the id appears more than once, the first match in that search order is kept.
      MaterialCardView layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "layoutFrame";
      FrameLayout layoutFrame = rootView.findViewById(R.id.layoutFrame);
      if (layoutFrame == null) {
        break missingId;
      }

      missingId = "multiposts";
      CircleImageView multiposts = rootView.findViewById(R.id.multiposts);
      if (multiposts == null) {
        break missingId;
      }

      missingId = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      missingId = "txtLocation";
      // The only lookup in this class resolved through com.callkisan.android.R instead of the
      // imported R. It fails unless that id is present in the inflated tree.
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtName";
      RegularFont txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      missingId = "txtPrice";
      RegularFont txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      missingId = "txtUnits";
      RegularFont txtUnits = rootView.findViewById(R.id.txtUnits);
      if (txtUnits == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups pass. A root that is not a
      // MaterialCardView then fails with ClassCastException rather than the missing-view error.
      return new LayoutPostsGridAdapterBinding((MaterialCardView) rootView, btnFeatured,
          cardViewPending, cardViewStatus, editTextStatus, imageViewPlay, imgChangeBackgroundColor,
          imgChangeTextFont, imgMain, layoutClick, layoutFrame, multiposts, textBackgroundLayout,
          txtLocation, txtName, txtPrice, txtUnits);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
