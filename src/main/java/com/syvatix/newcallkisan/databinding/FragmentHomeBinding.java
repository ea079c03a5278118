/*
 * Binds the fragment_home layout, whose root is a DrawerLayout, to a drawer field and a Material
 * NavigationView field. inflate builds the layout and hands it to bind. bind looks up the two IDs
 * and throws a NullPointerException naming the first one it cannot find. getRoot returns the root
 * DrawerLayout.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView sideNav;

  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; the view is attached below only on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // findViewById also matches the view it is called on, so if the root carries this ID, drawer
      // and rootView are the same object.
      id = com.callkisan.android.R.id.drawer;
      DrawerLayout drawer = rootView.findViewById(id);
      if (drawer == null) {
        missingId = "drawer";
        break missingId;
      }

      // Comes from the ID side_nav; the error message uses the field name, sideNav.
      id = com.callkisan.android.R.id.side_nav;
      NavigationView sideNav = rootView.findViewById(id);
      if (sideNav == null) {
        missingId = "sideNav";
        break missingId;
      }

      // Both views were found; the cast fails with a ClassCastException if the root is not a
      // DrawerLayout.
      return new FragmentHomeBinding((DrawerLayout) rootView, drawer, sideNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
