/*
 * Wraps the custom_loading_list_item layout, whose LinearLayout root holds a single TextView.
 * inflate creates the view and hands it to bind. bind returns a binding only when that text view
 * is found under the root.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class CustomLoadingListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingText;

  private CustomLoadingListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and its root layout parameters from XML are
    // not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. When attachToParent is true, the addView below
    // does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_loading_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Only one view is required, so the block can break only at its single check. When it does,
    // missingId is tvLoadingText.
    missingId: {
      id = R.id.tv_loading_text;
      missingId = "tvLoadingText";
      TextView tvLoadingText = rootView.findViewById(id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CustomLoadingListItemBinding((LinearLayout) rootView, tvLoadingText);
    }
    // The message names the field tvLoadingText, not the resource ID tv_loading_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
