/*
 * Holds typed references to the views of the accounts_adapter layout, so callers avoid repeated
 * lookups. inflate builds the layout, attaches it to the parent itself if asked, and hands the
 * root to bind. bind finds each required child in a fixed order and throws if one is absent.
 * getRoot returns the root that bind cast to LinearLayout.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AccountsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CircleImageView profileimgae;

  @NonNull
  public final LightFont txtNameNav;

  @NonNull
  public final MediumFont txtUserName;

  private AccountsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mainLayout, @NonNull CircleImageView profileimgae,
      @NonNull LightFont txtNameNav, @NonNull MediumFont txtUserName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.profileimgae = profileimgae;
    this.txtNameNav = txtNameNav;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards, so bind always gets the layout
    // root itself; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.accounts_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsAdapterBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each lookup stores its name before the null check, so a break leaves missingId naming the
    // first absent view; if txtNameNav is missing, the message ends with it and txtUserName is
    // never looked up.
    missingId: {
      missingId = "mainLayout";
      RelativeLayout mainLayout =
          rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "profileimgae";
      CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      LightFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new AccountsAdapterBinding((LinearLayout) rootView, mainLayout, profileimgae,
          txtNameNav, txtUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
