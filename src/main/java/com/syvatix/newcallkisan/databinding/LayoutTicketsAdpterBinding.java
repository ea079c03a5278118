/*
 * Binds the layout_tickets_adpter tree, rooted at a LinearLayout, to its single MediumFont
 * ticket-number view; inflate creates the tree and passes it to bind, which looks the view up and
 * fails fast if it is absent.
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
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class LayoutTicketsAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumFont txtTicketNumber;

  private LayoutTicketsAdpterBinding(@NonNull LinearLayout rootView,
      @NonNull MediumFont txtTicketNumber) {
    this.rootView = rootView;
    this.txtTicketNumber = txtTicketNumber;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTicketsAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTicketsAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView below does the attaching
    // rather than the inflater.
    View root = inflater.inflate(R.layout.layout_tickets_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTicketsAdpterBinding bind(@NonNull View rootView) {
    // With only one child to find, a direct null check takes the place of a labeled block, and the
    // message names txtTicketNumber; findViewById also matches the root itself if it carries this
    // id.
    MediumFont txtTicketNumber = rootView.findViewById(R.id.txtTicketNumber);
    if (txtTicketNumber == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("txtTicketNumber"));
    }

    return new LayoutTicketsAdpterBinding((LinearLayout) rootView, txtTicketNumber);
  }
}
