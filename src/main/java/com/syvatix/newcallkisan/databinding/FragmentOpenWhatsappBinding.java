/*
 * Binds the fragment_open_whatsapp layout, rooted in a LinearLayout, to five typed view fields.
 * inflate creates the tree and optionally adds it to a parent. bind then looks up each id in order
 * and either builds the binding or throws a NullPointerException that names the first missing
 * view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentOpenWhatsappBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCountry;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtCountryName;

  /**
   * whatsapp and whatsappBusiness are both LinearLayouts found by their own ids; bind fails if
   * either is missing.
   */
  @NonNull
  public final LinearLayout whatsapp;

  @NonNull
  public final LinearLayout whatsappBusiness;

  private FragmentOpenWhatsappBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCountry, @NonNull TextView txtCountryCode,
      @NonNull TextView txtCountryName, @NonNull LinearLayout whatsapp,
      @NonNull LinearLayout whatsappBusiness) {
    this.rootView = rootView;
    this.imageViewCountry = imageViewCountry;
    this.txtCountryCode = txtCountryCode;
    this.txtCountryName = txtCountryName;
    this.whatsapp = whatsapp;
    this.whatsappBusiness = whatsappBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the LinearLayout root is returned; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_open_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenWhatsappBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout.
    String missingId;
    // Each step names its view before the lookup, so a break leaves that name; if only
    // whatsappBusiness is absent, the first four lookups succeed and the message ends in
    // whatsappBusiness.
    missingId: {
      missingId = "imageViewCountry";
      ImageView imageViewCountry = rootView.findViewById(R.id.imageViewCountry);
      if (imageViewCountry == null) {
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

      missingId = "whatsapp";
      LinearLayout whatsapp = rootView.findViewById(R.id.whatsapp);
      if (whatsapp == null) {
        break missingId;
      }

      missingId = "whatsappBusiness";
      LinearLayout whatsappBusiness = rootView.findViewById(R.id.whatsappBusiness);
      if (whatsappBusiness == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when the root is another view
      // type.
      return new FragmentOpenWhatsappBinding((LinearLayout) rootView, imageViewCountry,
          txtCountryCode, txtCountryName, whatsapp, whatsappBusiness);
    }
    // Only reached by break, with missingId holding the name of the view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
