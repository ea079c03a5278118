/*
 * Binds the adapter_followers layout, whose root is a LinearLayout, to six typed, non-null child
 * fields. inflate loads the layout and passes the root to bind; bind finds each child by id and
 * builds the binding only if all of them exist, otherwise it throws with the name of the first one
 * missing.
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
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterFollowersBinding implements ViewBinding {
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

  /**
   * Typed as the project's RegularFont here, while the same-named field in AdapterFollowingBinding
   * is a MediumFont. Each layout must use the matching class for this id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RegularFont txtNameNav;

  @NonNull
  public final MediumFont txtUserName;

  /**
   * Private; bind is the only caller, and it calls only after all six lookups are non-null.
   */
  private AdapterFollowersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewFollow, @NonNull MaterialCardView cardViewFollowing,
      @NonNull CircleImageView imageViewProfile, @NonNull LinearLayout layoutRight,
      @NonNull RegularFont txtNameNav, @NonNull MediumFont txtUserName) {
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
  public static AdapterFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the root by hand, so bind gets the layout root,
    // not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // Each name is stored before its lookup, so a break on null leaves missingId naming the failed
    // field. For example, a missing layoutRight yields "Missing required view with ID:
    // layoutRight".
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
      RegularFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new AdapterFollowersBinding((LinearLayout) rootView, cardViewFollow, cardViewFollowing,
          imageViewProfile, layoutRight, txtNameNav, txtUserName);
    }
    // Reached only through a break from the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
