/*
 * Holds the four text views of the cancel-service popup layout, under a LinearLayout root, as
 * final fields. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves each child by ID and returns the holder, or throws if any child is absent, so a
 * returned holder has no null fields.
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

public final class LayoutShowPopupCancelServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularFont txtAllow;

  @NonNull
  public final RegularFont txtDeny;

  @NonNull
  public final RegularFont txtDescription;

  @NonNull
  public final RegularFont txtHead;

  private LayoutShowPopupCancelServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RegularFont txtAllow, @NonNull RegularFont txtDeny,
      @NonNull RegularFont txtDescription, @NonNull RegularFont txtHead) {
    this.rootView = rootView;
    this.txtAllow = txtAllow;
    this.txtDeny = txtDeny;
    this.txtDescription = txtDescription;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowPopupCancelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root is returned
    // unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowPopupCancelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_show_popup_cancel_service, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowPopupCancelServiceBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in a fixed order, txtAllow through txtHead, with missingId set before each. The
    // first absent view is the one named in the exception: if txtAllow exists but txtDeny does
    // not, the message names txtDeny.
    missingId: {
      missingId = "txtAllow";
      RegularFont txtAllow = rootView.findViewById(R.id.txtAllow);
      if (txtAllow == null) {
        break missingId;
      }

      missingId = "txtDeny";
      RegularFont txtDeny = rootView.findViewById(R.id.txtDeny);
      if (txtDeny == null) {
        break missingId;
      }

      missingId = "txtDescription";
      RegularFont txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingId = "txtHead";
      RegularFont txtHead = rootView.findViewById(R.id.txtHead);
      if (txtHead == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutShowPopupCancelServiceBinding((LinearLayout) rootView, txtAllow, txtDeny,
          txtDescription, txtHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
