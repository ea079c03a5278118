/*
 * Binds the bottomsheetfragment layout, rooted in a LinearLayout, to two required child views.
 * inflate loads the layout and passes its root to bind, which finds both views by id and either
 * builds the binding or throws with the name of the first one missing.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class BottomsheetfragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's BoldFont, so the view with this id must be a BoldFont or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final BoldFont cancel;

  @NonNull
  public final AppCompatButton exit;

  private BottomsheetfragmentBinding(@NonNull LinearLayout rootView, @NonNull BoldFont cancel,
      @NonNull AppCompatButton exit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand, so bind gets the layout root; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheetfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetfragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    String missingId;
    missingId: {
      missingId = "cancel";
      BoldFont cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "exit";
      AppCompatButton exit = rootView.findViewById(R.id.exit);
      if (exit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new BottomsheetfragmentBinding((LinearLayout) rootView, cancel, exit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
