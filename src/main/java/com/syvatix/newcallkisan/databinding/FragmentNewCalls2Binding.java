/*
 * Binds the fragment_new_calls_2 layout, whose root must be a LinearLayout with a view of id main
 * in its subtree. inflate inflates the layout and forwards the root to bind. bind looks up that
 * one view and either builds the binding or throws.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentNewCalls2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  private FragmentNewCalls2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCalls2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCalls2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_calls_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCalls2Binding bind(@NonNull View rootView) {
    // findViewById checks the root before its children, so if the root itself carries id main,
    // main and rootView are the same object.
    LinearLayout main = rootView.findViewById(R.id.main);
    if (main == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("main"));
    }

    // Throws ClassCastException if rootView is not a LinearLayout. This happens only after main
    // was found.
    return new FragmentNewCalls2Binding((LinearLayout) rootView, main);
  }
}
