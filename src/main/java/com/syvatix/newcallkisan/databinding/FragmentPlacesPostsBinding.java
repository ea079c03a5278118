/*
 * Holds direct, typed references to the views of the fragment_places_posts layout so that callers
 * look each view up only once. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called alone on a tree inflated elsewhere. It finds each required child by ID
 * in a fixed order and throws on the first one that is absent. A successful bind yields the
 * NestedScrollView root, returned by getRoot, and ten final public view fields that are all
 * non-null. The IDs are split between the com.callkisan.android.R class and this app's R class, so
 * both sets must point to views in the same layout.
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

public final class FragmentPlacesPostsBinding implements ViewBinding {
  /**
   * This is the view handed to bind. bind casts it to NestedScrollView, so a layout whose
   * outermost element is another type fails with ClassCastException.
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

  /**
   * Both RecyclerViews are bound at the same time, and nothing in this class chooses which of them
   * is used.
   */
  @NonNull
  public final RecyclerView postRecyclerviewLinear;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtSelectCategory;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentPlacesPostsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imageViewGrid, @NonNull ImageView imageViewList,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutViews,
      @NonNull RecyclerView postRecyclerview, @NonNull RecyclerView postRecyclerviewLinear,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull TextView txtNoData, @NonNull TextView txtSelectCategory) {
    this.rootView = rootView;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutPost = layoutPost;
    this.layoutViews = layoutViews;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerviewLinear = postRecyclerviewLinear;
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
  public static FragmentPlacesPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attachment is always false here and is
    // done by hand below. That way the returned binding's root is the inflated view rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_places_posts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesPostsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label has the same name as the String variable, which Java allows because labels have
    // their own namespace. Each failed lookup stores the field name and jumps past the return to
    // the throw.
    missingId: {
      // findViewById checks rootView itself and its descendants. This ID comes from
      // com.callkisan.android.R, while layoutPost, layoutViews, progressBar, progressBarSkip and
      // txtSelectCategory use this package's R.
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

      // The resource is named post_recyclerview, but the error message reports the field name,
      // postRecyclerview.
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

      // Reached only when all ten lookups found a view.
      return new FragmentPlacesPostsBinding((NestedScrollView) rootView, imageViewGrid,
          imageViewList, layoutPost, layoutViews, postRecyclerview, postRecyclerviewLinear,
          progressBar, progressBarSkip, txtNoData, txtSelectCategory);
    }
    // Only the first absent view is named. For example, if progressBarSkip and txtNoData were both
    // missing, the message would end with "progressBarSkip" because the lookups stop there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
