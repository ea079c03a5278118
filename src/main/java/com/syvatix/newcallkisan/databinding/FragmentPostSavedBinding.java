/*
 * Binds the fragment_post_saved layout, keeping its NestedScrollView root and eleven required
 * child views, including two RecyclerViews and a mainLayout container. The inflate overloads
 * create the tree and pass it to bind, or bind can be used directly on a tree that already exists.
 * bind resolves the IDs in a fixed order and throws a NullPointerException naming the first view
 * it cannot find. Most IDs come from com.callkisan.android.R, while layoutPost, layoutViews,
 * progressBar, progressBarSkip and txtCategory come from this app's R.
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

public final class FragmentPostSavedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means the layout's outermost element must be a
   * NestedScrollView.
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

  /**
   * Found through com.callkisan.android.R like the image views and lists, so that class must
   * define mainLayout for bind to compile and succeed.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView postRecyclerviewLinear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so only bind, which null-checks every view beforehand, can create instances.
   */
  private FragmentPostSavedBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutViews,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView postRecyclerview,
      @NonNull RecyclerView postRecyclerviewLinear, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull TextView txtCategory,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutPost = layoutPost;
    this.layoutViews = layoutViews;
    this.mainLayout = mainLayout;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerviewLinear = postRecyclerviewLinear;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.txtCategory = txtCategory;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params. Attaching is done separately below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_post_saved, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostSavedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup records the field name and breaks here, skipping the return and the
    // remaining lookups.
    missingId: {
      // Searches rootView and its descendants by an ID from com.callkisan.android.R.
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

      id = com.callkisan.android.R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        missingId = "mainLayout";
        break missingId;
      }

      id = com.callkisan.android.R.id.post_recyclerview;
      RecyclerView postRecyclerview = rootView.findViewById(id);
      if (postRecyclerview == null) {
        missingId = "postRecyclerview";
        break missingId;
      }

      id = com.callkisan.android.R.id.post_recyclerview_linear;
      RecyclerView postRecyclerviewLinear = rootView.findViewById(id);
      if (postRecyclerviewLinear == null) {
        missingId = "postRecyclerviewLinear";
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

      // This ID is taken from this package's R, unlike txtNoData next to it.
      id = R.id.txtCategory;
      TextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        missingId = "txtCategory";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingId = "txtNoData";
        break missingId;
      }

      // Reached only when all eleven views exist. The cast needs rootView to be a
      // NestedScrollView.
      return new FragmentPostSavedBinding((NestedScrollView) rootView, imageViewGrid, imageViewList,
          layoutPost, layoutViews, mainLayout, postRecyclerview, postRecyclerviewLinear,
          progressBar, progressBarSkip, txtCategory, txtNoData);
    }
    // The message reports the first missing field by lookup order. For example, a tree lacking
    // both mainLayout and txtCategory gives "Missing required view with ID: mainLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
