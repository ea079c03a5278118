/*
 * Binds one row of the point-logs list. inflate builds the layout_point_logs_adapter tree, and
 * bind fetches an image, an inner RelativeLayout and three text views by id, then stores them
 * beside the LinearLayout root. The amount, date and description views are held as the app's
 * MediumFont and LightFont types, so callers get those types directly from the fields.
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
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutPointLogsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Named txtAmout as it stands. The exception text uses the same spelling, so a search for the
   * error message must use it too.
   */
  @NonNull
  public final MediumFont txtAmout;

  @NonNull
  public final LightFont txtDate;

  @NonNull
  public final LightFont txtDescription;

  private LayoutPointLogsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgUp,
      @NonNull RelativeLayout mainLayout, @NonNull MediumFont txtAmout, @NonNull LightFont txtDate,
      @NonNull LightFont txtDescription) {
    this.rootView = rootView;
    this.imgUp = imgUp;
    this.mainLayout = mainLayout;
    this.txtAmout = txtAmout;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointLogsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointLogsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_point_logs_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointLogsAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "imgUp";
      // The message reports field names, not resource ids. A missing R.id.img_up is reported as
      // imgUp, and a missing R.id.txt_date as txtDate.
      ImageView imgUp = rootView.findViewById(R.id.img_up);
      if (imgUp == null) {
        break missingId;
      }

      missingId = "mainLayout";
      // Resolved through com.callkisan.android.R, not the R imported here. The check below fails
      // unless that id is present in this layout's tree.
      RelativeLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "txtAmout";
      MediumFont txtAmout = rootView.findViewById(R.id.txtAmout);
      if (txtAmout == null) {
        break missingId;
      }

      missingId = "txtDate";
      LightFont txtDate = rootView.findViewById(R.id.txt_date);
      if (txtDate == null) {
        break missingId;
      }

      missingId = "txtDescription";
      LightFont txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      return new LayoutPointLogsAdapterBinding((LinearLayout) rootView, imgUp, mainLayout, txtAmout,
          txtDate, txtDescription);
    }
    // Reached only through a break, so the message names the first lookup that returned null, and
    // the views after it are left unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
