/*
 * Holds typed references to the nine views of a list-style business user card whose top view is a
 * CardView: an image, two LinearLayouts, and six text views in custom font classes. The inflate
 * overloads build R.layout.layout_business_users_linear_adapter and pass its root to bind. bind
 * checks the nine IDs in field order, throws naming the first one it cannot find, and otherwise
 * stores them all through the private constructor. Callers reach the card itself through getRoot,
 * which is typed as CardView rather than a plain View.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutBusinessUsersLinearAdapterBinding implements ViewBinding {
  /**
   * Unlike the other row bindings shown, the root here is a CardView, and bind casts to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgview;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout layoutDistance;

  @NonNull
  public final LightFont txtBusinessCategory;

  @NonNull
  public final MediumFont txtBusinessName;

  @NonNull
  public final MediumFont txtDistance;

  @NonNull
  public final MediumFont txtFollowers;

  @NonNull
  public final LightFont txtLocation;

  @NonNull
  public final MediumFont txtPosts;

  private LayoutBusinessUsersLinearAdapterBinding(@NonNull CardView rootView,
      @NonNull CircleImageView imgview, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout layoutDistance, @NonNull LightFont txtBusinessCategory,
      @NonNull MediumFont txtBusinessName, @NonNull MediumFont txtDistance,
      @NonNull MediumFont txtFollowers, @NonNull LightFont txtLocation,
      @NonNull MediumFont txtPosts) {
    this.rootView = rootView;
    this.imgview = imgview;
    this.layoutClick = layoutClick;
    this.layoutDistance = layoutDistance;
    this.txtBusinessCategory = txtBusinessCategory;
    this.txtBusinessName = txtBusinessName;
    this.txtDistance = txtDistance;
    this.txtFollowers = txtFollowers;
    this.txtLocation = txtLocation;
    this.txtPosts = txtPosts;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessUsersLinearAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no layout params derived from its root attributes; it is meant
    // for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessUsersLinearAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the real attach happens in
    // the branch below.
    View root = inflater.inflate(R.layout.layout_business_users_linear_adapter, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessUsersLinearAdapterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Nine lookups run in sequence, and any null breaks out of the block with that view's name in
    // missingId; for example, a layout missing txtPosts passes the first eight checks and then
    // reports "txtPosts".
    missingId: {
      missingId = "imgview";
      CircleImageView imgview = rootView.findViewById(R.id.imgview);
      if (imgview == null) {
        break missingId;
      }

      missingId = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "layoutDistance";
      LinearLayout layoutDistance = rootView.findViewById(R.id.layoutDistance);
      if (layoutDistance == null) {
        break missingId;
      }

      missingId = "txtBusinessCategory";
      LightFont txtBusinessCategory = rootView.findViewById(R.id.txtBusinessCategory);
      if (txtBusinessCategory == null) {
        break missingId;
      }

      missingId = "txtBusinessName";
      MediumFont txtBusinessName = rootView.findViewById(R.id.txtBusinessName);
      if (txtBusinessName == null) {
        break missingId;
      }

      missingId = "txtDistance";
      MediumFont txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      missingId = "txtFollowers";
      MediumFont txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingId;
      }

      missingId = "txtLocation";
      // As in the grid cell binding, this ID comes from the R class of another package, and the
      // lookup succeeds only if that constant matches the ID set in this layout.
      LightFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtPosts";
      MediumFont txtPosts = rootView.findViewById(R.id.txtPosts);
      if (txtPosts == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast fails if the layout's top
      // element is not a CardView.
      return new LayoutBusinessUsersLinearAdapterBinding((CardView) rootView, imgview, layoutClick,
          layoutDistance, txtBusinessCategory, txtBusinessName, txtDistance, txtFollowers,
          txtLocation, txtPosts);
    }
    // The message carries the field name rather than the XML ID, and only the first missing view
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
