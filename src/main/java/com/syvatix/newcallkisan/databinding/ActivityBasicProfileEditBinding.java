/*
 * Binds the activity_basic_profile_edit layout, whose LinearLayout top view must contain a
 * FrameLayout with id fragment_change_phone_number. inflate creates the tree detached and passes
 * it to bind, which resolves that single view or throws.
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

public final class ActivityBasicProfileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view held. The binding places nothing inside this FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentChangePhoneNumber;

  private ActivityBasicProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentChangePhoneNumber) {
    this.rootView = rootView;
    this.fragmentChangePhoneNumber = fragmentChangePhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own top view; attaching with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_basic_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicProfileEditBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fragment_change_phone_number;
      missingId = "fragmentChangePhoneNumber";
      FrameLayout fragmentChangePhoneNumber = rootView.findViewById(id);
      if (fragmentChangePhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new ActivityBasicProfileEditBinding((LinearLayout) rootView,
          fragmentChangePhoneNumber);
    }
    // The only possible message here is "Missing required view with ID:
    // fragmentChangePhoneNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
