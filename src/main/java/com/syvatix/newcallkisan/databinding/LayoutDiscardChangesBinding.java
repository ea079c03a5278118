/*
 * Binds the discard-changes layout: a LinearLayout root with three BoldFont views and a MediumFont
 * view, each exposed as a final public field. The static inflate methods create the view tree and
 * pass its root to bind, which searches that subtree by id and builds the binding only when every
 * view exists.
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
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class LayoutDiscardChangesBinding implements ViewBinding {
  /**
   * rootView is the view bind received and getRoot returns it; the four child fields are views
   * found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldFont txtBlock;

  @NonNull
  public final BoldFont txtBlockUser;

  @NonNull
  public final BoldFont txtCancel;

  @NonNull
  public final MediumFont txtContent;

  private LayoutDiscardChangesBinding(@NonNull LinearLayout rootView, @NonNull BoldFont txtBlock,
      @NonNull BoldFont txtBlockUser, @NonNull BoldFont txtCancel,
      @NonNull MediumFont txtContent) {
    this.rootView = rootView;
    this.txtBlock = txtBlock;
    this.txtBlockUser = txtBlockUser;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscardChangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscardChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent only lets the inflater build matching LayoutParams; attaching stays false so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_discard_changes, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscardChangesBinding bind(@NonNull View rootView) {
    String missingId;
    // Every view is required: a null from any findViewById exits the labeled block and reaches the
    // throw below with that view's name.
    missingId: {
      missingId = "txtBlock";
      BoldFont txtBlock = rootView.findViewById(R.id.txtBlock);
      if (txtBlock == null) {
        break missingId;
      }

      missingId = "txtBlockUser";
      BoldFont txtBlockUser = rootView.findViewById(R.id.txtBlockUser);
      if (txtBlockUser == null) {
        break missingId;
      }

      missingId = "txtCancel";
      BoldFont txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      missingId = "txtContent";
      MediumFont txtContent = rootView.findViewById(R.id.txtContent);
      if (txtContent == null) {
        break missingId;
      }

      return new LayoutDiscardChangesBinding((LinearLayout) rootView, txtBlock, txtBlockUser,
          txtCancel, txtContent);
    }
    // Reached only through a break, so missingId holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
