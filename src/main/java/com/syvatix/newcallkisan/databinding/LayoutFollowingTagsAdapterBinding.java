/*
 * Binds the following-tags row layout, exposing its LinearLayout root and eight child views: two
 * MaterialCardViews, two LinearLayouts, a circular image view and three text views in MediumFont
 * or LightFont. inflate builds the tree from the row layout and hands its root to bind, which
 * resolves the children one at a time in a fixed order. The private constructor is reached only
 * after all eight lookups succeed, so every field is non-null once a binding exists.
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
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutFollowingTagsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFollow;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * The field name profileimgae matches the resource id and the message string used in bind.
   */
  @NonNull
  public final CircleImageView profileimgae;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final LightFont txtPosts;

  @NonNull
  public final LightFont txtStatus;

  private LayoutFollowingTagsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewFollow, @NonNull MaterialCardView cardViewFollowing,
      @NonNull LinearLayout layoutClick, @NonNull LinearLayout layoutRight,
      @NonNull CircleImageView profileimgae, @NonNull MediumFont txtNameNav,
      @NonNull LightFont txtPosts, @NonNull LightFont txtStatus) {
    this.rootView = rootView;
    this.cardViewFollow = cardViewFollow;
    this.cardViewFollowing = cardViewFollowing;
    this.layoutClick = layoutClick;
    this.layoutRight = layoutRight;
    this.profileimgae = profileimgae;
    this.txtNameNav = txtNameNav;
    this.txtPosts = txtPosts;
    this.txtStatus = txtStatus;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the inflated root for inflate callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowingTagsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowingTagsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams match it, but with attach false so this call returns
    // the row's own root.
    View root = inflater.inflate(R.layout.layout_following_tags_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowingTagsAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // The eight lookups run in the order below and the first null stops the block, so with both
    // card views missing the error names only cardViewFollow.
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

      missingId = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "profileimgae";
      CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtPosts";
      LightFont txtPosts = rootView.findViewById(R.id.txtPosts);
      if (txtPosts == null) {
        break missingId;
      }

      missingId = "txtStatus";
      LightFont txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast is the last step; a layout whose root is not a LinearLayout passes every lookup
      // and then fails here with ClassCastException.
      return new LayoutFollowingTagsAdapterBinding((LinearLayout) rootView, cardViewFollow,
          cardViewFollowing, layoutClick, layoutRight, profileimgae, txtNameNav, txtPosts, txtStatus);
    }
    // The message concatenates the stored name, e.g. "Missing required view with ID: txtStatus"
    // when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
