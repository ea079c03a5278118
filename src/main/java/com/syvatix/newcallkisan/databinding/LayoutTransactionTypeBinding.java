/*
 * Binds the layout_transaction_type tree, rooted at a LinearLayout, to a MediumFont category name,
 * a sub-category image and an inner LinearLayout. inflate builds the tree and defers to bind,
 * which resolves the three children in order and throws naming the first missing one.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class LayoutTransactionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumFont categoryname;

  @NonNull
  public final ImageView imagesubcategry;

  @NonNull
  public final LinearLayout itemtypelayout;

  private LayoutTransactionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MediumFont categoryname, @NonNull ImageView imagesubcategry,
      @NonNull LinearLayout itemtypelayout) {
    this.rootView = rootView;
    this.categoryname = categoryname;
    this.imagesubcategry = imagesubcategry;
    this.itemtypelayout = itemtypelayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the attach, when asked for, happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transaction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionTypeBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, so a miss can report it.
    String missingId;
    // missingId is reassigned before every lookup, so the throw after the block reports the view
    // that was null; for example, a missing imagesubcategry stops the search before itemtypelayout
    // is tried.
    missingId: {
      missingId = "categoryname";
      MediumFont categoryname = rootView.findViewById(R.id.categoryname);
      if (categoryname == null) {
        break missingId;
      }

      missingId = "imagesubcategry";
      ImageView imagesubcategry = rootView.findViewById(R.id.imagesubcategry);
      if (imagesubcategry == null) {
        break missingId;
      }

      missingId = "itemtypelayout";
      LinearLayout itemtypelayout = rootView.findViewById(R.id.itemtypelayout);
      if (itemtypelayout == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout, or it throws ClassCastException.
      return new LayoutTransactionTypeBinding((LinearLayout) rootView, categoryname, imagesubcategry,
          itemtypelayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
