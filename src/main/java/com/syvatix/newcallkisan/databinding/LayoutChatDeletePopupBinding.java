/*
 * Binds the three text views of the layout_chat_delete_popup layout (cancel, delete for everyone,
 * delete for me) under a LinearLayout root. Callers either inflate through one of the inflate
 * overloads, which funnel into bind, or hand an existing root to bind. bind checks the three IDs
 * in order and returns a binding only when all three resolve, so a built instance holds no null
 * field.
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

public final class LayoutChatDeletePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDeleteForEveryOne;

  @NonNull
  public final TextView txtDeleteForMe;

  /**
   * Reached only from bind after every lookup has succeeded.
   */
  private LayoutChatDeletePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtDeleteForEveryOne, @NonNull TextView txtDeleteForMe) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtDeleteForEveryOne = txtDeleteForEveryOne;
    this.txtDeleteForMe = txtDeleteForMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatDeletePopupBinding bind(@NonNull View rootView) {
    // Name of the view being looked up; reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the first view not found
    // into the exception. For example, a layout without txtDeleteForMe fails with "Missing
    // required view with ID: txtDeleteForMe".
    missingId: {
      missingId = "txtCancel";
      TextView txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      missingId = "txtDeleteForEveryOne";
      TextView txtDeleteForEveryOne = rootView.findViewById(R.id.txtDeleteForEveryOne);
      if (txtDeleteForEveryOne == null) {
        break missingId;
      }

      missingId = "txtDeleteForMe";
      TextView txtDeleteForMe = rootView.findViewById(R.id.txtDeleteForMe);
      if (txtDeleteForMe == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutChatDeletePopupBinding((LinearLayout) rootView, txtCancel,
          txtDeleteForEveryOne, txtDeleteForMe);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
