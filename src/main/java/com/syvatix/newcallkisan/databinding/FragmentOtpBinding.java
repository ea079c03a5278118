/*
 * Binds the fragment_otp layout, rooted at a RelativeLayout, to twelve view fields. These are four
 * TextInputEditTexts, four ImageViews, a LinearLayout, a RelativeLayout bound under the id
 * toolbar, and two text views of the app's BoldFont and MediumFont types. inflate builds the
 * hierarchy and hands its root to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first missing one. Because findViewById's result is assigned to
 * the declared type, a view whose XML class does not match its field type fails with
 * ClassCastException inside bind.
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

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to RelativeLayout to fill
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * editText1 through editText4 are four independent fields with their own ids. bind looks them up
   * in numeric order, so a missing editText1 is reported before the others are checked.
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

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final BoldFont txtResendotp;

  @NonNull
  public final MediumFont txtphone;

  /**
   * The constructor is private and runs only after bind has found all twelve views. It just stores
   * them.
   */
  private FragmentOtpBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root, which bind requires. A requested
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its name first so a missing view can be reported.
    String id;
    // A failed lookup breaks to the throw after this block, so the constructor call is skipped
    // unless all twelve views were found.
    missingId: {
      id = "editText1";
      TextInputEditText editText1 = rootView.findViewById(R.id.editText1);
      if (editText1 == null) {
        break missingId;
      }

      id = "editText2";
      TextInputEditText editText2 = rootView.findViewById(R.id.editText2);
      if (editText2 == null) {
        break missingId;
      }

      id = "editText3";
      TextInputEditText editText3 = rootView.findViewById(R.id.editText3);
      if (editText3 == null) {
        break missingId;
      }

      id = "editText4";
      TextInputEditText editText4 = rootView.findViewById(R.id.editText4);
      if (editText4 == null) {
        break missingId;
      }

      id = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      id = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = "imageviewlogo";
      ImageView imageviewlogo = rootView.findViewById(R.id.imageviewlogo);
      if (imageviewlogo == null) {
        break missingId;
      }

      id = "imgbtnotp";
      ImageView imgbtnotp = rootView.findViewById(R.id.imgbtnotp);
      if (imgbtnotp == null) {
        break missingId;
      }

      id = "linearotp";
      LinearLayout linearotp = rootView.findViewById(R.id.linearotp);
      if (linearotp == null) {
        break missingId;
      }

      id = "toolbar";
      // The view with id toolbar is bound as a RelativeLayout. If the XML declares another view
      // class under this id, the assignment throws ClassCastException.
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "txtResendotp";
      // The resource id is txt_resendotp, while the error message would report the field spelling
      // txtResendotp.
      BoldFont txtResendotp = rootView.findViewById(R.id.txt_resendotp);
      if (txtResendotp == null) {
        break missingId;
      }

      id = "txtphone";
      MediumFont txtphone = rootView.findViewById(R.id.txtphone);
      if (txtphone == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout, or it throws ClassCastException
      // after all lookups have already succeeded.
      return new FragmentOtpBinding((RelativeLayout) rootView, editText1, editText2, editText3,
          editText4, imageViewBack, imageViewMenu, imageviewlogo, imgbtnotp, linearotp, toolbar,
          txtResendotp, txtphone);
    }
    // Example: if editText3 is absent, editText1 and editText2 pass, and the message reads
    // "Missing required view with ID: editText3". The remaining nine views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
