/*
 * Holds typed references to the four views of a business filter row: a selection image, a
 * clickable RelativeLayout, a second image and a MediumFont text view. inflate builds
 * R.layout.layout_business_filter_adapter and delegates to bind. bind resolves the IDs in order
 * and either constructs the binding with all four or throws, naming the first one absent. The
 * layoutClick and txtBusinessCategory lookups use the same R.id entries as the business-categories
 * row binding, so both layouts must declare those IDs.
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

public final class LayoutBusinessFilterAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewSelect;

  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final ImageView profileimgae;

  @NonNull
  public final MediumFont txtBusinessCategory;

  private LayoutBusinessFilterAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSelect, @NonNull RelativeLayout layoutClick,
      @NonNull ImageView profileimgae, @NonNull MediumFont txtBusinessCategory) {
    this.rootView = rootView;
    this.imageViewSelect = imageViewSelect;
    this.layoutClick = layoutClick;
    this.profileimgae = profileimgae;
    this.txtBusinessCategory = txtBusinessCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessFilterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and returned detached, with no layout params taken
    // from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessFilterAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_business_filter_adapter, parent, false);
    // With attachToParent true the root is added as the parent's last child, and a null parent
    // then fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessFilterAdapterBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    // Each check breaks on the first missing view; for example, an absent imageViewSelect is
    // reported even if the other three are missing too.
    missingId: {
      missingId = "imageViewSelect";
      ImageView imageViewSelect = rootView.findViewById(R.id.imageViewSelect);
      if (imageViewSelect == null) {
        break missingId;
      }

      missingId = "layoutClick";
      RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingId = "profileimgae";
      ImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "txtBusinessCategory";
      MediumFont txtBusinessCategory = rootView.findViewById(R.id.txtBusinessCategory);
      if (txtBusinessCategory == null) {
        break missingId;
      }

      // The top element of the layout must be a LinearLayout for this cast, and so for bind, to
      // succeed.
      return new LayoutBusinessFilterAdapterBinding((LinearLayout) rootView, imageViewSelect,
          layoutClick, profileimgae, txtBusinessCategory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
