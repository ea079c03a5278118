/*
 * Binds the nineteen child views of the busineespost_adapter layout, whose root is a CardView, to
 * typed final fields. The two inflate methods differ only in whether a parent is given and whether
 * the view is attached to it, and both hand the inflated root to bind. bind resolves every ID
 * through this package's R, checks each result for null in declaration order, and passes the full
 * set to the private constructor. A missing view stops the process with a NullPointerException
 * naming the field. getRoot returns the root handed to bind.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class BusineespostAdapterBinding implements ViewBinding {
  /**
   * Root CardView; kept private and returned only by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * bind assigns the lookup straight to this type, so a view with this ID that is not a
   * MaterialCardView throws ClassCastException during the lookup, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final MaterialCardView cardViewStatus;

  /**
   * Looked up by its own ID; it equals rootView only if the root itself carries
   * R.id.cardviewlayout, since findViewById also tests the view it is called on.
   */
  @NonNull
  public final CardView cardviewlayout;

  /**
   * Typed as TextView, so any TextView subclass at this ID is accepted, but callers see only
   * TextView methods without casting.
   */
  @NonNull
  public final TextView editTextStatus;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final LightFont txtAddress;

  @NonNull
  public final LightFont txtCategoryType;

  @NonNull
  public final MediumFont txtCost;

  @NonNull
  public final MediumFont txtDistance;

  @NonNull
  public final LightFont txtTime;

  @NonNull
  public final MediumFont txtWeight;

  /**
   * Private, so only bind creates instances, after all nineteen lookups have returned non-null
   * views.
   */
  private BusineespostAdapterBinding(@NonNull CardView rootView,
      @NonNull MaterialCardView cardViewStatus, @NonNull CardView cardviewlayout,
      @NonNull TextView editTextStatus, @NonNull ImageView imageViewCall,
      @NonNull ImageView imageViewLike, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewSave, @NonNull ImageView imageViewShare,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull LinearLayout layoutClick, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull MediumFont textCategoryName, @NonNull LightFont txtAddress,
      @NonNull LightFont txtCategoryType, @NonNull MediumFont txtCost,
      @NonNull MediumFont txtDistance, @NonNull LightFont txtTime, @NonNull MediumFont txtWeight) {
    this.rootView = rootView;
    this.cardViewStatus = cardViewStatus;
    this.cardviewlayout = cardviewlayout;
    this.editTextStatus = editTextStatus;
    this.imageViewCall = imageViewCall;
    this.imageViewLike = imageViewLike;
    this.imageViewLogo = imageViewLogo;
    this.imageViewSave = imageViewSave;
    this.imageViewShare = imageViewShare;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.layoutClick = layoutClick;
    this.textBackgroundLayout = textBackgroundLayout;
    this.textCategoryName = textCategoryName;
    this.txtAddress = txtAddress;
    this.txtCategoryType = txtCategoryType;
    this.txtCost = txtCost;
    this.txtDistance = txtDistance;
    this.txtTime = txtTime;
    this.txtWeight = txtWeight;
  }

  /**
   * Returns the CardView given to bind, the same object on each call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusineespostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached, with no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusineespostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive LayoutParams while keeping root as
    // the inflated card; inflate would return the parent if it attached.
    View root = inflater.inflate(R.layout.busineespost_adapter, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusineespostAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null one sets missingId and breaks to the throw.
    // Example: if only txtCost is absent, the fifteen views before it are found, and the exception
    // message is "Missing required view with ID: txtCost".
    missingId: {
      MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        missingId = "cardViewStatus";
        break missingId;
      }

      CardView cardviewlayout = rootView.findViewById(R.id.cardviewlayout);
      if (cardviewlayout == null) {
        missingId = "cardviewlayout";
        break missingId;
      }

      TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        missingId = "editTextStatus";
        break missingId;
      }

      ImageView imageViewCall = rootView.findViewById(R.id.imageViewCall);
      if (imageViewCall == null) {
        missingId = "imageViewCall";
        break missingId;
      }

      ImageView imageViewLike = rootView.findViewById(R.id.imageViewLike);
      if (imageViewLike == null) {
        missingId = "imageViewLike";
        break missingId;
      }

      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        missingId = "imageViewLogo";
        break missingId;
      }

      ImageView imageViewSave = rootView.findViewById(R.id.imageViewSave);
      if (imageViewSave == null) {
        missingId = "imageViewSave";
        break missingId;
      }

      ImageView imageViewShare = rootView.findViewById(R.id.imageViewShare);
      if (imageViewShare == null) {
        missingId = "imageViewShare";
        break missingId;
      }

      ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
      if (imgChangeBackgroundColor == null) {
        missingId = "imgChangeBackgroundColor";
        break missingId;
      }

      ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
      if (imgChangeTextFont == null) {
        missingId = "imgChangeTextFont";
        break missingId;
      }

      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        missingId = "layoutClick";
        break missingId;
      }

      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        missingId = "textBackgroundLayout";
        break missingId;
      }

      // Found as a MediumFont; a view at this ID of another type fails the cast here instead of
      // the null check.
      MediumFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        missingId = "textCategoryName";
        break missingId;
      }

      LightFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        missingId = "txtAddress";
        break missingId;
      }

      LightFont txtCategoryType = rootView.findViewById(R.id.txtCategoryType);
      if (txtCategoryType == null) {
        missingId = "txtCategoryType";
        break missingId;
      }

      MediumFont txtCost = rootView.findViewById(R.id.txtCost);
      if (txtCost == null) {
        missingId = "txtCost";
        break missingId;
      }

      MediumFont txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        missingId = "txtDistance";
        break missingId;
      }

      LightFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        missingId = "txtTime";
        break missingId;
      }

      MediumFont txtWeight = rootView.findViewById(R.id.txtWeight);
      if (txtWeight == null) {
        missingId = "txtWeight";
        break missingId;
      }

      // The cast needs rootView to be a CardView; any other root throws ClassCastException after
      // all lookups succeed.
      return new BusineespostAdapterBinding((CardView) rootView, cardViewStatus, cardviewlayout,
          editTextStatus, imageViewCall, imageViewLike, imageViewLogo, imageViewSave, imageViewShare,
          imgChangeBackgroundColor, imgChangeTextFont, layoutClick, textBackgroundLayout,
          textCategoryName, txtAddress, txtCategoryType, txtCost, txtDistance, txtTime, txtWeight);
    }
    // Only reachable through a break, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
