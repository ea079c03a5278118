/*
 * Gives typed access to sixteen views of the fragment_market layout, among them three
 * RecyclerViews, three ImageViews, two progress bars and a swipe-to-refresh container. Both
 * inflate overloads end in bind, which can also be called directly on a view inflated elsewhere.
 * bind checks the views one at a time in a fixed order, and the first absent one raises a
 * NullPointerException carrying its field name. Only a complete set reaches the private
 * constructor, so every public field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the narrower RelativeLayout type rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final RelativeLayout layoutBrowse;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RecyclerView linearPostRecyclerview;

  @NonNull
  public final RelativeLayout mainLayout1;

  @NonNull
  public final RelativeLayout nestedScrollView;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView postRecyclerviewLinear1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final ImageView view1;

  /**
   * Arguments arrive in the same order as the lookups in bind. Keeping the two orders aligned
   * matters because several parameters share a type, so a swap would still compile.
   */
  private FragmentMarketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewGrid,
      @NonNull ImageView imageViewList, @NonNull RelativeLayout layoutBrowse,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutViews,
      @NonNull RecyclerView linearPostRecyclerview, @NonNull RelativeLayout mainLayout1,
      @NonNull RelativeLayout nestedScrollView, @NonNull RecyclerView postRecyclerview,
      @NonNull RecyclerView postRecyclerviewLinear1, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView txtCategory, @NonNull TextView txtNoData, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutBrowse = layoutBrowse;
    this.layoutPost = layoutPost;
    this.layoutViews = layoutViews;
    this.linearPostRecyclerview = linearPostRecyclerview;
    this.mainLayout1 = mainLayout1;
    this.nestedScrollView = nestedScrollView;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerviewLinear1 = postRecyclerviewLinear1;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.txtCategory = txtCategory;
    this.txtNoData = txtNoData;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root itself rather than
    // the parent. Attaching, if requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // With sixteen checks in sequence, a layout lacking only view1 runs fifteen successful lookups
    // before the break at the last step, and the message ends with "view1".
    missingId: {
      missingId = "imageViewGrid";
      ImageView imageViewGrid = rootView.findViewById(com.callkisan.android.R.id.imageViewGrid);
      if (imageViewGrid == null) {
        break missingId;
      }

      missingId = "imageViewList";
      ImageView imageViewList = rootView.findViewById(com.callkisan.android.R.id.imageViewList);
      if (imageViewList == null) {
        break missingId;
      }

      missingId = "layoutBrowse";
      RelativeLayout layoutBrowse = rootView.findViewById(R.id.layoutBrowse);
      if (layoutBrowse == null) {
        break missingId;
      }

      missingId = "layoutPost";
      RelativeLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      missingId = "layoutViews";
      LinearLayout layoutViews = rootView.findViewById(R.id.layoutViews);
      if (layoutViews == null) {
        break missingId;
      }

      missingId = "linearPostRecyclerview";
      // linear_post_recyclerview and post_recyclerview_linear1 are separate ids bound to separate
      // fields, so both RecyclerViews must exist in the layout.
      RecyclerView linearPostRecyclerview = rootView.findViewById(com.callkisan.android.R.id.linear_post_recyclerview);
      if (linearPostRecyclerview == null) {
        break missingId;
      }

      missingId = "mainLayout1";
      RelativeLayout mainLayout1 = rootView.findViewById(R.id.mainLayout1);
      if (mainLayout1 == null) {
        break missingId;
      }

      missingId = "nestedScrollView";
      RelativeLayout nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingId = "postRecyclerview";
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      missingId = "postRecyclerviewLinear1";
      RecyclerView postRecyclerviewLinear1 = rootView.findViewById(R.id.post_recyclerview_linear1);
      if (postRecyclerviewLinear1 == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "swipeToRefreshLayout";
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      missingId = "txtCategory";
      TextView txtCategory = rootView.findViewById(R.id.txtCategory);
      if (txtCategory == null) {
        break missingId;
      }

      missingId = "txtNoData";
      // txtNoData is looked up with a com.callkisan.android R id, like the grid and list image
      // views and two of the recycler views. The other lookups use the imported R.
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "view1";
      ImageView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast requires the root passed to
      // bind to be a RelativeLayout, or ClassCastException is thrown here.
      return new FragmentMarketBinding((RelativeLayout) rootView, imageViewGrid, imageViewList,
          layoutBrowse, layoutPost, layoutViews, linearPostRecyclerview, mainLayout1,
          nestedScrollView, postRecyclerview, postRecyclerviewLinear1, progressBar, progressBarSkip,
          swipeToRefreshLayout, txtCategory, txtNoData, view1);
    }
    // Only a break gets here, so the message always names a single field, and bind never returns a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
