/*
 * Binds the user status details layout, which mixes platform widgets with a slider, its pager
 * indicator, a circular image view and the app's own font text views. bind fetches twenty-four
 * children by id in a fixed order and passes them, with the RelativeLayout root, to the private
 * constructor. The inflate overloads load the layout and route the root through bind. The first
 * child that cannot be found stops binding with a NullPointerException naming it, so no partly
 * filled binding is ever created.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserStatusDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The missing-view message reports field names, so this view would appear as customIndicator
   * even though its resource id is custom_indicator.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final RelativeLayout layoutViewProfile;

  @NonNull
  public final SliderLayout sliderLyaout;

  @NonNull
  public final MediumFont txtChat;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final MediumFont txtCount;

  @NonNull
  public final LightFont txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final MediumFont txtLocation;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final TextView txtSaves;

  @NonNull
  public final TextView txtShares;

  @NonNull
  public final LightFont txtSummery;

  @NonNull
  public final MediumFont txtTags;

  /**
   * Private: instances come only from bind, once all twenty-four lookups succeeded. The argument
   * order must match bind's call. Seven plain ImageView, five TextView, five MediumFont and two
   * LightFont parameters sit among them, and swapping two of one type would compile unnoticed.
   */
  private ActivityUserStatusDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerIndicator customIndicator, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewCall, @NonNull ImageView imageViewChat,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewPlay, @NonNull CircleImageView imageViewProfile,
      @NonNull ImageView imageViewShare, @NonNull LinearLayout layoutTotal,
      @NonNull RelativeLayout layoutViewProfile, @NonNull SliderLayout sliderLyaout,
      @NonNull MediumFont txtChat, @NonNull TextView txtComments, @NonNull MediumFont txtCount,
      @NonNull LightFont txtDate, @NonNull TextView txtDescription, @NonNull TextView txtLikes,
      @NonNull MediumFont txtLocation, @NonNull MediumFont txtNameNav, @NonNull TextView txtSaves,
      @NonNull TextView txtShares, @NonNull LightFont txtSummery, @NonNull MediumFont txtTags) {
    this.rootView = rootView;
    this.customIndicator = customIndicator;
    this.imageViewBack = imageViewBack;
    this.imageViewCall = imageViewCall;
    this.imageViewChat = imageViewChat;
    this.imageViewLogo = imageViewLogo;
    this.imageViewMenu = imageViewMenu;
    this.imageViewPlay = imageViewPlay;
    this.imageViewProfile = imageViewProfile;
    this.imageViewShare = imageViewShare;
    this.layoutTotal = layoutTotal;
    this.layoutViewProfile = layoutViewProfile;
    this.sliderLyaout = sliderLyaout;
    this.txtChat = txtChat;
    this.txtComments = txtComments;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtNameNav = txtNameNav;
    this.txtSaves = txtSaves;
    this.txtShares = txtShares;
    this.txtSummery = txtSummery;
    this.txtTags = txtTags;
  }

  /**
   * Returns the stored root as a RelativeLayout; this is the view to pass to setContentView or to
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is attached here, so the root stays detached until the caller places it.
   */
  @NonNull
  public static ActivityUserStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call yields the new root itself for bind; with attach set the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.activity_user_status_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view may be passed, but its subtree must hold every id below, and the view itself must be
   * a RelativeLayout. Otherwise one of the two exceptions at the end of this method is thrown.
   */
  @NonNull
  public static ActivityUserStatusDetailsBinding bind(@NonNull View rootView) {
    // The name of each required view is kept so that a missing one can be reported.
    String missingId;
    // The label turns each failed lookup into a jump to the throw below, with missingId already
    // naming the view that was not found.
    missingId: {
      missingId = "customIndicator";
      // The type is inferred from the variable, so a view under custom_indicator that is not a
      // PagerIndicator fails with ClassCastException on this line, before the null check.
      PagerIndicator customIndicator = rootView.findViewById(R.id.custom_indicator);
      if (customIndicator == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewCall";
      ImageView imageViewCall = rootView.findViewById(R.id.imageViewCall);
      if (imageViewCall == null) {
        break missingId;
      }

      missingId = "imageViewChat";
      ImageView imageViewChat = rootView.findViewById(R.id.imageViewChat);
      if (imageViewChat == null) {
        break missingId;
      }

      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      missingId = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingId = "imageViewPlay";
      ImageView imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
      if (imageViewPlay == null) {
        break missingId;
      }

      missingId = "imageViewProfile";
      // The view under this id must be a CircleImageView or a subclass for the assignment to
      // succeed.
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingId = "imageViewShare";
      ImageView imageViewShare = rootView.findViewById(R.id.imageViewShare);
      if (imageViewShare == null) {
        break missingId;
      }

      missingId = "layoutTotal";
      LinearLayout layoutTotal = rootView.findViewById(R.id.layoutTotal);
      if (layoutTotal == null) {
        break missingId;
      }

      missingId = "layoutViewProfile";
      RelativeLayout layoutViewProfile = rootView.findViewById(R.id.layoutViewProfile);
      if (layoutViewProfile == null) {
        break missingId;
      }

      missingId = "sliderLyaout";
      // Same type rule: the view found must be a SliderLayout, or the assignment throws before the
      // null test runs.
      SliderLayout sliderLyaout = rootView.findViewById(R.id.sliderLyaout);
      if (sliderLyaout == null) {
        break missingId;
      }

      missingId = "txtChat";
      MediumFont txtChat = rootView.findViewById(R.id.txtChat);
      if (txtChat == null) {
        break missingId;
      }

      missingId = "txtComments";
      TextView txtComments = rootView.findViewById(R.id.txtComments);
      if (txtComments == null) {
        break missingId;
      }

      missingId = "txtCount";
      MediumFont txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      missingId = "txtDate";
      LightFont txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      missingId = "txtDescription";
      TextView txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingId = "txtLikes";
      TextView txtLikes = rootView.findViewById(R.id.txtLikes);
      if (txtLikes == null) {
        break missingId;
      }

      missingId = "txtLocation";
      MediumFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtSaves";
      TextView txtSaves = rootView.findViewById(R.id.txtSaves);
      if (txtSaves == null) {
        break missingId;
      }

      missingId = "txtShares";
      TextView txtShares = rootView.findViewById(R.id.txtShares);
      if (txtShares == null) {
        break missingId;
      }

      missingId = "txtSummery";
      LightFont txtSummery = rootView.findViewById(R.id.txtSummery);
      if (txtSummery == null) {
        break missingId;
      }

      missingId = "txtTags";
      MediumFont txtTags = rootView.findViewById(R.id.txtTags);
      if (txtTags == null) {
        break missingId;
      }

      // The cast is the last point of failure: a root that is not a RelativeLayout throws
      // ClassCastException here, after every child was found.
      return new ActivityUserStatusDetailsBinding((RelativeLayout) rootView, customIndicator,
          imageViewBack, imageViewCall, imageViewChat, imageViewLogo, imageViewMenu, imageViewPlay,
          imageViewProfile, imageViewShare, layoutTotal, layoutViewProfile, sliderLyaout, txtChat,
          txtComments, txtCount, txtDate, txtDescription, txtLikes, txtLocation, txtNameNav,
          txtSaves, txtShares, txtSummery, txtTags);
    }
    // Example: if imageViewPlay is absent, missingId was last set to "imageViewPlay" before the
    // break. The message is then "Missing required view with ID: imageViewPlay", and only the six
    // lookups before it had run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
