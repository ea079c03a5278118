/*
 * Binds the subcategory_adapter layout, a LinearLayout root holding two image views, a RegularFont
 * text view and a CardView, to typed fields. inflate creates the layout and passes its root to
 * bind. bind looks up the four children in order and throws NullPointerException naming the first
 * one it cannot find, so a returned instance never holds a missing view.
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

public final class SubcategoryAdapterBinding implements ViewBinding {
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

  private SubcategoryAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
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
  public static SubcategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that match
    // parent. The view is added explicitly only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.subcategory_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both categoryname and
      // subcategorylayout are missing, only categoryname is named, because the search stops at the
      // first null.
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.categoryname;
      RegularFont categoryname = rootView.findViewById(id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.imagesubcategry;
      ImageView imagesubcategry = rootView.findViewById(id);
      if (imagesubcategry == null) {
        break missingId;
      }

      id = R.id.subcategorylayout;
      CardView subcategorylayout = rootView.findViewById(id);
      if (subcategorylayout == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new SubcategoryAdapterBinding((LinearLayout) rootView, add, categoryname,
          imagesubcategry, subcategorylayout);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
