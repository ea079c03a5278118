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
 * Represents a binding to an Android layout resource.
 *
 * Provides direct access to all views that were given an ID in the source layout resource
 * into fields with the same name.
 */
public final class LayoutStatusAdapterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * From `android.widget.LinearLayout layoutTotal #layoutTotal` in
   * res/layout/layout_status_adapter_test.xml
   */
  @NonNull
  public final LinearLayout layoutTotal;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtCategoryType #txtCategoryType` in
   * res/layout/layout_status_adapter_test.xml
   */
  @NonNull
  public final MediumFont txtCategoryType;

  private LayoutStatusAdapterTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTotal, @NonNull MediumFont txtCategoryType) {
    this.rootView = rootView;
    this.layoutTotal = layoutTotal;
    this.txtCategoryType = txtCategoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusAdapterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusAdapterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the main binding, false keeps the inflated root as the returned view; parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_status_adapter_test, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusAdapterTestBinding bind(@NonNull View rootView) {
    // Look up every required view; stop at the first one that is missing.
    int id;
    String idName;
    // A break lands on the throw, with idName naming the first of the two required views that was
    // not found.
    missingId: {
      id = R.id.layoutTotal;
      idName = "layoutTotal";
      LinearLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.txtCategoryType;
      idName = "txtCategoryType";
      MediumFont txtCategoryType = rootView.findViewById(id);
      if (txtCategoryType == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutStatusAdapterTestBinding((LinearLayout) rootView, layoutTotal,
          txtCategoryType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
