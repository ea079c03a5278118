/*
 * Binds a two-text row that holds an amount and a winner label: inflate expands
 * R.layout.layout_winnings_amounts_adapter and bind finds both TextViews under that root. If a
 * view is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class LayoutWinningsAmountsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtWinner;

  private LayoutWinningsAmountsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtWinner) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtWinner = txtWinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWinningsAmountsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinningsAmountsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached, leaving the caller to place it.
    View root = inflater.inflate(R.layout.layout_winnings_amounts_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinningsAmountsAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "txtAmount";
      // If this lookup returns null, id still holds "txtAmount" when the block exits, so the
      // message reads "Missing required view with ID: txtAmount".
      TextView txtAmount = rootView.findViewById(R.id.txtAmount);
      if (txtAmount == null) {
        break missingId;
      }

      id = "txtWinner";
      TextView txtWinner = rootView.findViewById(R.id.txtWinner);
      if (txtWinner == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new LayoutWinningsAmountsAdapterBinding((LinearLayout) rootView, txtAmount, txtWinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
