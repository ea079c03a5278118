/*
 * Gives typed access to fifteen views inside the fragment_bottom_sheet layout, among them an
 * AdView, an AdMobNativeTemplate and a CircleImageView. inflate creates the layout detached,
 * optionally adds it to a parent, and passes its root to bind; bind can also be used on a tree
 * that already exists. bind checks each view in a fixed order and then either builds the holder
 * through the private constructor or throws with the name of the first missing field. As a result,
 * a constructed instance never has a null field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.addMob.AdMobNativeTemplate;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Constructed only by bind, so all fields are references into one tree rooted at rootView and are
 * never reassigned.
 */
public final class FragmentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCountry;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final AdMobNativeTemplate itemNative;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final MediumFont txtCategoryType;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtCountryName;

  @NonNull
  public final MediumFont txtTime;

  @NonNull
  public final LinearLayout whatsapp;

  /**
   * Stores its arguments without checks. Several parameters share the ImageView, LinearLayout and
   * MediumFont types, so reordering them here or at the call in bind would bind the wrong views
   * without a compile error.
   */
  private FragmentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout call,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCountry,
      @NonNull ImageView imageViewMenu, @NonNull CircleImageView imageViewProfile,
      @NonNull AdMobNativeTemplate itemNative, @NonNull LinearLayout layoutProfile,
      @NonNull MediumFont textCategoryName, @NonNull MediumFont txtCategoryType,
      @NonNull TextView txtCountryCode, @NonNull TextView txtCountryName,
      @NonNull MediumFont txtTime, @NonNull LinearLayout whatsapp) {
    this.rootView = rootView;
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.call = call;
    this.imageViewBack = imageViewBack;
    this.imageViewCountry = imageViewCountry;
    this.imageViewMenu = imageViewMenu;
    this.imageViewProfile = imageViewProfile;
    this.itemNative = itemNative;
    this.layoutProfile = layoutProfile;
    this.textCategoryName = textCategoryName;
    this.txtCategoryType = txtCategoryType;
    this.txtCountryCode = txtCountryCode;
    this.txtCountryName = txtCountryName;
    this.txtTime = txtTime;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the view that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params are not generated from any container.
   */
  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent, which is
    // what bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's tree in field order and stops at the first missing view. Example: if
   * adView and ad_view_container exist but call does not, the thrown message ends with call and
   * nothing after it is searched.
   */
  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Name of the binding field whose view is looked up; reported if that view is absent.
    String missingId;
    // Every break falls through to the throw; the only normal exit is the return at the end of the
    // block.
    missingId: {
      missingId = "adView";
      // The typed assignment also throws ClassCastException if a view with this ID exists but is
      // not an AdView.
      AdView adView = rootView.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      missingId = "adViewContainer";
      FrameLayout adViewContainer = rootView.findViewById(R.id.ad_view_container);
      if (adViewContainer == null) {
        break missingId;
      }

      missingId = "call";
      LinearLayout call = rootView.findViewById(R.id.call);
      if (call == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewCountry";
      ImageView imageViewCountry = rootView.findViewById(R.id.imageViewCountry);
      if (imageViewCountry == null) {
        break missingId;
      }

      missingId = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingId = "itemNative";
      AdMobNativeTemplate itemNative = rootView.findViewById(R.id.itemNative);
      if (itemNative == null) {
        break missingId;
      }

      missingId = "layoutProfile";
      LinearLayout layoutProfile = rootView.findViewById(R.id.layoutProfile);
      if (layoutProfile == null) {
        break missingId;
      }

      missingId = "textCategoryName";
      MediumFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        break missingId;
      }

      missingId = "txtCategoryType";
      MediumFont txtCategoryType = rootView.findViewById(R.id.txtCategoryType);
      if (txtCategoryType == null) {
        break missingId;
      }

      missingId = "txtCountryCode";
      TextView txtCountryCode = rootView.findViewById(R.id.txtCountryCode);
      if (txtCountryCode == null) {
        break missingId;
      }

      missingId = "txtCountryName";
      TextView txtCountryName = rootView.findViewById(R.id.txtCountryName);
      if (txtCountryName == null) {
        break missingId;
      }

      missingId = "txtTime";
      MediumFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingId = "whatsapp";
      LinearLayout whatsapp = rootView.findViewById(R.id.whatsapp);
      if (whatsapp == null) {
        break missingId;
      }

      // rootView is cast, not searched, so a root that is not a LinearLayout fails here, after all
      // fifteen lookups have succeeded.
      return new FragmentBottomSheetBinding((LinearLayout) rootView, adView, adViewContainer, call,
          imageViewBack, imageViewCountry, imageViewMenu, imageViewProfile, itemNative,
          layoutProfile, textCategoryName, txtCategoryType, txtCountryCode, txtCountryName, txtTime,
          whatsapp);
    }
    // The message carries the binding field name, such as imageViewBack, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
