/*
 * Gives typed access to the registration layout's outer LinearLayout and the FrameLayout under
 * R.id.fragment_registration. inflate builds R.layout.activity_new_registration without attaching
 * it, adds it to parent only when asked, and passes it to bind. bind throws NullPointerException
 * naming the view if it is absent.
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

public final class ActivityNewRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentRegistration;

  private ActivityNewRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentRegistration) {
    this.rootView = rootView;
    this.fragmentRegistration = fragmentRegistration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its name for the error message.
    String id;
    missingId: {
      id = "fragmentRegistration";
      // The error message uses the name fragmentRegistration, not the resource name
      // fragment_registration.
      FrameLayout fragmentRegistration = rootView.findViewById(R.id.fragment_registration);
      if (fragmentRegistration == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though the
      // lookup succeeded.
      return new ActivityNewRegistrationBinding((LinearLayout) rootView, fragmentRegistration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
