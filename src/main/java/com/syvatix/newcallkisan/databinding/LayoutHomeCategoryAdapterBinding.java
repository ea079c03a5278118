/*
 * Binds the home-category row layout, holding its LinearLayout root, a nested RecyclerView, a
 * circular category image, a RelativeLayout, an inner LinearLayout and two RegularFont views.
 * inflate creates the tree and passes its root to bind, which resolves all six children by id
 * before the private constructor runs, so no field is left null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHomeCategoryAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and constructor use RecyclerSubCategories, while the resource id is
   * Recycler_sub_categories; only bind connects the two names.
   */
  @NonNull
  public final RecyclerView RecyclerSubCategories;

  @NonNull
  public final CircleImageView categoryimage;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final RegularFont textcategoryname;

  @NonNull
  public final LinearLayout totallayout;

  @NonNull
  public final RegularFont txtSellAll;

  private LayoutHomeCategoryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView RecyclerSubCategories, @NonNull CircleImageView categoryimage,
      @NonNull RelativeLayout layoutClick, @NonNull RegularFont textcategoryname,
      @NonNull LinearLayout totallayout, @NonNull RegularFont txtSellAll) {
    this.rootView = rootView;
    this.RecyclerSubCategories = RecyclerSubCategories;
    this.categoryimage = categoryimage;
    this.layoutClick = layoutClick;
    this.textcategoryname = textcategoryname;
    this.totallayout = totallayout;
    this.txtSellAll = txtSellAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCategoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the row's own root; the parent, if any, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.layout_home_category_adapter, parent, false);
    // When true, parent must be non-null; the root is added to it before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCategoryAdapterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The stored name is the field name, so a missing Recycler_sub_categories id is reported as
      // "RecyclerSubCategories", not the id in the layout.
      missingId = "RecyclerSubCategories";
      RecyclerView RecyclerSubCategories = rootView.findViewById(R.id.Recycler_sub_categories);
      if (RecyclerSubCategories == null) {
        break missingId;
      }

      missingId = "categoryimage";
      CircleImageView categoryimage = rootView.findViewById(R.id.categoryimage);
      if (categoryimage == null) {
        break missingId;
      }

      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "textcategoryname";
      RegularFont textcategoryname = rootView.findViewById(R.id.textcategoryname);
      if (textcategoryname == null) {
        break missingId;
      }

      missingId = "totallayout";
      LinearLayout totallayout = rootView.findViewById(R.id.totallayout);
      if (totallayout == null) {
        break missingId;
      }

      missingId = "txtSellAll";
      RegularFont txtSellAll = rootView.findViewById(R.id.txtSellAll);
      if (txtSellAll == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast requires the inflated root to
      // be a LinearLayout.
      return new LayoutHomeCategoryAdapterBinding((LinearLayout) rootView, RecyclerSubCategories,
          categoryimage, layoutClick, textcategoryname, totallayout, txtSellAll);
    }
    // Binding stops at the first absent view in the order above, e.g. a missing layoutClick means
    // textcategoryname and later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
