/*
 * Binds the views of the fragment_account_other_profile2 layout, a FrameLayout root holding the
 * profile image, follower and following counts, action cards, tabs and a ViewPager, to typed final
 * fields. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * already inflated root straight to bind. bind looks up every view by id in a fixed order and
 * builds the object only when all of them are found, so a held instance never has a null field.
 * The first id that cannot be found aborts binding with a NullPointerException naming that view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to the layout's views so callers avoid repeated findViewById lookups;
 * instances come only from bind, through the private constructor.
 */
public final class FragmentAccountOtherProfile2Binding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever view it receives to
   * FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView businessOff;

  @NonNull
  public final ImageView businessOn;

  @NonNull
  public final MaterialCardView cardViewCall;

  @NonNull
  public final MaterialCardView cardViewFollow;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final MaterialCardView cardViewMessage;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutFollowers;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final MediumFont txtAddress;

  @NonNull
  public final LightFont txtBusinessType;

  @NonNull
  public final LightFont txtDescription;

  @NonNull
  public final BoldFont txtFollowers;

  @NonNull
  public final BoldFont txtFollowing;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final MediumFont txtTitle;

  @NonNull
  public final ViewPager viewpager;

  private FragmentAccountOtherProfile2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView back, @NonNull ImageView businessOff, @NonNull ImageView businessOn,
      @NonNull MaterialCardView cardViewCall, @NonNull MaterialCardView cardViewFollow,
      @NonNull MaterialCardView cardViewFollowing, @NonNull MaterialCardView cardViewMessage,
      @NonNull CircleImageView imageViewProfile, @NonNull LinearLayout layoutFollowers,
      @NonNull LinearLayout layoutFollowing, @NonNull LinearLayout layoutTotal,
      @NonNull LinearLayout lineartoolbar, @NonNull LinearLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull TabLayout slidingTabs,
      @NonNull MediumFont txtAddress, @NonNull LightFont txtBusinessType,
      @NonNull LightFont txtDescription, @NonNull BoldFont txtFollowers,
      @NonNull BoldFont txtFollowing, @NonNull MediumFont txtNameNav, @NonNull MediumFont txtTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.businessOff = businessOff;
    this.businessOn = businessOn;
    this.cardViewCall = cardViewCall;
    this.cardViewFollow = cardViewFollow;
    this.cardViewFollowing = cardViewFollowing;
    this.cardViewMessage = cardViewMessage;
    this.imageViewProfile = imageViewProfile;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.layoutTotal = layoutTotal;
    this.lineartoolbar = lineartoolbar;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.slidingTabs = slidingTabs;
    this.txtAddress = txtAddress;
    this.txtBusinessType = txtBusinessType;
    this.txtDescription = txtDescription;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtNameNav = txtNameNav;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root as a FrameLayout rather than a plain View, so callers can use it as a
   * container without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentAccountOtherProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOtherProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is the view bind must receive; attaching is then done by hand. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_other_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout containing all 23 views by id, otherwise binding
   * fails with ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentAccountOtherProfile2Binding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name of the view it is about to look up before calling findViewById,
    // so a break leaves missingId holding the first view that was absent. For example, if
    // business_off is missing, the three lookups before it succeed, missingId is "businessOff",
    // and every later lookup is skipped.
    missingId: {
      missingId = "back";
      // findViewById searches rootView and its descendants. The names stored in missingId are the
      // field names, which differ from some layout ids, such as business_off versus businessOff.
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "businessOff";
      ImageView businessOff = rootView.findViewById(R.id.business_off);
      if (businessOff == null) {
        break missingId;
      }

      missingId = "businessOn";
      ImageView businessOn = rootView.findViewById(R.id.business_on);
      if (businessOn == null) {
        break missingId;
      }

      missingId = "cardViewCall";
      MaterialCardView cardViewCall = rootView.findViewById(R.id.cardViewCall);
      if (cardViewCall == null) {
        break missingId;
      }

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

      missingId = "cardViewMessage";
      MaterialCardView cardViewMessage = rootView.findViewById(R.id.cardViewMessage);
      if (cardViewMessage == null) {
        break missingId;
      }

      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingId = "layoutFollowers";
      LinearLayout layoutFollowers = rootView.findViewById(R.id.layoutFollowers);
      if (layoutFollowers == null) {
        break missingId;
      }

      missingId = "layoutFollowing";
      LinearLayout layoutFollowing = rootView.findViewById(R.id.layoutFollowing);
      if (layoutFollowing == null) {
        break missingId;
      }

      missingId = "layoutTotal";
      LinearLayout layoutTotal = rootView.findViewById(R.id.layoutTotal);
      if (layoutTotal == null) {
        break missingId;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingId = "mainLayout";
      // This id is resolved through com.callkisan.android.R instead of the R class the other
      // lookups use, so it must exist in that class.
      LinearLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      missingId = "txtAddress";
      MediumFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      missingId = "txtBusinessType";
      LightFont txtBusinessType = rootView.findViewById(R.id.txtBusinessType);
      if (txtBusinessType == null) {
        break missingId;
      }

      missingId = "txtDescription";
      LightFont txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingId = "txtFollowers";
      BoldFont txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingId;
      }

      missingId = "txtFollowing";
      BoldFont txtFollowing = rootView.findViewById(R.id.txtFollowing);
      if (txtFollowing == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtTitle";
      MediumFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The FrameLayout cast throws
      // ClassCastException if the caller passed a root of another type.
      return new FragmentAccountOtherProfile2Binding((FrameLayout) rootView, back, businessOff,
          businessOn, cardViewCall, cardViewFollow, cardViewFollowing, cardViewMessage,
          imageViewProfile, layoutFollowers, layoutFollowing, layoutTotal, lineartoolbar,
          mainLayout, progressBar, slidingTabs, txtAddress, txtBusinessType, txtDescription,
          txtFollowers, txtFollowing, txtNameNav, txtTitle, viewpager);
    }
    // Only reached through a break, so the message names exactly one view: the first in lookup
    // order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
