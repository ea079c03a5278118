/*
 * Wraps the fragment_status_view_saved layout, rooted at a RelativeLayout, with seven child views
 * held in final fields. The one-argument inflate forwards to the three-argument one. That overload
 * inflates without attaching, optionally adds the root to parent, and calls bind. bind resolves
 * the views in field order. It either returns a fully populated binding or throws, naming the
 * first view not found.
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
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentStatusViewSavedBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. Its RelativeLayout type matches the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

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

  /**
   * Private constructor. Every argument comes from a lookup in bind that has already passed its
   * null check.
   */
  private FragmentStatusViewSavedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull LinearLayout layoutViews, @NonNull RecyclerView postRecyclerview,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutViews = layoutViews;
    this.postRecyclerview = postRecyclerview;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusViewSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusViewSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than the parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.fragment_status_view_saved, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusViewSavedBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets a single throw serve all seven lookups. break jumps past the return,
    // with missingId set to the failed field.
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

      missingId = "layoutViews";
      LinearLayout layoutViews = rootView.findViewById(R.id.layoutViews);
      if (layoutViews == null) {
        break missingId;
      }

      missingId = "postRecyclerview";
      // The error names the field, not the resource. A tree lacking post_recyclerview yields the
      // message "Missing required view with ID: postRecyclerview".
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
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

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast fails if the root is not a
      // RelativeLayout.
      return new FragmentStatusViewSavedBinding((RelativeLayout) rootView, imageViewGrid,
          imageViewList, layoutViews, postRecyclerview, progressBar, progressBarSkip, txtNoData);
    }
    // Example: a tree with everything except progressBarSkip gets past progressBar, then breaks
    // here with "Missing required view with ID: progressBarSkip", and txtNoData is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
