/*
 * Binds the subsubcategory_adapter layout, whose root is a CardView, to fields for two image
 * views, a MediumFont text view and a nested CardView. inflate builds the layout and hands it to
 * bind. bind finds the four children in a fixed order and either returns an instance holding all
 * of them or throws NullPointerException naming the first missing id.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class SubsubcategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final MediumFont categoryname;

  @NonNull
  public final ImageView imagesubcategry;

  @NonNull
  public final CardView subcategorylayout;

  private SubsubcategoryAdapterBinding(@NonNull CardView rootView, @NonNull ImageView add,
      @NonNull MediumFont categoryname, @NonNull ImageView imagesubcategry,
      @NonNull CardView subcategorylayout) {
    this.rootView = rootView;
    this.add = add;
    this.categoryname = categoryname;
    this.imagesubcategry = imagesubcategry;
    this.subcategorylayout = subcategorylayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsubcategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubsubcategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added at most once, by the addView below; parent
    // still supplies the layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.subsubcategory_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubsubcategoryAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.categoryname;
      MediumFont categoryname = rootView.findViewById(id);
      if (categoryname == null) {
        break missingId;
      }

      id = R.id.imagesubcategry;
      ImageView imagesubcategry = rootView.findViewById(id);
      if (imagesubcategry == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on. If the root itself carries this id,
      // the lookup returns the root, and subcategorylayout and getRoot then refer to the same
      // view.
      id = R.id.subcategorylayout;
      CardView subcategorylayout = rootView.findViewById(id);
      if (subcategorylayout == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException here.
      return new SubsubcategoryAdapterBinding((CardView) rootView, add, categoryname,
          imagesubcategry, subcategorylayout);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
