/*
 * Binds the update-app popup layout to typed fields: inflate builds the view tree from
 * R.layout.layout_update_app_popup and hands its root to bind. bind finds the no-internet
 * container and the cancel and update labels, then stores them with the root. A caller can inflate
 * a fresh view or call bind on an already inflated root, and both paths run the same lookups. An
 * absent or mistyped view therefore fails when the binding is created, not at first use.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class LayoutUpdateAppPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final BoldFont txtCancel;

  @NonNull
  public final BoldFont txtUpdate;

  private LayoutUpdateAppPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull BoldFont txtCancel,
      @NonNull BoldFont txtUpdate) {
    this.rootView = rootView;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.txtCancel = txtCancel;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateAppPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateAppPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout parameters, while false
    // keeps the root detached so attaching depends only on attachToParent. If attachToParent is
    // true and parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.layout_update_app_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateAppPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "layoutNoInternetConnection";
      // This ID is read from the com.callkisan.android resource class, while the two labels use
      // this package's R.
      RelativeLayout layoutNoInternetConnection =
          rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      id = "txtCancel";
      BoldFont txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      id = "txtUpdate";
      BoldFont txtUpdate = rootView.findViewById(R.id.txtUpdate);
      if (txtUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new LayoutUpdateAppPopupBinding((RelativeLayout) rootView,
          layoutNoInternetConnection, txtCancel, txtUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
