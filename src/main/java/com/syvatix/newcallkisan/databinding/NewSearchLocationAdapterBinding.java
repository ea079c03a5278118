/*
 * Binds the views of one location search-result row, inflated from
 * R.layout.new_search_location_adapter, to final fields. inflate creates the view tree and may
 * attach it, then hands it to bind. bind finds the four required children by id and throws
 * NullPointerException naming the first missing one. Otherwise it returns a holder whose getRoot
 * is the outer LinearLayout.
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

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class NewSearchLocationAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final MediumFont txtLocation;

  @NonNull
  public final MediumFont txtSubLocation;

  /**
   * Called only from bind, after all four lookups succeeded, so every field is non-null for the
   * life of the object.
   */
  private NewSearchLocationAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutClick, @NonNull ImageView marker,
      @NonNull MediumFont txtLocation, @NonNull MediumFont txtSubLocation) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.marker = marker;
    this.txtLocation = txtLocation;
    this.txtSubLocation = txtSubLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSearchLocationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSearchLocationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout parameters, and attaching is a separate step
    // so the caller decides whether the row is added now. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.new_search_location_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSearchLocationAdapterBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error names the first missing one.
    String missingId;
    // Lookups stop at the first null, so views later in the sequence are never searched once an
    // earlier one is missing.
    missingId: {
      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "marker";
      ImageView marker = rootView.findViewById(R.id.marker);
      if (marker == null) {
        break missingId;
      }

      missingId = "txtLocation";
      MediumFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtSubLocation";
      MediumFont txtSubLocation = rootView.findViewById(R.id.txtSubLocation);
      if (txtSubLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new NewSearchLocationAdapterBinding((LinearLayout) rootView, layoutClick, marker,
          txtLocation, txtSubLocation);
    }
    // The message carries the field-style name last assigned to missingId, such as "marker" when
    // only the marker view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
