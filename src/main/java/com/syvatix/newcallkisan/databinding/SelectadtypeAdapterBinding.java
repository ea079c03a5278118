/*
 * Gives typed access to the selectadtype_adapter layout, a LinearLayout root with a MediumFont
 * name, an image and an inner LinearLayout. inflate builds the tree and bind finds the three
 * children by ID in a fixed order, creating the binding only when all are present.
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

public final class SelectadtypeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumFont categoryname;

  @NonNull
  public final ImageView imagesubcategry;

  @NonNull
  public final LinearLayout itemtypelayout;

  private SelectadtypeAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MediumFont categoryname, @NonNull ImageView imagesubcategry,
      @NonNull LinearLayout itemtypelayout) {
    this.rootView = rootView;
    this.categoryname = categoryname;
    this.imagesubcategry = imagesubcategry;
    this.itemtypelayout = itemtypelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectadtypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectadtypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent contributes only layout params; addView below
    // attaches on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.selectadtype_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectadtypeAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.categoryname;
      missingId = "categoryname";
      // A view with this ID that is not a MediumFont throws ClassCastException here rather than
      // taking the missing-view path.
      MediumFont categoryname = rootView.findViewById(id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.imagesubcategry;
      missingId = "imagesubcategry";
      ImageView imagesubcategry = rootView.findViewById(id);
      if (imagesubcategry == null) {
        break missingId;
      }

      id = R.id.itemtypelayout;
      missingId = "itemtypelayout";
      LinearLayout itemtypelayout = rootView.findViewById(id);
      if (itemtypelayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SelectadtypeAdapterBinding((LinearLayout) rootView, categoryname, imagesubcategry,
          itemtypelayout);
    }
    // If both imagesubcategry and itemtypelayout are absent, only "imagesubcategry" is reported,
    // since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
