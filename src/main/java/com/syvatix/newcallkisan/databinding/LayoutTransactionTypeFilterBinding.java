/*
 * Binds the layout_transaction_type_filter tree, rooted at a LinearLayout, to two images, a
 * RelativeLayout, a MediumFont category name and a LightFont count. inflate builds the tree and
 * calls bind, and bind can also wrap a view inflated elsewhere. It resolves the five children in a
 * fixed order and throws a NullPointerException naming the first missing one, so every field of a
 * returned binding is non-null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class LayoutTransactionTypeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final LightFont txtCount;

  private LayoutTransactionTypeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewSelect,
      @NonNull RelativeLayout layoutClick, @NonNull MediumFont textCategoryName,
      @NonNull LightFont txtCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.layoutClick = layoutClick;
    this.textCategoryName = textCategoryName;
    this.txtCount = txtCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false and addView does the attaching, so a caller
    // passing attachToParent true must also pass a parent.
    View root = inflater.inflate(R.layout.layout_transaction_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionTypeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, so a miss can report it.
    String missingId;
    // A null lookup breaks out of the block with missingId still naming that view and reaches the
    // throw; for example, if only txtCount is absent, the first four lookups succeed and the
    // message ends in txtCount.
    missingId: {
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewSelect";
      ImageView imageViewSelect = rootView.findViewById(R.id.imageViewSelect);
      if (imageViewSelect == null) {
        break missingId;
      }

      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "textCategoryName";
      MediumFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        break missingId;
      }

      missingId = "txtCount";
      LightFont txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new LayoutTransactionTypeFilterBinding((LinearLayout) rootView, imageView,
          imageViewSelect, layoutClick, textCategoryName, txtCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
