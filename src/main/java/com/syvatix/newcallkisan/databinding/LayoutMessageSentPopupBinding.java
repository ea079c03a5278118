/*
 * Wraps the layout_message_sent_popup layout, rooted at a LinearLayout, with typed fields for two
 * BoldFont texts, two images and a heading text. inflate inflates the layout without attaching it,
 * optionally adds it to a parent, and passes it to bind. bind resolves the five IDs one after
 * another and throws on the first absent one, so a returned binding always has every field set.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

/**
 * A view binding class representing the <code>layout_message_sent_popup.xml</code> layout file.
 * This class is used to access and manipulate views in the layout file programmatically.
 */
@SuppressWarnings("unused")
public final class LayoutMessageSentPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as BoldFont, so the view under this ID must be that class or a subclass; the same
   * holds for cardViewNotNow.
   */
  @NonNull
  public final BoldFont cardViewAllow;

  @NonNull
  public final BoldFont cardViewNotNow;

  @NonNull
  public final ImageView contactImg;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView txtHead;

  private LayoutMessageSentPopupBinding(@NonNull LinearLayout rootView,
      @NonNull BoldFont cardViewAllow, @NonNull BoldFont cardViewNotNow,
      @NonNull ImageView contactImg, @NonNull ImageView imageViewClose, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.cardViewAllow = cardViewAllow;
    this.cardViewNotNow = cardViewNotNow;
    this.contactImg = contactImg;
    this.imageViewClose = imageViewClose;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned; the attach
    // step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_sent_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSentPopupBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each null result breaks to the throw with missingId naming that field; success requires all
    // five lookups to return views. For example, a tree without contactImg reports "contactImg",
    // and the two later views are never searched.
    missingId: {
      missingId = "cardViewAllow";
      BoldFont cardViewAllow = rootView.findViewById(R.id.cardViewAllow);
      if (cardViewAllow == null) {
        break missingId;
      }

      missingId = "cardViewNotNow";
      BoldFont cardViewNotNow = rootView.findViewById(R.id.cardViewNotNow);
      if (cardViewNotNow == null) {
        break missingId;
      }

      missingId = "contactImg";
      ImageView contactImg = rootView.findViewById(R.id.contactImg);
      if (contactImg == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "txtHead";
      TextView txtHead = rootView.findViewById(R.id.txtHead);
      if (txtHead == null) {
        break missingId;
      }

      // Only reached when no break occurred, so every argument is non-null.
      return new LayoutMessageSentPopupBinding((LinearLayout) rootView, cardViewAllow,
          cardViewNotNow, contactImg, imageViewClose, txtHead);
    }
    // The message names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
