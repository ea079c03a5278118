/*
 * Binds the activity_homenavigation layout, giving a RelativeLayout root plus a
 * BottomNavigationView, an image view, a FrameLayout container and an inner RelativeLayout. Both
 * inflate overloads end in bind, which looks up the four ids in order. The binding is constructed
 * only when all four are found, so its public fields are never null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvatix.newcallkisan.R;

public final class ActivityHomenavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final AppCompatImageView fab;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout layoutMain;

  private ActivityHomenavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull AppCompatImageView fab,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout layoutMain) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.fab = fab;
    this.frameContainer = frameContainer;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomenavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and does not attach, so the second branch's
    // addView is never reached from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomenavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only for layout params. Attaching, if requested, happens
    // through addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_homenavigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomenavigationBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    // Any null lookup breaks to the throw below with id and missingName describing that view.
    missingId: {
      id = R.id.bottomNavView;
      missingName = "bottomNavView";
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.fab;
      missingName = "fab";
      AppCompatImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      // The message uses the field name, so a missing frame_container is reported as
      // frameContainer.
      id = R.id.frame_container;
      missingName = "frameContainer";
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      missingName = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ActivityHomenavigationBinding((RelativeLayout) rootView, bottomNavView, fab,
          frameContainer, layoutMain);
    }
    // Only the first missing id, in the order bottomNavView, fab, frameContainer, layoutMain, is
    // reported. For example, fab is named when both fab and layoutMain are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
