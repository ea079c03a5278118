/*
 * Binds the fragment_postview layout, whose root is a LinearLayout, to twelve typed fields: grid
 * and list toggle images, two RecyclerViews, two progress bars, a SwipeRefreshLayout, containers
 * and text views. Both inflate overloads inflate the layout without attaching it and pass the
 * result to bind. bind looks up each view under the root and gives all of them to the private
 * constructor, so a built binding holds every view. getRoot returns the same root that bind
 * received.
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

public final class FragmentPostviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout layoutViews;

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
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNoData;

  private FragmentPostviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutViews,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView postRecyclerview,
      @NonNull RecyclerView postRecyclerviewLinear, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView txtCategory, @NonNull TextView txtNoData) {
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
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.txtCategory = txtCategory;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The optional attach happens on the
    // next lines, after inflation, so bind sees a fully inflated root in both cases.
    View root = inflater.inflate(R.layout.fragment_postview, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException; callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "imageViewGrid";
      // The ids for imageViewGrid and imageViewList come from com.callkisan.android.R, not from
      // the package R imported above. findViewById matches only the int value, so the inflated
      // layout must carry views with those ids.
      ImageView imageViewGrid = rootView.findViewById(com.callkisan.android.R.id.imageViewGrid);
      if (imageViewGrid == null) {
        break missingId;
      }

      missingId = "imageViewList";
      ImageView imageViewList = rootView.findViewById(com.callkisan.android.R.id.imageViewList);
      if (imageViewList == null) {
        break missingId;
      }

      missingId = "layoutPost";
      // layoutPost uses this package's R while its neighbours use the other R class; both are
      // resolved the same way, by integer id under rootView.
      RelativeLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      missingId = "layoutViews";
      LinearLayout layoutViews = rootView.findViewById(R.id.layoutViews);
      if (layoutViews == null) {
        break missingId;
      }

      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "postRecyclerview";
      // The resource names post_recyclerview and post_recyclerview_linear differ from the field
      // names. The thrown message uses the field name, so "postRecyclerview" is reported, not the
      // underscore id.
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      missingId = "postRecyclerviewLinear";
      RecyclerView postRecyclerviewLinear = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview_linear);
      if (postRecyclerviewLinear == null) {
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
      // The id is swipe_to_refresh_layout; a missing view is reported as "swipeToRefreshLayout".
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
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only when all twelve lookups succeed. A root of
      // another type throws ClassCastException here instead of the missing-view message.
      return new FragmentPostviewBinding((LinearLayout) rootView, imageViewGrid, imageViewList,
          layoutPost, layoutViews, mainLayout, postRecyclerview, postRecyclerviewLinear,
          progressBar, progressBarSkip, swipeToRefreshLayout, txtCategory, txtNoData);
    }
    // Only the first missing view is named. If both txtCategory and txtNoData are absent, the
    // message is "Missing required view with ID: txtCategory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
