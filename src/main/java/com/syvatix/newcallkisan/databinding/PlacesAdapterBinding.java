/*
 * Gives typed access to the views of one place row inflated from R.layout.places_adapter: an image
 * and three text views under a LinearLayout. inflate creates the row, optionally adds it to the
 * parent, and passes it to bind. bind looks up the four children in declaration order, throwing
 * NullPointerException with the first missing name. On success it returns an immutable holder
 * whose getRoot is that LinearLayout.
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
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class PlacesAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the layout id's exact spelling, and bind reports that same string if the
   * view is absent.
   */
  @NonNull
  public final ImageView profileimgae;

  @NonNull
  public final MediumFont txtPlaceName;

  @NonNull
  public final LightFont txtPosts;

  @NonNull
  public final LightFont txtStatus;

  /**
   * Private so that bind is the only way to build one, after checking every view.
   */
  private PlacesAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView profileimgae,
      @NonNull MediumFont txtPlaceName, @NonNull LightFont txtPosts, @NonNull LightFont txtStatus) {
    this.rootView = rootView;
    this.profileimgae = profileimgae;
    this.txtPlaceName = txtPlaceName;
    this.txtPosts = txtPosts;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and attachment is a separate step; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.places_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesAdapterBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error names the first missing one.
    String missingId;
    // Lookups run in the same order as the fields, and the first null ends the search, so later
    // views are not examined.
    missingId: {
      missingId = "profileimgae";
      ImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "txtPlaceName";
      MediumFont txtPlaceName = rootView.findViewById(R.id.txtPlaceName);
      if (txtPlaceName == null) {
        break missingId;
      }

      missingId = "txtPosts";
      LightFont txtPosts = rootView.findViewById(R.id.txtPosts);
      if (txtPosts == null) {
        break missingId;
      }

      missingId = "txtStatus";
      LightFont txtStatus = rootView.findViewById(R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      // The row root must be a LinearLayout, or this cast throws ClassCastException.
      return new PlacesAdapterBinding((LinearLayout) rootView, profileimgae, txtPlaceName, txtPosts,
          txtStatus);
    }
    // For example, when only txtStatus is absent, the three earlier lookups succeed and the
    // message ends in "txtStatus".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
