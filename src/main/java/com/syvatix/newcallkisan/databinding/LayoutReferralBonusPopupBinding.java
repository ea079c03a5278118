/*
 * Binds layout_referral_bonus_popup, exposing two ImageViews and three TextViews under a
 * LinearLayout root. The one-argument inflate delegates to the three-argument one, which delegates
 * to bind, so every construction path runs the same ordered lookups. Fields are public and final,
 * so holders read the views directly but cannot replace them.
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

public final class LayoutReferralBonusPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from com.callkisan.android.R.id.imageViewClose, unlike the other four IDs in this
   * class, which come from this package's R.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewGif;

  @NonNull
  public final TextView txtCreditValue;

  @NonNull
  public final TextView txtFreeCreditsText;

  @NonNull
  public final TextView txtHead;

  private LayoutReferralBonusPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewGif,
      @NonNull TextView txtCreditValue, @NonNull TextView txtFreeCreditsText,
      @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewGif = imageViewGif;
    this.txtCreditValue = txtCreditValue;
    this.txtFreeCreditsText = txtFreeCreditsText;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReferralBonusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root is built without a container and
    // left detached, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReferralBonusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_referral_bonus_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the root whether or not it was attached, so the lookups behave the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutReferralBonusPopupBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = com.callkisan.android.R.id.imageViewClose;
      missingId = "imageViewClose";
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewGif;
      missingId = "imageViewGif";
      ImageView imageViewGif = rootView.findViewById(id);
      if (imageViewGif == null) {
        break missingId;
      }

      id = R.id.txtCreditValue;
      missingId = "txtCreditValue";
      TextView txtCreditValue = rootView.findViewById(id);
      if (txtCreditValue == null) {
        break missingId;
      }

      id = R.id.txtFreeCreditsText;
      missingId = "txtFreeCreditsText";
      TextView txtFreeCreditsText = rootView.findViewById(id);
      if (txtFreeCreditsText == null) {
        break missingId;
      }

      id = R.id.txtHead;
      missingId = "txtHead";
      TextView txtHead = rootView.findViewById(id);
      if (txtHead == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The ImageViews and TextViews
      // share types, so swapping two of the same type would compile but bind the wrong fields.
      return new LayoutReferralBonusPopupBinding((LinearLayout) rootView, imageViewClose,
          imageViewGif, txtCreditValue, txtFreeCreditsText, txtHead);
    }
    // Lookups run in field order. With both txtCreditValue and txtHead missing, only
    // "txtCreditValue" appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
