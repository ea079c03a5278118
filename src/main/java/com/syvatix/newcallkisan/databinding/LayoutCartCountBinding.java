/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent becomes
 * the binding's root and the counter text view is found inside it. There is no parentless inflate
 * overload, and bind may be given any view whose subtree contains txtCounter.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class LayoutCartCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtCounter;

  private LayoutCartCountBinding(@NonNull View rootView, @NonNull TextView txtCounter) {
    this.rootView = rootView;
    this.txtCounter = txtCounter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException naming "parent" before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; bind then searches parent
    // instead of a separate root.
    inflater.inflate(R.layout.layout_cart_count, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCartCountBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "txtCounter";
      TextView txtCounter = rootView.findViewById(R.id.txtCounter);
      if (txtCounter == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent (or whatever view bind
      // received) rather than a view from the layout file.
      return new LayoutCartCountBinding(rootView, txtCounter);
    }
    // Thrown when no txtCounter view exists under rootView, with the message ending "txtCounter".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
