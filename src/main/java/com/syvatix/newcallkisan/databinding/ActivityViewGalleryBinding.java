/*
 * Gives typed access to the views of the activity_view_gallery layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated tree can call bind directly. bind looks up twelve child views by id. Only when all
 * twelve are found does it build the instance through the private constructor; otherwise it throws
 * a NullPointerException naming the first absent view. Every field is final and set once, so a
 * binding stays tied to the tree it was built from.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class ActivityViewGalleryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; bind casts the view it receives to
   * RelativeLayout to fill this.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LLLayout;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final LinearLayout gridinactive;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final LinearLayout listInactive;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView subRecyclerList;

  @NonNull
  public final BoldFont txtGrid;

  @NonNull
  public final BoldFont txtList;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private ActivityViewGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLLayout, @NonNull FrameLayout adContainerView,
      @NonNull LinearLayout gridinactive, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull LinearLayout listInactive, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView subRecyclerList,
      @NonNull BoldFont txtGrid, @NonNull BoldFont txtList) {
    this.rootView = rootView;
    this.LLLayout = LLLayout;
    this.adContainerView = adContainerView;
    this.gridinactive = gridinactive;
    this.imageViewBack = imageViewBack;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.listInactive = listInactive;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.subRecyclerList = subRecyclerList;
    this.txtGrid = txtGrid;
    this.txtList = txtList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to build LayoutParams for the root.
    // Attaching is done by hand below, so bind always receives the inflated root rather than the
    // parent, which is what inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.activity_view_gallery, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingView;
    // Each failed lookup records a name and breaks out of this labeled block to the throw;
    // reaching the return means all twelve lookups succeeded.
    missingId: {
      // findViewById searches rootView and its descendants. The name recorded is the field name,
      // not the resource name, so an absent LL_layout gives "Missing required view with ID:
      // LLLayout".
      LinearLayout LLLayout = rootView.findViewById(R.id.LL_layout);
      if (LLLayout == null) {
        missingView = "LLLayout";
        break missingId;
      }

      FrameLayout adContainerView = rootView.findViewById(R.id.adContainerView);
      if (adContainerView == null) {
        missingView = "adContainerView";
        break missingId;
      }

      // This id, like several below, is read from com.callkisan.android.R rather than this
      // package's R, so the lookup uses whatever value that class holds.
      LinearLayout gridinactive = rootView.findViewById(com.callkisan.android.R.id.gridinactive);
      if (gridinactive == null) {
        missingView = "gridinactive";
        break missingId;
      }

      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        missingView = "imageViewBack";
        break missingId;
      }

      ImageView imageViewGrid = rootView.findViewById(com.callkisan.android.R.id.imageViewGrid);
      if (imageViewGrid == null) {
        missingView = "imageViewGrid";
        break missingId;
      }

      ImageView imageViewList = rootView.findViewById(com.callkisan.android.R.id.imageViewList);
      if (imageViewList == null) {
        missingView = "imageViewList";
        break missingId;
      }

      LinearLayout listInactive = rootView.findViewById(com.callkisan.android.R.id.list_inactive);
      if (listInactive == null) {
        missingView = "listInactive";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingView = "progressBar";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingView = "recyclerView";
        break missingId;
      }

      RecyclerView subRecyclerList = rootView.findViewById(com.callkisan.android.R.id.sub_recyclerList);
      if (subRecyclerList == null) {
        missingView = "subRecyclerList";
        break missingId;
      }

      BoldFont txtGrid = rootView.findViewById(R.id.txtGrid);
      if (txtGrid == null) {
        missingView = "txtGrid";
        break missingId;
      }

      BoldFont txtList = rootView.findViewById(R.id.txtList);
      if (txtList == null) {
        missingView = "txtList";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after every
      // child lookup has succeeded.
      return new ActivityViewGalleryBinding((RelativeLayout) rootView, LLLayout, adContainerView,
          gridinactive, imageViewBack, imageViewGrid, imageViewList, listInactive, progressBar,
          recyclerView, subRecyclerList, txtGrid, txtList);
    }
    // Only reached through a break, so missingView is always assigned here; a tree lacking txtList
    // yields "Missing required view with ID: txtList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
