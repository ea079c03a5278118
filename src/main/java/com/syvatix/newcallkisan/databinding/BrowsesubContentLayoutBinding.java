/*
 * Holds typed references to the views of the browsesub_content_layout layout, so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and callers may also pass an
 * already inflated tree to bind directly. bind looks up all sixteen child views in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Otherwise it hands them
 * to the private constructor, which stores them in final fields. The root is kept apart and
 * exposed only through getRoot.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class BrowsesubContentLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the inflated tree; every public field below is a descendant of it, or
   * the root itself if its ID matches.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once in the constructor, so a binding always points at the
   * views of the single tree it was built from.
   */
  @NonNull
  public final LinearLayout LLLayout;

  @NonNull
  public final LinearLayout gridinactive;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout listInactive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerCategories;

  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final RecyclerView subRecyclerList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldFont txtGrid;

  @NonNull
  public final BoldFont txtList;

  @NonNull
  public final BoldFont txtTitle;

  @NonNull
  public final MaterialCardView txtViewAllResults;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check.
   */
  private BrowsesubContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLLayout, @NonNull LinearLayout gridinactive,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewGrid,
      @NonNull ImageView imageViewList, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout listInactive, @NonNull ProgressBar progressBar,
      @NonNull ShimmerFrameLayout shimmerCategories, @NonNull RecyclerView subRecycler,
      @NonNull RecyclerView subRecyclerList, @NonNull Toolbar toolbar, @NonNull BoldFont txtGrid,
      @NonNull BoldFont txtList, @NonNull BoldFont txtTitle,
      @NonNull MaterialCardView txtViewAllResults) {
    this.rootView = rootView;
    this.LLLayout = LLLayout;
    this.gridinactive = gridinactive;
    this.imageViewBack = imageViewBack;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutMain = layoutMain;
    this.listInactive = listInactive;
    this.progressBar = progressBar;
    this.shimmerCategories = shimmerCategories;
    this.subRecycler = subRecycler;
    this.subRecyclerList = subRecyclerList;
    this.toolbar = toolbar;
    this.txtGrid = txtGrid;
    this.txtList = txtList;
    this.txtTitle = txtTitle;
    this.txtViewAllResults = txtViewAllResults;
  }

  /**
   * Returns the exact LinearLayout given to bind, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout attributes that need a parent's LayoutParams are not applied,
   * and the returned root is left detached.
   */
  @NonNull
  public static BrowsesubContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsesubContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build LayoutParams from
    // it. The view is then attached by hand below, so that root is the inflated view itself rather
    // than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.browsesub_content_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsesubContentLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null records a field name and breaks to the throw after the block;
    // only when all checks pass is the return reached. Example: if only txtGrid is absent, the
    // lookups through toolbar succeed, missingId becomes "txtGrid", and the message reads "Missing
    // required view with ID: txtGrid".
    missingId: {
      // The message names the field, not the XML ID, so a missing R.id.LL_layout is reported as
      // "LLLayout".
      LinearLayout LLLayout = rootView.findViewById(R.id.LL_layout);
      if (LLLayout == null) {
        missingId = "LLLayout";
        break missingId;
      }

      // This ID and several others resolve through com.callkisan.android.R rather than this
      // package's R. Either way, findViewById must find the view among rootView and its
      // descendants.
      LinearLayout gridinactive = rootView.findViewById(com.callkisan.android.R.id.gridinactive);
      if (gridinactive == null) {
        missingId = "gridinactive";
        break missingId;
      }

      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        missingId = "imageViewBack";
        break missingId;
      }

      ImageView imageViewGrid = rootView.findViewById(com.callkisan.android.R.id.imageViewGrid);
      if (imageViewGrid == null) {
        missingId = "imageViewGrid";
        break missingId;
      }

      ImageView imageViewList = rootView.findViewById(com.callkisan.android.R.id.imageViewList);
      if (imageViewList == null) {
        missingId = "imageViewList";
        break missingId;
      }

      LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        missingId = "layoutMain";
        break missingId;
      }

      LinearLayout listInactive = rootView.findViewById(com.callkisan.android.R.id.list_inactive);
      if (listInactive == null) {
        missingId = "listInactive";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      ShimmerFrameLayout shimmerCategories = rootView.findViewById(com.callkisan.android.R.id.shimmer_categories);
      if (shimmerCategories == null) {
        missingId = "shimmerCategories";
        break missingId;
      }

      RecyclerView subRecycler = rootView.findViewById(com.callkisan.android.R.id.sub_recycler);
      if (subRecycler == null) {
        missingId = "subRecycler";
        break missingId;
      }

      RecyclerView subRecyclerList = rootView.findViewById(com.callkisan.android.R.id.sub_recyclerList);
      if (subRecyclerList == null) {
        missingId = "subRecyclerList";
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      BoldFont txtGrid = rootView.findViewById(R.id.txtGrid);
      if (txtGrid == null) {
        missingId = "txtGrid";
        break missingId;
      }

      BoldFont txtList = rootView.findViewById(R.id.txtList);
      if (txtList == null) {
        missingId = "txtList";
        break missingId;
      }

      BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        missingId = "txtTitle";
        break missingId;
      }

      MaterialCardView txtViewAllResults = rootView.findViewById(com.callkisan.android.R.id.txtViewAllResults);
      if (txtViewAllResults == null) {
        missingId = "txtViewAllResults";
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new BrowsesubContentLayoutBinding((LinearLayout) rootView, LLLayout, gridinactive,
          imageViewBack, imageViewGrid, imageViewList, layoutMain, listInactive, progressBar,
          shimmerCategories, subRecycler, subRecyclerList, toolbar, txtGrid, txtList, txtTitle,
          txtViewAllResults);
    }
    // Reached only through a break, so missingId is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
