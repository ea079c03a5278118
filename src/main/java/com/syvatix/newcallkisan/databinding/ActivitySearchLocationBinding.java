/*
 * Gives typed access to the views of the activity_search_location layout. The inflate overloads
 * create the layout and pass its root to bind, which looks up each child view by ID, stops with a
 * NullPointerException naming the first absent one, and otherwise builds the instance through the
 * private constructor, so every field is non-null once an object exists.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Final with a private constructor, so bind is the only route to an instance; getRoot returns the
 * RelativeLayout at the top of the layout.
 */
public final class ActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * imageView and imageview are separate fields bound to separate IDs that differ only in letter
   * case, so edits must keep each lookup and constructor argument on the right one.
   */
  @NonNull
  public final ImageView imageview;

  @NonNull
  public final RelativeLayout layoutCurrentLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView serach;

  @NonNull
  public final MediumFont txtCancel;

  @NonNull
  public final MediumFont txtEmpty;

  @NonNull
  public final TextView txtGo;

  private ActivitySearchLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextSearch, @NonNull RelativeLayout header, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageview,
      @NonNull RelativeLayout layoutCurrentLocation, @NonNull RecyclerView recyclerView,
      @NonNull ImageView serach, @NonNull MediumFont txtCancel, @NonNull MediumFont txtEmpty,
      @NonNull TextView txtGo) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.header = header;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageview = imageview;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.recyclerView = recyclerView;
    this.serach = serach;
    this.txtCancel = txtCancel;
    this.txtEmpty = txtEmpty;
    this.txtGo = txtGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overloads, parent may be null only when attachToParent is false; the inflater
   * is told not to attach so that root stays the layout's top view, which bind casts to
   * RelativeLayout.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by name.
    String name;
    // Each name value is set just before its lookup, so after a break it names the view that was
    // not found, for example "header" if R.id.header is absent.
    missingId: {
      name = "editTextSearch";
      EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      name = "header";
      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      name = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      name = "imageViewBack";
      // This ID is read from com.callkisan.android.R instead of the R imported above, so the view
      // in the layout must carry that ID value.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      name = "imageview";
      ImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      name = "layoutCurrentLocation";
      RelativeLayout layoutCurrentLocation = rootView.findViewById(R.id.layoutCurrentLocation);
      if (layoutCurrentLocation == null) {
        break missingId;
      }

      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      name = "serach";
      ImageView serach = rootView.findViewById(R.id.serach);
      if (serach == null) {
        break missingId;
      }

      name = "txtCancel";
      MediumFont txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      name = "txtEmpty";
      MediumFont txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        break missingId;
      }

      name = "txtGo";
      TextView txtGo = rootView.findViewById(R.id.txtGo);
      if (txtGo == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast throws ClassCastException if the root passed
      // in is not a RelativeLayout.
      return new ActivitySearchLocationBinding((RelativeLayout) rootView, editTextSearch, header,
          imageView, imageViewBack, imageview, layoutCurrentLocation, recyclerView, serach,
          txtCancel, txtEmpty, txtGo);
    }
    // Reached only through a break with name set, e.g. "Missing required view with ID: txtGo" when
    // only txtGo is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
