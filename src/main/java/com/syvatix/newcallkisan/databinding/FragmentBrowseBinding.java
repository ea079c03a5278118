/*
 * Binds the fragment_browse layout, whose root is a DrawerLayout, and exposes a drawer and its
 * NavigationView. inflate hands the detached root to bind, which throws with the name of the first
 * view it cannot find.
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

public final class FragmentBrowseBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView sideNav;

  /**
   * Both rootView and drawer are DrawerLayouts; View.findViewById also matches the view it is
   * called on, so drawer may be the same object as rootView if the root carries that ID.
   */
  private FragmentBrowseBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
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
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if that view is absent.
    String missingId;
    // drawer is checked before sideNav, so if both are absent the exception names drawer.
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

      // A root that is not a DrawerLayout fails this cast after both lookups have succeeded.
      return new FragmentBrowseBinding((DrawerLayout) rootView, drawer, sideNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
