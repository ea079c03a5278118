/*
 * Binds the activity_postpreview layout, a RelativeLayout root holding an image slider, its page
 * indicator and several LinearLayout sections. Callers get an instance from inflate, which
 * inflates the layout and calls bind, or they call bind directly on an existing tree. bind finds
 * each of the eight views in turn and throws, naming the first field that is missing. If all are
 * found, it builds the binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.syvatix.newcallkisan.R;

/**
 * An instance only stores view references, and every field is final.
 */
public final class ActivityPostpreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomlayout;

  /**
   * PagerIndicator and SliderLayout come from the daimajia slider library. customIndicator is
   * bound from R.id.custom_indicator.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout linearmore;

  @NonNull
  public final LinearLayout postdetilslayout;

  @NonNull
  public final LinearLayout publish;

  /**
   * The field name matches its id, R.id.sliderLyaout, exactly as spelled.
   */
  @NonNull
  public final SliderLayout sliderLyaout;

  /**
   * Private, so that only bind, after checking each view for null, can create instances.
   */
  private ActivityPostpreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomlayout, @NonNull PagerIndicator customIndicator,
      @NonNull LinearLayout edit, @NonNull LinearLayout linearmore,
      @NonNull LinearLayout postdetilslayout, @NonNull LinearLayout publish,
      @NonNull SliderLayout sliderLyaout) {
    this.rootView = rootView;
    this.back = back;
    this.bottomlayout = bottomlayout;
    this.customIndicator = customIndicator;
    this.edit = edit;
    this.linearmore = linearmore;
    this.postdetilslayout = postdetilslayout;
    this.publish = publish;
    this.sliderLyaout = sliderLyaout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostpreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostpreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the root returned here is the layout's own root
    // view, which bind then casts.
    View root = inflater.inflate(R.layout.activity_postpreview, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout containing all eight ids somewhere beneath it. findViewById
   * also matches the root itself.
   */
  @NonNull
  public static ActivityPostpreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "bottomlayout";
      LinearLayout bottomlayout = rootView.findViewById(R.id.bottomlayout);
      if (bottomlayout == null) {
        break missingId;
      }

      missingId = "customIndicator";
      PagerIndicator customIndicator = rootView.findViewById(R.id.custom_indicator);
      if (customIndicator == null) {
        break missingId;
      }

      missingId = "edit";
      LinearLayout edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      missingId = "linearmore";
      LinearLayout linearmore = rootView.findViewById(R.id.linearmore);
      if (linearmore == null) {
        break missingId;
      }

      missingId = "postdetilslayout";
      LinearLayout postdetilslayout = rootView.findViewById(R.id.postdetilslayout);
      if (postdetilslayout == null) {
        break missingId;
      }

      missingId = "publish";
      LinearLayout publish = rootView.findViewById(R.id.publish);
      if (publish == null) {
        break missingId;
      }

      missingId = "sliderLyaout";
      SliderLayout sliderLyaout = rootView.findViewById(R.id.sliderLyaout);
      if (sliderLyaout == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityPostpreviewBinding((RelativeLayout) rootView, back, bottomlayout,
          customIndicator, edit, linearmore, postdetilslayout, publish, sliderLyaout);
    }
    // If, for example, only publish is missing, the lookups for back through postdetilslayout
    // pass, and the message ends with "publish".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
