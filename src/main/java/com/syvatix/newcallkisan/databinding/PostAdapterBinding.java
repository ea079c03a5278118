/*
 * Binds the eighteen child views of one post card from R.layout.post_adapter to final fields so
 * callers can fill a post row directly. inflate creates the card and passes it to bind. bind looks
 * up every child in declaration order and stops at the first missing one, throwing
 * NullPointerException with its name. When all are present, it builds an immutable binding whose
 * getRoot returns the outer MaterialCardView. Several children are themselves MaterialCardViews,
 * so the root and those fields are distinct references found by different ids.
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

public final class PostAdapterBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so getRoot can return the card without a cast; it is separate from
   * the nested card fields such as layoutClick.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnFeatured;

  /**
   * Three card views, pending, rejected and status, are all required, so a layout must contain
   * each even if a caller shows only one at a time.
   */
  @NonNull
  public final MaterialCardView cardViewPending;

  @NonNull
  public final MaterialCardView cardViewRejected;

  @NonNull
  public final MaterialCardView cardViewStatus;

  /**
   * Despite its name, this is bound as a TextView, and bind looks it up with that type.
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

  /**
   * A MaterialCardView like the root, but found by its own id, so it is a nested card rather than
   * the root itself unless the layout gives the root this id.
   */
  @NonNull
  public final MaterialCardView layoutClick;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final CircleImageView multiposts;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final RegularFont txtNameNav;

  @NonNull
  public final RegularFont txtPrice;

  @NonNull
  public final RegularFont txtRejectedMesssage;

  @NonNull
  public final RegularFont txtUnits;

  /**
   * Private, called only from bind once all eighteen lookups returned non-null views, so every
   * public field is non-null afterwards.
   */
  private PostAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnFeatured, @NonNull MaterialCardView cardViewPending,
      @NonNull MaterialCardView cardViewRejected, @NonNull MaterialCardView cardViewStatus,
      @NonNull TextView editTextStatus, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull ImageView imgMain, @NonNull MaterialCardView layoutClick,
      @NonNull FrameLayout layoutFrame, @NonNull CircleImageView multiposts,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull RegularFont txtLocation,
      @NonNull RegularFont txtNameNav, @NonNull RegularFont txtPrice,
      @NonNull RegularFont txtRejectedMesssage, @NonNull RegularFont txtUnits) {
    this.rootView = rootView;
    this.btnFeatured = btnFeatured;
    this.cardViewPending = cardViewPending;
    this.cardViewRejected = cardViewRejected;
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
    this.txtNameNav = txtNameNav;
    this.txtPrice = txtPrice;
    this.txtRejectedMesssage = txtRejectedMesssage;
    this.txtUnits = txtUnits;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card's XML layout parameters are not resolved against a
    // container; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually lets the parent shape layout parameters while
    // leaving attachment optional; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.post_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdapterBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error names the first missing one.
    String missingId;
    // Labeled block with eighteen checks: any null breaks straight to the throw, and only the path
    // where all succeed reaches the constructor call inside the block.
    missingId: {
      missingId = "btnFeatured";
      // The XML id btn_featured differs from the field name, and an absence is reported as
      // "btnFeatured", the field-style name, not the resource id.
      MaterialButton btnFeatured = rootView.findViewById(R.id.btn_featured);
      if (btnFeatured == null) {
        break missingId;
      }

      missingId = "cardViewPending";
      MaterialCardView cardViewPending = rootView.findViewById(R.id.cardViewPending);
      if (cardViewPending == null) {
        break missingId;
      }

      missingId = "cardViewRejected";
      MaterialCardView cardViewRejected = rootView.findViewById(R.id.cardViewRejected);
      if (cardViewRejected == null) {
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
      // Bound as a CircleImageView from the hdodenhof library, so the layout element with this id
      // must be of that class or a subclass.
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
      // The text views from here on are RegularFont instances, so the matching layout elements
      // must use that class.
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      RegularFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtPrice";
      RegularFont txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      missingId = "txtRejectedMesssage";
      RegularFont txtRejectedMesssage = rootView.findViewById(R.id.txtRejectedMesssage);
      if (txtRejectedMesssage == null) {
        break missingId;
      }

      missingId = "txtUnits";
      RegularFont txtUnits = rootView.findViewById(R.id.txtUnits);
      if (txtUnits == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException; this check
      // happens only after all child lookups succeeded.
      return new PostAdapterBinding((MaterialCardView) rootView, btnFeatured, cardViewPending,
          cardViewRejected, cardViewStatus, editTextStatus, imageViewPlay, imgChangeBackgroundColor,
          imgChangeTextFont, imgMain, layoutClick, layoutFrame, multiposts, textBackgroundLayout,
          txtLocation, txtNameNav, txtPrice, txtRejectedMesssage, txtUnits);
    }
    // For example, if every view through txtPrice is found but txtRejectedMesssage is missing, the
    // message ends with "txtRejectedMesssage" and txtUnits is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
