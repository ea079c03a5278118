/*
 * Binds the inner_subcategory layout, whose LinearLayout root holds two ImageViews, a RegularFont
 * text view and a CardView, to final fields. Callers either inflate through inflate, which ends in
 * bind, or pass an existing root straight to bind. Either way each of the four children must be
 * found under the root, and the first one absent stops construction with its field name.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class InnerSubcategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final RegularFont categoryname;

  @NonNull
  public final ImageView imagesubcategry;

  @NonNull
  public final CardView subcategorylayout;

  /**
   * Stores the views without checks; bind is its only caller and performs the null checks first.
   */
  private InnerSubcategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull RegularFont categoryname, @NonNull ImageView imagesubcategry,
      @NonNull CardView subcategorylayout) {
    this.rootView = rootView;
    this.add = add;
    this.categoryname = categoryname;
    this.imagesubcategry = imagesubcategry;
    this.subcategorylayout = subcategorylayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, which may be null, is used only for layout parameters; the view is attached, if
    // asked, by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inner_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerSubcategoryBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. Lookups run in
    // field order, so if both add and categoryname are missing the message names only add.
    missingId: {
      missingId = "add";
      ImageView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      missingId = "categoryname";
      RegularFont categoryname = rootView.findViewById(R.id.categoryname);
      if (categoryname == null) {
        break missingId;
      }

      missingId = "imagesubcategry";
      ImageView imagesubcategry = rootView.findViewById(R.id.imagesubcategry);
      if (imagesubcategry == null) {
        break missingId;
      }

      missingId = "subcategorylayout";
      CardView subcategorylayout = rootView.findViewById(R.id.subcategorylayout);
      if (subcategorylayout == null) {
        break missingId;
      }

      return new InnerSubcategoryBinding((LinearLayout) rootView, add, categoryname, imagesubcategry,
          subcategorylayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
