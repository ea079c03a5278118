/*
 * Binds the fragment_new_home layout to typed fields for its root DrawerLayout and its
 * NavigationView. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by ID and returns a binding only when every view is found.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;
import com.syvatix.newcallkisan.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView sideNav;

  private FragmentNewHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull NavigationView sideNav) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.sideNav = sideNav;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach=false lets the parent supply layout params while
    // attaching stays a separate step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // name holds the field being looked up; it is reported if that view is missing.
    String name;
    // The first lookup that returns null leaves this block, and the NPE names that field; the
    // block completes only when both views exist.
    missingId: {
      name = "drawer";
      DrawerLayout drawer = rootView.findViewById(com.callkisan.android.R.id.drawer);
      if (drawer == null) {
        break missingId;
      }

      name = "sideNav";
      NavigationView sideNav = rootView.findViewById(com.callkisan.android.R.id.side_nav);
      if (sideNav == null) {
        break missingId;
      }

      // rootView must itself be a DrawerLayout, or this cast throws ClassCastException.
      return new FragmentNewHomeBinding((DrawerLayout) rootView, drawer, sideNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
