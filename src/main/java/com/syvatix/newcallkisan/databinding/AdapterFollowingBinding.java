/*
 * Binds the adapter_following layout, rooted in a LinearLayout, to four typed, non-null child
 * fields. inflate loads the layout and delegates to bind, which looks each child up by id and
 * either constructs the binding or throws, naming the first child it could not find.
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

public final class AdapterFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * Both text fields here are MediumFont, so the views with these ids in this layout must be
   * MediumFont or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final MediumFont txtUserName;

  private AdapterFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewFollowing, @NonNull CircleImageView imageViewProfile,
      @NonNull MediumFont txtNameNav, @NonNull MediumFont txtUserName) {
    this.rootView = rootView;
    this.cardViewFollowing = cardViewFollowing;
    this.imageViewProfile = imageViewProfile;
    this.txtNameNav = txtNameNav;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so bind sees the layout's root;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    // Each lookup first records its field name; a null result breaks out to the throw, so only the
    // first missing view in this order is named.
    missingId: {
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

      // Needs the root to be a LinearLayout, since it is cast here.
      return new AdapterFollowingBinding((LinearLayout) rootView, cardViewFollowing,
          imageViewProfile, txtNameNav, txtUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
