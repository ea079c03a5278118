/*
 * Wraps the layout_place_holder_browse layout, which keeps no child views by id, so the binding
 * holds only its LinearLayout root. inflate builds the tree, and bind wraps whatever view it is
 * given.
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

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutPlaceHolderBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPlaceHolderBrowseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaceHolderBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaceHolderBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_place_holder_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaceHolderBrowseBinding bind(@NonNull View rootView) {
    // With nothing to look up there is no labeled block. This check alone turns a null view into a
    // NullPointerException naming rootView; without it, the cast would pass null through to the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPlaceHolderBrowseBinding((LinearLayout) rootView);
  }
}
