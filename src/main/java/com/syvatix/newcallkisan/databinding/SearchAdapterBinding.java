/*
 * Gives typed access to the search_adapter layout, a LinearLayout root with a circular image, a
 * clickable container, a MediumFont category name and a LightFont count. inflate builds the tree
 * and bind resolves the four children by ID. The binding is built only when all four are present;
 * otherwise bind throws with the first missing name.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final LightFont txtCount;

  private SearchAdapterBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageView,
      @NonNull LinearLayout layoutClick, @NonNull MediumFont textCategoryName,
      @NonNull LightFont txtCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutClick = layoutClick;
    this.textCategoryName = textCategoryName;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag, so the parent only supplies layout params and the
    // addView below does the attaching; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imageView;
      missingId = "imageView";
      CircleImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutClick;
      missingId = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      missingId = "textCategoryName";
      // The variable type fixes the cast inside findViewById, so a non-MediumFont view here throws
      // ClassCastException instead of being reported missing.
      MediumFont textCategoryName = rootView.findViewById(id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.txtCount;
      missingId = "txtCount";
      LightFont txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new SearchAdapterBinding((LinearLayout) rootView, imageView, layoutClick,
          textCategoryName, txtCount);
    }
    // With only txtCount absent, this throws with a message ending in "txtCount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
