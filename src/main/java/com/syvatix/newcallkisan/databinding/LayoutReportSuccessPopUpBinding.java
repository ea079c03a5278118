/*
 * Binds layout_report_success_pop_up: three BoldFont views and one TextView under a LinearLayout
 * root. Creation always goes through bind, which checks the four IDs in turn and throws
 * NullPointerException at the first one not found, so a returned instance has every field
 * non-null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class LayoutReportSuccessPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldFont txtBlockUser;

  @NonNull
  public final BoldFont txtCancel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final BoldFont txtOk;

  private LayoutReportSuccessPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull BoldFont txtBlockUser, @NonNull BoldFont txtCancel, @NonNull TextView txtMessage,
      @NonNull BoldFont txtOk) {
    this.rootView = rootView;
    this.txtBlockUser = txtBlockUser;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportSuccessPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. When attachToParent is true, the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report_success_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportSuccessPopUpBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    int id;
    String missingId;
    missingId: {
      id = R.id.txtBlockUser;
      missingId = "txtBlockUser";
      BoldFont txtBlockUser = rootView.findViewById(id);
      if (txtBlockUser == null) {
        break missingId;
      }

      // R.id.txtCancel is also used in layout_rate_user_popup. It is one shared constant, and
      // findViewById searches only this root's subtree, so the two layouts do not clash.
      id = R.id.txtCancel;
      missingId = "txtCancel";
      BoldFont txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      missingId = "txtMessage";
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOk;
      missingId = "txtOk";
      BoldFont txtOk = rootView.findViewById(id);
      if (txtOk == null) {
        break missingId;
      }

      // Arguments mirror the constructor's order. Three BoldFont parameters sit side by side, so a
      // swap would compile but bind the wrong views.
      return new LayoutReportSuccessPopUpBinding((LinearLayout) rootView, txtBlockUser, txtCancel,
          txtMessage, txtOk);
    }
    // Example: with txtMessage missing, txtBlockUser and txtCancel are found first, then the break
    // leaves missingId as "txtMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
