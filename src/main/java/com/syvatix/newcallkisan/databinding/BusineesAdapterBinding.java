/*
 * Gives typed access to the ten child views of the businees_adapter layout, whose root is a
 * CardView. Both inflate methods end in bind, which finds each view by ID in a fixed order. bind
 * either throws on the first missing view or builds the binding through the private constructor.
 * Callers then read the views through public final fields and the root through getRoot.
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

public final class BusineesAdapterBinding implements ViewBinding {
  /**
   * Root CardView of the tree, reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found by R.id.cardlayout, separately from the root. Because findViewById also checks the view
   * it is called on, this is the same object as rootView when the root carries that ID.
   */
  @NonNull
  public final CardView cardlayout;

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

  /**
   * Private, so every instance comes from bind with all ten views non-null.
   */
  private BusineesAdapterBinding(@NonNull CardView rootView, @NonNull CardView cardlayout,
      @NonNull CircleImageView imgview, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout layoutDistance, @NonNull LightFont txtBusinessCategory,
      @NonNull MediumFont txtBusinessName, @NonNull MediumFont txtDistance,
      @NonNull MediumFont txtFollowers, @NonNull LightFont txtLocation,
      @NonNull MediumFont txtPosts) {
    this.rootView = rootView;
    this.cardlayout = cardlayout;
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
  public static BusineesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout attributes that need the parent's LayoutParams
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusineesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build LayoutParams from it, and keeps
    // root as the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.businees_adapter, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusineesAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup sets missingId to that field's name and jumps past the return to the
    // throw. Example: if layoutDistance is absent, cardlayout, imgview and layoutClick are found,
    // and the message ends in "layoutDistance".
    missingId: {
      CardView cardlayout = rootView.findViewById(R.id.cardlayout);
      if (cardlayout == null) {
        missingId = "cardlayout";
        break missingId;
      }

      CircleImageView imgview = rootView.findViewById(R.id.imgview);
      if (imgview == null) {
        missingId = "imgview";
        break missingId;
      }

      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        missingId = "layoutClick";
        break missingId;
      }

      LinearLayout layoutDistance = rootView.findViewById(R.id.layoutDistance);
      if (layoutDistance == null) {
        missingId = "layoutDistance";
        break missingId;
      }

      LightFont txtBusinessCategory = rootView.findViewById(R.id.txtBusinessCategory);
      if (txtBusinessCategory == null) {
        missingId = "txtBusinessCategory";
        break missingId;
      }

      MediumFont txtBusinessName = rootView.findViewById(R.id.txtBusinessName);
      if (txtBusinessName == null) {
        missingId = "txtBusinessName";
        break missingId;
      }

      MediumFont txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        missingId = "txtDistance";
        break missingId;
      }

      MediumFont txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        missingId = "txtFollowers";
        break missingId;
      }

      // The only ID in this method taken from com.callkisan.android.R; it must still match a view
      // inside rootView.
      LightFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        missingId = "txtLocation";
        break missingId;
      }

      MediumFont txtPosts = rootView.findViewById(R.id.txtPosts);
      if (txtPosts == null) {
        missingId = "txtPosts";
        break missingId;
      }

      // Requires rootView to be a CardView, or a ClassCastException is thrown after all lookups
      // pass.
      return new BusineesAdapterBinding((CardView) rootView, cardlayout, imgview, layoutClick,
          layoutDistance, txtBusinessCategory, txtBusinessName, txtDistance, txtFollowers,
          txtLocation, txtPosts);
    }
    // Reached only by a break, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
