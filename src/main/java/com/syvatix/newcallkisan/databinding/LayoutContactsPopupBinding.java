/*
 * Binds the layout_contacts_popup layout: a LinearLayout root with two BoldFont views named as
 * allow and not-now options, a contact image, a close image and a heading. The inflate overloads
 * funnel into bind, which verifies the five IDs in order and constructs the binding only once
 * every one resolves. Because of that, a caller can use each public field directly without null
 * checks.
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

public final class LayoutContactsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BoldFont, not as a card view; only methods of that type are available without a cast.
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

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private LayoutContactsPopupBinding(@NonNull LinearLayout rootView,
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
  public static LayoutContactsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added
    // afterwards, so the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_contacts_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactsPopupBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // Each lookup first records its field name, so the exception after the block names the first
    // view not found. For example, if contactImg is absent, the message ends in "contactImg" and
    // the two later lookups are skipped.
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
      // This ID comes from the com.callkisan.android R class, unlike the other four lookups here.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "txtHead";
      TextView txtHead = rootView.findViewById(R.id.txtHead);
      if (txtHead == null) {
        break missingId;
      }

      // The binding is built only when all five views exist. The root must be a LinearLayout or
      // the cast throws.
      return new LayoutContactsPopupBinding((LinearLayout) rootView, cardViewAllow, cardViewNotNow,
          contactImg, imageViewClose, txtHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
