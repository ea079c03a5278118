/*
 * Binds the layout_confirm_benificiary_name_popup layout: a LinearLayout root with an add button,
 * a close image and two text views, a heading and a value. Both inflate overloads end in bind,
 * which checks four IDs in order and builds the binding only when all are found. One of those IDs
 * comes from a different R class than the others.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvatix.newcallkisan.R;

public final class LayoutConfirmBenificiaryNamePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView txtCreditValue;

  @NonNull
  public final TextView txtHead;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private LayoutConfirmBenificiaryNamePopupBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull ImageView imageViewClose,
      @NonNull TextView txtCreditValue, @NonNull TextView txtHead) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imageViewClose = imageViewClose;
    this.txtCreditValue = txtCreditValue;
    this.txtHead = txtHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmBenificiaryNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmBenificiaryNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the root is attached by hand when attachToParent is
    // true, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_confirm_benificiary_name_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmBenificiaryNamePopupBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // missingId always holds the name of the view currently being looked up, so a break reports
    // the first absent one. For example, a popup layout without txtHead fails with a message
    // ending "txtHead" after the other three are found.
    missingId: {
      missingId = "btnAdd";
      MaterialButton btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      // imageViewClose is looked up through the com.callkisan.android R class, so the layout must
      // contain the ID defined there.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "txtCreditValue";
      TextView txtCreditValue = rootView.findViewById(R.id.txtCreditValue);
      if (txtCreditValue == null) {
        break missingId;
      }

      missingId = "txtHead";
      TextView txtHead = rootView.findViewById(R.id.txtHead);
      if (txtHead == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutConfirmBenificiaryNamePopupBinding((LinearLayout) rootView, btnAdd,
          imageViewClose, txtCreditValue, txtHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
