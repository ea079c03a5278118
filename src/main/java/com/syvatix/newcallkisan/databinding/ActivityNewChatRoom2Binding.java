/*
 * Wraps the activity_new_chat_room2 layout, which has no bound child views, so the binding only
 * holds and exposes its ConstraintLayout root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityNewChatRoom2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityNewChatRoom2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_chat_room2, parent, false);
    // Setting this flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatRoom2Binding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only place a null root is rejected.
    // Without it, the cast below would let null through and the binding's root would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new ActivityNewChatRoom2Binding((ConstraintLayout) rootView);
  }
}
