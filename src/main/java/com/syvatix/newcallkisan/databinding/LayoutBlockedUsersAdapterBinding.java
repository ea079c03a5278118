/*
 * Binds the layout_blocked_users_adapter layout: under a LinearLayout root sit two
 * MaterialCardViews, a CircleImageView, a nested LinearLayout and two MediumFont text views.
 * inflate builds the tree, optionally attaches it to a parent and passes the root to bind. bind
 * looks up the six children in field order and either builds the binding from all of them or
 * throws, naming the first absent one. Fields are final and set once, so a binding keeps pointing
 * at the same views for its lifetime.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBlockedUsersAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFollow;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final MediumFont txtUserName;

  /**
   * Private so that bindings come only from bind, which checks all six views first.
   */
  private LayoutBlockedUsersAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewFollow, @NonNull MaterialCardView cardViewFollowing,
      @NonNull CircleImageView imageViewProfile, @NonNull LinearLayout layoutRight,
      @NonNull MediumFont txtNameNav, @NonNull MediumFont txtUserName) {
    this.rootView = rootView;
    this.cardViewFollow = cardViewFollow;
    this.cardViewFollowing = cardViewFollowing;
    this.imageViewProfile = imageViewProfile;
    this.layoutRight = layoutRight;
    this.txtNameNav = txtNameNav;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlockedUsersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlockedUsersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; parent is still used for layout
    // parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_blocked_users_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlockedUsersAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Because the checks stop at the first failure, the message names at most one field; for
    // example, if cardViewFollowing and txtUserName are both absent, only cardViewFollowing is
    // reported.
    missingId: {
      missingId = "cardViewFollow";
      MaterialCardView cardViewFollow = rootView.findViewById(R.id.cardViewFollow);
      if (cardViewFollow == null) {
        break missingId;
      }

      missingId = "cardViewFollowing";
      MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
      if (cardViewFollowing == null) {
        break missingId;
      }

      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup yet throws ClassCastException at
      // this cast.
      return new LayoutBlockedUsersAdapterBinding((LinearLayout) rootView, cardViewFollow,
          cardViewFollowing, imageViewProfile, layoutRight, txtNameNav, txtUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
