/*
 * Gives typed, non-null access to the views of the fragment_new_otp layout, whose root is a
 * RelativeLayout. Either inflate overload builds the layout, attaches it to the parent only when
 * asked, and passes the root to bind. bind looks up each of the twelve child views in order and
 * builds the binding through the private constructor. The first absent view stops the lookups and
 * is reported by name in a NullPointerException.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class FragmentNewOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four editText fields are separate views found by the ids editText1 to editText4; the
   * binding does not link them to each other.
   */
  @NonNull
  public final TextInputEditText editText1;

  @NonNull
  public final TextInputEditText editText2;

  @NonNull
  public final TextInputEditText editText3;

  @NonNull
  public final TextInputEditText editText4;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageviewlogo;

  @NonNull
  public final ImageView imgbtnotp;

  @NonNull
  public final LinearLayout linearotp;

  /**
   * Typed as RelativeLayout, so callers get no Toolbar methods from this field; bind needs the
   * view with id toolbar to be a RelativeLayout or a subclass, or the assignment from findViewById
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final BoldFont txtResendotp;

  @NonNull
  public final MediumFont txtphone;

  private FragmentNewOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editText1, @NonNull TextInputEditText editText2,
      @NonNull TextInputEditText editText3, @NonNull TextInputEditText editText4,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageviewlogo, @NonNull ImageView imgbtnotp,
      @NonNull LinearLayout linearotp, @NonNull RelativeLayout toolbar,
      @NonNull BoldFont txtResendotp, @NonNull MediumFont txtphone) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.imageViewBack = imageViewBack;
    this.imageViewMenu = imageViewMenu;
    this.imageviewlogo = imageviewlogo;
    this.imgbtnotp = imgbtnotp;
    this.linearotp = linearotp;
    this.toolbar = toolbar;
    this.txtResendotp = txtResendotp;
    this.txtphone = txtphone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done by addView so the
    // returned root stays the layout's RelativeLayout, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOtpBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the missing view;
    // with editText1 and editText2 present but editText3 absent, the message ends in editText3 and
    // editText4 onward are never searched.
    missingId: {
      missingId = "editText1";
      TextInputEditText editText1 = rootView.findViewById(R.id.editText1);
      if (editText1 == null) {
        break missingId;
      }

      missingId = "editText2";
      TextInputEditText editText2 = rootView.findViewById(R.id.editText2);
      if (editText2 == null) {
        break missingId;
      }

      missingId = "editText3";
      TextInputEditText editText3 = rootView.findViewById(R.id.editText3);
      if (editText3 == null) {
        break missingId;
      }

      missingId = "editText4";
      TextInputEditText editText4 = rootView.findViewById(R.id.editText4);
      if (editText4 == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      // imageViewBack's id is resolved against com.callkisan.android.R, not this package's R.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingId = "imageviewlogo";
      ImageView imageviewlogo = rootView.findViewById(R.id.imageviewlogo);
      if (imageviewlogo == null) {
        break missingId;
      }

      missingId = "imgbtnotp";
      ImageView imgbtnotp = rootView.findViewById(R.id.imgbtnotp);
      if (imgbtnotp == null) {
        break missingId;
      }

      missingId = "linearotp";
      LinearLayout linearotp = rootView.findViewById(R.id.linearotp);
      if (linearotp == null) {
        break missingId;
      }

      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtResendotp";
      BoldFont txtResendotp = rootView.findViewById(R.id.txt_resendotp);
      if (txtResendotp == null) {
        break missingId;
      }

      missingId = "txtphone";
      MediumFont txtphone = rootView.findViewById(R.id.txtphone);
      if (txtphone == null) {
        break missingId;
      }

      // Only reached when all twelve lookups returned a view; rootView is cast to RelativeLayout,
      // which throws ClassCastException if the root is another type.
      return new FragmentNewOtpBinding((RelativeLayout) rootView, editText1, editText2, editText3,
          editText4, imageViewBack, imageViewMenu, imageviewlogo, imgbtnotp, linearotp, toolbar,
          txtResendotp, txtphone);
    }
    // Reached only via break, with missingId naming the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
