/*
 * Holds typed references to the five views of a category filter row: a circular image, a selection
 * image, a clickable RelativeLayout and two custom-font text views. The inflate overloads build
 * R.layout.layout_category_filter_adapter and pass its root to bind. bind finds the views in field
 * order and returns a binding only when all five exist, otherwise throwing with the first missing
 * name. imageViewSelect and layoutClick use the same R.id entries as the business filter row, so
 * both layouts must declare those IDs.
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
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutCategoryFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The imageView ID is shared with the business-categories row, but here the view must be a
   * CircleImageView, not just an ImageView.
   */
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final LightFont txtCount;

  private LayoutCategoryFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageView, @NonNull ImageView imageViewSelect,
      @NonNull RelativeLayout layoutClick, @NonNull MediumFont textCategoryName,
      @NonNull LightFont txtCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.layoutClick = layoutClick;
    this.textCategoryName = textCategoryName;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching to it happens in the following
    // branch.
    View root = inflater.inflate(R.layout.layout_category_filter_adapter, parent, false);
    // A true attachToParent calls addView on parent directly, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryFilterAdapterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each lookup that returns null breaks out with missingId naming it; for example, if txtCount
    // alone is absent, the first four checks pass and the fifth reports "txtCount".
    missingId: {
      missingId = "imageView";
      CircleImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewSelect";
      ImageView imageViewSelect = rootView.findViewById(R.id.imageViewSelect);
      if (imageViewSelect == null) {
        break missingId;
      }

      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "textCategoryName";
      MediumFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        break missingId;
      }

      missingId = "txtCount";
      LightFont txtCount = rootView.findViewById(R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout's top element to be a
      // LinearLayout.
      return new LayoutCategoryFilterAdapterBinding((LinearLayout) rootView, imageView,
          imageViewSelect, layoutClick, textCategoryName, txtCount);
    }
    // Only the first missing view is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
