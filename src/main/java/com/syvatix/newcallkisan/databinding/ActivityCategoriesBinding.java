/*
 * Binds the activity_categories layout, a LinearLayout holding a FrameLayout, to typed fields;
 * inflate builds the tree and bind checks that the view with id fragment_special_order is present,
 * throwing a NullPointerException naming it otherwise.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentSpecialOrder;

  private ActivityCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentSpecialOrder) {
    this.rootView = rootView;
    this.fragmentSpecialOrder = fragmentSpecialOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    missingId: {
      missingId = "fragmentSpecialOrder";
      FrameLayout fragmentSpecialOrder = rootView.findViewById(R.id.fragment_special_order);
      if (fragmentSpecialOrder == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCategoriesBinding((LinearLayout) rootView, fragmentSpecialOrder);
    }
    // Only reached when the single lookup failed, so the message always names
    // fragmentSpecialOrder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
