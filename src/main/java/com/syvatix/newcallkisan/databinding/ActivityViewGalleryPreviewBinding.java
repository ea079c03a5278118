/*
 * Wraps the activity_view_gallery_preview layout, whose root is a FrameLayout, in an object with
 * one final field per required child view. The two inflate overloads inflate the layout and pass
 * the root to bind. bind looks up eleven children by id, fails fast on the first missing one, and
 * otherwise hands all of them to the private constructor. Compared with the gallery binding this
 * tree has no ad container field, so a layout missing that view still binds here.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class ActivityViewGalleryPreviewBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to FrameLayout; getRoot is the only way out.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Only bind calls this, after confirming that none of the eleven children is null.
   */
  private ActivityViewGalleryPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LLLayout, @NonNull LinearLayout gridinactive,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewGrid,
      @NonNull ImageView imageViewList, @NonNull LinearLayout listInactive,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView subRecyclerList, @NonNull BoldFont txtGrid, @NonNull BoldFont txtList) {
    this.rootView = rootView;
    this.LLLayout = LLLayout;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here, so the returned view is the layout root
    // that bind expects and not the parent.
    View root = inflater.inflate(R.layout.activity_view_gallery_preview, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewGalleryPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingView;
    // Breaking from this block skips the constructor call and lands on the throw, carrying the
    // field name of the failed lookup.
    missingId: {
      LinearLayout LLLayout = rootView.findViewById(R.id.LL_layout);
      if (LLLayout == null) {
        missingView = "LLLayout";
        break missingId;
      }

      // Taken from com.callkisan.android.R, as are imageViewBack, imageViewGrid, imageViewList,
      // list_inactive and sub_recyclerList below; the rest use this package's R.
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

      // Lookup order fixes which name is reported: if both progressBar and txtList are absent, the
      // message names progressBar.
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

      // Casting to FrameLayout throws ClassCastException when the layout root has any other type.
      return new ActivityViewGalleryPreviewBinding((FrameLayout) rootView, LLLayout, gridinactive,
          imageViewBack, imageViewGrid, imageViewList, listInactive, progressBar, recyclerView,
          subRecyclerList, txtGrid, txtList);
    }
    // The message joins the fixed prefix with the field name, for example "Missing required view
    // with ID: subRecyclerList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
