/*
 * Binds the custom_tabs layout, whose root view is itself a RegularFont text view with no
 * surrounding container. bind looks up the tab view by ID under that root and keeps both
 * references, and getRoot returns the text view directly.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class CustomTabsBinding implements ViewBinding {
  @NonNull
  private final RegularFont rootView;

  @NonNull
  public final RegularFont tab;

  private CustomTabsBinding(@NonNull RegularFont rootView, @NonNull RegularFont tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RegularFont getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and without layout parameters generated from
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tabs, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabsBinding bind(@NonNull View rootView) {
    // findViewById checks the view itself before any children, so when the root carries R.id.tab,
    // tab and rootView are the same object.
    RegularFont tab = rootView.findViewById(R.id.tab);
    if (tab == null) {
      // With just one required view, this file throws directly instead of using a labelled block.
      throw new NullPointerException("Missing required view with ID: ".concat("tab"));
    }

    // The cast fails with ClassCastException unless the inflated root is a RegularFont.
    return new CustomTabsBinding((RegularFont) rootView, tab);
  }
}
