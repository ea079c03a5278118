/*
 * Holds typed references to the views of the layout_image_adapter layout: a LinearLayout root
 * holding an image, a floating action button, a frame layout and one further child. An instance
 * comes either from inflate, which inflates the layout and passes the new root to bind, or from
 * bind on a view tree the caller already has. bind finds each child by ID and builds the object
 * only when every one is present. All fields are final, so an instance stays tied to the single
 * tree it was bound to.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;

/**
 * A view binding class representing the <code>layout_image_adapter.xml</code> layout file.
 * This class is used to access and manipulate views in the layout file programmatically.
 */
@SuppressWarnings("unused")
public final class LayoutImageAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a layout whose top element
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final FloatingActionButton imageViewPlay;

  @NonNull
  public final FrameLayout imagelayout;

  @NonNull
  public final VideoView vv;

  private LayoutImageAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull FloatingActionButton imageViewPlay,
      @NonNull FrameLayout imagelayout, @NonNull VideoView vv) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.imageViewPlay = imageViewPlay;
    this.imagelayout = imagelayout;
    this.vv = vv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from any container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies layout params here,
    // and the child is added by addView below. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageAdapterBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // Each failed lookup breaks out to the throw, with missingId naming that view. The return
    // inside runs only when all four are found. Lookups stop at the first miss: a missing
    // imageViewPlay reports "imageViewPlay", and imagelayout is never searched.
    missingId: {
      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      missingId = "imageViewPlay";
      FloatingActionButton imageViewPlay = rootView.findViewById(R.id.imageViewPlay);
      if (imageViewPlay == null) {
        break missingId;
      }

      missingId = "imagelayout";
      FrameLayout imagelayout = rootView.findViewById(R.id.imagelayout);
      if (imagelayout == null) {
        break missingId;
      }

      missingId = "vv";
      VideoView vv = rootView.findViewById(R.id.vv);
      if (vv == null) {
        break missingId;
      }

      return new LayoutImageAdapterBinding((LinearLayout) rootView, imageViewLogo, imageViewPlay,
          imagelayout, vv);
    }
    // Reached only through a break; the message ends with the field name set just before the
    // failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
