/*
 * Binds the filter-row layout, holding its LinearLayout root, an inner LinearLayout and a
 * RegularFont title. inflate creates the tree and passes its root to bind, which looks up both
 * children by id and only then calls the constructor.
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
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class LayoutFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RegularFont txtTitle;

  private LayoutFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull RegularFont txtTitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done separately so bind gets the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // The name is stored before each lookup so the thrown message names the view whose lookup
    // returned null.
    missingId: {
      missingId = "mainLayout";
      // This id comes from com.callkisan.android.R, not com.syvatix.newcallkisan.R. The lookup
      // succeeds only if that value matches an id in the inflated tree.
      LinearLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "txtTitle";
      RegularFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown instead of the NullPointerException below.
      return new LayoutFilterAdapterBinding((LinearLayout) rootView, mainLayout, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
