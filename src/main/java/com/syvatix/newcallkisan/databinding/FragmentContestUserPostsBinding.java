/*
 * Wraps the views of the fragment_contest_user_posts layout in a binding with the same five view
 * fields as the contest-recent binding: two progress bars, a recycler, a swipe-refresh container
 * and a no-data text. inflate creates the layout and bind resolves each field by ID. A missing
 * view stops binding with a NullPointerException that names it. getRoot hands back the
 * RelativeLayout at the top of the tree.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentContestUserPostsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView txtNoData;

  /**
   * Only bind calls this, and it passes arguments that are all non-null.
   */
  private FragmentContestUserPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull RecyclerView statusRecycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.statusRecycler = statusRecycler;
    this.swipe = swipe;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestUserPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestUserPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so LayoutParams match it; the view is added to the
    // parent afterwards, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contest_user_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestUserPostsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, and the first null one breaks out with its field name; for
    // example, if status_recycler is absent, the message ends in "statusRecycler" even though the
    // ID has an underscore.
    missingId: {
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

      // The field name statusRecycler is the camel-case form of the ID status_recycler.
      id = R.id.status_recycler;
      RecyclerView statusRecycler = rootView.findViewById(id);
      if (statusRecycler == null) {
        missingId = "statusRecycler";
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        missingId = "swipe";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingId = "txtNoData";
        break missingId;
      }

      // All five views were found by this point; a root that is not a RelativeLayout causes a
      // ClassCastException here.
      return new FragmentContestUserPostsBinding((RelativeLayout) rootView, progressBar,
          progressBarSkip, statusRecycler, swipe, txtNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
