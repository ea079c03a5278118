/*
 * Gives typed access to the five child views of the fragment_business_type_filter_bottom_sheet
 * layout, whose root is a LinearLayout. Both inflate methods inflate the layout detached and end
 * in bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * not found, so only a complete set reaches the private constructor.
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

public final class FragmentBusinessTypeFilterBottomSheetBinding implements ViewBinding {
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

  private FragmentBusinessTypeFilterBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBusinessTypeFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessTypeFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, then added to parent only when
    // asked. A null parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_business_type_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessTypeFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each null lookup breaks out to the throw below. Lookups run in field order, so if both
    // txtApply and txtClear are absent the message names txtApply.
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
      // Typed as plain TextView and resolved from com.callkisan.android.R, unlike the other ids in
      // this binding.
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type throws a
      // ClassCastException after all lookups have passed.
      return new FragmentBusinessTypeFilterBottomSheetBinding((LinearLayout) rootView, layoutViews,
          recyclerView, txtApply, txtClear, txtNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
