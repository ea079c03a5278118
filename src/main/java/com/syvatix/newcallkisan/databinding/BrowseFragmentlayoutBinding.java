/*
 * Wraps the browse_fragmentlayout hierarchy, a screen with a toolbar, a back image, a title, two
 * category lists, a progress bar and an empty-list text, in typed references. Both inflate
 * overloads finish in bind, which finds all nine views by ID in a fixed order and fails with the
 * name of the first missing one. A returned binding never holds a null view, and its references do
 * not change.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class BrowseFragmentlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLTotal;

  @NonNull
  public final RecyclerView RecyclerAllCategories;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final MediumFont noCategorieslist;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * One of two RecyclerViews held here, alongside RecyclerAllCategories. Each is looked up under
   * its own ID, Recycler_all_categories and recent_recycler, so the two cannot be swapped by bind.
   */
  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldFont txtTitle;

  /**
   * Stores the nine views without checks. bind is its only caller and has already verified each
   * one.
   */
  private BrowseFragmentlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLTotal,
      @NonNull RecyclerView RecyclerAllCategories, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout layoutMain, @NonNull MediumFont noCategorieslist,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recentRecycler,
      @NonNull Toolbar toolbar, @NonNull BoldFont txtTitle) {
    this.rootView = rootView;
    this.LLTotal = LLTotal;
    this.RecyclerAllCategories = RecyclerAllCategories;
    this.imageViewBack = imageViewBack;
    this.layoutMain = layoutMain;
    this.noCategorieslist = noCategorieslist;
    this.progressBar = progressBar;
    this.recentRecycler = recentRecycler;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseFragmentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseFragmentlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the new root rather than parent.
    // Attaching follows by hand, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.browse_fragmentlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseFragmentlayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is missing.
    String missingName;
    // missingName is set before each lookup so the break reports the failing view. For example, if
    // LL_Total is present but Recycler_all_categories is absent, the message ends in
    // "RecyclerAllCategories" and the seven later lookups are skipped.
    missingId: {
      missingName = "LLTotal";
      LinearLayout LLTotal = rootView.findViewById(R.id.LL_Total);
      if (LLTotal == null) {
        break missingId;
      }

      missingName = "RecyclerAllCategories";
      RecyclerView RecyclerAllCategories = rootView.findViewById(R.id.Recycler_all_categories);
      if (RecyclerAllCategories == null) {
        break missingId;
      }

      missingName = "imageViewBack";
      // imageViewBack's ID comes from com.callkisan.android.R while the others use this package's
      // R. It must still match a view under rootView.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingName = "layoutMain";
      LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      missingName = "noCategorieslist";
      MediumFont noCategorieslist = rootView.findViewById(R.id.noCategorieslist);
      if (noCategorieslist == null) {
        break missingId;
      }

      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingName = "recentRecycler";
      RecyclerView recentRecycler = rootView.findViewById(R.id.recent_recycler);
      if (recentRecycler == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "txtTitle";
      BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. rootView must also be a LinearLayout, or this
      // cast throws ClassCastException.
      return new BrowseFragmentlayoutBinding((LinearLayout) rootView, LLTotal,
          RecyclerAllCategories, imageViewBack, layoutMain, noCategorieslist, progressBar,
          recentRecycler, toolbar, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
