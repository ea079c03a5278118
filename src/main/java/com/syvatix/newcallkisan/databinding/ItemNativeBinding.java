/*
 * Binds the item_native layout: a MaterialCardView root that contains a second MaterialCardView,
 * itemCard, and an AdMobNativeTemplate, itemNative. Both inflate overloads end in bind, which
 * finds each child under the given root, stops at the first missing one and otherwise returns the
 * filled binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.addMob.AdMobNativeTemplate;

public final class ItemNativeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final AdMobNativeTemplate itemNative;

  private ItemNativeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView itemCard, @NonNull AdMobNativeTemplate itemNative) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemNative = itemNative;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent shape the layout parameters; the
    // explicit addView below then attaches the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "itemCard";
      MaterialCardView itemCard = rootView.findViewById(R.id.itemCard);
      if (itemCard == null) {
        break missingId;
      }

      missingId = "itemNative";
      AdMobNativeTemplate itemNative = rootView.findViewById(R.id.itemNative);
      if (itemNative == null) {
        break missingId;
      }

      // The root itself must be a MaterialCardView for this cast. findViewById also matches the
      // root view, so itemCard is the same object as getRoot() if the root carries that ID.
      return new ItemNativeBinding((MaterialCardView) rootView, itemCard, itemNative);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
