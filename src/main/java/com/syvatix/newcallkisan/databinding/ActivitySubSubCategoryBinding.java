/*
 * Gives typed access to the root LinearLayout of the activity_sub_sub_category layout and to its
 * six required views. inflate builds the tree and passes it to bind, which looks up each id in
 * order. bind throws a NullPointerException naming the first absent view, so a returned instance
 * never holds a null field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class ActivitySubSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gridActive;

  @NonNull
  public final LinearLayout gridinactive;

  @NonNull
  public final LinearLayout listActive;

  @NonNull
  public final LinearLayout listInactive;

  @NonNull
  public final BoldFont selecttransport;

  @NonNull
  public final RecyclerView subRecycler;

  /**
   * Private, so only bind can construct, and only after its null checks. Four parameters share the
   * LinearLayout type, so the argument order in bind must match this order exactly.
   */
  private ActivitySubSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gridActive, @NonNull LinearLayout gridinactive,
      @NonNull LinearLayout listActive, @NonNull LinearLayout listInactive,
      @NonNull BoldFont selecttransport, @NonNull RecyclerView subRecycler) {
    this.rootView = rootView;
    this.gridActive = gridActive;
    this.gridinactive = gridinactive;
    this.listActive = listActive;
    this.listInactive = listInactive;
    this.selecttransport = selecttransport;
    this.subRecycler = subRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout's own root comes back. Calling with
    // attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sub_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The field names here differ from the resource ids: for example, grid_active becomes
      // gridActive. The error message uses the field name, not the id.
      id = R.id.grid_active;
      missingId = "gridActive";
      LinearLayout gridActive = rootView.findViewById(id);
      if (gridActive == null) {
        break missingId;
      }

      // This id and two later ones come from the com.callkisan.android R class, not this package's
      // R. They must equal the ids in the inflated layout for these lookups to succeed.
      id = com.callkisan.android.R.id.gridinactive;
      missingId = "gridinactive";
      LinearLayout gridinactive = rootView.findViewById(id);
      if (gridinactive == null) {
        break missingId;
      }

      id = R.id.list_active;
      missingId = "listActive";
      LinearLayout listActive = rootView.findViewById(id);
      if (listActive == null) {
        break missingId;
      }

      id = com.callkisan.android.R.id.list_inactive;
      missingId = "listInactive";
      LinearLayout listInactive = rootView.findViewById(id);
      if (listInactive == null) {
        break missingId;
      }

      id = R.id.selecttransport;
      missingId = "selecttransport";
      BoldFont selecttransport = rootView.findViewById(id);
      if (selecttransport == null) {
        break missingId;
      }

      id = com.callkisan.android.R.id.sub_recycler;
      missingId = "subRecycler";
      RecyclerView subRecycler = rootView.findViewById(id);
      if (subRecycler == null) {
        break missingId;
      }

      // Reached only if all six lookups returned a view. The root cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivitySubSubCategoryBinding((LinearLayout) rootView, gridActive, gridinactive,
          listActive, listInactive, selecttransport, subRecycler);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
