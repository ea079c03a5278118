/*
 * Binds the fragment_radius_filter_bottom_sheet layout: a LinearLayout root with minimum and
 * maximum EditTexts, a RangeSlider, a Button txtApply, a BoldFont txtClear, and six TextViews.
 * Four of those TextViews are named for kilometre values, one for the maximum radius and one for a
 * tooltip. Both inflate overloads inflate the layout and call bind. bind finds every view by id
 * and passes them to the private constructor, so a binding is either complete or never created.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class FragmentRadiusFilterBottomSheetBinding implements ViewBinding {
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

  /**
   * Here txtApply is a Button, while the price filter binding types its txtApply as BoldFont; code
   * shared between the two sheets cannot assume one type for this field.
   */
  @NonNull
  public final Button txtApply;

  @NonNull
  public final BoldFont txtClear;

  @NonNull
  public final TextView txtKms100;

  @NonNull
  public final TextView txtKms30;

  @NonNull
  public final TextView txtKms50;

  @NonNull
  public final TextView txtKms75;

  @NonNull
  public final TextView txtMaxRadius;

  @NonNull
  public final TextView txtToolTip;

  private FragmentRadiusFilterBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextMaximum, @NonNull EditText editTextMinimum,
      @NonNull LinearLayout layoutViews, @NonNull RangeSlider slider, @NonNull Button txtApply,
      @NonNull BoldFont txtClear, @NonNull TextView txtKms100, @NonNull TextView txtKms30,
      @NonNull TextView txtKms50, @NonNull TextView txtKms75, @NonNull TextView txtMaxRadius,
      @NonNull TextView txtToolTip) {
    this.rootView = rootView;
    this.editTextMaximum = editTextMaximum;
    this.editTextMinimum = editTextMinimum;
    this.layoutViews = layoutViews;
    this.slider = slider;
    this.txtApply = txtApply;
    this.txtClear = txtClear;
    this.txtKms100 = txtKms100;
    this.txtKms30 = txtKms30;
    this.txtKms50 = txtKms50;
    this.txtKms75 = txtKms75;
    this.txtMaxRadius = txtMaxRadius;
    this.txtToolTip = txtToolTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadiusFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadiusFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; any attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_radius_filter_bottom_sheet, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadiusFilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      missingId = "editTextMaximum";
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
      RangeSlider slider = rootView.findViewById(R.id.slider);
      if (slider == null) {
        break missingId;
      }

      missingId = "txtApply";
      // If the view with the txtApply id is not a Button, the generic findViewById makes this
      // assignment throw ClassCastException.
      Button txtApply = rootView.findViewById(R.id.txtApply);
      if (txtApply == null) {
        break missingId;
      }

      missingId = "txtClear";
      BoldFont txtClear = rootView.findViewById(R.id.txtClear);
      if (txtClear == null) {
        break missingId;
      }

      missingId = "txtKms100";
      // The four kilometre ids come from com.callkisan.android.R, not from this package's R.
      // Lookup is by int value only, so the layout must contain views with those ids.
      TextView txtKms100 = rootView.findViewById(com.callkisan.android.R.id.txtKms100);
      if (txtKms100 == null) {
        break missingId;
      }

      // Lookups follow alphabetical field order, compared character by character, so txtKms100 is
      // checked before txtKms30 because '1' sorts before '3'. When both are missing, "txtKms100"
      // is reported.
      missingId = "txtKms30";
      TextView txtKms30 = rootView.findViewById(com.callkisan.android.R.id.txtKms30);
      if (txtKms30 == null) {
        break missingId;
      }

      missingId = "txtKms50";
      TextView txtKms50 = rootView.findViewById(com.callkisan.android.R.id.txtKms50);
      if (txtKms50 == null) {
        break missingId;
      }

      missingId = "txtKms75";
      TextView txtKms75 = rootView.findViewById(com.callkisan.android.R.id.txtKms75);
      if (txtKms75 == null) {
        break missingId;
      }

      missingId = "txtMaxRadius";
      TextView txtMaxRadius = rootView.findViewById(R.id.txtMaxRadius);
      if (txtMaxRadius == null) {
        break missingId;
      }

      missingId = "txtToolTip";
      TextView txtToolTip = rootView.findViewById(R.id.txtToolTip);
      if (txtToolTip == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all twelve views are found; a root of another
      // type throws ClassCastException here.
      return new FragmentRadiusFilterBottomSheetBinding((LinearLayout) rootView, editTextMaximum,
          editTextMinimum, layoutViews, slider, txtApply, txtClear, txtKms100, txtKms30, txtKms50,
          txtKms75, txtMaxRadius, txtToolTip);
    }
    // missingId holds the name set before the failed lookup; a missing tooltip gives "Missing
    // required view with ID: txtToolTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
