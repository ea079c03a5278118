/*
 * Wraps the inner-categories layout, whose root is a FrameLayout, and holds a typed reference to
 * the one nested FrameLayout it needs. Both inflate overloads end in bind, which looks the child
 * up by id and throws a NullPointerException if it is absent, so a binding always holds both
 * views.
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

public final class ActivityBrowseInnerCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentInnerCategory;

  private ActivityBrowseInnerCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentInnerCategory) {
    this.rootView = rootView;
    this.fragmentInnerCategory = fragmentInnerCategory;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseInnerCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseInnerCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browse_inner_categories, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseInnerCategoriesBinding bind(@NonNull View rootView) {
    FrameLayout fragmentInnerCategory = rootView.findViewById(R.id.fragment_inner_category);
    if (fragmentInnerCategory == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fragmentInnerCategory"));
    }

    // The cast throws ClassCastException when bind is given a root that is not a FrameLayout.
    return new ActivityBrowseInnerCategoriesBinding((FrameLayout) rootView, fragmentInnerCategory);
  }
}
