/*
 * Binds one row of the products list. inflate builds layout_products_list_adapter, bind finds a
 * LinearLayout and a MediumFont title by id, and the binding keeps them beside the LinearLayout
 * root for callers to fill in.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutProductsListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root. It is distinct from rootView unless the root itself carries
   * R.id.layoutClick, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final MediumFont txtTitle;

  private LayoutProductsListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClick, @NonNull MediumFont txtTitle) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductsListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_products_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsListAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "txtTitle";
      // If txtTitle is absent, the message ends in txtTitle. If layoutClick is absent, the title
      // is never looked up and the message ends in layoutClick.
      MediumFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutProductsListAdapterBinding((LinearLayout) rootView, layoutClick, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
