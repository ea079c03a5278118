/*
 * Binds the activity_boost_user_post layout, whose top view and single required child are both
 * FrameLayouts. inflate creates the tree without attaching it, optionally adds it to a parent, and
 * calls bind, which finds the child by id or throws.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityBoostUserPostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * findViewById also matches the view it is called on, so this would be the same object as
   * rootView if the top view itself carried this id.
   */
  @NonNull
  public final FrameLayout fragmentCategoryPosts;

  private ActivityBoostUserPostBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentCategoryPosts) {
    this.rootView = rootView;
    this.fragmentCategoryPosts = fragmentCategoryPosts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoostUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoostUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's top view rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_boost_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoostUserPostBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.fragment_category_posts;
      missingId = "fragmentCategoryPosts";
      FrameLayout fragmentCategoryPosts = rootView.findViewById(id);
      if (fragmentCategoryPosts == null) {
        break missingId;
      }

      // The cast requires the given top view to be a FrameLayout.
      return new ActivityBoostUserPostBinding((FrameLayout) rootView, fragmentCategoryPosts);
    }
    // Reached only when the lookup returned null, with the message naming fragmentCategoryPosts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
