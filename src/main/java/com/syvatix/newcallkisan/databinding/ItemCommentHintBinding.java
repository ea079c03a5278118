/*
 * Wraps the item_comment_hint layout, a MaterialCardView root containing one MediumFont text view
 * exposed as hintTv. inflate builds the view tree and passes it to bind, which finds the child and
 * builds the binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ItemCommentHintBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MediumFont hintTv;

  private ItemCommentHintBinding(@NonNull MaterialCardView rootView, @NonNull MediumFont hintTv) {
    this.rootView = rootView;
    this.hintTv = hintTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true the addView call below attaches
    // it, so parent cannot be null then.
    View root = inflater.inflate(R.layout.item_comment_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHintBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed; a missing hint_tv throws at once
    // with the field name hintTv.
    MediumFont hintTv = rootView.findViewById(R.id.hint_tv);
    if (hintTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("hintTv"));
    }
    return new ItemCommentHintBinding((MaterialCardView) rootView, hintTv);
  }
}
