/*
 * Binds a layout whose RelativeLayout root holds sixteen required child views. They include four
 * TextInputEditText fields, three ImageViews, five layout containers, a ProgressBar, a TextView
 * and views of the app's BoldFont and MediumFont types. inflate creates the view tree and passes
 * it to bind, which resolves the children in a fixed order and only then constructs the binding,
 * so a single missing child aborts with an exception naming it. The fields are public and final;
 * once bind returns, a caller reads them directly with no null checks.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four entry fields are separate views with separate ids, editText1 through editText4, and
   * bind checks them in that order before any other child.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageviewlogo;

  @NonNull
  public final ImageView imgBtnback;

  @NonNull
  public final ImageView imgbtnotp;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  /**
   * Found under the id layout_Progress, whose spelling differs from the field name; a missing view
   * is still reported as "layoutProgress".
   */
  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final LinearLayout linearotp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final BoldFont txtResendotp;

  @NonNull
  public final MediumFont txtphone;

  /**
   * Called only from bind, with the sixteen children in declaration order, each already confirmed
   * non-null.
   */
  private ActivityOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editText1, @NonNull TextInputEditText editText2,
      @NonNull TextInputEditText editText3, @NonNull TextInputEditText editText4,
      @NonNull LinearLayout header, @NonNull ImageView imageviewlogo,
      @NonNull ImageView imgBtnback, @NonNull ImageView imgbtnotp, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutPhoneNumber, @NonNull RelativeLayout layoutProgress,
      @NonNull LinearLayout linearotp, @NonNull ProgressBar progressBar, @NonNull TextView txtCount,
      @NonNull BoldFont txtResendotp, @NonNull MediumFont txtphone) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.header = header;
    this.imageviewlogo = imageviewlogo;
    this.imgBtnback = imgBtnback;
    this.imgbtnotp = imgbtnotp;
    this.layoutEdit = layoutEdit;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutProgress = layoutProgress;
    this.linearotp = linearotp;
    this.progressBar = progressBar;
    this.txtCount = txtCount;
    this.txtResendotp = txtResendotp;
    this.txtphone = txtphone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated on its own, so its XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so bind receives the inflated root and not parent. The
    // explicit addView below does the attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // Each step first records the field name and then looks the view up, so at any break missingId
    // names exactly the view that was not found.
    missingId: {
      missingId = "editText1";
      TextInputEditText editText1 = rootView.findViewById(R.id.editText1);
      if (editText1 == null) {
        break missingId;
      }

      missingId = "editText2";
      TextInputEditText editText2 = rootView.findViewById(R.id.editText2);
      if (editText2 == null) {
        break missingId;
      }

      missingId = "editText3";
      TextInputEditText editText3 = rootView.findViewById(R.id.editText3);
      if (editText3 == null) {
        break missingId;
      }

      missingId = "editText4";
      TextInputEditText editText4 = rootView.findViewById(R.id.editText4);
      if (editText4 == null) {
        break missingId;
      }

      missingId = "header";
      LinearLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "imageviewlogo";
      ImageView imageviewlogo = rootView.findViewById(R.id.imageviewlogo);
      if (imageviewlogo == null) {
        break missingId;
      }

      missingId = "imgBtnback";
      // The layout id is img_btnback, while the error message would say "imgBtnback"; look for the
      // snake_case form in the layout.
      ImageView imgBtnback = rootView.findViewById(R.id.img_btnback);
      if (imgBtnback == null) {
        break missingId;
      }

      missingId = "imgbtnotp";
      ImageView imgbtnotp = rootView.findViewById(R.id.imgbtnotp);
      if (imgbtnotp == null) {
        break missingId;
      }

      missingId = "layoutEdit";
      LinearLayout layoutEdit = rootView.findViewById(R.id.layoutEdit);
      if (layoutEdit == null) {
        break missingId;
      }

      missingId = "layoutPhoneNumber";
      LinearLayout layoutPhoneNumber = rootView.findViewById(R.id.layoutPhoneNumber);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      missingId = "layoutProgress";
      RelativeLayout layoutProgress = rootView.findViewById(R.id.layout_Progress);
      if (layoutProgress == null) {
        break missingId;
      }

      missingId = "linearotp";
      LinearLayout linearotp = rootView.findViewById(R.id.linearotp);
      if (linearotp == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "txtCount";
      TextView txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      missingId = "txtResendotp";
      // Likewise, txt_resendotp in the layout is reported as "txtResendotp".
      BoldFont txtResendotp = rootView.findViewById(R.id.txt_resendotp);
      if (txtResendotp == null) {
        break missingId;
      }

      missingId = "txtphone";
      MediumFont txtphone = rootView.findViewById(R.id.txtphone);
      if (txtphone == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found, so a root of
      // the wrong type throws ClassCastException rather than the missing-view exception.
      return new ActivityOtpBinding((RelativeLayout) rootView, editText1, editText2, editText3,
          editText4, header, imageviewlogo, imgBtnback, imgbtnotp, layoutEdit, layoutPhoneNumber,
          layoutProgress, linearotp, progressBar, txtCount, txtResendotp, txtphone);
    }
    // Example: a layout without editText3 passes editText1 and editText2, breaks with missingId
    // "editText3", and throws before header or any later view is searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
