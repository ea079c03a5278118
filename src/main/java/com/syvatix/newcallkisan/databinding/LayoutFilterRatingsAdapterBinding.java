/*
 * Binds the rating-filter row layout: a LinearLayout root holding a MaterialCardView and a
 * TextView, exposed as final fields. bind finds both by id and constructs the binding only if
 * neither is missing; both inflate overloads end in bind.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

public final class LayoutFilterRatingsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFilter;

  @NonNull
  public final TextView txtFilter;

  private LayoutFilterRatingsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewFilter, @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.cardViewFilter = cardViewFilter;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, giving a detached root whose own layout_
   * attributes produce no LayoutParams.
   */
  @NonNull
  public static LayoutFilterRatingsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterRatingsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_filter_ratings_adapter, parent, false);
    // Requires a parent when true; adding after inflation keeps the inflated root as the view
    // handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterRatingsAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // If cardViewFilter is missing, txtFilter is never looked up and the message ends with
    // "cardViewFilter".
    missingId: {
      missingId = "cardViewFilter";
      MaterialCardView cardViewFilter = rootView.findViewById(R.id.cardViewFilter);
      if (cardViewFilter == null) {
        break missingId;
      }

      missingId = "txtFilter";
      TextView txtFilter = rootView.findViewById(R.id.txtFilter);
      if (txtFilter == null) {
        break missingId;
      }

      return new LayoutFilterRatingsAdapterBinding((LinearLayout) rootView, cardViewFilter,
          txtFilter);
    }
    // Thrown as a NullPointerException, so a missing id surfaces as a runtime failure rather than
    // a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
