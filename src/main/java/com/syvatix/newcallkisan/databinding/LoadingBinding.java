/*
 * Wraps the loading layout. inflate creates the tree, and bind checks that the single progres
 * child exists before keeping it with the root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * A view binding for the layout {@code loading} which provides direct access
 * to each of the views within that layout.
 */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progres;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout progres) {
    this.rootView = rootView;
    this.progres = progres;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real attachment always happens in the addView call below. So attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // With only one view to find there is no labeled block: a missing progres fails at once, with
    // its name in the message.
    RelativeLayout progres = rootView.findViewById(R.id.progres);
    if (progres == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("progres"));
    }

    // The root handed to bind must be a RelativeLayout, or the cast throws ClassCastException.
    return new LoadingBinding((RelativeLayout) rootView, progres);
  }
}
