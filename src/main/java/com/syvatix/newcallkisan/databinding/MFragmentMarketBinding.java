/*
 * Gives typed access to the views of the market fragment layout. inflate builds the tree without
 * attaching it, may add it to the parent, and always ends in bind. bind resolves thirteen child
 * views in a fixed order and builds the binding only when all are present. The root must be a
 * RelativeLayout. Callers reach it through getRoot and reach the children through final public
 * fields set once in the private constructor.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * A view binding for the layout {@code m_fragment_market} which provides direct access
 * to each of the views within that layout.
 */
public final class MFragmentMarketBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewGridHome;

  @NonNull
  public final RelativeLayout layoutBrowseHome;

  @NonNull
  public final RelativeLayout layoutPostHome;

  @NonNull
  public final RecyclerView linearPostRecyclerview;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView marketTxt;

  @NonNull
  public final RelativeLayout nestedScrollView;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final ProgressBar progressBarHome;

  @NonNull
  public final ProgressBar progressBarSkipHome;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayoutHome;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final ImageView view1;

  /**
   * Called only from bind, with views that were each checked for null; that check is what backs
   * the NonNull mark on every field.
   */
  private MFragmentMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewGridHome, @NonNull RelativeLayout layoutBrowseHome,
      @NonNull RelativeLayout layoutPostHome, @NonNull RecyclerView linearPostRecyclerview,
      @NonNull RelativeLayout mainLayout, @NonNull TextView marketTxt,
      @NonNull RelativeLayout nestedScrollView, @NonNull RecyclerView postRecyclerview,
      @NonNull ProgressBar progressBarHome, @NonNull ProgressBar progressBarSkipHome,
      @NonNull SwipeRefreshLayout swipeToRefreshLayoutHome, @NonNull TextView txtNoData,
      @NonNull ImageView view1) {
    this.rootView = rootView;
    this.imageViewGridHome = imageViewGridHome;
    this.layoutBrowseHome = layoutBrowseHome;
    this.layoutPostHome = layoutPostHome;
    this.linearPostRecyclerview = linearPostRecyclerview;
    this.mainLayout = mainLayout;
    this.marketTxt = marketTxt;
    this.nestedScrollView = nestedScrollView;
    this.postRecyclerview = postRecyclerview;
    this.progressBarHome = progressBarHome;
    this.progressBarSkipHome = progressBarSkipHome;
    this.swipeToRefreshLayoutHome = swipeToRefreshLayoutHome;
    this.txtNoData = txtNoData;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the returned View is always the layout
    // root. With attachToRoot true the inflater would return the parent instead, and the cast in
    // bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.m_fragment_market, parent, false);
    if (attachToParent) {
      // parent is marked Nullable but must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFragmentMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    // Lookups run in the order written and stop at the first null. If several views are absent,
    // only the earliest one is named.
    missingId: {
      missingId = "imageViewGridHome";
      // findViewById matches by integer id anywhere under rootView. This id comes from
      // com.callkisan.android.R while some others use this package's R, and each value must equal
      // the id set in the inflated layout for its lookup to succeed.
      ImageView imageViewGridHome = rootView.findViewById(com.callkisan.android.R.id.imageViewGridHome);
      if (imageViewGridHome == null) {
        break missingId;
      }

      missingId = "layoutBrowseHome";
      RelativeLayout layoutBrowseHome = rootView.findViewById(com.callkisan.android.R.id.layoutBrowseHome);
      if (layoutBrowseHome == null) {
        break missingId;
      }

      missingId = "layoutPostHome";
      RelativeLayout layoutPostHome = rootView.findViewById(R.id.layoutPostHome);
      if (layoutPostHome == null) {
        break missingId;
      }

      missingId = "linearPostRecyclerview";
      RecyclerView linearPostRecyclerview = rootView.findViewById(com.callkisan.android.R.id.linear_post_recyclerview);
      if (linearPostRecyclerview == null) {
        break missingId;
      }

      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "marketTxt";
      TextView marketTxt = rootView.findViewById(R.id.market_txt);
      if (marketTxt == null) {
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

      missingId = "progressBarHome";
      ProgressBar progressBarHome = rootView.findViewById(com.callkisan.android.R.id.progressBarHome);
      if (progressBarHome == null) {
        break missingId;
      }

      missingId = "progressBarSkipHome";
      ProgressBar progressBarSkipHome = rootView.findViewById(com.callkisan.android.R.id.progressBarSkipHome);
      if (progressBarSkipHome == null) {
        break missingId;
      }

      missingId = "swipeToRefreshLayoutHome";
      SwipeRefreshLayout swipeToRefreshLayoutHome = rootView.findViewById(com.callkisan.android.R.id.swipe_to_refresh_layout_home);
      if (swipeToRefreshLayoutHome == null) {
        break missingId;
      }

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "view1";
      ImageView view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new MFragmentMarketBinding((RelativeLayout) rootView, imageViewGridHome,
          layoutBrowseHome, layoutPostHome, linearPostRecyclerview, mainLayout, marketTxt,
          nestedScrollView, postRecyclerview, progressBarHome, progressBarSkipHome,
          swipeToRefreshLayoutHome, txtNoData, view1);
    }
    // Reachable only through a break. Example: a layout that holds the first eleven views but
    // lacks txtNoData yields "Missing required view with ID: txtNoData", and view1 is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
