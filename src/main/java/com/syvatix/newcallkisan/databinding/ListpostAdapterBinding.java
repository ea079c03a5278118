/*
 * Binds a post card in a list: inflate expands R.layout.listpost_adapter, whose root is a
 * CardView. bind then finds an inner card, a round category image, a logo image, a clickable
 * container, and the category name, category type and units labels. The lookups run in order, and
 * the first absent view ends bind with a NullPointerException naming it. Otherwise all seven views
 * and the root are kept in the final fields.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListpostAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * If the root card itself carries the cardlayout ID, findViewById returns the root first, and
   * cardlayout and getRoot() are then the same CardView.
   */
  @NonNull
  public final CardView cardlayout;

  @NonNull
  public final CircleImageView categoryimageview;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final BoldFont textCategoryName;

  @NonNull
  public final MediumFont txtCategoryType;

  @NonNull
  public final BoldFont units;

  private ListpostAdapterBinding(@NonNull CardView rootView, @NonNull CardView cardlayout,
      @NonNull CircleImageView categoryimageview, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout layoutClick, @NonNull BoldFont textCategoryName,
      @NonNull MediumFont txtCategoryType, @NonNull BoldFont units) {
    this.rootView = rootView;
    this.cardlayout = cardlayout;
    this.categoryimageview = categoryimageview;
    this.imageViewLogo = imageViewLogo;
    this.layoutClick = layoutClick;
    this.textCategoryName = textCategoryName;
    this.txtCategoryType = txtCategoryType;
    this.units = units;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListpostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListpostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only to build the CardView's layout parameters;
    // with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.listpost_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListpostAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "cardlayout";
      CardView cardlayout = rootView.findViewById(R.id.cardlayout);
      if (cardlayout == null) {
        break missingId;
      }

      id = "categoryimageview";
      CircleImageView categoryimageview = rootView.findViewById(R.id.categoryimageview);
      if (categoryimageview == null) {
        break missingId;
      }

      id = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = "layoutClick";
      // This layoutClick must be a LinearLayout, whereas the browse-items row binds the same ID
      // name as a RelativeLayout.
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      id = "textCategoryName";
      BoldFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        break missingId;
      }

      id = "txtCategoryType";
      // The labels mix fonts: textCategoryName and units are BoldFont and txtCategoryType is
      // MediumFont, so each element must match its declared class.
      MediumFont txtCategoryType = rootView.findViewById(R.id.txtCategoryType);
      if (txtCategoryType == null) {
        break missingId;
      }

      id = "units";
      BoldFont units = rootView.findViewById(R.id.units);
      if (units == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast to CardView fails with
      // ClassCastException for any other root type.
      return new ListpostAdapterBinding((CardView) rootView, cardlayout, categoryimageview,
          imageViewLogo, layoutClick, textCategoryName, txtCategoryType, units);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
