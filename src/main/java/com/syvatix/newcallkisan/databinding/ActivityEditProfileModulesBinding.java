/*
 * Wraps the edit-profile-modules layout, whose LinearLayout root holds one required FrameLayout;
 * inflate and bind follow the same flow as the other bindings, with a single lookup.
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

public final class ActivityEditProfileModulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framContainer;

  private ActivityEditProfileModulesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framContainer) {
    this.rootView = rootView;
    this.framContainer = framContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileModulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileModulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; addView then attaches it when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileModulesBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is not found.
    int id;
    missingId: {
      id = R.id.framContainer;
      FrameLayout framContainer = rootView.findViewById(id);
      // Absent container jumps to the throw below.
      if (framContainer == null) {
        break missingId;
      }

      return new ActivityEditProfileModulesBinding((LinearLayout) rootView, framContainer);
    }
    // With one lookup, the field name is written directly in the message instead of being tracked
    // in a variable.
    throw new NullPointerException("Missing required view with ID: ".concat("framContainer"));
  }
}
