/*
 * Holds typed references to the views of the activity_initiate_upi_payment layout, so a caller
 * looks each view up once instead of calling findViewById repeatedly. Both inflate overloads build
 * the layout and hand its root to bind, and bind can also be called directly on a view tree that
 * is already inflated. bind looks up thirty-three views by id in a fixed order. It either builds
 * the binding from all of them or throws a NullPointerException naming the first one it could not
 * find. Every field is final, so each field keeps referring to the same view for as long as the
 * binding lives.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityInitiateUpiPaymentBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and returned by getRoot; bind casts its argument
   * to RelativeLayout before storing it here, so a root of any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  /**
   * Each public view field matches one id in the layout, and its name is the camel-case form of
   * that id (edt_act_number becomes edtActNumber). That name is also the text bind reports when
   * the view is missing. bind assigns the untyped findViewById result to the field's declared
   * type, so a view of a different class under the same id throws ClassCastException instead of
   * being stored.
   */
  @NonNull
  public final TextInputEditText edtActNumber;

  @NonNull
  public final TextInputEditText edtCfmAccNum;

  @NonNull
  public final TextInputEditText edtIfscCode;

  @NonNull
  public final TextInputEditText edtReceiverName;

  @NonNull
  public final TextInputEditText edtUpiAddress;

  @NonNull
  public final ImageView imageViewIfsc;

  @NonNull
  public final ImageView imageViewUpi;

  @NonNull
  public final LinearLayout layoutBankTransfer;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutUpi;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ProgressBar mProgressBarIfsc;

  @NonNull
  public final ProgressBar mProgressBarUpi;

  @NonNull
  public final TextInputLayout outlinedTextFieldConfirm;

  @NonNull
  public final TextInputLayout outlinedTextFieldIfsc;

  @NonNull
  public final TextInputLayout outlinedTextFieldName;

  @NonNull
  public final TextInputLayout outlinedTextFieldNumber;

  @NonNull
  public final RadioButton radioBank;

  @NonNull
  public final RadioGroup radioGroupAll;

  @NonNull
  public final RadioButton radioUpi;

  @NonNull
  public final TextInputLayout textFieldUpiAddress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBankDetails;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtNameNav;

  @NonNull
  public final TextView txtNamesCount;

  /**
   * Declared as the app's RegularFont view class rather than a plain TextView, so the layout must
   * put a RegularFont, or a subclass of it, under this id.
   */
  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtUpiUserName;

  @NonNull
  public final MaterialButton txtVerify;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself checks nothing and only stores the references.
   */
  private ActivityInitiateUpiPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull TextInputEditText edtActNumber,
      @NonNull TextInputEditText edtCfmAccNum, @NonNull TextInputEditText edtIfscCode,
      @NonNull TextInputEditText edtReceiverName, @NonNull TextInputEditText edtUpiAddress,
      @NonNull ImageView imageViewIfsc, @NonNull ImageView imageViewUpi,
      @NonNull LinearLayout layoutBankTransfer, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull LinearLayout layoutUpi,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull ProgressBar mProgressBarIfsc,
      @NonNull ProgressBar mProgressBarUpi, @NonNull TextInputLayout outlinedTextFieldConfirm,
      @NonNull TextInputLayout outlinedTextFieldIfsc, @NonNull TextInputLayout outlinedTextFieldName,
      @NonNull TextInputLayout outlinedTextFieldNumber, @NonNull RadioButton radioBank,
      @NonNull RadioGroup radioGroupAll, @NonNull RadioButton radioUpi,
      @NonNull TextInputLayout textFieldUpiAddress, @NonNull Toolbar toolbar,
      @NonNull TextView txtBankDetails, @NonNull TextView txtError, @NonNull TextView txtNameNav,
      @NonNull TextView txtNamesCount, @NonNull RegularFont txtRetry,
      @NonNull TextView txtUpiUserName, @NonNull MaterialButton txtVerify) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtActNumber = edtActNumber;
    this.edtCfmAccNum = edtCfmAccNum;
    this.edtIfscCode = edtIfscCode;
    this.edtReceiverName = edtReceiverName;
    this.edtUpiAddress = edtUpiAddress;
    this.imageViewIfsc = imageViewIfsc;
    this.imageViewUpi = imageViewUpi;
    this.layoutBankTransfer = layoutBankTransfer;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutUpi = layoutUpi;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mProgressBarIfsc = mProgressBarIfsc;
    this.mProgressBarUpi = mProgressBarUpi;
    this.outlinedTextFieldConfirm = outlinedTextFieldConfirm;
    this.outlinedTextFieldIfsc = outlinedTextFieldIfsc;
    this.outlinedTextFieldName = outlinedTextFieldName;
    this.outlinedTextFieldNumber = outlinedTextFieldNumber;
    this.radioBank = radioBank;
    this.radioGroupAll = radioGroupAll;
    this.radioUpi = radioUpi;
    this.textFieldUpiAddress = textFieldUpiAddress;
    this.toolbar = toolbar;
    this.txtBankDetails = txtBankDetails;
    this.txtError = txtError;
    this.txtNameNav = txtNameNav;
    this.txtNamesCount = txtNamesCount;
    this.txtRetry = txtRetry;
    this.txtUpiUserName = txtUpiUserName;
    this.txtVerify = txtVerify;
  }

  /**
   * Narrows the View return type required by ViewBinding to RelativeLayout, which matches the cast
   * bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent supplies layout params, and the new
   * root is not attached anywhere.
   */
  @NonNull
  public static ActivityInitiateUpiPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitiateUpiPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root rather than
    // parent, which is the view bind has to search. parent is still passed so that the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_initiate_upi_payment, parent, false);
    // The view is attached by hand, so parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one produced by inflate, because
   * findViewById searches the given view and all of its descendants.
   */
  @NonNull
  public static ActivityInitiateUpiPaymentBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step stores the field name in missingId before its lookup, so a break leaves the name
    // of the view that failed. For example, if btnAdd is found but edt_act_number is not, the
    // second check breaks and the exception reads "Missing required view with ID: edtActNumber".
    // Later lookups are skipped, so only the first missing view is ever reported.
    missingView: {
      missingId = "btnAdd";
      MaterialButton btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingView;
      }

      missingId = "edtActNumber";
      TextInputEditText edtActNumber = rootView.findViewById(R.id.edt_act_number);
      if (edtActNumber == null) {
        break missingView;
      }

      missingId = "edtCfmAccNum";
      TextInputEditText edtCfmAccNum = rootView.findViewById(R.id.edt_cfm_acc_num);
      if (edtCfmAccNum == null) {
        break missingView;
      }

      missingId = "edtIfscCode";
      TextInputEditText edtIfscCode = rootView.findViewById(R.id.edt_Ifsc_code);
      if (edtIfscCode == null) {
        break missingView;
      }

      missingId = "edtReceiverName";
      TextInputEditText edtReceiverName = rootView.findViewById(R.id.edt_receiver_name);
      if (edtReceiverName == null) {
        break missingView;
      }

      missingId = "edtUpiAddress";
      // This id is resolved through com.callkisan.android.R rather than the R imported at the top,
      // so the lookup uses whatever value that class holds for edt_upi_address.
      TextInputEditText edtUpiAddress = rootView.findViewById(com.callkisan.android.R.id.edt_upi_address);
      if (edtUpiAddress == null) {
        break missingView;
      }

      missingId = "imageViewIfsc";
      ImageView imageViewIfsc = rootView.findViewById(R.id.imageViewIfsc);
      if (imageViewIfsc == null) {
        break missingView;
      }

      missingId = "imageViewUpi";
      ImageView imageViewUpi = rootView.findViewById(R.id.imageViewUpi);
      if (imageViewUpi == null) {
        break missingView;
      }

      missingId = "layoutBankTransfer";
      LinearLayout layoutBankTransfer = rootView.findViewById(R.id.layout_bank_transfer);
      if (layoutBankTransfer == null) {
        break missingView;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingView;
      }

      missingId = "layoutNoInternetConnection";
      // Like the UPI address field, this id comes from com.callkisan.android.R, not from the
      // package's own R.
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingView;
      }

      missingId = "layoutUpi";
      LinearLayout layoutUpi = rootView.findViewById(R.id.layout_upi);
      if (layoutUpi == null) {
        break missingView;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingView;
      }

      missingId = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingView;
      }

      missingId = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingView;
      }

      missingId = "mProgressBarIfsc";
      ProgressBar mProgressBarIfsc = rootView.findViewById(R.id.mProgressBarIfsc);
      if (mProgressBarIfsc == null) {
        break missingView;
      }

      missingId = "mProgressBarUpi";
      ProgressBar mProgressBarUpi = rootView.findViewById(R.id.mProgressBarUpi);
      if (mProgressBarUpi == null) {
        break missingView;
      }

      missingId = "outlinedTextFieldConfirm";
      TextInputLayout outlinedTextFieldConfirm = rootView.findViewById(R.id.outlinedTextFieldConfirm);
      if (outlinedTextFieldConfirm == null) {
        break missingView;
      }

      missingId = "outlinedTextFieldIfsc";
      TextInputLayout outlinedTextFieldIfsc = rootView.findViewById(R.id.outlinedTextFieldIfsc);
      if (outlinedTextFieldIfsc == null) {
        break missingView;
      }

      missingId = "outlinedTextFieldName";
      TextInputLayout outlinedTextFieldName = rootView.findViewById(R.id.outlinedTextFieldName);
      if (outlinedTextFieldName == null) {
        break missingView;
      }

      missingId = "outlinedTextFieldNumber";
      TextInputLayout outlinedTextFieldNumber = rootView.findViewById(R.id.outlinedTextFieldNumber);
      if (outlinedTextFieldNumber == null) {
        break missingView;
      }

      missingId = "radioBank";
      RadioButton radioBank = rootView.findViewById(R.id.radio_bank);
      if (radioBank == null) {
        break missingView;
      }

      missingId = "radioGroupAll";
      RadioGroup radioGroupAll = rootView.findViewById(R.id.radio_group_all);
      if (radioGroupAll == null) {
        break missingView;
      }

      missingId = "radioUpi";
      RadioButton radioUpi = rootView.findViewById(R.id.radio_upi);
      if (radioUpi == null) {
        break missingView;
      }

      missingId = "textFieldUpiAddress";
      TextInputLayout textFieldUpiAddress = rootView.findViewById(R.id.textFieldUpiAddress);
      if (textFieldUpiAddress == null) {
        break missingView;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingView;
      }

      missingId = "txtBankDetails";
      TextView txtBankDetails = rootView.findViewById(R.id.txt_bank_details);
      if (txtBankDetails == null) {
        break missingView;
      }

      missingId = "txtError";
      TextView txtError = rootView.findViewById(R.id.txt_error);
      if (txtError == null) {
        break missingView;
      }

      missingId = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingView;
      }

      missingId = "txtNamesCount";
      TextView txtNamesCount = rootView.findViewById(R.id.txtNamesCount);
      if (txtNamesCount == null) {
        break missingView;
      }

      missingId = "txtRetry";
      // Another id taken from com.callkisan.android.R; the result must also be a RegularFont to
      // match the field type.
      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingView;
      }

      missingId = "txtUpiUserName";
      TextView txtUpiUserName = rootView.findViewById(R.id.txt_upi_user_name);
      if (txtUpiUserName == null) {
        break missingView;
      }

      missingId = "txtVerify";
      MaterialButton txtVerify = rootView.findViewById(R.id.txtVerify);
      if (txtVerify == null) {
        break missingView;
      }

      // Reached only when all thirty-three lookups have succeeded. The root cast can still throw
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityInitiateUpiPaymentBinding((RelativeLayout) rootView, btnAdd,
          edtActNumber, edtCfmAccNum, edtIfscCode, edtReceiverName, edtUpiAddress,
          imageViewIfsc, imageViewUpi, layoutBankTransfer, layoutMain, layoutNoInternetConnection,
          layoutUpi, lineartoolbar, mImageViewBack, mProgressBar, mProgressBarIfsc, mProgressBarUpi,
          outlinedTextFieldConfirm, outlinedTextFieldIfsc, outlinedTextFieldName,
          outlinedTextFieldNumber, radioBank, radioGroupAll, radioUpi, textFieldUpiAddress, toolbar,
          txtBankDetails, txtError, txtNameNav, txtNamesCount, txtRetry, txtUpiUserName, txtVerify);
    }
    // Reached only through a break. The message carries the field name, not the resource name, so
    // a missing edt_Ifsc_code view is reported as edtIfscCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
