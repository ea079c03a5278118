/*
 * Holds typed references to the three views of a business-category row: an image, a clickable
 * RelativeLayout and a MediumFont text view. The inflate overloads build the row from
 * R.layout.layout_business_categories_adapter and pass its root to bind. bind finds each view in
 * turn and throws on the first one missing, so a returned binding has every field set.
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

public final class LayoutBusinessCategoriesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final MediumFont txtBusinessCategory;

  private LayoutBusinessCategoriesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout layoutClick,
      @NonNull MediumFont txtBusinessCategory) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutClick = layoutClick;
    this.txtBusinessCategory = txtBusinessCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessCategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout params and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessCategoriesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below with addView rather than by the inflater, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_business_categories_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessCategoriesAdapterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Lookups run in field order, and the first null breaks out with its name left in missingId.
    missingId: {
      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "txtBusinessCategory";
      MediumFont txtBusinessCategory = rootView.findViewById(R.id.txtBusinessCategory);
      if (txtBusinessCategory == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown here.
      return new LayoutBusinessCategoriesAdapterBinding((LinearLayout) rootView, imageView,
          layoutClick, txtBusinessCategory);
    }
    // Only the first missing view is named; for example, a layout lacking both layoutClick and
    // txtBusinessCategory reports just "layoutClick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
