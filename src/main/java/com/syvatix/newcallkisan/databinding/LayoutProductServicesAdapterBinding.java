/*
 * Binds one item of the product-services list. inflate builds layout_product_services_adapter,
 * bind finds a RelativeLayout and a MediumFont view by id, and the binding stores both with the
 * LinearLayout root. If either lookup fails, bind stops with a NullPointerException naming that
 * field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutProductServicesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Has the same field name as in other bindings here but is typed RelativeLayout, so the view
   * with R.id.layoutClick in this layout must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final MediumFont txtBusinessCategory;

  private LayoutProductServicesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutClick, @NonNull MediumFont txtBusinessCategory) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.txtBusinessCategory = txtBusinessCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductServicesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductServicesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent without attaching, so bind gets the layout root. A true
    // flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_product_services_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductServicesAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    String missingId;
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout, and it is checked only after both
      // children are found.
      return new LayoutProductServicesAdapterBinding((LinearLayout) rootView, layoutClick,
          txtBusinessCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
