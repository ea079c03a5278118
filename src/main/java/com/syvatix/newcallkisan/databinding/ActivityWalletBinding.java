/*
 * Binds the activity_wallet layout, a RelativeLayout tree, to ten typed fields. inflate builds the
 * tree and passes its root to bind; bind can also be used alone on an existing tree. bind finds
 * each child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only when every lookup succeeds does it build the binding through the private
 * constructor, which stores the views unchanged.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Layout root as passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnWithDraw;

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
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtRetry;

  @NonNull
  public final TextView txtWithDrawableAmount;

  /**
   * Private; bind guarantees none of these arguments is null.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnWithDraw, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull LinearLayout lineartoolbar,
      @NonNull ImageView mImageViewBack, @NonNull ProgressBar mProgressBar,
      @NonNull Toolbar toolbar, @NonNull MediumFont txtNameNav, @NonNull RegularFont txtRetry,
      @NonNull TextView txtWithDrawableAmount) {
    this.rootView = rootView;
    this.btnWithDraw = btnWithDraw;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.toolbar = toolbar;
    this.txtNameNav = txtNameNav;
    this.txtRetry = txtRetry;
    this.txtWithDrawableAmount = txtWithDrawableAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only LayoutParams; attaching happens below so that bind
    // still receives the layout root.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    String missingView;
    // A failed lookup stores the field name and breaks to the throw after this block; falling
    // through to the return means all ten views exist.
    missingId: {
      // findViewById casts to the declared type, so a view with this id that is not a
      // MaterialButton raises ClassCastException rather than being reported as missing.
      MaterialButton btnWithDraw = rootView.findViewById(R.id.btnWithDraw);
      if (btnWithDraw == null) {
        missingView = "btnWithDraw";
        break missingId;
      }

      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        missingView = "layoutMain";
        break missingId;
      }

      // This id, and txtRetry below, come from com.callkisan.android.R while the other lookups use
      // this package's R.
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        missingView = "layoutNoInternetConnection";
        break missingId;
      }

      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        missingView = "lineartoolbar";
        break missingId;
      }

      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        missingView = "mImageViewBack";
        break missingId;
      }

      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        missingView = "mProgressBar";
        break missingId;
      }

      // The declared type is the androidx.appcompat Toolbar, so the view with this id must be that
      // class.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingView = "toolbar";
        break missingId;
      }

      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        missingView = "txtNameNav";
        break missingId;
      }

      RegularFont txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        missingView = "txtRetry";
        break missingId;
      }

      TextView txtWithDrawableAmount = rootView.findViewById(R.id.txtWithDrawableAmount);
      if (txtWithDrawableAmount == null) {
        missingView = "txtWithDrawableAmount";
        break missingId;
      }

      // Fails with ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityWalletBinding((RelativeLayout) rootView, btnWithDraw, layoutMain,
          layoutNoInternetConnection, lineartoolbar, mImageViewBack, mProgressBar, toolbar,
          txtNameNav, txtRetry, txtWithDrawableAmount);
    }
    // missingView is set on every path that reaches here, e.g. "Missing required view with ID:
    // txtWithDrawableAmount" when that text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
