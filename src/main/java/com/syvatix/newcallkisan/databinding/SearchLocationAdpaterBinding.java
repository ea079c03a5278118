/*
 * Gives typed access to the search_location_adpater layout: a RelativeLayout click area, a marker
 * image and a MediumFont location text under a LinearLayout root. inflate builds the tree and bind
 * looks up the three children by ID, returning a binding only when all are found.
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

public final class SearchLocationAdpaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout here, while the layoutClick field in the search_adapter binding is a
   * LinearLayout, so code written against one does not fit the other.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final MediumFont txtLocation;

  private SearchLocationAdpaterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutClick, @NonNull ImageView marker,
      @NonNull MediumFont txtLocation) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.marker = marker;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationAdpaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLocationAdpaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached only by the addView below when requested; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.search_location_adpater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLocationAdpaterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.layoutClick;
      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.marker;
      missingId = "marker";
      ImageView marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }

      // Unlike the other two, this ID is taken from the com.callkisan.android R class; bind still
      // searches rootView for it.
      id = com.callkisan.android.R.id.txtLocation;
      missingId = "txtLocation";
      MediumFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new SearchLocationAdpaterBinding((LinearLayout) rootView, layoutClick, marker,
          txtLocation);
    }
    // missingId is "marker" when layoutClick is found but the marker lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
