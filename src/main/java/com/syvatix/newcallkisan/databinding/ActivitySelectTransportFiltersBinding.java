/*
 * Holds typed references to the views of the activity_select_transport_filters layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which looks up each child view by ID in a
 * fixed order. It builds the instance only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing view. All fields are final and set once in the
 * private constructor, so an instance refers to views from a single inflated tree.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;

public final class ActivitySelectTransportFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonNext;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout layoutDatePicker;

  @NonNull
  public final LinearLayout layoutToolbar;

  /**
   * The four text fields are typed as the app's LightFont view, and findViewById casts its result
   * to that type, so the layout must declare these views as LightFont or a subclass.
   */
  @NonNull
  public final LightFont txtDate;

  @NonNull
  public final LightFont txtDestinationLocation;

  @NonNull
  public final LightFont txtSourceDestination;

  @NonNull
  public final LightFont txtTransactionType;

  private ActivitySelectTransportFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonNext, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout layoutDatePicker, @NonNull LinearLayout layoutToolbar,
      @NonNull LightFont txtDate, @NonNull LightFont txtDestinationLocation,
      @NonNull LightFont txtSourceDestination, @NonNull LightFont txtTransactionType) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imageViewBack = imageViewBack;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutToolbar = layoutToolbar;
    this.txtDate = txtDate;
    this.txtDestinationLocation = txtDestinationLocation;
    this.txtSourceDestination = txtSourceDestination;
    this.txtTransactionType = txtTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTransportFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTransportFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the root still receives layout
    // params from parent. The add is done explicitly below so the returned view is always the
    // layout's root, since inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_select_transport_filters, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTransportFiltersBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    int id;
    // Each step sets id and missingId before its lookup, so a break out of this labeled block
    // leaves the name of the view that was not found.
    missingId: {
      id = R.id.buttonNext;
      missingId = "buttonNext";
      LinearLayout buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one comes from com.callkisan.android.R, and the lookup
      // succeeds only if that constant equals the id of the back image in the inflated layout.
      id = com.callkisan.android.R.id.imageViewBack;
      missingId = "imageViewBack";
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layoutDatePicker;
      missingId = "layoutDatePicker";
      LinearLayout layoutDatePicker = rootView.findViewById(id);
      if (layoutDatePicker == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      missingId = "layoutToolbar";
      LinearLayout layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      missingId = "txtDate";
      LightFont txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDestinationLocation;
      missingId = "txtDestinationLocation";
      LightFont txtDestinationLocation = rootView.findViewById(id);
      if (txtDestinationLocation == null) {
        break missingId;
      }

      id = R.id.txtSourceDestination;
      missingId = "txtSourceDestination";
      LightFont txtSourceDestination = rootView.findViewById(id);
      if (txtSourceDestination == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      missingId = "txtTransactionType";
      LightFont txtTransactionType = rootView.findViewById(id);
      if (txtTransactionType == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast requires rootView to be a
      // LinearLayout.
      return new ActivitySelectTransportFiltersBinding((LinearLayout) rootView, buttonNext,
          imageViewBack, layoutDatePicker, layoutToolbar, txtDate, txtDestinationLocation,
          txtSourceDestination, txtTransactionType);
    }
    // Reached only by a break; for example, a layout without txtDate fails here before the last
    // three views are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
