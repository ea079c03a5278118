/*
 * Binds the activity_withdraw_summery layout to 13 typed, non-null child fields. inflate loads the
 * layout and passes its root to bind, and bind can also be called on an existing root. bind
 * resolves each view by id in a fixed order and constructs the binding only after all of them are
 * found, throwing on the first that is missing. The root must be a RelativeLayout, because bind
 * casts it.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityWithdrawSummeryBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout layoutCharges;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtFinalAmount;

  @NonNull
  public final TextView txtNameNav;

  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtServiceCharges;

  /**
   * Private, so only bind creates instances, after each lookup has returned non-null. bind passes
   * its arguments in exactly this parameter order.
   */
  private ActivityWithdrawSummeryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWithdraw, @NonNull LinearLayout layoutCharges,
      @NonNull RelativeLayout layoutMain, @NonNull RelativeLayout layoutNoInternetConnection,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull Toolbar toolbar, @NonNull TextView txtAmount,
      @NonNull TextView txtFinalAmount, @NonNull TextView txtNameNav, @NonNull RegularFont txtRetry,
      @NonNull TextView txtServiceCharges) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.layoutCharges = layoutCharges;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtFinalAmount = txtFinalAmount;
    this.txtNameNav = txtNameNav;
    this.txtRetry = txtRetry;
    this.txtServiceCharges = txtServiceCharges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, then adds the root itself.
    // This way bind always receives the layout's root, while the parent, if given, still supplies
    // layout params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSummeryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // Before each lookup, missingId is set to the field's name. A null result breaks out of the
    // labeled block past the constructor call, so the throw below reports that name; for example,
    // a missing txtAmount gives "Missing required view with ID: txtAmount".
    missingId: {
      missingId = "btnWithdraw";
      Button btnWithdraw = rootView.findViewById(R.id.btnWithdraw);
      if (btnWithdraw == null) {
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
      // This id and the id for txtRetry are taken from com.callkisan.android.R rather than this
      // package's R.
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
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

      missingId = "txtAmount";
      TextView txtAmount = rootView.findViewById(R.id.txtAmount);
      if (txtAmount == null) {
        break missingId;
      }

      missingId = "txtFinalAmount";
      TextView txtFinalAmount = rootView.findViewById(R.id.txtFinalAmount);
      if (txtFinalAmount == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      // Assigned to RegularFont, so the view with this id must be of that type or a subclass, or
      // the assignment throws ClassCastException.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityWithdrawSummeryBinding((RelativeLayout) rootView, btnWithdraw, layoutCharges,
          layoutMain, layoutNoInternetConnection, lineartoolbar, mImageViewBack, mProgressBar,
          toolbar, txtAmount, txtFinalAmount, txtNameNav, txtRetry, txtServiceCharges);
    }
    // Reached only through a break, with missingId naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
