/*
 * Binds five views of the activity_archives_list layout: a LinearLayout containing a TabLayout, a
 * ViewPager, two text views and an image view. inflate creates the tree unattached and hands its
 * top view to bind, which resolves each id in order and throws on the first missing one.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;

public final class ActivityArchivesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only the ViewPager and TabLayout references are held; nothing here sets an adapter or links
   * the tabs to the pager.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityArchivesListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TabLayout slidingTabs, @NonNull TextView txtNoData, @NonNull TextView txtTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.slidingTabs = slidingTabs;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own top view rather than parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_archives_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesListBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.imgBack;
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      missingId = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      // Resolved through the com.callkisan.android R class rather than this package's R.
      id = com.callkisan.android.R.id.txtNoData;
      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Constructed only when all five lookups succeed; the cast requires a LinearLayout top view.
      return new ActivityArchivesListBinding((LinearLayout) rootView, imgBack, slidingTabs,
          txtNoData, txtTitle, viewpager);
    }
    // missingId uses field names, so a missing R.id.sliding_tabs is reported as slidingTabs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
