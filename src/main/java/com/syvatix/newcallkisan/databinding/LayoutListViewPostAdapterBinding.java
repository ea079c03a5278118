/*
 * Binds the layout_list_view_post_adapter layout, rooted at a FrameLayout, to fifteen typed
 * fields: two cards, a status text, three images, two containers and seven text views of the app's
 * LightFont and MediumFont classes. inflate creates the tree and always hands it to bind; bind can
 * also wrap a tree inflated elsewhere. bind searches the IDs in a fixed order and fails on the
 * first one absent, so a finished object guarantees every field is non-null. Any caller holding
 * the object can reach and change the views directly through the public fields.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * A view binding class representing the <code>layout_list_view_post_adapter.xml</code> layout file.
 * This class is used to access and manipulate views in the layout file programmatically.
 */
@SuppressWarnings("unused")
public final class LayoutListViewPostAdapterBinding implements ViewBinding {
  /**
   * The top-level FrameLayout, returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardViewPending;

  @NonNull
  public final MaterialCardView cardViewStatus;

  /**
   * Typed as TextView; an EditText in the layout would also match, since EditText extends
   * TextView.
   */
  @NonNull
  public final TextView editTextStatus;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  /**
   * The layout must declare this ID with the LightFont class or a subclass. The generic
   * findViewById result is cast on assignment, so a plain TextView here throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final LightFont txtAddress;

  @NonNull
  public final LightFont txtCategoryType;

  @NonNull
  public final MediumFont txtDistance;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final MediumFont txtPrice;

  @NonNull
  public final LightFont txtTime;

  @NonNull
  public final MediumFont txtUnits;

  private LayoutListViewPostAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardViewPending, @NonNull MaterialCardView cardViewStatus,
      @NonNull TextView editTextStatus, @NonNull ImageView imgChangeBackgroundColor,
      @NonNull ImageView imgChangeTextFont, @NonNull ImageView imgMain,
      @NonNull LinearLayout layoutClick, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull LightFont txtAddress, @NonNull LightFont txtCategoryType,
      @NonNull MediumFont txtDistance, @NonNull MediumFont txtNameNav, @NonNull MediumFont txtPrice,
      @NonNull LightFont txtTime, @NonNull MediumFont txtUnits) {
    this.rootView = rootView;
    this.cardViewPending = cardViewPending;
    this.cardViewStatus = cardViewStatus;
    this.editTextStatus = editTextStatus;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgMain = imgMain;
    this.layoutClick = layoutClick;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtAddress = txtAddress;
    this.txtCategoryType = txtCategoryType;
    this.txtDistance = txtDistance;
    this.txtNameNav = txtNameNav;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.txtUnits = txtUnits;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListViewPostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The root then has no container
    // layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListViewPostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root. Attaching
    // is done separately below, and only when attachToParent is true; that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_list_view_post_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if the tree contains every ID below; the view passed in must itself be a
   * FrameLayout.
   */
  @NonNull
  public static LayoutListViewPostAdapterBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // The label lets any missing view jump straight to the throw with its name already in
    // missingId. The fifteen lookups run in field order, so the error always names the first gap:
    // a tree lacking both txtPrice and txtUnits reports "txtPrice".
    missingId: {
      missingId = "cardViewPending";
      // findViewById searches rootView and its descendants, so a view with this ID nested anywhere
      // in the tree matches.
      MaterialCardView cardViewPending = rootView.findViewById(R.id.cardViewPending);
      if (cardViewPending == null) {
        break missingId;
      }

      missingId = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        break missingId;
      }

      missingId = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        break missingId;
      }

      missingId = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      missingId = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      missingId = "imgMain";
      ImageView imgMain = rootView.findViewById(R.id.imgMain);
      if (imgMain == null) {
        break missingId;
      }

      missingId = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      missingId = "txtAddress";
      LightFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      missingId = "txtCategoryType";
      LightFont txtCategoryType = rootView.findViewById(R.id.txtCategoryType);
      if (txtCategoryType == null) {
        break missingId;
      }

      missingId = "txtDistance";
      // MediumFont fields such as this one need the layout to use that class for the ID; the cast
      // happens on assignment.
      MediumFont txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtPrice";
      MediumFont txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      missingId = "txtTime";
      LightFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingId = "txtUnits";
      MediumFont txtUnits = rootView.findViewById(R.id.txtUnits);
      if (txtUnits == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass, so none of the constructor arguments is null.
      return new LayoutListViewPostAdapterBinding((FrameLayout) rootView, cardViewPending,
          cardViewStatus, editTextStatus, imgChangeBackgroundColor, imgChangeTextFont, imgMain,
          layoutClick, textBackgroundLayout, txtAddress, txtCategoryType, txtDistance, txtNameNav,
          txtPrice, txtTime, txtUnits);
    }
    // The reported string is the field name recorded before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
