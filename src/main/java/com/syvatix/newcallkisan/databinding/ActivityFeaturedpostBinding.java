/*
 * Binds the activity_featuredpost layout and exposes its root LinearLayout and eight child views
 * as final fields. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing view tree to bind, and both routes end in bind. bind resolves every id and only
 * then constructs the object. If any id is absent it throws a NullPointerException naming the
 * field rather than returning a partial binding.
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

public final class ActivityFeaturedpostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout Done;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btmlayout;

  @NonNull
  public final LinearLayout buyfeaturedpost;

  @NonNull
  public final LinearLayout lineardonelayout;

  @NonNull
  public final LinearLayout linearview;

  @NonNull
  public final LinearLayout postdetails;

  @NonNull
  public final LinearLayout skip;

  private ActivityFeaturedpostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Done,
      @NonNull ImageView back, @NonNull LinearLayout btmlayout,
      @NonNull LinearLayout buyfeaturedpost, @NonNull LinearLayout lineardonelayout,
      @NonNull LinearLayout linearview, @NonNull LinearLayout postdetails,
      @NonNull LinearLayout skip) {
    this.rootView = rootView;
    this.Done = Done;
    this.back = back;
    this.btmlayout = btmlayout;
    this.buyfeaturedpost = buyfeaturedpost;
    this.lineardonelayout = lineardonelayout;
    this.linearview = linearview;
    this.postdetails = postdetails;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturedpostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_featuredpost, parent, false);
    // A true attachToParent with a null parent fails at addView, so this form needs a real parent
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedpostBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    // Each failed lookup breaks out of this block with missingName already set, so the remaining
    // lookups are skipped.
    missingId: {
      // If Done is missing, the message reads Missing required view with ID: Done. Here the field
      // name and the resource name happen to be the same.
      id = R.id.Done;
      missingName = "Done";
      LinearLayout Done = rootView.findViewById(id);
      if (Done == null) {
        break missingId;
      }

      id = R.id.back;
      missingName = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btmlayout;
      missingName = "btmlayout";
      LinearLayout btmlayout = rootView.findViewById(id);
      if (btmlayout == null) {
        break missingId;
      }

      id = R.id.buyfeaturedpost;
      missingName = "buyfeaturedpost";
      LinearLayout buyfeaturedpost = rootView.findViewById(id);
      if (buyfeaturedpost == null) {
        break missingId;
      }

      id = R.id.lineardonelayout;
      missingName = "lineardonelayout";
      LinearLayout lineardonelayout = rootView.findViewById(id);
      if (lineardonelayout == null) {
        break missingId;
      }

      id = R.id.linearview;
      missingName = "linearview";
      LinearLayout linearview = rootView.findViewById(id);
      if (linearview == null) {
        break missingId;
      }

      id = R.id.postdetails;
      missingName = "postdetails";
      LinearLayout postdetails = rootView.findViewById(id);
      if (postdetails == null) {
        break missingId;
      }

      id = R.id.skip;
      missingName = "skip";
      LinearLayout skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown, even though all eight lookups have succeeded.
      return new ActivityFeaturedpostBinding((LinearLayout) rootView, Done, back, btmlayout,
          buyfeaturedpost, lineardonelayout, linearview, postdetails, skip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
