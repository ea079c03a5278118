/*
 * Holds typed references to the three views of a points-purchase row: a coin image, a BoldFont
 * amount text and a RegularFont coins text. inflate builds R.layout.layout_buy_points_adapter and
 * passes its root to bind. bind looks the views up in order and either returns a binding with all
 * three or throws naming the first one absent.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class LayoutBuyPointsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCoins;

  @NonNull
  public final BoldFont txtAmount;

  @NonNull
  public final RegularFont txtCoins;

  private LayoutBuyPointsAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCoins,
      @NonNull BoldFont txtAmount, @NonNull RegularFont txtCoins) {
    this.rootView = rootView;
    this.imgCoins = imgCoins;
    this.txtAmount = txtAmount;
    this.txtCoins = txtCoins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyPointsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the row detached, with no parent to supply layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyPointsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when requested, is done below with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_buy_points_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyPointsAdapterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // The txt_amount ID used here is the same one the boost-settings row looks up, but here the
    // view is typed as BoldFont.
    missingId: {
      missingId = "imgCoins";
      ImageView imgCoins = rootView.findViewById(R.id.img_coins);
      if (imgCoins == null) {
        break missingId;
      }

      missingId = "txtAmount";
      BoldFont txtAmount = rootView.findViewById(R.id.txt_amount);
      if (txtAmount == null) {
        break missingId;
      }

      missingId = "txtCoins";
      RegularFont txtCoins = rootView.findViewById(R.id.txt_coins);
      if (txtCoins == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new LayoutBuyPointsAdapterBinding((LinearLayout) rootView, imgCoins, txtAmount,
          txtCoins);
    }
    // Reached only after a break, naming the first missing view; for example, an absent img_coins
    // reports "imgCoins".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
