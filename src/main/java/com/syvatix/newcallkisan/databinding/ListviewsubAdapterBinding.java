/*
 * Gives a list-row layout a typed binding. inflate builds the view tree from the layout resource
 * and passes it to bind. bind looks up the two child views by id and keeps them in final fields
 * beside the root. It throws instead of returning a partly filled binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the layout {@code listviewsub_adapter} which provides direct access
 * to each of the views within that layout.
 */
public final class ListviewsubAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumFont categoryname;

  @NonNull
  public final CircleImageView imagesubcategry;

  /**
   * Only bind calls this, after both lookups returned a view, so neither public field can be null.
   */
  private ListviewsubAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MediumFont categoryname, @NonNull CircleImageView imagesubcategry) {
    this.rootView = rootView;
    this.categoryname = categoryname;
    this.imagesubcategry = imagesubcategry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewsubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewsubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens below, and passing true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.listviewsub_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewsubAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Example: a row holding categoryname but lacking imagesubcategry leaves missingId as
    // "imagesubcategry", and the exception message ends with that name.
    missingId: {
      missingId = "categoryname";
      MediumFont categoryname = rootView.findViewById(R.id.categoryname);
      if (categoryname == null) {
        break missingId;
      }

      missingId = "imagesubcategry";
      CircleImageView imagesubcategry = rootView.findViewById(R.id.imagesubcategry);
      if (imagesubcategry == null) {
        break missingId;
      }

      // The passed view must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ListviewsubAdapterBinding((LinearLayout) rootView, categoryname, imagesubcategry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
