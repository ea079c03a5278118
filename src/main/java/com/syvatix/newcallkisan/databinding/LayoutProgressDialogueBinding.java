/*
 * Gives typed references to the views of layout_progress_dialogue. Both inflate methods end in
 * bind, which resolves six child views by ID and hands them with the root to the private
 * constructor, so each instance has every field set once and never changed. A root that lacks any
 * required view makes bind throw rather than return a partly filled object.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

public final class LayoutProgressDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cpBgView;

  @NonNull
  public final MaterialCardView cpCardview;

  @NonNull
  public final ProgressBar cpPbar;

  @NonNull
  public final TextView cpTitle;

  @NonNull
  public final ConstraintLayout cpView;

  @NonNull
  public final TextView imageViewClose;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after all six
   * lookups succeed.
   */
  private LayoutProgressDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cpBgView, @NonNull MaterialCardView cpCardview,
      @NonNull ProgressBar cpPbar, @NonNull TextView cpTitle, @NonNull ConstraintLayout cpView,
      @NonNull TextView imageViewClose) {
    this.rootView = rootView;
    this.cpBgView = cpBgView;
    this.cpCardview = cpCardview;
    this.cpPbar = cpPbar;
    this.cpTitle = cpTitle;
    this.cpView = cpView;
    this.imageViewClose = imageViewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout parameters, and the addView
    // below does the attaching, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_progress_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogueBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.cp_bg_view;
      missingId = "cpBgView";
      ConstraintLayout cpBgView = rootView.findViewById(id);
      if (cpBgView == null) {
        break missingId;
      }

      id = R.id.cp_cardview;
      missingId = "cpCardview";
      MaterialCardView cpCardview = rootView.findViewById(id);
      if (cpCardview == null) {
        break missingId;
      }

      // Like cp_title and imageViewClose below, this ID is read from com.callkisan.android.R, not
      // this package's R. findViewById matches the integer value, so the layout's views must carry
      // exactly those values.
      id = com.callkisan.android.R.id.cp_pbar;
      missingId = "cpPbar";
      ProgressBar cpPbar = rootView.findViewById(id);
      if (cpPbar == null) {
        break missingId;
      }

      id = com.callkisan.android.R.id.cp_title;
      missingId = "cpTitle";
      TextView cpTitle = rootView.findViewById(id);
      if (cpTitle == null) {
        break missingId;
      }

      id = R.id.cp_view;
      missingId = "cpView";
      ConstraintLayout cpView = rootView.findViewById(id);
      if (cpView == null) {
        break missingId;
      }

      id = com.callkisan.android.R.id.imageViewClose;
      missingId = "imageViewClose";
      TextView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout, so a root of another type throws
      // ClassCastException here even after every child was found.
      return new LayoutProgressDialogueBinding((ConstraintLayout) rootView, cpBgView, cpCardview,
          cpPbar, cpTitle, cpView, imageViewClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
