/*
 * Connects the activity_new_browse_results layout, whose root is a FrameLayout, to one nested
 * FrameLayout. inflate builds the tree and calls bind, which checks for that single child and
 * throws if it is absent.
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

public final class ActivityNewBrowseResultsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentCategoryPosts;

  private ActivityNewBrowseResultsBinding(@NonNull FrameLayout rootView,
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
  public static ActivityNewBrowseResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBrowseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_browse_results, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBrowseResultsBinding bind(@NonNull View rootView) {
    // With one required child, a direct check replaces the labeled block used by the other
    // bindings. The missing-view message is the same.
    FrameLayout fragmentCategoryPosts = rootView.findViewById(R.id.fragment_category_posts);
    if (fragmentCategoryPosts == null) {
      // Names the field, not the resource: the id is fragment_category_posts but the message says
      // fragmentCategoryPosts.
      throw new NullPointerException("Missing required view with ID: ".concat("fragmentCategoryPosts"));
    }

    // Both the root and the child are FrameLayouts, but the cast applies to the root, which must
    // itself be a FrameLayout.
    return new ActivityNewBrowseResultsBinding((FrameLayout) rootView, fragmentCategoryPosts);
  }
}
