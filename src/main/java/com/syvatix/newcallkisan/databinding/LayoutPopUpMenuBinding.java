/*
 * Binds the layout_pop_up_menu layout. inflate builds the tree, and bind finds its single TextView
 * txtBlack, returning a binding that holds it and the LinearLayout root.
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

/**
 * Use the {@link #inflate} method to inflate and bind this layout.
 */
public final class LayoutPopUpMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBlack;

  private LayoutPopUpMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBlack) {
    this.rootView = rootView;
    this.txtBlack = txtBlack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopUpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopUpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the view is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_up_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopUpMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "txtBlack";
      TextView txtBlack = rootView.findViewById(R.id.txtBlack);
      if (txtBlack == null) {
        break missingId;
      }

      // Reached only when txtBlack was found. The cast requires the layout root to be a
      // LinearLayout; otherwise ClassCastException is thrown instead of the missing-view error.
      return new LayoutPopUpMenuBinding((LinearLayout) rootView, txtBlack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
