/*
 * Wraps the LinearLayout root of R.layout.fragment_transaction_type_filter and exposes a
 * container, a RecyclerView, two BoldFont actions and a no-data text as typed fields. inflate
 * inflates the layout without attaching it and then delegates to bind, which callers may also use
 * directly on an existing view. bind resolves the five children by id in a fixed order and stops
 * at the first missing one. It throws a NullPointerException naming that field, so a returned
 * binding always has every view set.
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

@SuppressWarnings("ALL")
public final class FragmentTransactionTypeFilterBinding implements ViewBinding {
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

  private FragmentTransactionTypeFilterBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates without a container, so the root gets no parent layout params and is returned
   * unattached.
   */
  @NonNull
  public static FragmentTransactionTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attachment is a separate addView call
   * afterward, which requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentTransactionTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionTypeFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A lookup that returns null jumps to the throw after this block, and missingId still holds
    // its field name. For example, if recyclerView is absent, layoutViews is found first, the
    // break fires, and the message ends in recyclerView; the later three are never searched.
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
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      // This line runs only when all five views were found, and the cast requires the layout root
      // to be a LinearLayout.
      return new FragmentTransactionTypeFilterBinding((LinearLayout) rootView, layoutViews,
          recyclerView, txtApply, txtClear, txtNoData);
    }
    // Reached only through a break, because the success path returns from inside the labeled
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
