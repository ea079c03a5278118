/*
 * Wraps a pop-up card laid out in R.layout.pop_uplayout, exposing two relative-layout sections, a
 * dismiss image, a toolbar layout and a RecyclerView. inflate creates the card and hands it to
 * bind, which searches for the five required ids in field order. A missing id makes bind throw
 * NullPointerException naming the first absent view. Otherwise it returns a holder whose getRoot
 * is the CardView, typed as such so callers need no cast.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class PopUplayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout buyers;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final RelativeLayout layoutToolabr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout seller;

  /**
   * Only bind constructs this, after checking that each of the five views exists.
   */
  private PopUplayoutBinding(@NonNull CardView rootView, @NonNull RelativeLayout buyers,
      @NonNull ImageView dismiss, @NonNull RelativeLayout layoutToolabr,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout seller) {
    this.rootView = rootView;
    this.buyers = buyers;
    this.dismiss = dismiss;
    this.layoutToolabr = layoutToolabr;
    this.recyclerView = recyclerView;
    this.seller = seller;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; the
    // optional addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_uplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUplayoutBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error names the first missing one.
    String missingId;
    // The search ends at the first null and jumps past the return to the throw, so later ids stay
    // unchecked.
    missingId: {
      missingId = "buyers";
      RelativeLayout buyers = rootView.findViewById(R.id.buyers);
      if (buyers == null) {
        break missingId;
      }

      missingId = "dismiss";
      ImageView dismiss = rootView.findViewById(R.id.dismiss);
      if (dismiss == null) {
        break missingId;
      }

      missingId = "layoutToolabr";
      RelativeLayout layoutToolabr = rootView.findViewById(R.id.layoutToolabr);
      if (layoutToolabr == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The RecyclerView is bound as a plain view; its adapter and layout manager are left for the
      // caller to set.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "seller";
      RelativeLayout seller = rootView.findViewById(R.id.seller);
      if (seller == null) {
        break missingId;
      }

      // The layout's outermost element must be a CardView or this cast throws ClassCastException.
      return new PopUplayoutBinding((CardView) rootView, buyers, dismiss, layoutToolabr,
          recyclerView, seller);
    }
    // For example, if buyers and dismiss are found but layoutToolabr is not, the message ends with
    // "layoutToolabr".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
