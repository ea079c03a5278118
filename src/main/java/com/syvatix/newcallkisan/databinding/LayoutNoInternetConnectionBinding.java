/*
 * Wraps the layout_no_internet_connection layout. inflate builds the view tree, and bind finds the
 * inner RelativeLayout and the RegularFont retry view by id and keeps them in final fields.
 * getRoot returns the outer RelativeLayout. Both inflate overloads end in bind, which either
 * returns a complete binding or throws.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutNoInternetConnectionBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final RegularFont txtRetry;

  private LayoutNoInternetConnectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull RegularFont txtRetry) {
    this.rootView = rootView;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.txtRetry = txtRetry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the flag below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingId = "txtRetry";
      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      return new LayoutNoInternetConnectionBinding((RelativeLayout) rootView,
          layoutNoInternetConnection, txtRetry);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
