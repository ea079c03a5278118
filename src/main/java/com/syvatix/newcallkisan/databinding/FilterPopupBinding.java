/*
 * Binds the filter_popup layout, a LinearLayout root holding one RecyclerView. bind returns the
 * binding only after that RecyclerView is found, and inflate creates the layout and passes it to
 * bind.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView filtersRv;

  private FilterPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView filtersRv) {
    this.rootView = rootView;
    this.filtersRv = filtersRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and its XML root layout parameters are not
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, which runs only when requested.
    View root = inflater.inflate(R.layout.filter_popup, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single required view, the block breaks at most once, leaving missingId as filtersRv.
    missingId: {
      id = R.id.filtersRv;
      missingId = "filtersRv";
      RecyclerView filtersRv = rootView.findViewById(id);
      if (filtersRv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FilterPopupBinding((LinearLayout) rootView, filtersRv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
