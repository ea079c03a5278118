/*
 * Holds typed references to the views of the activity_add_beneficiary layout, so callers reach
 * them as fields instead of looking each one up. Either inflate overload builds the view tree and
 * passes its top view to bind. bind finds thirty-three child views by id in a fixed order and
 * hands them, with the root, to the private constructor. bind can also be called directly on a
 * tree that already exists. An instance keeps nothing but these final references, and getRoot
 * returns the top view, which must be a RelativeLayout.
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

public final class ActivityAddBeneficiaryBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot; bind fills it by casting the view it
   * was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is non-null once an instance exists, because bind throws before
   * construction if any one lookup returns null.
   */
  @NonNull
  public final MaterialButton btnAdd;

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
   * Typed as the app's RegularFont view, so the view under R.id.txtRetry must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtUpiUserName;

  /**
   * Held as a MaterialButton like btnAdd; bind casts whatever view it finds under R.id.txtVerify
   * to that type.
   */
  @NonNull
  public final MaterialButton txtVerify;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument order in bind's return: many parameters share a type, so
   * swapping two would still compile but bind the wrong views.
   */
  private ActivityAddBeneficiaryBinding(@NonNull RelativeLayout rootView,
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
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's top view gets no layout params from a parent and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than parent, which is
    // what bind needs. A non-null parent still supplies the layout params for that view.
    View root = inflater.inflate(R.layout.activity_add_beneficiary, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps root pointing at the layout's top view
      // instead of at parent.
      parent.addView(root);
    }
    // If bind throws, the view has already been added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a RelativeLayout and that contains all thirty-three ids.
   * findViewById searches the given view and all its descendants, so the views need not be direct
   * children.
   */
  @NonNull
  public static ActivityAddBeneficiaryBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    // missingId holds the field name, not the resource name: a missing R.id.edt_cfm_acc_num is
    // reported as edtCfmAccNum.
    String missingId;
    missingId: {
      // Lookups run in field order, so if both btnAdd and toolbar were absent, only btnAdd would
      // be reported.
      id = R.id.btnAdd;
      missingId = "btnAdd";
      // findViewById is generic, so assigning its result to a MaterialButton casts it. A view of
      // another class under this id throws ClassCastException instead of breaking out.
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edt_act_number;
      missingId = "edtActNumber";
      TextInputEditText edtActNumber = rootView.findViewById(id);
      if (edtActNumber == null) {
        break missingId;
      }

      id = R.id.edt_cfm_acc_num;
      missingId = "edtCfmAccNum";
      TextInputEditText edtCfmAccNum = rootView.findViewById(id);
      if (edtCfmAccNum == null) {
        break missingId;
      }

      id = R.id.edt_Ifsc_code;
      missingId = "edtIfscCode";
      TextInputEditText edtIfscCode = rootView.findViewById(id);
      if (edtIfscCode == null) {
        break missingId;
      }

      id = R.id.edt_receiver_name;
      missingId = "edtReceiverName";
      TextInputEditText edtReceiverName = rootView.findViewById(id);
      if (edtReceiverName == null) {
        break missingId;
      }

      // This id comes from the com.callkisan.android R class rather than this package's R; the
      // lookup otherwise works like the others.
      id = com.callkisan.android.R.id.edt_upi_address;
      missingId = "edtUpiAddress";
      TextInputEditText edtUpiAddress = rootView.findViewById(id);
      if (edtUpiAddress == null) {
        break missingId;
      }

      id = R.id.imageViewIfsc;
      missingId = "imageViewIfsc";
      ImageView imageViewIfsc = rootView.findViewById(id);
      if (imageViewIfsc == null) {
        break missingId;
      }

      id = R.id.imageViewUpi;
      missingId = "imageViewUpi";
      ImageView imageViewUpi = rootView.findViewById(id);
      if (imageViewUpi == null) {
        break missingId;
      }

      id = R.id.layout_bank_transfer;
      missingId = "layoutBankTransfer";
      LinearLayout layoutBankTransfer = rootView.findViewById(id);
      if (layoutBankTransfer == null) {
        break missingId;
      }

      id = R.id.layout_main;
      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // Like edtUpiAddress, resolved through the com.callkisan.android R class.
      id = com.callkisan.android.R.id.layout_no_internet_connection;
      missingId = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(id);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      id = R.id.layout_upi;
      missingId = "layoutUpi";
      LinearLayout layoutUpi = rootView.findViewById(id);
      if (layoutUpi == null) {
        break missingId;
      }

      id = R.id.lineartoolbar;
      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(id);
      if (lineartoolbar == null) {
        break missingId;
      }

      id = R.id.mImageViewBack;
      missingId = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(id);
      if (mImageViewBack == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      missingId = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgressBarIfsc;
      missingId = "mProgressBarIfsc";
      ProgressBar mProgressBarIfsc = rootView.findViewById(id);
      if (mProgressBarIfsc == null) {
        break missingId;
      }

      id = R.id.mProgressBarUpi;
      missingId = "mProgressBarUpi";
      ProgressBar mProgressBarUpi = rootView.findViewById(id);
      if (mProgressBarUpi == null) {
        break missingId;
      }

      id = R.id.outlinedTextFieldConfirm;
      missingId = "outlinedTextFieldConfirm";
      TextInputLayout outlinedTextFieldConfirm = rootView.findViewById(id);
      if (outlinedTextFieldConfirm == null) {
        break missingId;
      }

      id = R.id.outlinedTextFieldIfsc;
      missingId = "outlinedTextFieldIfsc";
      TextInputLayout outlinedTextFieldIfsc = rootView.findViewById(id);
      if (outlinedTextFieldIfsc == null) {
        break missingId;
      }

      id = R.id.outlinedTextFieldName;
      missingId = "outlinedTextFieldName";
      TextInputLayout outlinedTextFieldName = rootView.findViewById(id);
      if (outlinedTextFieldName == null) {
        break missingId;
      }

      id = R.id.outlinedTextFieldNumber;
      missingId = "outlinedTextFieldNumber";
      TextInputLayout outlinedTextFieldNumber = rootView.findViewById(id);
      if (outlinedTextFieldNumber == null) {
        break missingId;
      }

      // radioBank, radioGroupAll and radioUpi are looked up independently; bind does not check
      // that the buttons sit inside the group.
      id = R.id.radio_bank;
      missingId = "radioBank";
      RadioButton radioBank = rootView.findViewById(id);
      if (radioBank == null) {
        break missingId;
      }

      id = R.id.radio_group_all;
      missingId = "radioGroupAll";
      RadioGroup radioGroupAll = rootView.findViewById(id);
      if (radioGroupAll == null) {
        break missingId;
      }

      id = R.id.radio_upi;
      missingId = "radioUpi";
      RadioButton radioUpi = rootView.findViewById(id);
      if (radioUpi == null) {
        break missingId;
      }

      id = R.id.textFieldUpiAddress;
      missingId = "textFieldUpiAddress";
      TextInputLayout textFieldUpiAddress = rootView.findViewById(id);
      if (textFieldUpiAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_bank_details;
      missingId = "txtBankDetails";
      TextView txtBankDetails = rootView.findViewById(id);
      if (txtBankDetails == null) {
        break missingId;
      }

      id = R.id.txt_error;
      missingId = "txtError";
      TextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtNameNav;
      missingId = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      id = R.id.txtNamesCount;
      missingId = "txtNamesCount";
      TextView txtNamesCount = rootView.findViewById(id);
      if (txtNamesCount == null) {
        break missingId;
      }

      // Resolved through the com.callkisan.android R class and cast to RegularFont on assignment.
      id = com.callkisan.android.R.id.txtRetry;
      missingId = "txtRetry";
      RegularFont txtRetry = rootView.findViewById(id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.txt_upi_user_name;
      missingId = "txtUpiUserName";
      TextView txtUpiUserName = rootView.findViewById(id);
      if (txtUpiUserName == null) {
        break missingId;
      }

      id = R.id.txtVerify;
      missingId = "txtVerify";
      MaterialButton txtVerify = rootView.findViewById(id);
      if (txtVerify == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout, even though all its children were found.
      return new ActivityAddBeneficiaryBinding((RelativeLayout) rootView, btnAdd, edtActNumber,
          edtCfmAccNum, edtIfscCode, edtReceiverName, edtUpiAddress, imageViewIfsc, imageViewUpi,
          layoutBankTransfer, layoutMain, layoutNoInternetConnection, layoutUpi, lineartoolbar,
          mImageViewBack, mProgressBar, mProgressBarIfsc, mProgressBarUpi, outlinedTextFieldConfirm,
          outlinedTextFieldIfsc, outlinedTextFieldName, outlinedTextFieldNumber, radioBank,
          radioGroupAll, radioUpi, textFieldUpiAddress, toolbar, txtBankDetails, txtError,
          txtNameNav, txtNamesCount, txtRetry, txtUpiUserName, txtVerify);
    }
    // Reached only through a break, so missingId names the first absent view. For example, a
    // layout lacking R.id.edt_Ifsc_code yields "Missing required view with ID: edtIfscCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
