/*
 * Binds the fragment_other_user_status layout, rooted at a NestedScrollView, to five view fields:
 * a RecyclerView, two ProgressBars, a SwipeRefreshLayout and a TextView. inflate creates the
 * hierarchy and passes its root to bind. bind checks the children in order and throws a
 * NullPointerException naming the first absent one, so each field of a returned instance is
 * non-null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentOtherUserStatusBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. It is filled by bind's cast of the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView txtNoData;

  /**
   * Only bind calls this constructor, after every view has been found, so it stores the references
   * without checking them again.
   */
  private FragmentOtherUserStatusBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView postRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.postRecyclerview = postRecyclerview;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherUserStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherUserStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind must search.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_other_user_status, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherUserStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String id;
    // Any break jumps past the return to the throw, so no binding is built from a partial set of
    // views.
    missingId: {
      id = "postRecyclerview";
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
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
      SwipeRefreshLayout swipeToRefreshLayout = rootView.findViewById(R.id.swipe_to_refresh_layout);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a NestedScrollView, even if
      // all five children were found inside it.
      return new FragmentOtherUserStatusBinding((NestedScrollView) rootView, postRecyclerview,
          progressBar, progressBarSkip, swipeToRefreshLayout, txtNoData);
    }
    // Example: if post_recyclerview is missing, the very first lookup fails and the message ends
    // with "postRecyclerview". None of the other four ids is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
