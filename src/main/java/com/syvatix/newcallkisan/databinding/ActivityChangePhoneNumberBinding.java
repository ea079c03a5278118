/*
 * Binds the activity_change_phone_number layout, a LinearLayout root with one FrameLayout child,
 * so callers reach that container as fragmentChangePhoneNumber. Both inflate overloads end in
 * bind, which fails with a NullPointerException naming that field if the id
 * fragment_change_phone_number is absent from the tree.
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

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentChangePhoneNumber;

  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot() and to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "fragmentChangePhoneNumber";
      FrameLayout fragmentChangePhoneNumber = rootView.findViewById(R.id.fragment_change_phone_number);
      if (fragmentChangePhoneNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView,
          fragmentChangePhoneNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
