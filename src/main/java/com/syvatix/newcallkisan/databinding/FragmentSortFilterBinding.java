/*
 * Ties the fragment_sort_filter layout to five typed view fields under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind can also be called on an existing tree.
 * Either path yields a binding only when all five views are found, and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class FragmentSortFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldFont txtApply;

  @NonNull
  public final BoldFont txtClear;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so bind is the only caller, and it passes only views it has checked for null.
   */
  private FragmentSortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutViews, @NonNull RecyclerView recyclerView,
      @NonNull BoldFont txtApply, @NonNull BoldFont txtClear, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.layoutViews = layoutViews;
    this.recyclerView = recyclerView;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent. The
    // optional addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortFilterBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order. The first id that findViewById cannot find in rootView or its
    // descendants exits the block, with missingId still naming it.
    missingId: {
      missingId = "layoutViews";
      LinearLayout layoutViews = rootView.findViewById(R.id.layoutViews);
      if (layoutViews == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "txtApply";
      // txtApply and txtClear are cast to BoldFont on assignment. A different view class at these
      // ids fails with ClassCastException rather than the missing-view error.
      BoldFont txtApply = rootView.findViewById(R.id.txtApply);
      if (txtApply == null) {
        break missingId;
      }

      missingId = "txtClear";
      BoldFont txtClear = rootView.findViewById(R.id.txtClear);
      if (txtClear == null) {
        break missingId;
      }

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      return new FragmentSortFilterBinding((LinearLayout) rootView, layoutViews, recyclerView,
          txtApply, txtClear, txtNoData);
    }
    // Example: a tree with layoutViews and recyclerView but no txtApply gives "Missing required
    // view with ID: txtApply", and txtClear and txtNoData are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
