/*
 * Holds typed references to the eight views of the boost-settings row layout so callers can reach
 * each one without repeating lookups. Either inflate overload builds the row from
 * R.layout.layout_boost_settings_adapter and hands its root to bind. bind searches that tree once
 * for every view and stores the results through the private constructor. It throws at the first
 * view it cannot find, so a returned binding always has all fields set. The fields are final, so a
 * binding stays tied to the view tree it was built from.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class LayoutBoostSettingsAdapterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the passed view to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBoost;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private LayoutBoostSettingsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBoost, @NonNull ImageView imgStatus, @NonNull LinearLayout layoutRight,
      @NonNull LinearLayout layoutStatus, @NonNull TextView txtAmount,
      @NonNull TextView txtDuration, @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.imgStatus = imgStatus;
    this.layoutRight = layoutRight;
    this.layoutStatus = layoutStatus;
    this.txtAmount = txtAmount;
    this.txtDuration = txtDuration;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not turned into layout params and
   * the view comes back detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutBoostSettingsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoostSettingsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachment is false so the inflater can build layout params
    // for the root from its XML attributes; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_boost_settings_adapter, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top LinearLayout, since the lookups search its subtree and the
   * result is cast to that type.
   */
  @NonNull
  public static LayoutBoostSettingsAdapterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with missingId still holding that view's name.
    missingId: {
      missingId = "btnBoost";
      Button btnBoost = rootView.findViewById(R.id.btn_boost);
      if (btnBoost == null) {
        break missingId;
      }

      missingId = "imgStatus";
      ImageView imgStatus = rootView.findViewById(R.id.img_status);
      if (imgStatus == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(R.id.layoutStatus);
      if (layoutStatus == null) {
        break missingId;
      }

      missingId = "txtAmount";
      TextView txtAmount = rootView.findViewById(R.id.txt_amount);
      if (txtAmount == null) {
        break missingId;
      }

      missingId = "txtDuration";
      TextView txtDuration = rootView.findViewById(R.id.txt_duration);
      if (txtDuration == null) {
        break missingId;
      }

      missingId = "txtStatus";
      TextView txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutBoostSettingsAdapterBinding((LinearLayout) rootView, btnBoost, imgStatus,
          layoutRight, layoutStatus, txtAmount, txtDuration, txtStatus, txtTitle);
    }
    // Reached only after a break; for example, if img_status is absent the message ends with
    // "imgStatus", and the views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
