/*
 * Binds the fragment_price_filter_bottom_sheet layout: a LinearLayout root with minimum and
 * maximum EditTexts, a RangeSlider, a layoutViews container, and BoldFont apply and clear texts.
 * Each inflate overload inflates the layout and hands it to bind. bind resolves all six views and
 * builds the binding through the private constructor, or throws when any view is missing.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class FragmentPriceFilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextMaximum;

  @NonNull
  public final EditText editTextMinimum;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final BoldFont txtApply;

  @NonNull
  public final BoldFont txtClear;

  private FragmentPriceFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextMaximum, @NonNull EditText editTextMinimum,
      @NonNull LinearLayout layoutViews, @NonNull RangeSlider slider, @NonNull BoldFont txtApply,
      @NonNull BoldFont txtClear) {
    this.rootView = rootView;
    this.editTextMaximum = editTextMaximum;
    this.editTextMinimum = editTextMinimum;
    this.layoutViews = layoutViews;
    this.slider = slider;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only to derive layout params, and attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.fragment_price_filter_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "editTextMaximum";
      // Lookups run in alphabetical order of field name, so when several views are missing, the
      // one reported is the first in that order.
      EditText editTextMaximum = rootView.findViewById(R.id.editTextMaximum);
      if (editTextMaximum == null) {
        break missingId;
      }

      missingId = "editTextMinimum";
      EditText editTextMinimum = rootView.findViewById(R.id.editTextMinimum);
      if (editTextMinimum == null) {
        break missingId;
      }

      missingId = "layoutViews";
      LinearLayout layoutViews = rootView.findViewById(R.id.layoutViews);
      if (layoutViews == null) {
        break missingId;
      }

      missingId = "slider";
      // findViewById is generic, so if a view with the slider id exists but is not a RangeSlider,
      // this assignment throws ClassCastException rather than reaching the null check.
      RangeSlider slider = rootView.findViewById(R.id.slider);
      if (slider == null) {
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

      // The root is cast to LinearLayout only after all six views are found; a root of another
      // type fails here with ClassCastException.
      return new FragmentPriceFilterBottomSheetBinding((LinearLayout) rootView, editTextMaximum,
          editTextMinimum, layoutViews, slider, txtApply, txtClear);
    }
    // For example, a layout lacking only txtClear passes five checks and then throws "Missing
    // required view with ID: txtClear".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
