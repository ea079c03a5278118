/*
 * Holds typed references to the four views of a grid-style business user cell: a MaterialCardView,
 * a CircleImageView and two text views in custom font classes. inflate creates
 * R.layout.layout_business_users_grid_adapter and passes its root to bind. bind looks each view up
 * once and stops with an exception at the first one that is missing. A returned binding therefore
 * holds non-null references for all four views under a LinearLayout root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBusinessUsersGridAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final CircleImageView imgview;

  @NonNull
  public final MediumFont txtBusinessName;

  @NonNull
  public final LightFont txtLocation;

  private LayoutBusinessUsersGridAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardViewStatus, @NonNull CircleImageView imgview,
      @NonNull MediumFont txtBusinessName, @NonNull LightFont txtLocation) {
    this.rootView = rootView;
    this.cardViewStatus = cardViewStatus;
    this.imgview = imgview;
    this.txtBusinessName = txtBusinessName;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessUsersGridAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the cell comes back detached and its root layout_* attributes
    // are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessUsersGridAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the root afterwards
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_business_users_grid_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessUsersGridAdapterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // missingId is set before each lookup so that, when a break happens, it names the view just
    // searched for.
    missingId: {
      missingId = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        break missingId;
      }

      missingId = "imgview";
      CircleImageView imgview = rootView.findViewById(R.id.imgview);
      if (imgview == null) {
        break missingId;
      }

      missingId = "txtBusinessName";
      MediumFont txtBusinessName = rootView.findViewById(R.id.txtBusinessName);
      if (txtBusinessName == null) {
        break missingId;
      }

      missingId = "txtLocation";
      // This ID is taken from the R class of another package rather than this package's R, so the
      // view is found only if that constant matches the ID given in this layout.
      LightFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new LayoutBusinessUsersGridAdapterBinding((LinearLayout) rootView, cardViewStatus,
          imgview, txtBusinessName, txtLocation);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
