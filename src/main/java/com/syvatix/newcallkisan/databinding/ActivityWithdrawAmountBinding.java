/*
 * Binds the activity_withdraw_amount layout to 26 typed, non-null child fields so calling code
 * never looks views up itself. A caller either calls inflate, which loads the layout and hands its
 * root to bind, or calls bind on a root it already has. bind looks each view up by id in a fixed
 * order and builds the binding only once every lookup has succeeded; otherwise it throws. The
 * layout's root must be a RelativeLayout, because bind casts it before storing it.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityWithdrawAmountBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to RelativeLayout; getRoot returns it so the caller can
   * place the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout editBank;

  @NonNull
  public final LinearLayout editUpi;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final LinearLayout layoutBankDetails;

  @NonNull
  public final LinearLayout layoutCharges;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutUpiDetails;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAccountNumber;

  @NonNull
  public final TextView txtBankAddress;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtFinalAmount;

  @NonNull
  public final TextView txtIfsc;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameNav;

  @NonNull
  public final TextView txtReceiverName;

  /**
   * Typed as the project's RegularFont rather than TextView. The view with this id must therefore
   * be a RegularFont or a subclass of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtServiceCharges;

  @NonNull
  public final RegularFont txtUpiAddress;

  @NonNull
  public final TextView txtWithDrawableAmount;

  private ActivityWithdrawAmountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnWithdraw, @NonNull LinearLayout editBank, @NonNull LinearLayout editUpi,
      @NonNull EditText edtAmount, @NonNull LinearLayout layoutBankDetails,
      @NonNull LinearLayout layoutCharges, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull LinearLayout layoutUpiDetails,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull Toolbar toolbar,
      @NonNull TextView txtAccountNumber, @NonNull TextView txtBankAddress,
      @NonNull TextView txtError, @NonNull TextView txtFinalAmount, @NonNull TextView txtIfsc,
      @NonNull TextView txtName, @NonNull TextView txtNameNav, @NonNull TextView txtReceiverName,
      @NonNull RegularFont txtRetry, @NonNull TextView txtServiceCharges,
      @NonNull RegularFont txtUpiAddress, @NonNull TextView txtWithDrawableAmount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnWithdraw = btnWithdraw;
    this.editBank = editBank;
    this.editUpi = editUpi;
    this.edtAmount = edtAmount;
    this.layoutBankDetails = layoutBankDetails;
    this.layoutCharges = layoutCharges;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutUpiDetails = layoutUpiDetails;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.toolbar = toolbar;
    this.txtAccountNumber = txtAccountNumber;
    this.txtBankAddress = txtBankAddress;
    this.txtError = txtError;
    this.txtFinalAmount = txtFinalAmount;
    this.txtIfsc = txtIfsc;
    this.txtName = txtName;
    this.txtNameNav = txtNameNav;
    this.txtReceiverName = txtReceiverName;
    this.txtRetry = txtRetry;
    this.txtServiceCharges = txtServiceCharges;
    this.txtUpiAddress = txtUpiAddress;
    this.txtWithDrawableAmount = txtWithDrawableAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater has nothing to build layout params
   * from, so the root's layout_ attributes are not applied until the root is added to a container.
   */
  @NonNull
  public static ActivityWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so the view returned is the layout's
    // own root rather than the parent. The parent is still passed so the inflater can generate
    // layout params for the root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_withdraw_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or a detached root, since findViewById searches the root
    // and all its descendants.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawAmountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // The labeled block acts as a forward jump. missingId is set to the field name before each
    // lookup, and break on a null result skips the constructor call and lands on the throw below
    // with that name still set. Lookups run in alphabetical order of field name, so only the first
    // missing view in that order is reported.
    missingId: {
      missingId = "btnAdd";
      Button btnAdd = rootView.findViewById(R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      missingId = "btnWithdraw";
      Button btnWithdraw = rootView.findViewById(R.id.btnWithdraw);
      if (btnWithdraw == null) {
        break missingId;
      }

      missingId = "editBank";
      // The reported name is the field name, not the XML id. If edit_bank is absent, the message
      // reads "Missing required view with ID: editBank".
      LinearLayout editBank = rootView.findViewById(R.id.edit_bank);
      if (editBank == null) {
        break missingId;
      }

      missingId = "editUpi";
      LinearLayout editUpi = rootView.findViewById(R.id.edit_upi);
      if (editUpi == null) {
        break missingId;
      }

      missingId = "edtAmount";
      // This id comes from com.callkisan.android.R, not from this package's R, as do the ids for
      // layoutNoInternetConnection and txtRetry. The inflated tree must hold a view with that id's
      // value.
      EditText edtAmount = rootView.findViewById(com.callkisan.android.R.id.edtAmount);
      if (edtAmount == null) {
        break missingId;
      }

      missingId = "layoutBankDetails";
      LinearLayout layoutBankDetails = rootView.findViewById(R.id.layoutBankDetails);
      if (layoutBankDetails == null) {
        break missingId;
      }

      missingId = "layoutCharges";
      LinearLayout layoutCharges = rootView.findViewById(R.id.layoutCharges);
      if (layoutCharges == null) {
        break missingId;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      missingId = "layoutUpiDetails";
      LinearLayout layoutUpiDetails = rootView.findViewById(R.id.layoutUpiDetails);
      if (layoutUpiDetails == null) {
        break missingId;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingId = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingId;
      }

      missingId = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtAccountNumber";
      TextView txtAccountNumber = rootView.findViewById(R.id.txtAccountNumber);
      if (txtAccountNumber == null) {
        break missingId;
      }

      missingId = "txtBankAddress";
      TextView txtBankAddress = rootView.findViewById(R.id.txtBankAddress);
      if (txtBankAddress == null) {
        break missingId;
      }

      missingId = "txtError";
      TextView txtError = rootView.findViewById(R.id.txtError);
      if (txtError == null) {
        break missingId;
      }

      missingId = "txtFinalAmount";
      TextView txtFinalAmount = rootView.findViewById(R.id.txtFinalAmount);
      if (txtFinalAmount == null) {
        break missingId;
      }

      missingId = "txtIfsc";
      TextView txtIfsc = rootView.findViewById(R.id.txtIfsc);
      if (txtIfsc == null) {
        break missingId;
      }

      missingId = "txtName";
      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtReceiverName";
      TextView txtReceiverName = rootView.findViewById(R.id.txtReceiverName);
      if (txtReceiverName == null) {
        break missingId;
      }

      missingId = "txtRetry";
      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      missingId = "txtServiceCharges";
      TextView txtServiceCharges = rootView.findViewById(R.id.txtServiceCharges);
      if (txtServiceCharges == null) {
        break missingId;
      }

      missingId = "txtUpiAddress";
      RegularFont txtUpiAddress = rootView.findViewById(R.id.txtUpiAddress);
      if (txtUpiAddress == null) {
        break missingId;
      }

      missingId = "txtWithDrawableAmount";
      TextView txtWithDrawableAmount = rootView.findViewById(R.id.txtWithDrawableAmount);
      if (txtWithDrawableAmount == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast needs the root itself to be a
      // RelativeLayout; any other root type throws ClassCastException here, after all the lookups
      // have run.
      return new ActivityWithdrawAmountBinding((RelativeLayout) rootView, btnAdd, btnWithdraw,
          editBank, editUpi, edtAmount, layoutBankDetails, layoutCharges, layoutMain,
          layoutNoInternetConnection, layoutUpiDetails, lineartoolbar, mImageViewBack, mProgressBar,
          toolbar, txtAccountNumber, txtBankAddress, txtError, txtFinalAmount, txtIfsc, txtName,
          txtNameNav, txtReceiverName, txtRetry, txtServiceCharges, txtUpiAddress,
          txtWithDrawableAmount);
    }
    // Reached only through a break. missingId then holds the name of the first view not found, and
    // the NullPointerException carries that name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
