/*
 * Builds typed references to the views of the fragment_post_upload_bottom_sheet layout: a
 * RelativeLayout root holding two cards, a close image and a BoldFont text view. Both inflate
 * overloads inflate the layout and end in bind, and callers holding an already inflated view can
 * call bind directly. bind resolves every view before the private constructor stores them, so a
 * returned binding has no null fields.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class FragmentPostUploadBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewNotNow;

  @NonNull
  public final MaterialCardView cardViewShare;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BoldFont txtViewPost;

  private FragmentPostUploadBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewNotNow, @NonNull MaterialCardView cardViewShare,
      @NonNull ImageView imgClose, @NonNull BoldFont txtViewPost) {
    this.rootView = rootView;
    this.cardViewNotNow = cardViewNotNow;
    this.cardViewShare = cardViewShare;
    this.imgClose = imgClose;
    this.txtViewPost = txtViewPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostUploadBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and attaching is done by hand below so that bind gets the same view either
    // way.
    View root = inflater.inflate(R.layout.fragment_post_upload_bottom_sheet, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostUploadBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "cardViewNotNow";
      MaterialCardView cardViewNotNow = rootView.findViewById(R.id.cardViewNotNow);
      if (cardViewNotNow == null) {
        break missingId;
      }

      missingId = "cardViewShare";
      MaterialCardView cardViewShare = rootView.findViewById(R.id.cardViewShare);
      if (cardViewShare == null) {
        break missingId;
      }

      missingId = "imgClose";
      // The field is imgClose but the resource id is img_close; a failure here reports the field
      // name "imgClose", not the id name.
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "txtViewPost";
      BoldFont txtViewPost = rootView.findViewById(R.id.txtViewPost);
      if (txtViewPost == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentPostUploadBottomSheetBinding((RelativeLayout) rootView, cardViewNotNow,
          cardViewShare, imgClose, txtViewPost);
    }
    // missingId holds the name set just before the lookup that failed. If cardViewShare is absent,
    // the message reads "Missing required view with ID: cardViewShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
