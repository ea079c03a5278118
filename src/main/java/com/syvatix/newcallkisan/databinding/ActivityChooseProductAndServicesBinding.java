/*
 * Gives typed access to the ten child views of the activity_choose_product_and_services layout,
 * whose top view is a RelativeLayout. inflate builds the tree and passes it to bind, which looks
 * up every child by id in declaration order. It stops at the first absent one and throws a
 * NullPointerException naming it; otherwise it hands all ten views to the private constructor. The
 * resulting fields are final and non-null for the life of the binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.syvatix.newcallkisan.R;

public final class ActivityChooseProductAndServicesBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAdded;

  /**
   * Two RecyclerView and three ImageView parameters share types, so bind must pass them in this
   * exact order or views end up under the wrong field without any compile error.
   */
  private ActivityChooseProductAndServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView buttonConfirm, @NonNull ChipGroup chipGroup,
      @NonNull AppCompatEditText editTextSearch, @NonNull ImageView imageViewAdd,
      @NonNull ImageView imageViewClose, @NonNull RelativeLayout layoutSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAdded) {
    this.rootView = rootView;
    this.back = back;
    this.buttonConfirm = buttonConfirm;
    this.chipGroup = chipGroup;
    this.editTextSearch = editTextSearch;
    this.imageViewAdd = imageViewAdd;
    this.imageViewClose = imageViewClose;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewAdded = recyclerViewAdded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseProductAndServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseProductAndServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params; addView then
    // attaches when asked, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_choose_product_and_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseProductAndServicesBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name reported when that view is missing.
    String missingId;
    // Any break skips the return below and reaches the throw with missingId set; for example, a
    // layout lacking R.id.progressBar gives a message ending in progressBar, even if recyclerView
    // is also missing.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "buttonConfirm";
      // findViewById casts to the declared type on assignment, so an id carried by a view of
      // another class fails with ClassCastException before the null check.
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
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      RelativeLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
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

      // Only reached after all ten lookups returned non-null; the cast also demands that the bound
      // view itself be a RelativeLayout.
      return new ActivityChooseProductAndServicesBinding((RelativeLayout) rootView, back,
          buttonConfirm, chipGroup, editTextSearch, imageViewAdd, imageViewClose, layoutSearch,
          progressBar, recyclerView, recyclerViewAdded);
    }
    // missingId is always set before any break, so the message names the earliest missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
