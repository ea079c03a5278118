/*
 * Binds the status_adapter layout to typed fields, so callers reach its cards, images, text views
 * and containers without looking them up by id. Either inflate overload creates the layout and
 * hands its root to bind. bind finds each required child under that root in a fixed order and
 * builds one instance holding them all. If a child is missing, bind stops at the first one and
 * throws NullPointerException naming its resource entry, so an instance exists only when every
 * field refers to a found view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StatusAdapterBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPending;

  @NonNull
  public final MaterialCardView cardViewRejected;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final TextView editTextStatus;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final CircleImageView multiposts;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final RegularFont txtRejectedMesssage;

  /**
   * Private, so instances come only from bind after every view has been found non-null; each field
   * is assigned once here and never changes.
   */
  private StatusAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewPending, @NonNull MaterialCardView cardViewRejected,
      @NonNull MaterialCardView cardViewStatus, @NonNull TextView editTextStatus,
      @NonNull ImageView imageView, @NonNull ImageView imageViewPlay,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull LinearLayout layoutClick, @NonNull FrameLayout layoutFrame,
      @NonNull CircleImageView multiposts, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull RegularFont txtRejectedMesssage) {
    this.rootView = rootView;
    this.cardViewPending = cardViewPending;
    this.cardViewRejected = cardViewRejected;
    this.cardViewStatus = cardViewStatus;
    this.editTextStatus = editTextStatus;
    this.imageView = imageView;
    this.imageViewPlay = imageViewPlay;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.layoutClick = layoutClick;
    this.layoutFrame = layoutFrame;
    this.multiposts = multiposts;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtRejectedMesssage = txtRejectedMesssage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
   * itself, and root layout attributes that need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static StatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build matching layout
    // parameters and the view is added at most once, by the addView below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.status_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants by id, in order from cardViewPending to
   * txtRejectedMesssage, and the first lookup that returns null ends the search.
   */
  @NonNull
  public static StatusAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a failed lookup it still holds the id being
      // searched. For example, if cardViewPending and cardViewRejected are found but
      // cardViewStatus is not, id holds R.id.cardViewStatus when the block is left.
      id = R.id.cardViewPending;
      MaterialCardView cardViewPending = rootView.findViewById(id);
      if (cardViewPending == null) {
        break missingId;
      }

      id = R.id.cardViewRejected;
      MaterialCardView cardViewRejected = rootView.findViewById(id);
      if (cardViewRejected == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      MaterialCardView cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      TextView editTextStatus = rootView.findViewById(id);
      if (editTextStatus == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = rootView.findViewById(id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imgChangeBackgroundColor;
      ImageView imgChangeBackgroundColor = rootView.findViewById(id);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgChangeTextFont;
      ImageView imgChangeTextFont = rootView.findViewById(id);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      id = R.id.layoutClick;
      LinearLayout layoutClick = rootView.findViewById(id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      FrameLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.multiposts;
      CircleImageView multiposts = rootView.findViewById(id);
      if (multiposts == null) {
        break missingId;
      }

      id = R.id.textBackgroundLayout;
      RelativeLayout textBackgroundLayout = rootView.findViewById(id);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.txtRejectedMesssage;
      RegularFont txtRejectedMesssage = rootView.findViewById(id);
      if (txtRejectedMesssage == null) {
        break missingId;
      }

      return new StatusAdapterBinding((LinearLayout) rootView, cardViewPending, cardViewRejected,
          cardViewStatus, editTextStatus, imageView, imageViewPlay, imgChangeBackgroundColor,
          imgChangeTextFont, layoutClick, layoutFrame, multiposts, textBackgroundLayout,
          txtRejectedMesssage);
    }
    // Reached only after a break. The resource entry name turns the numeric id into its name from
    // the layout, so the example above gives the message Missing required view with ID:
    // cardViewStatus.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
