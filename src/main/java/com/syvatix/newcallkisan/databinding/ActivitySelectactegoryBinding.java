/*
 * Binds the activity_selectactegory layout, a LinearLayout root holding a back image, a search
 * image, a RecyclerView and four LinearLayouts for grid and list toggles in active and inactive
 * states. The static inflate overloads create the view tree and pass it to bind. bind resolves
 * each child by ID in declaration order and either returns a fully populated instance or throws
 * with the first missing field's name.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivitySelectactegoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout gridActive;

  /**
   * Paired with gridActive and with listActive and listInactive; these are separate views, so any
   * visibility switching between them is left to the screen code.
   */
  @NonNull
  public final LinearLayout gridinactive;

  @NonNull
  public final LinearLayout listActive;

  @NonNull
  public final LinearLayout listInactive;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final RecyclerView subRecycler;

  private ActivitySelectactegoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout gridActive, @NonNull LinearLayout gridinactive,
      @NonNull LinearLayout listActive, @NonNull LinearLayout listInactive,
      @NonNull ImageView searchimage, @NonNull RecyclerView subRecycler) {
    this.rootView = rootView;
    this.back = back;
    this.gridActive = gridActive;
    this.gridinactive = gridinactive;
    this.listActive = listActive;
    this.listInactive = listInactive;
    this.searchimage = searchimage;
    this.subRecycler = subRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectactegoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectactegoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so when attaching is requested it is added to parent below
    // and the layout root is still what gets bound.
    View root = inflater.inflate(R.layout.activity_selectactegory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectactegoryBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    int id;
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grid_active;
      // The reported name is the field name gridActive, not the resource name grid_active, so a
      // failure message has to be mapped back to the layout's id by hand.
      missingId = "gridActive";
      LinearLayout gridActive = rootView.findViewById(id);
      if (gridActive == null) {
        break missingId;
      }

      // This ID, list_inactive and sub_recycler are taken from com.callkisan.android.R rather than
      // the package's own R. Each lookup succeeds only when that constant matches the id used in
      // the inflated layout.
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

      id = R.id.searchimage;
      missingId = "searchimage";
      ImageView searchimage = rootView.findViewById(id);
      if (searchimage == null) {
        break missingId;
      }

      id = com.callkisan.android.R.id.sub_recycler;
      missingId = "subRecycler";
      RecyclerView subRecycler = rootView.findViewById(id);
      if (subRecycler == null) {
        break missingId;
      }

      // Reached only after all seven views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivitySelectactegoryBinding((LinearLayout) rootView, back, gridActive,
          gridinactive, listActive, listInactive, searchimage, subRecycler);
    }
    // For example, if the list toggles are absent, the message ends in listActive, because the
    // break happens at the first failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
