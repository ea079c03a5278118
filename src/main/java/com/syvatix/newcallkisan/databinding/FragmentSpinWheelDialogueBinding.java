/*
 * Holds the views of the fragment_spin_wheel_dialogue layout, whose root is a RelativeLayout
 * rather than a LinearLayout. Both inflate overloads end in bind. bind searches for eight views
 * and builds the binding from them. If a view is absent, it throws a NullPointerException naming
 * the first one it could not find. getRoot hands back the RelativeLayout root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentSpinWheelDialogueBinding implements ViewBinding {
  /**
   * Root of the tree. Its declared type matches the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClaim;

  @NonNull
  public final Button buttonSpin;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewSpin;

  @NonNull
  public final RelativeLayout layoutSpinWheel;

  @NonNull
  public final LinearLayout layoutWonCoins;

  @NonNull
  public final TextView txtCoinsWon;

  @NonNull
  public final TextView txtSuccess;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private FragmentSpinWheelDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonClaim, @NonNull Button buttonSpin, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageViewSpin, @NonNull RelativeLayout layoutSpinWheel,
      @NonNull LinearLayout layoutWonCoins, @NonNull TextView txtCoinsWon,
      @NonNull TextView txtSuccess) {
    this.rootView = rootView;
    this.buttonClaim = buttonClaim;
    this.buttonSpin = buttonSpin;
    this.imageViewClose = imageViewClose;
    this.imageViewSpin = imageViewSpin;
    this.layoutSpinWheel = layoutSpinWheel;
    this.layoutWonCoins = layoutWonCoins;
    this.txtCoinsWon = txtCoinsWon;
    this.txtSuccess = txtSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpinWheelDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container, and attachToParent is false, so the null parent is
    // never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpinWheelDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be resolved against it. false keeps the return
    // value the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_spin_wheel_dialogue, parent, false);
    // Calling with true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpinWheelDialogueBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before every lookup, so at any break it holds the name of the
    // lookup that just failed.
    missingId: {
      missingId = "buttonClaim";
      // buttonClaim and buttonSpin are looked up by separate ids. If both were missing, only
      // buttonClaim would be reported, since it is searched first.
      Button buttonClaim = rootView.findViewById(R.id.buttonClaim);
      if (buttonClaim == null) {
        break missingId;
      }

      missingId = "buttonSpin";
      Button buttonSpin = rootView.findViewById(R.id.buttonSpin);
      if (buttonSpin == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "imageViewSpin";
      ImageView imageViewSpin = rootView.findViewById(R.id.imageViewSpin);
      if (imageViewSpin == null) {
        break missingId;
      }

      missingId = "layoutSpinWheel";
      RelativeLayout layoutSpinWheel = rootView.findViewById(R.id.layoutSpinWheel);
      if (layoutSpinWheel == null) {
        break missingId;
      }

      missingId = "layoutWonCoins";
      LinearLayout layoutWonCoins = rootView.findViewById(R.id.layoutWonCoins);
      if (layoutWonCoins == null) {
        break missingId;
      }

      missingId = "txtCoinsWon";
      TextView txtCoinsWon = rootView.findViewById(R.id.txtCoinsWon);
      if (txtCoinsWon == null) {
        break missingId;
      }

      missingId = "txtSuccess";
      TextView txtSuccess = rootView.findViewById(R.id.txtSuccess);
      if (txtSuccess == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a tree with a
      // different root type, even when all eight children are present.
      return new FragmentSpinWheelDialogueBinding((RelativeLayout) rootView, buttonClaim, buttonSpin,
          imageViewClose, imageViewSpin, layoutSpinWheel, layoutWonCoins, txtCoinsWon, txtSuccess);
    }
    // Example: if every view up to layoutWonCoins is found but txtCoinsWon is not, the message is
    // "Missing required view with ID: txtCoinsWon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
