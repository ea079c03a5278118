/*
 * Binds the layout_success_withdrawal_popup tree, rooted at a LinearLayout, to typed references
 * for its OK button, close image and three text views. Inflation goes through inflate, which
 * optionally adds the root to a parent and then calls bind. bind looks each child up by id in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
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

public final class LayoutSuccessWithdrawalPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView txtCreditValue;

  @NonNull
  public final TextView txtFreeCreditsText;

  @NonNull
  public final TextView txtHead;

  private LayoutSuccessWithdrawalPopupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ImageView imageViewClose, @NonNull TextView txtCreditValue,
      @NonNull TextView txtFreeCreditsText, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageViewClose = imageViewClose;
    this.txtCreditValue = txtCreditValue;
    this.txtFreeCreditsText = txtFreeCreditsText;
    this.txtHead = txtHead;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessWithdrawalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessWithdrawalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches here; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_success_withdrawal_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessWithdrawalPopupBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, so a miss can report it.
    String missingId;
    // Any failed lookup breaks out of this block to the throw below, with missingId holding that
    // view's name, and finding all five skips the throw via the return. For example, if
    // txtCreditValue is absent the message ends in txtCreditValue and the two later lookups never
    // run.
    missingId: {
      missingId = "btnOk";
      Button btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      // This id comes from the com.callkisan.android resource class rather than this package's R.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "txtCreditValue";
      TextView txtCreditValue = rootView.findViewById(R.id.txtCreditValue);
      if (txtCreditValue == null) {
        break missingId;
      }

      missingId = "txtFreeCreditsText";
      TextView txtFreeCreditsText = rootView.findViewById(R.id.txtFreeCreditsText);
      if (txtFreeCreditsText == null) {
        break missingId;
      }

      missingId = "txtHead";
      TextView txtHead = rootView.findViewById(R.id.txtHead);
      if (txtHead == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, or it throws ClassCastException.
      return new LayoutSuccessWithdrawalPopupBinding((LinearLayout) rootView, btnOk, imageViewClose,
          txtCreditValue, txtFreeCreditsText, txtHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
