/*
 * Wraps the listitems layout, which exposes no child views: inflate expands
 * R.layout.listitems_layout, and bind only checks for null and casts the root to LinearLayout.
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

public final class ListitemsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemsLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters; attaching happens only through the flag
    // below.
    View root = inflater.inflate(R.layout.listitems_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this explicit check is what makes a
    // null argument fail, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListitemsLayoutBinding((LinearLayout) rootView);
  }
}
