/*
 * Binds the fragment_places_status layout, finding its NestedScrollView root and nine required
 * child views once and keeping them as final fields. The inflate overloads build the tree and
 * delegate to bind, and bind can also be used alone on an existing tree. Lookups run in
 * declaration order and stop at the first absent view with a NullPointerException naming it. Only
 * one RecyclerView, postRecyclerview, is bound. The IDs are mixed between com.callkisan.android.R
 * and this app's R.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentPlacesStatusBinding implements ViewBinding {
  /**
   * Kept for getRoot. Because bind casts the root, this layout must have a NestedScrollView as its
   * outermost element.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSelectCategory;

  /**
   * Only bind calls this constructor, and only after confirming that all nine views are non-null.
   */
  private FragmentPlacesStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutViews,
      @NonNull RecyclerView postRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull TextView txtNoData,
      @NonNull TextView txtSelectCategory) {
    this.rootView = rootView;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutPost = layoutPost;
    this.layoutViews = layoutViews;
    this.postRecyclerview = postRecyclerview;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.txtNoData = txtNoData;
    this.txtSelectCategory = txtSelectCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that the inflated root, not the parent, becomes
    // the binding's root.
    View root = inflater.inflate(R.layout.fragment_places_status, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesStatusBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup is guarded. A miss stores the field name and breaks out of this block to the
    // throw below, so the later lookups are skipped.
    missingId: {
      // The search covers rootView and its descendants, using the com.callkisan.android.R ID
      // table. layoutPost, layoutViews, progressBar, progressBarSkip and txtSelectCategory use
      // this package's R instead.
      id = com.callkisan.android.R.id.imageViewGrid;
      ImageView imageViewGrid = rootView.findViewById(id);
      if (imageViewGrid == null) {
        missingId = "imageViewGrid";
        break missingId;
      }

      id = com.callkisan.android.R.id.imageViewList;
      ImageView imageViewList = rootView.findViewById(id);
      if (imageViewList == null) {
        missingId = "imageViewList";
        break missingId;
      }

      id = R.id.layoutPost;
      RelativeLayout layoutPost = rootView.findViewById(id);
      if (layoutPost == null) {
        missingId = "layoutPost";
        break missingId;
      }

      id = R.id.layoutViews;
      LinearLayout layoutViews = rootView.findViewById(id);
      if (layoutViews == null) {
        missingId = "layoutViews";
        break missingId;
      }

      // The error text says postRecyclerview even though the resource ID is post_recyclerview.
      id = com.callkisan.android.R.id.post_recyclerview;
      RecyclerView postRecyclerview = rootView.findViewById(id);
      if (postRecyclerview == null) {
        missingId = "postRecyclerview";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.progressBarSkip;
      ProgressBar progressBarSkip = rootView.findViewById(id);
      if (progressBarSkip == null) {
        missingId = "progressBarSkip";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingId = "txtNoData";
        break missingId;
      }

      id = R.id.txtSelectCategory;
      TextView txtSelectCategory = rootView.findViewById(id);
      if (txtSelectCategory == null) {
        missingId = "txtSelectCategory";
        break missingId;
      }

      // Reached only after all nine views were found. The cast requires rootView to be a
      // NestedScrollView.
      return new FragmentPlacesStatusBinding((NestedScrollView) rootView, imageViewGrid,
          imageViewList, layoutPost, layoutViews, postRecyclerview, progressBar, progressBarSkip,
          txtNoData, txtSelectCategory);
    }
    // The message names only the first missing view in lookup order. For example, if txtNoData is
    // the earliest absent view, it reads "Missing required view with ID: txtNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
