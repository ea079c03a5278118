/*
 * Binds the activity_frame_layout layout, whose only tracked child is a FrameLayout under a
 * LinearLayout root. inflate creates the tree and passes it to bind, which resolves that one id
 * and either returns the binding or throws a NullPointerException naming fragmentSubCategory.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSubCategory;

  private ActivityFrameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSubCategory) {
    this.rootView = rootView;
    this.fragmentSubCategory = fragmentSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    missingId: {
      // The resource is fragment_sub_category, but the message uses the field name, so a missing
      // view yields Missing required view with ID: fragmentSubCategory.
      id = R.id.fragment_sub_category;
      missingName = "fragmentSubCategory";
      FrameLayout fragmentSubCategory = rootView.findViewById(id);
      if (fragmentSubCategory == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityFrameLayoutBinding((LinearLayout) rootView, fragmentSubCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
