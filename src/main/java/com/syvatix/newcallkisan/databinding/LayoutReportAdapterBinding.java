/*
 * Binds the layout_report_adapter layout to a LinearLayout root holding a RadioButton and a
 * TextView. It uses the same inflate-then-bind path as the other bindings here, with only two
 * required lookups.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class LayoutReportAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView txtDate;

  private LayoutReportAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's type comes from the layout file, and bind below casts it to LinearLayout, so
    // changing the layout's root element means changing this class too.
    View root = inflater.inflate(R.layout.layout_report_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportAdapterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.radioButton;
      missingId = "radioButton";
      // Assigning to RadioButton casts the found view. A view with this ID but of another type
      // throws ClassCastException rather than reaching the null check.
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.txtDate;
      missingId = "txtDate";
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // Both lookups passed, so neither field is null even though findViewById can return null.
      return new LayoutReportAdapterBinding((LinearLayout) rootView, radioButton, txtDate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
