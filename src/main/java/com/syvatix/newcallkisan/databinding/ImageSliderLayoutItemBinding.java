package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * A view binding for the image_slider_layout_item.xml layout file.
 */
public final class ImageSliderLayoutItemBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  private final FrameLayout rootView;

  /**
   * The shadow container FrameLayout.
   */
  public final FrameLayout flShadowContainer;

  /**
   * An ImageView that displays an image.
   */
  public final ImageView ivAutoImageSlider;

  /**
   * An ImageView that displays a GIF.
   */
  public final ImageView ivGifContainer;

  /**
   * A TextView that displays text.
   */
  public final TextView tvAutoImageSlider;

  /**
   * Holds views that bind has already checked for null, so callers can use the public fields
   * without their own null checks. Each binding owns no view; it only keeps references into the
   * inflated tree.
   */
  private ImageSliderLayoutItemBinding(FrameLayout rootView, FrameLayout flShadowContainer,
                                       ImageView ivAutoImageSlider, ImageView ivGifContainer,
                                       TextView tvAutoImageSlider) {
    this.rootView = rootView;
    this.flShadowContainer = flShadowContainer;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.ivGifContainer = ivGifContainer;
    this.tvAutoImageSlider = tvAutoImageSlider;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout file and returns its binding.
   *
   * @param inflater The LayoutInflater to use.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The XML root's layout params are then not resolved against any
    // container, so a parent set later supplies defaults.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout file and returns its binding.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent The parent view to attach the inflated layout to.
   * @param attachToParent Whether to attach the inflated layout to the parent view.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // a separate step below. Passing attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view and its XML child views to the appropriate binding objects.
   *
   * @param rootView The root view of the layout.
   * @return The ImageSliderLayoutItemBinding object.
   */
  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    // Any failed lookup leaves this block with a break, carrying the name set just before it.
    // Lookups run in field order, so only the first missing view is named.
    missingId: {
      missingId = "flShadowContainer";
      FrameLayout flShadowContainer = rootView.findViewById(R.id.fl_shadow_container);
      if (flShadowContainer == null) {
        break missingId;
      }

      missingId = "ivAutoImageSlider";
      ImageView ivAutoImageSlider = rootView.findViewById(R.id.iv_auto_image_slider);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      missingId = "ivGifContainer";
      ImageView ivGifContainer = rootView.findViewById(R.id.iv_gif_container);
      if (ivGifContainer == null) {
        break missingId;
      }

      missingId = "tvAutoImageSlider";
      TextView tvAutoImageSlider = rootView.findViewById(R.id.tv_auto_image_slider);
      if (tvAutoImageSlider == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout. Any other root type throws ClassCastException here.
      return new ImageSliderLayoutItemBinding((FrameLayout) rootView, flShadowContainer,
          ivAutoImageSlider, ivGifContainer, tvAutoImageSlider);
    }
    // Reached only through a break. For example, a missing iv_gif_container gives "Missing
    // required view with ID: ivGifContainer". The message uses the field name, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
