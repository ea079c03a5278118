/*
 * Binds the fragment_other_user_posts layout, whose root is a NestedScrollView, to eleven typed
 * view fields. inflate creates the hierarchy and hands its root to bind. bind resolves each child
 * in turn and throws a NullPointerException naming the first one that is missing, so a returned
 * instance never has a null field. The binding only stores references; showing, hiding or filling
 * any of these views is up to the caller.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentOtherUserPostsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind fills it by casting the view it receives to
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
   * This field and postRecyclerviewLinear are separate RecyclerViews bound to different ids,
   * post_recyclerview and post_recyclerview_linear, so each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView postRecyclerviewLinear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSelectCategory;

  /**
   * The constructor is reachable only from bind, after each argument has passed its null check,
   * and it only stores the references.
   */
  private FragmentOtherUserPostsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutViews,
      @NonNull RecyclerView postRecyclerview, @NonNull RecyclerView postRecyclerviewLinear,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull SwipeRefreshLayout swipeToRefreshLayout, @NonNull TextView txtNoData,
      @NonNull TextView txtSelectCategory) {
    this.rootView = rootView;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutPost = layoutPost;
    this.layoutViews = layoutViews;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerviewLinear = postRecyclerviewLinear;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.txtNoData = txtNoData;
    this.txtSelectCategory = txtSelectCategory;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherUserPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherUserPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's root. bind needs that
    // root, not the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_other_user_posts, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherUserPostsBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the constructor
    // call runs only if every break was skipped.
    missingId: {
      id = "imageViewGrid";
      ImageView imageViewGrid = rootView.findViewById(com.callkisan.android.R.id.imageViewGrid);
      if (imageViewGrid == null) {
        break missingId;
      }

      id = "imageViewList";
      ImageView imageViewList = rootView.findViewById(com.callkisan.android.R.id.imageViewList);
      if (imageViewList == null) {
        break missingId;
      }

      id = "layoutPost";
      RelativeLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      id = "layoutViews";
      LinearLayout layoutViews = rootView.findViewById(R.id.layoutViews);
      if (layoutViews == null) {
        break missingId;
      }

      id = "postRecyclerview";
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      id = "postRecyclerviewLinear";
      RecyclerView postRecyclerviewLinear = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);
      if (postRecyclerviewLinear == null) {
        break missingId;
      }

      id = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      id = "swipeToRefreshLayout";
      // The resource id is swipe_to_refresh_layout, but the name recorded for the error message is
      // the field spelling swipeToRefreshLayout.
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      id = "txtSelectCategory";
      TextView txtSelectCategory = rootView.findViewById(R.id.txtSelectCategory);
      if (txtSelectCategory == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // given view is not a NestedScrollView.
      return new FragmentOtherUserPostsBinding((NestedScrollView) rootView, imageViewGrid,
          imageViewList, layoutPost, layoutViews, postRecyclerview, postRecyclerviewLinear,
          progressBar, progressBarSkip, swipeToRefreshLayout, txtNoData, txtSelectCategory);
    }
    // Example: if progressBarSkip is absent, the first seven lookups pass and the exception
    // message ends with "progressBarSkip". swipeToRefreshLayout, txtNoData and txtSelectCategory
    // are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
