/*
 * Inflates the country-code row layout and keeps typed references to its root LinearLayout, its
 * image view and its two text views. Both inflate overloads end in bind, which finds each child by
 * id before the private constructor runs, so a returned binding never holds a null view.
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

public final class LayoutCountryCodesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCountry;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtCountryName;

  private LayoutCountryCodesAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCountry, @NonNull TextView txtCountryCode,
      @NonNull TextView txtCountryName) {
    this.rootView = rootView;
    this.imageViewCountry = imageViewCountry;
    this.txtCountryCode = txtCountryCode;
    this.txtCountryName = txtCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryCodesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryCodesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: inflating with attach set would return the parent, not this
    // layout's root, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.layout_country_codes_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryCodesAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so breaking out of this block leaves it naming the
    // first view that findViewById could not find.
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

      // The cast expects the given root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new LayoutCountryCodesAdapterBinding((LinearLayout) rootView, imageViewCountry,
          txtCountryCode, txtCountryName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
