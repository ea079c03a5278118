/*
 * Binds the sort-by filter item layout: a LinearLayout root containing two ImageViews, a
 * RelativeLayout and a MediumFont text view. Either inflate overload creates the tree and forwards
 * its root to bind. bind checks each child by ID in turn and fails on the first missing one, so a
 * returned holder has all four fields non-null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class LayoutSortByFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final ImageView profileimgae;

  @NonNull
  public final MediumFont txtBusinessCategory;

  private LayoutSortByFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSelect, @NonNull RelativeLayout layoutClick,
      @NonNull ImageView profileimgae, @NonNull MediumFont txtBusinessCategory) {
    this.rootView = rootView;
    this.imageViewSelect = imageViewSelect;
    this.layoutClick = layoutClick;
    this.profileimgae = profileimgae;
    this.txtBusinessCategory = txtBusinessCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortByFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortByFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root. Inflating with true would return parent,
    // which bind would then wrongly try to cast to LinearLayout.
    View root = inflater.inflate(R.layout.layout_sort_by_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortByFilterAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is assigned just before each findViewById, so when a lookup returns null the break
    // leaves the labeled block with that ID ready for the message.
    missingId: {
      missingId = "imageViewSelect";
      ImageView imageViewSelect = rootView.findViewById(R.id.imageViewSelect);
      if (imageViewSelect == null) {
        break missingId;
      }

      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "profileimgae";
      ImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "txtBusinessCategory";
      MediumFont txtBusinessCategory = rootView.findViewById(R.id.txtBusinessCategory);
      if (txtBusinessCategory == null) {
        break missingId;
      }

      return new LayoutSortByFilterAdapterBinding((LinearLayout) rootView, imageViewSelect,
          layoutClick, profileimgae, txtBusinessCategory);
    }
    // Reached only through a break. The message joins the fixed prefix with the failing ID: a
    // layout without profileimgae gives "Missing required view with ID: profileimgae".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
