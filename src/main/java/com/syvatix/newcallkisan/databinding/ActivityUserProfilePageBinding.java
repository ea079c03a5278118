/*
 * Wraps the profile-page layout, whose root is a LinearLayout, and exposes its one required
 * FrameLayout child as a field. Callers go through inflate, which hands the new root to bind. bind
 * is the only caller of the private constructor, so an instance exists only once the child has
 * been found.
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

public final class ActivityUserProfilePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentUserProfile;

  private ActivityUserProfilePageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentUserProfile) {
    this.rootView = rootView;
    this.fragmentUserProfile = fragmentUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because an attaching inflate returns the parent instead of the new
    // root, and bind needs the root; the parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.activity_user_profile_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfilePageBinding bind(@NonNull View rootView) {
    // The name of each required view is kept so that a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "fragmentUserProfile";
      FrameLayout fragmentUserProfile = rootView.findViewById(R.id.fragment_user_profile);
      if (fragmentUserProfile == null) {
        break missingId;
      }

      // The cast means a root of any class other than LinearLayout makes bind throw
      // ClassCastException, even when the child was found.
      return new ActivityUserProfilePageBinding((LinearLayout) rootView, fragmentUserProfile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
