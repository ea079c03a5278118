/*
 * Binds the views of the activity_referral_terms_conditions layout, under a RelativeLayout root,
 * to typed fields. Either inflate overload builds the tree and passes it to bind, which finds each
 * view by id in field order and stores them through the private constructor. A missing view ends
 * binding with a NullPointerException naming the field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Instances come only from bind, so every field is non-null once an object exists.
 */
public final class ActivityReferralTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * The field is typed as MediumFont from the app's TextFonts package. The lookup's assignment
   * casts to that class, so a view of another class under R.id.txtNameNav throws
   * ClassCastException.
   */
  @NonNull
  public final MediumFont txtNameNav;

  private ActivityReferralTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout lineartoolbar,
      @NonNull ImageView mImageViewBack, @NonNull Toolbar toolbar, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull MediumFont txtNameNav) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtNameNav = txtNameNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. It is attached only when attachToParent
    // is true, and then parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_referral_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralTermsConditionsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingName;
    // The first null lookup breaks to the throw below. If R.id.txt2 is absent, for example,
    // layoutMain through txt1 succeed and the message reads "Missing required view with ID: txt2".
    missingId: {
      missingName = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingName = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingName = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "txt1";
      TextView txt1 = rootView.findViewById(R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      missingName = "txt2";
      TextView txt2 = rootView.findViewById(R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      missingName = "txt3";
      TextView txt3 = rootView.findViewById(R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      missingName = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityReferralTermsConditionsBinding((RelativeLayout) rootView, layoutMain,
          lineartoolbar, mImageViewBack, toolbar, txt1, txt2, txt3, txtNameNav);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
