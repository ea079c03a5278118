/*
 * Inflates the delete-post popup layout and binds its LinearLayout root, three BoldFont views and
 * one TextView into final fields. Callers go through inflate, which hands the new root to bind, or
 * call bind directly on a view already inflated; either way the constructor runs only once all
 * four views are found.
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
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class LayoutDeletePostPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldFont txtBlock;

  @NonNull
  public final BoldFont txtBlockUser;

  @NonNull
  public final BoldFont txtCancel;

  @NonNull
  public final TextView txtMessage;

  private LayoutDeletePostPopupBinding(@NonNull LinearLayout rootView, @NonNull BoldFont txtBlock,
      @NonNull BoldFont txtBlockUser, @NonNull BoldFont txtCancel, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.txtBlock = txtBlock;
    this.txtBlockUser = txtBlockUser;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout is inflated detached and its root's layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static LayoutDeletePostPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeletePostPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_delete_post_popup, parent, false);
    // A true attachToRoot needs a non-null parent; the view is added by hand so the binding still
    // wraps the inflated root rather than the parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeletePostPopupBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order; for example, if txtBlock is found but txtBlockUser is not, the
    // break leaves missingId as "txtBlockUser" and txtCancel is never searched.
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

      missingId = "txtMessage";
      TextView txtMessage = rootView.findViewById(R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      return new LayoutDeletePostPopupBinding((LinearLayout) rootView, txtBlock, txtBlockUser,
          txtCancel, txtMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
