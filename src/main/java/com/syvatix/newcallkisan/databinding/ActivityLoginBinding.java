/*
 * Connects the activity_login layout, with its RelativeLayout root, to six typed child views.
 * inflate builds the tree and calls bind, which looks the children up in a fixed order and passes
 * them to the private constructor only if none is missing. One field, txtCountryCode, uses the
 * app's own MediumFont view class, so the layout must declare that view with this class or a
 * subclass.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout getotp;

  @NonNull
  public final ImageView imageViewCountry;

  @NonNull
  public final LinearLayout layoutChangeCountry;

  @NonNull
  public final LinearLayout linearloginscreen;

  @NonNull
  public final EditText phoneNum;

  /**
   * Typed as MediumFont rather than a framework widget, so code using this field can rely on that
   * class's members.
   */
  @NonNull
  public final MediumFont txtCountryCode;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout getotp,
      @NonNull ImageView imageViewCountry, @NonNull LinearLayout layoutChangeCountry,
      @NonNull LinearLayout linearloginscreen, @NonNull EditText phoneNum,
      @NonNull MediumFont txtCountryCode) {
    this.rootView = rootView;
    this.getotp = getotp;
    this.imageViewCountry = imageViewCountry;
    this.layoutChangeCountry = layoutChangeCountry;
    this.linearloginscreen = linearloginscreen;
    this.phoneNum = phoneNum;
    this.txtCountryCode = txtCountryCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens in the next step, so the
    // returned root is always the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set in missingId.
    int id;
    String missingId;
    missingId: {
      // Each lookup first records its field name, so the first absent view, such as phoneNum, is
      // the one named in the exception.
      missingId = "getotp";
      id = R.id.getotp;
      LinearLayout getotp = rootView.findViewById(id);
      if (getotp == null) {
        break missingId;
      }

      missingId = "imageViewCountry";
      id = R.id.imageViewCountry;
      ImageView imageViewCountry = rootView.findViewById(id);
      if (imageViewCountry == null) {
        break missingId;
      }

      missingId = "layoutChangeCountry";
      id = R.id.layoutChangeCountry;
      LinearLayout layoutChangeCountry = rootView.findViewById(id);
      if (layoutChangeCountry == null) {
        break missingId;
      }

      missingId = "linearloginscreen";
      id = R.id.linearloginscreen;
      LinearLayout linearloginscreen = rootView.findViewById(id);
      if (linearloginscreen == null) {
        break missingId;
      }

      missingId = "phoneNum";
      id = R.id.phoneNum;
      EditText phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      missingId = "txtCountryCode";
      id = R.id.txtCountryCode;
      // The generic findViewById result is cast to MediumFont on assignment. A view of another
      // class under this id throws ClassCastException here rather than producing a null.
      MediumFont txtCountryCode = rootView.findViewById(id);
      if (txtCountryCode == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root must itself be a RelativeLayout or the
      // cast throws.
      return new ActivityLoginBinding((RelativeLayout) rootView, getotp, imageViewCountry,
          layoutChangeCountry, linearloginscreen, phoneNum, txtCountryCode);
    }
    // Reached only by a break, with missingId naming the first field that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
