/*
 * Binds the fragment_m_home layout, whose root is a DrawerLayout, to a holder for the drawer and
 * side navigation views. The inflate methods inflate the layout and pass it to bind. bind finds
 * both children in order and throws a NullPointerException naming the first one missing.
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

public final class FragmentMHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView sideNav;

  private FragmentMHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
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
  public static FragmentMHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_m_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // A break skips the constructor and falls to the throw. If neither view exists, the message
    // names "drawer" because it is checked first.
    missingId: {
      missingId = "drawer";
      DrawerLayout drawer = rootView.findViewById(com.callkisan.android.R.id.drawer);
      if (drawer == null) {
        break missingId;
      }

      missingId = "sideNav";
      NavigationView sideNav = rootView.findViewById(com.callkisan.android.R.id.side_nav);
      if (sideNav == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a DrawerLayout, or ClassCastException is
      // thrown.
      return new FragmentMHomeBinding((DrawerLayout) rootView, drawer, sideNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
