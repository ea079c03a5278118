/*
 * Gives typed, final references to the root and six views of the activity_account_other_profile
 * layout. The inflate methods end in bind, which finds each view by id in a fixed order and builds
 * an instance only when all six exist; otherwise it throws naming the first missing field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;

public final class ActivityAccountOtherProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private ActivityAccountOtherProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout layoutTotal,
      @NonNull ProgressBar progressBar, @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.layoutTotal = layoutTotal;
    this.progressBar = progressBar;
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
  public static ActivityAccountOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root layout params from parent but returns
    // the inflated view itself; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_other_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountOtherProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with that name.
    String missingId;
    // Any failed lookup breaks out of this block, skipping the return below and reaching the
    // throw; missingId reports the field name, for example appBar for R.id.app_bar.
    missingView: {
      missingId = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingView;
      }

      missingId = "layoutTotal";
      LinearLayout layoutTotal = rootView.findViewById(R.id.layoutTotal);
      if (layoutTotal == null) {
        break missingView;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingView;
      }

      missingId = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingView;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even after all
      // six views were found.
      return new ActivityAccountOtherProfileBinding((CoordinatorLayout) rootView, appBar, layoutTotal,
          progressBar, slidingTabs, toolbar, viewpager);
    }
    // Reached only through a break; if toolbar and viewpager are both absent, the message names
    // toolbar, since it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
