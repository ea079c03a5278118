/*
 * Binds the views of the activity_productprofile layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the tree from the layout resource and
 * passes it to bind, and bind can also take a tree inflated elsewhere. bind finds each required
 * view by id in field order and hands them to the private constructor, which only stores them. A
 * lookup that returns null ends binding with a NullPointerException naming the field, so a built
 * object never holds a null view.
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

public final class ActivityProductprofileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button followbtn;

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

  private ActivityProductprofileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull Button followbtn,
      @NonNull ImageView imageview, @NonNull LinearLayout lineartoolbar,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.followbtn = followbtn;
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
  public static ActivityProductprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params for the root without
    // attaching it, and attaching happens only on request. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_productprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductprofileBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw. Lookups stop at the
    // first null, so only one missing view is reported. If R.id.back is absent, for example,
    // missingName already holds "back" when the break runs, and the message reads "Missing
    // required view with ID: back".
    missingId: {
      missingName = "appBar";
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      missingName = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingName = "followbtn";
      Button followbtn = rootView.findViewById(R.id.followbtn);
      if (followbtn == null) {
        break missingId;
      }

      missingName = "imageview";
      ImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      missingName = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingName = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // This line runs only after all eight lookups succeed. The cast throws ClassCastException if
      // the view given to bind is not a CoordinatorLayout, even when every child was found.
      return new ActivityProductprofileBinding((CoordinatorLayout) rootView, appBar, back, followbtn,
          imageview, lineartoolbar, slidingTabs, toolbar, viewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
