/*
 * Binds the layout_tags_filter_adapter tree, rooted at a LinearLayout, to typed references for a
 * select image, a RelativeLayout, a profile image and a MediumFont tag-name view. inflate builds
 * the tree and hands it to bind, which resolves the four children in order and throws naming the
 * first one missing, so a returned binding always holds all four.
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

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class LayoutTagsFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ImageView profileimgae;

  @NonNull
  public final MediumFont txtTagName;

  private LayoutTagsFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSelect, @NonNull RelativeLayout mainLayout,
      @NonNull ImageView profileimgae, @NonNull MediumFont txtTagName) {
    this.rootView = rootView;
    this.imageViewSelect = imageViewSelect;
    this.mainLayout = mainLayout;
    this.profileimgae = profileimgae;
    this.txtTagName = txtTagName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagsFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent, if given, only supplies layout parameters;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_tags_filter_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsFilterAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it needs, so a miss can report it.
    String missingId;
    // A miss at any step breaks to the throw with missingId naming that view, and later lookups
    // are skipped; for example, a layout lacking profileimgae fails with Missing required view
    // with ID: profileimgae.
    missingId: {
      missingId = "imageViewSelect";
      ImageView imageViewSelect = rootView.findViewById(R.id.imageViewSelect);
      if (imageViewSelect == null) {
        break missingId;
      }

      missingId = "mainLayout";
      // This id is resolved through the com.callkisan.android R class, not this package's.
      RelativeLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "profileimgae";
      ImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "txtTagName";
      MediumFont txtTagName = rootView.findViewById(R.id.txtTagName);
      if (txtTagName == null) {
        break missingId;
      }

      return new LayoutTagsFilterAdapterBinding((LinearLayout) rootView, imageViewSelect, mainLayout,
          profileimgae, txtTagName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
