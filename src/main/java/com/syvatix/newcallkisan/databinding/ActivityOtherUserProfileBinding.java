/*
 * Holds typed references to a layout's CoordinatorLayout root and its eight child views, among
 * them an AppBarLayout, a Toolbar, a TabLayout and a ViewPager. Both inflate overloads end in
 * bind, which must find every child before the private constructor stores them in final fields.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;

public final class ActivityOtherUserProfileBinding implements ViewBinding {
  /**
   * The root is private; bind casts the supplied view to CoordinatorLayout, so a root of any other
   * type fails at that cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button editprofile;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only at the end of bind, where each argument has already been checked against null.
   */
  private ActivityOtherUserProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull Button editprofile,
      @NonNull ImageView imageview, @NonNull LinearLayout lineartoolbar,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.editprofile = editprofile;
    this.imageview = imageview;
    this.lineartoolbar = lineartoolbar;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed unconditionally, so the returned view is the inflated root. Attaching is
    // done on the next lines, and they need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    missingId: {
      missingId = "appBar";
      // Layout ids and field names differ here: if missing, app_bar is reported as "appBar", and
      // sliding_tabs as "slidingTabs".
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "editprofile";
      Button editprofile = rootView.findViewById(R.id.editprofile);
      if (editprofile == null) {
        break missingId;
      }

      missingId = "imageview";
      ImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingId = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityOtherUserProfileBinding((CoordinatorLayout) rootView, appBar, back,
          editprofile, imageview, lineartoolbar, slidingTabs, toolbar, viewpager);
    }
    // For example, if only toolbar is absent, appBar through slidingTabs are found, missingId is
    // "toolbar", and viewpager is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
