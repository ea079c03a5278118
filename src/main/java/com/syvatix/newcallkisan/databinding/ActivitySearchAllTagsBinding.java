/*
 * Finds the search-all-tags layout's nine child views once and keeps them in final fields. These
 * include a search box, a chip group, two RecyclerViews, and add, close, back and confirm
 * controls. inflate builds the layout and passes its root to bind, and bind can also be called
 * directly on an existing view that holds this layout. bind checks the views in a fixed order. It
 * either builds the binding from all nine views or throws a NullPointerException naming the first
 * view it could not find. The root is cast to RelativeLayout, so the layout's root must be one.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.syvatix.newcallkisan.R;

public final class ActivitySearchAllTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * A nested RelativeLayout found by id, separate from the root view.
   */
  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAdded;

  /**
   * Private, so callers obtain instances only through bind or inflate, after every view has been
   * checked as non-null.
   */
  private ActivitySearchAllTagsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView buttonConfirm, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatEditText editTextSearch, @NonNull ImageView imageViewAdd,
      @NonNull ImageView imageViewClose, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAdded) {
    this.rootView = rootView;
    this.back = back;
    this.buttonConfirm = buttonConfirm;
    this.chipGroup = chipGroup;
    this.editTextSearch = editTextSearch;
    this.imageViewAdd = imageViewAdd;
    this.imageViewClose = imageViewClose;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewAdded = recyclerViewAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as this layout's root instead of
    // the parent, while the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_all_tags, parent, false);
    // attachToParent true with a null parent fails in addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllTagsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Each step records the field name in missingId before looking up the view. For example, if
    // editTextSearch is missing, lookups for back, buttonConfirm and chipGroup succeed, and the
    // break leaves missingId as "editTextSearch".
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "buttonConfirm";
      TextView buttonConfirm = rootView.findViewById(R.id.buttonConfirm);
      if (buttonConfirm == null) {
        break missingId;
      }

      missingId = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      missingId = "editTextSearch";
      AppCompatEditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      missingId = "imageViewAdd";
      ImageView imageViewAdd = rootView.findViewById(R.id.imageViewAdd);
      if (imageViewAdd == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      // This id, and the layoutSearch id below, come from com.callkisan.android.R rather than the
      // imported R class.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      RelativeLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewAdded";
      RecyclerView recyclerViewAdded = rootView.findViewById(R.id.recyclerViewAdded);
      if (recyclerViewAdded == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all nine
      // views were found.
      return new ActivitySearchAllTagsBinding((RelativeLayout) rootView, back, buttonConfirm,
          chipGroup, editTextSearch, imageViewAdd, imageViewClose, layoutSearch, recyclerView,
          recyclerViewAdded);
    }
    // Only a break reaches this line, so the message always names a view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
