/*
 * Finds the registration layout's twelve child views once and keeps them in final fields, so
 * callers can use each widget without calling findViewById again. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or they call bind on a view that
 * already holds this layout. bind looks the views up in a fixed order. It either passes all of
 * them to the private constructor or throws, naming the first view it could not find. The root has
 * to be a RelativeLayout because bind casts it to one.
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

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImVMale;

  @NonNull
  public final ImageView ImVOthers;

  @NonNull
  public final ImageView ImvFemale;

  @NonNull
  public final LinearLayout LLActivemale;

  @NonNull
  public final LinearLayout LLInactiveFmale;

  @NonNull
  public final LinearLayout LLInactiveother;

  @NonNull
  public final LinearLayout NEXT;

  @NonNull
  public final EditText Name;

  @NonNull
  public final MediumFont TxtInactiveFmale;

  @NonNull
  public final MediumFont TxtInactiveother;

  @NonNull
  public final EditText age;

  @NonNull
  public final MediumFont txtActivemale;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImVMale,
      @NonNull ImageView ImVOthers, @NonNull ImageView ImvFemale,
      @NonNull LinearLayout LLActivemale, @NonNull LinearLayout LLInactiveFmale,
      @NonNull LinearLayout LLInactiveother, @NonNull LinearLayout NEXT,
      @NonNull EditText Name, @NonNull MediumFont TxtInactiveFmale,
      @NonNull MediumFont TxtInactiveother, @NonNull EditText age,
      @NonNull MediumFont txtActivemale) {
    this.rootView = rootView;
    this.ImVMale = ImVMale;
    this.ImVOthers = ImVOthers;
    this.ImvFemale = ImvFemale;
    this.LLActivemale = LLActivemale;
    this.LLInactiveFmale = LLInactiveFmale;
    this.LLInactiveother = LLInactiveother;
    this.NEXT = NEXT;
    this.Name = Name;
    this.TxtInactiveFmale = TxtInactiveFmale;
    this.TxtInactiveother = TxtInactiveother;
    this.age = age;
    this.txtActivemale = txtActivemale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants to attach, because
    // LayoutInflater would otherwise return the parent instead of the layout root. Passing parent
    // still lets the root's layout params be made for that container.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that was
    // just not found. If every lookup succeeds, the return exits before the throw. For example, if
    // R.id.NEXT is absent, the first six lookups succeed, missingId is "NEXT", and the message
    // ends in NEXT.
    missingId: {
      missingId = "ImVMale";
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

      missingId = "LLActivemale";
      LinearLayout LLActivemale = rootView.findViewById(R.id.LL_activemale);
      if (LLActivemale == null) {
        break missingId;
      }

      missingId = "LLInactiveFmale";
      LinearLayout LLInactiveFmale = rootView.findViewById(R.id.LL_inactiveFmale);
      if (LLInactiveFmale == null) {
        break missingId;
      }

      missingId = "LLInactiveother";
      LinearLayout LLInactiveother = rootView.findViewById(R.id.LL_inactiveother);
      if (LLInactiveother == null) {
        break missingId;
      }

      missingId = "NEXT";
      LinearLayout NEXT = rootView.findViewById(R.id.NEXT);
      if (NEXT == null) {
        break missingId;
      }

      missingId = "Name";
      EditText Name = rootView.findViewById(R.id.Name);
      if (Name == null) {
        break missingId;
      }

      missingId = "TxtInactiveFmale";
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

      missingId = "txtActivemale";
      MediumFont txtActivemale = rootView.findViewById(R.id.txt_activemale);
      if (txtActivemale == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, ImVMale, ImVOthers,
          ImvFemale, LLActivemale, LLInactiveFmale, LLInactiveother, NEXT, Name, TxtInactiveFmale,
          TxtInactiveother, age, txtActivemale);
    }
    // Reached only through a break, so missingId always holds the field name of a view that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
