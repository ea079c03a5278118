/*
 * Binds a browse-category row: inflate expands R.layout.listbrowseitems_adapter, and bind finds
 * the nested RecyclerView, round category image, clickable container, category name, inner
 * container and see-all label under the root. The RecyclerView is only located here; its adapter
 * and layout manager are not set. A caller reaches it through the RecyclerSubCategories field.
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

public final class ListbrowseitemsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from the layout ID Recycler_sub_categories.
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

  private ListbrowseitemsAdapterBinding(@NonNull LinearLayout rootView,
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
  public static ListbrowseitemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListbrowseitemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; with attachToParent true and a
    // null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.listbrowseitems_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListbrowseitemsAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "RecyclerSubCategories";
      RecyclerView RecyclerSubCategories = rootView.findViewById(R.id.Recycler_sub_categories);
      if (RecyclerSubCategories == null) {
        break missingId;
      }

      id = "categoryimage";
      CircleImageView categoryimage = rootView.findViewById(R.id.categoryimage);
      if (categoryimage == null) {
        break missingId;
      }

      id = "layoutClick";
      // layoutClick is a RelativeLayout here, while the chat and post rows bind an ID of the same
      // name as a LinearLayout; each binding casts to the type in its own layout.
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      id = "textcategoryname";
      RegularFont textcategoryname = rootView.findViewById(R.id.textcategoryname);
      if (textcategoryname == null) {
        break missingId;
      }

      id = "totallayout";
      // totallayout is searched for within the root; if the root element itself has this ID, the
      // field and getRoot() are the same view.
      LinearLayout totallayout = rootView.findViewById(R.id.totallayout);
      if (totallayout == null) {
        break missingId;
      }

      id = "txtSellAll";
      // Both text labels are typed as RegularFont, so those elements must be that class or extend
      // it.
      RegularFont txtSellAll = rootView.findViewById(R.id.txtSellAll);
      if (txtSellAll == null) {
        break missingId;
      }

      return new ListbrowseitemsAdapterBinding((LinearLayout) rootView, RecyclerSubCategories,
          categoryimage, layoutClick, textcategoryname, totallayout, txtSellAll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
