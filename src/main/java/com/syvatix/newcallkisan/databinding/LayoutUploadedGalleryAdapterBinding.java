/*
 * Binds the uploaded-gallery item layout: inflate creates it from
 * R.layout.layout_uploaded_gallery_adapter and passes the root to bind. bind fetches the play,
 * delete and uploaded-image ImageViews and keeps them beside the root. Both entry points end in
 * bind, so a layout lacking any of those three IDs throws a NullPointerException naming the field
 * as soon as the binding is built.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class LayoutUploadedGalleryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgUploaded;

  private LayoutUploadedGalleryAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imgDelete,
      @NonNull ImageView imgUploaded) {
    this.rootView = rootView;
    this.imageViewPlay = imageViewPlay;
    this.imgDelete = imgDelete;
    this.imgUploaded = imgUploaded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadedGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadedGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attaching happens separately, so calling
    // with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_uploaded_gallery_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadedGalleryAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "imageViewPlay";
      ImageView imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = "imgDelete";
      // The field is named imgDelete but the layout ID is img_delete; on failure the message uses
      // the field name.
      ImageView imgDelete = rootView.findViewById(R.id.img_delete);
      if (imgDelete == null) {
        break missingId;
      }

      id = "imgUploaded";
      ImageView imgUploaded = rootView.findViewById(R.id.imgUploaded);
      if (imgUploaded == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element has to be one.
      return new LayoutUploadedGalleryAdapterBinding((RelativeLayout) rootView, imageViewPlay,
          imgDelete, imgUploaded);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
