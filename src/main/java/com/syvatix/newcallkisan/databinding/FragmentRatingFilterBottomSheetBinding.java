/*
 * Binds the fragment_rating_filter_bottom_sheet layout: a LinearLayout root with a layoutViews
 * container, a RecyclerView, BoldFont apply and clear texts, and a no-data TextView. The inflate
 * overloads inflate the layout and call bind. bind resolves the five views and constructs the
 * binding, or throws naming the first view it could not find.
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

public final class FragmentRatingFilterBottomSheetBinding implements ViewBinding {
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

  private FragmentRatingFilterBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static FragmentRatingFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. The
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rating_filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "layoutViews";
      // Views are checked in alphabetical field order, so layoutViews is reported first whenever
      // it is missing, regardless of what else is absent.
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
      // txtNoData resolves through com.callkisan.android.R, unlike the other ids here, which use
      // this package's R. A match depends only on the int value.
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass; any other root type
      // throws ClassCastException.
      return new FragmentRatingFilterBottomSheetBinding((LinearLayout) rootView, layoutViews,
          recyclerView, txtApply, txtClear, txtNoData);
    }
    // A layout missing recyclerView but containing layoutViews fails with "Missing required view
    // with ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
