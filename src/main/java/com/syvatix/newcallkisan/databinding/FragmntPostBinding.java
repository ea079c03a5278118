/*
 * Binds the post screen's layout, R.layout.fragmnt_post with a LinearLayout root, to nine typed
 * view fields. inflate loads the layout and hands its root to bind. bind looks up each view by ID
 * and either passes all of them to the private constructor or throws, naming the first absent one,
 * so no instance ever has a null field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class FragmntPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecyclerAllCategories;

  @NonNull
  public final RelativeLayout layoutSearchLocation;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final MediumFont noCategorieslist;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView serachimg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtLocation;

  /**
   * Only bind calls this, after every lookup has succeeded; it copies the references and checks
   * nothing.
   */
  private FragmntPostBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerAllCategories, @NonNull RelativeLayout layoutSearchLocation,
      @NonNull ImageView marker, @NonNull NestedScrollView nestedview,
      @NonNull MediumFont noCategorieslist, @NonNull ProgressBar progressBar,
      @NonNull ImageView serachimg, @NonNull Toolbar toolbar, @NonNull MediumFont txtLocation) {
    this.rootView = rootView;
    this.RecyclerAllCategories = RecyclerAllCategories;
    this.layoutSearchLocation = layoutSearchLocation;
    this.marker = marker;
    this.nestedview = nestedview;
    this.noCategorieslist = noCategorieslist;
    this.progressBar = progressBar;
    this.serachimg = serachimg;
    this.toolbar = toolbar;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmntPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmntPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the layout root,
    // not the parent, for bind to search. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragmnt_post, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmntPostBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its field name.
    int id;
    String missingId;
    // Each failed check sets missingId and breaks to the throw. The success path returns inside
    // the block, so the throw runs only after a break.
    missingId: {
      // Example: a layout lacking R.id.Recycler_all_categories fails at this first check. The
      // message ends in "RecyclerAllCategories", the field name rather than the layout ID, and the
      // remaining eight lookups are skipped.
      id = R.id.Recycler_all_categories;
      // The view's type is inferred from the local, so a view with this ID but another class
      // throws ClassCastException here instead of reaching the null check.
      RecyclerView RecyclerAllCategories = rootView.findViewById(id);
      if (RecyclerAllCategories == null) {
        missingId = "RecyclerAllCategories";
        break missingId;
      }

      id = R.id.layoutSearchLocation;
      RelativeLayout layoutSearchLocation = rootView.findViewById(id);
      if (layoutSearchLocation == null) {
        missingId = "layoutSearchLocation";
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = rootView.findViewById(id);
      if (marker == null) {
        missingId = "marker";
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = rootView.findViewById(id);
      if (nestedview == null) {
        missingId = "nestedview";
        break missingId;
      }

      id = R.id.noCategorieslist;
      MediumFont noCategorieslist = rootView.findViewById(id);
      if (noCategorieslist == null) {
        missingId = "noCategorieslist";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.serachimg;
      ImageView serachimg = rootView.findViewById(id);
      if (serachimg == null) {
        missingId = "serachimg";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // This ID is read from com.callkisan.android.R rather than the imported R. The view is found
      // only if that constant matches an ID in the inflated tree.
      id = com.callkisan.android.R.id.txtLocation;
      MediumFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        missingId = "txtLocation";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all nine
      // lookups have passed.
      return new FragmntPostBinding((LinearLayout) rootView, RecyclerAllCategories,
          layoutSearchLocation, marker, nestedview, noCategorieslist, progressBar, serachimg,
          toolbar, txtLocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
