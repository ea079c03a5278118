/*
 * Binds the activity_set_location layout, whose root is a RelativeLayout holding a toolbar, two
 * RelativeLayout search rows, two images, a MediumFont location text and a button. Callers inflate
 * through either overload or bind an existing tree. Views are resolved by ID in a fixed order, and
 * construction happens only after all seven are found, so every public field is non-null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivitySetLocationBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout and returned by getRoot with that type, narrower than the View the
   * interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSetLocation;

  @NonNull
  public final ImageView imageView;

  /**
   * Two RelativeLayout rows, one named for categories and one for location; both are required, so
   * a layout lacking either cannot be bound.
   */
  @NonNull
  public final RelativeLayout layoutSearchCategories;

  @NonNull
  public final RelativeLayout layoutSearchLocation;

  @NonNull
  public final ImageView serachimg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtLocation;

  private ActivitySetLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSetLocation, @NonNull ImageView imageView,
      @NonNull RelativeLayout layoutSearchCategories,
      @NonNull RelativeLayout layoutSearchLocation, @NonNull ImageView serachimg,
      @NonNull Toolbar toolbar, @NonNull MediumFont txtLocation) {
    this.rootView = rootView;
    this.buttonSetLocation = buttonSetLocation;
    this.imageView = imageView;
    this.layoutSearchCategories = layoutSearchCategories;
    this.layoutSearchLocation = layoutSearchLocation;
    this.serachimg = serachimg;
    this.toolbar = toolbar;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the value returned below is the layout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_location, parent, false);
    if (attachToParent) {
      // The parent must be non-null here; a null parent with a true flag fails with a
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLocationBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    int id;
    missingId: {
      // Lookup order follows field order, so with two views missing, the earlier one, here
      // possibly buttonSetLocation, is the one reported.
      id = R.id.buttonSetLocation;
      missingId = "buttonSetLocation";
      Button buttonSetLocation = rootView.findViewById(id);
      if (buttonSetLocation == null) {
        break missingId;
      }

      id = R.id.imageView;
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutSearchCategories;
      missingId = "layoutSearchCategories";
      RelativeLayout layoutSearchCategories = rootView.findViewById(id);
      if (layoutSearchCategories == null) {
        break missingId;
      }

      id = R.id.layoutSearchLocation;
      missingId = "layoutSearchLocation";
      RelativeLayout layoutSearchLocation = rootView.findViewById(id);
      if (layoutSearchLocation == null) {
        break missingId;
      }

      id = R.id.serachimg;
      missingId = "serachimg";
      ImageView serachimg = rootView.findViewById(id);
      if (serachimg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the other IDs, this one is taken from com.callkisan.android.R. The location text is
      // found only if that constant matches the id in the inflated layout.
      id = com.callkisan.android.R.id.txtLocation;
      missingId = "txtLocation";
      MediumFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Passing a child view, or a tree from a different
      // layout, either fails a lookup or throws ClassCastException.
      return new ActivitySetLocationBinding((RelativeLayout) rootView, buttonSetLocation, imageView,
          layoutSearchCategories, layoutSearchLocation, serachimg, toolbar, txtLocation);
    }
    // For example, a missing serachimg yields a message ending in serachimg, and the toolbar and
    // txtLocation are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
