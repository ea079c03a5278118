/*
 * Wraps the layout_new_places_search_adapter layout, rooted at a RelativeLayout, with typed fields
 * for an address text, an image and a RelativeLayout row. inflate creates the tree, attaches it
 * only when asked, and hands it to bind. bind looks up the three IDs in order and fails on the
 * first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * A view binding class representing the <code>layout_new_places_search_adapter.xml</code> layout file.
 * This class is used to access and manipulate views in the layout file programmatically.
 */
@SuppressWarnings("unused")
public final class LayoutNewPlacesSearchAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView image;

  /**
   * findViewById checks rootView before its children, so if the root itself has this ID, this
   * field and getRoot() refer to the same view.
   */
  @NonNull
  public final RelativeLayout predictedRow;

  private LayoutNewPlacesSearchAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull ImageView image,
      @NonNull RelativeLayout predictedRow) {
    this.rootView = rootView;
    this.address = address;
    this.image = image;
    this.predictedRow = predictedRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewPlacesSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewPlacesSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; a true attachToParent adds it below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_places_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewPlacesSearchAdapterBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Breaks to the throw on the first null lookup: a tree lacking image reports "image", and
    // predictedRow is never searched.
    missingId: {
      missingId = "address";
      TextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      missingId = "image";
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      missingId = "predictedRow";
      RelativeLayout predictedRow = rootView.findViewById(R.id.predictedRow);
      if (predictedRow == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a different root type throws ClassCastException even
      // when all three IDs were found.
      return new LayoutNewPlacesSearchAdapterBinding((RelativeLayout) rootView, address, image,
          predictedRow);
    }
    // The message ends with the name recorded before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
