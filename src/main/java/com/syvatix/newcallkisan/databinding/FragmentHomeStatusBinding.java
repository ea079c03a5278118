/*
 * Holds typed references to the views of the fragment_home_status layout so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and hand the result to bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up eleven child views in a fixed order
 * and builds the holder only if all are found. The first missing view aborts with a
 * NullPointerException that names it.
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

public final class FragmentHomeStatusBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot, while the
   * child views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBrowse;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout nestedScrollView;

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
  public final TextView txtCounter;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final ImageView view1;

  private FragmentHomeStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBrowse, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout nestedScrollView, @NonNull RecyclerView postRecyclerview,
      @NonNull RecyclerView postRecyclerviewLinear, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView txtCounter, @NonNull TextView txtNoData, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.layoutBrowse = layoutBrowse;
    this.mainLayout = mainLayout;
    this.nestedScrollView = nestedScrollView;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerviewLinear = postRecyclerviewLinear;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.txtCounter = txtCounter;
    this.txtNoData = txtNoData;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_status, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStatusBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // The labeled block acts as an early exit: a failed lookup breaks out to the throw below with
    // missingId still naming that view, while success returns from inside the block. For example,
    // if both mainLayout and txtNoData are absent, the break happens at mainLayout and the message
    // ends with "mainLayout".
    missingId: {
      missingId = "layoutBrowse";
      RelativeLayout layoutBrowse = rootView.findViewById(R.id.layoutBrowse);
      if (layoutBrowse == null) {
        break missingId;
      }

      missingId = "mainLayout";
      // This id comes from the com.callkisan.android R class, not the imported R. findViewById
      // just matches the integer against the inflated tree.
      RelativeLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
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
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      missingId = "txtCounter";
      TextView txtCounter = rootView.findViewById(R.id.txtCounter);
      if (txtCounter == null) {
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

      // The cast assumes the layout root is a RelativeLayout. A root of any other type makes this
      // line throw ClassCastException after all lookups succeed.
      return new FragmentHomeStatusBinding((RelativeLayout) rootView, layoutBrowse, mainLayout,
          nestedScrollView, postRecyclerview, postRecyclerviewLinear, progressBar, progressBarSkip,
          swipeToRefreshLayout, txtCounter, txtNoData, view1);
    }
    // Reached only through a break, so missingId always holds the name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
