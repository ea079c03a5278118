/*
 * Binds the other-business-profile layout, rooted at a CoordinatorLayout, to twelve typed view
 * fields plus the root. Callers either inflate, which inflates the layout and passes its root to
 * bind, or call bind on a root they already have. bind looks each view up by id in field order
 * inside a labeled block; the first null exits the block and throws a NullPointerException naming
 * that field. A binding is therefore only built with every view present.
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
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivityBusinessOtherProfileBinding implements ViewBinding {
  /**
   * Set from the view given to bind and reached only through getRoot.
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
  public final MediumFont txtAddress;

  @NonNull
  public final MediumFont txtDescription;

  @NonNull
  public final BoldFont txtNameNav;

  @NonNull
  public final BoldFont txtTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ActivityBusinessOtherProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull Button editprofile,
      @NonNull ImageView imageview, @NonNull LinearLayout lineartoolbar,
      @NonNull TabLayout slidingTabs, @NonNull Toolbar toolbar, @NonNull MediumFont txtAddress,
      @NonNull MediumFont txtDescription, @NonNull BoldFont txtNameNav,
      @NonNull BoldFont txtTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.editprofile = editprofile;
    this.imageview = imageview;
    this.lineartoolbar = lineartoolbar;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtNameNav = txtNameNav;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root itself is returned; parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_business_other_profile, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessOtherProfileBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if that view is missing.
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the missing view and skips
    // later lookups. If back is absent, appBar passes, missingId is "back", and editprofile onward
    // is never checked.
    missingId: {
      missingId = "appBar";
      // Names are reported by field, not resource id: a missing app_bar appears as "appBar".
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

      missingId = "txtAddress";
      MediumFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      missingId = "txtDescription";
      MediumFont txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      BoldFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtTitle";
      BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityBusinessOtherProfileBinding((CoordinatorLayout) rootView, appBar, back,
          editprofile, imageview, lineartoolbar, slidingTabs, toolbar, txtAddress, txtDescription,
          txtNameNav, txtTitle, viewpager);
    }
    // Runs only after a break, e.g. "Missing required view with ID: viewpager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
