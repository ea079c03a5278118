/*
 * Connects the activity_my_draws layout, with its LinearLayout root, to five child views: a
 * FrameLayout container, a toolbar row, a back image, an androidx Toolbar and a MediumFont title.
 * inflate builds the tree and hands the root to bind, which checks each id in order. The private
 * constructor receives the views only when all five are found.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivityMyDrawsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout that the layout provides as a container. The same id is bound in
   * ActivityNewBrowseResultsBinding, so code that places content by this id finds a container in
   * either layout.
   */
  @NonNull
  public final FrameLayout fragmentCategoryPosts;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  /**
   * Typed as the androidx Toolbar, so the layout must declare that class and not the framework
   * Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtNameNav;

  private ActivityMyDrawsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentCategoryPosts, @NonNull LinearLayout lineartoolbar,
      @NonNull ImageView mImageViewBack, @NonNull Toolbar toolbar, @NonNull MediumFont txtNameNav) {
    this.rootView = rootView;
    this.fragmentCategoryPosts = fragmentCategoryPosts;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.toolbar = toolbar;
    this.txtNameNav = txtNameNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDrawsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDrawsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation so that the returned root is the layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_my_draws, parent, false);
    // Setting this flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDrawsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set in missingId.
    int id;
    String missingId;
    missingId: {
      // Lookups run from fragmentCategoryPosts to txtNameNav and stop at the first miss. If both
      // lineartoolbar and toolbar are absent, only lineartoolbar is reported.
      missingId = "fragmentCategoryPosts";
      id = R.id.fragment_category_posts;
      FrameLayout fragmentCategoryPosts = rootView.findViewById(id);
      if (fragmentCategoryPosts == null) {
        break missingId;
      }

      missingId = "lineartoolbar";
      id = R.id.lineartoolbar;
      LinearLayout lineartoolbar = rootView.findViewById(id);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingId = "mImageViewBack";
      id = R.id.mImageViewBack;
      ImageView mImageViewBack = rootView.findViewById(id);
      if (mImageViewBack == null) {
        break missingId;
      }

      missingId = "toolbar";
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      id = R.id.txtNameNav;
      // The lookup result is cast to MediumFont on assignment, so a plain TextView under this id
      // throws ClassCastException.
      MediumFont txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      // Reached only after all five views were found. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityMyDrawsBinding((LinearLayout) rootView, fragmentCategoryPosts,
          lineartoolbar, mImageViewBack, toolbar, txtNameNav);
    }
    // Reached only through a break, with missingId holding the failed field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
