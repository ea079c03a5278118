/*
 * Binds the fragment_sign_up_two layout. inflate creates the tree under a LinearLayout root and
 * hands it to bind. bind fetches fifteen child views by id in a fixed order and passes them to the
 * private constructor. Every public field is final and set once, from those lookups. Some fields
 * are typed as MediumFont or BoldFont, so the views at those ids must be instances of those
 * classes. A missing view stops construction with a NullPointerException that names the field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class FragmentSignUpTwoBinding implements ViewBinding {
  /**
   * Top of the tree. It is exposed only through getRoot, whose return type matches the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImVMale;

  @NonNull
  public final ImageView ImVOthers;

  @NonNull
  public final ImageView ImvFemale;

  @NonNull
  public final MediumFont TxtInactiveFmale;

  @NonNull
  public final MediumFont TxtInactiveother;

  @NonNull
  public final EditText age;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final Spinner spinnerAge;

  @NonNull
  public final MediumFont txtActivemale;

  @NonNull
  public final BoldFont txtSave;

  /**
   * Private, so instances come only from bind, which has checked every argument for null. The
   * arguments arrive in the same order the lookups run.
   */
  private FragmentSignUpTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImVMale,
      @NonNull ImageView ImVOthers, @NonNull ImageView ImvFemale,
      @NonNull MediumFont TxtInactiveFmale, @NonNull MediumFont TxtInactiveother,
      @NonNull EditText age, @NonNull ImageView imageViewBack, @NonNull LinearLayout layoutFemale,
      @NonNull LinearLayout layoutMale, @NonNull LinearLayout layoutNext,
      @NonNull LinearLayout layoutOther, @NonNull RelativeLayout layoutToolbar,
      @NonNull Spinner spinnerAge, @NonNull MediumFont txtActivemale, @NonNull BoldFont txtSave) {
    this.rootView = rootView;
    this.ImVMale = ImVMale;
    this.ImVOthers = ImVOthers;
    this.ImvFemale = ImvFemale;
    this.TxtInactiveFmale = TxtInactiveFmale;
    this.TxtInactiveother = TxtInactiveother;
    this.age = age;
    this.imageViewBack = imageViewBack;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.layoutNext = layoutNext;
    this.layoutOther = layoutOther;
    this.layoutToolbar = layoutToolbar;
    this.spinnerAge = spinnerAge;
    this.txtActivemale = txtActivemale;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach. The returned root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps inflate returning the layout's own root, which bind
    // needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sign_up_two, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null, because addView
    // is then called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpTwoBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup. When a lookup gives null, break carries that field's
    // name out of the labeled block to the throw at its end.
    missingId: {
      missingId = "ImVMale";
      // The reported name is the field name, not the resource name. If R.id.ImV_male is absent,
      // the message ends in "ImVMale", not "ImV_male".
      ImageView ImVMale = rootView.findViewById(R.id.ImV_male);
      if (ImVMale == null) {
        break missingId;
      }

      missingId = "ImVOthers";
      ImageView ImVOthers = rootView.findViewById(R.id.ImV_others);
      if (ImVOthers == null) {
        break missingId;
      }

      missingId = "ImvFemale";
      ImageView ImvFemale = rootView.findViewById(R.id.Imv_female);
      if (ImvFemale == null) {
        break missingId;
      }

      missingId = "TxtInactiveFmale";
      // Assigning the result to MediumFont casts it. A view of another class at this id throws
      // ClassCastException and never reaches the null check.
      MediumFont TxtInactiveFmale = rootView.findViewById(R.id.Txt_inactiveFmale);
      if (TxtInactiveFmale == null) {
        break missingId;
      }

      missingId = "TxtInactiveother";
      MediumFont TxtInactiveother = rootView.findViewById(R.id.Txt_inactiveother);
      if (TxtInactiveother == null) {
        break missingId;
      }

      missingId = "age";
      EditText age = rootView.findViewById(R.id.age);
      if (age == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      // findViewById searches rootView and all its descendants, so this view may sit anywhere in
      // the tree, not only as a direct child.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "layoutFemale";
      LinearLayout layoutFemale = rootView.findViewById(R.id.layoutFemale);
      if (layoutFemale == null) {
        break missingId;
      }

      missingId = "layoutMale";
      LinearLayout layoutMale = rootView.findViewById(R.id.layoutMale);
      if (layoutMale == null) {
        break missingId;
      }

      missingId = "layoutNext";
      LinearLayout layoutNext = rootView.findViewById(R.id.layoutNext);
      if (layoutNext == null) {
        break missingId;
      }

      missingId = "layoutOther";
      LinearLayout layoutOther = rootView.findViewById(R.id.layoutOther);
      if (layoutOther == null) {
        break missingId;
      }

      missingId = "layoutToolbar";
      RelativeLayout layoutToolbar = rootView.findViewById(R.id.layoutToolbar);
      if (layoutToolbar == null) {
        break missingId;
      }

      missingId = "spinnerAge";
      Spinner spinnerAge = rootView.findViewById(R.id.spinnerAge);
      if (spinnerAge == null) {
        break missingId;
      }

      missingId = "txtActivemale";
      MediumFont txtActivemale = rootView.findViewById(R.id.txt_activemale);
      if (txtActivemale == null) {
        break missingId;
      }

      missingId = "txtSave";
      BoldFont txtSave = rootView.findViewById(R.id.txtSave);
      if (txtSave == null) {
        break missingId;
      }

      // All fifteen lookups succeeded. The cast assumes the root is a LinearLayout, which the
      // return type of getRoot also requires.
      return new FragmentSignUpTwoBinding((LinearLayout) rootView, ImVMale, ImVOthers, ImvFemale,
          TxtInactiveFmale, TxtInactiveother, age, imageViewBack, layoutFemale, layoutMale,
          layoutNext, layoutOther, layoutToolbar, spinnerAge, txtActivemale, txtSave);
    }
    // Reached only through a break, so missingId always names the first view, in lookup order,
    // that was not found. Views after it are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
