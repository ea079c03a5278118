/*
 * Binds the activity_selectadtype layout: a LinearLayout root with a toolbar, a back image, a
 * RecyclerView and a MediumFont text view. inflate produces the tree and hands it to bind. bind
 * checks the four children in a fixed order and throws on the first absent one.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivitySelectadtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The app's MediumFont text type, named for an empty category list. Whether it is shown instead
   * of the RecyclerView is decided by the screen code.
   */
  @NonNull
  public final MediumFont noCategorieslist;

  @NonNull
  public final RecyclerView recyclerSelctadtype;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectadtypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull MediumFont noCategorieslist, @NonNull RecyclerView recyclerSelctadtype,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.noCategorieslist = noCategorieslist;
    this.recyclerSelctadtype = recyclerSelctadtype;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectadtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectadtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root parent-based layout params.
    // Attaching happens explicitly so the returned root is the layout itself.
    View root = inflater.inflate(R.layout.activity_selectadtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectadtypeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    int id;
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.noCategorieslist;
      missingId = "noCategorieslist";
      MediumFont noCategorieslist = rootView.findViewById(id);
      if (noCategorieslist == null) {
        break missingId;
      }

      // The resource name recycler_selctadtype is reported as recyclerSelctadtype, the field's
      // spelling, if the lookup fails.
      id = R.id.recycler_selctadtype;
      missingId = "recyclerSelctadtype";
      RecyclerView recyclerSelctadtype = rootView.findViewById(id);
      if (recyclerSelctadtype == null) {
        break missingId;
      }

      // Typed as androidx.appcompat Toolbar, so the layout must use that class rather than the
      // framework Toolbar, or the cast from findViewById fails.
      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded here. The cast requires the layout's root to be a LinearLayout.
      return new ActivitySelectadtypeBinding((LinearLayout) rootView, back, noCategorieslist,
          recyclerSelctadtype, toolbar);
    }
    // Only a break reaches this throw, and missingId then holds the name set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
