/*
 * Provides typed access to the five text views of the layout_my_ticket_winners_adapter layout,
 * held under a LinearLayout root. inflate inflates the layout with attachToRoot false, optionally
 * adds it to the given parent, and passes it to bind. bind looks up each ID in order and either
 * builds the binding with all fields set or throws, naming the first view not found.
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
 * A view binding class representing the <code>layout_my_ticket_winners_adapter.xml</code> layout file.
 * This class is used to access and manipulate views in the layout file programmatically.
 */
@SuppressWarnings("unused")
public final class LayoutMyTicketWinnersAdapterBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind requires the supplied view to be a LinearLayout and casts
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDrawDate;

  @NonNull
  public final TextView txtDrawNumber;

  @NonNull
  public final TextView txtPrizeMoney;

  @NonNull
  public final TextView txtTicketNumber;

  @NonNull
  public final TextView txtWinner;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private LayoutMyTicketWinnersAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDrawDate, @NonNull TextView txtDrawNumber,
      @NonNull TextView txtPrizeMoney, @NonNull TextView txtTicketNumber,
      @NonNull TextView txtWinner) {
    this.rootView = rootView;
    this.txtDrawDate = txtDrawDate;
    this.txtDrawNumber = txtDrawNumber;
    this.txtPrizeMoney = txtPrizeMoney;
    this.txtTicketNumber = txtTicketNumber;
    this.txtWinner = txtWinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyTicketWinnersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyTicketWinnersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is what comes back. A true
    // attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_ticket_winners_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these five IDs, whether or not it came from inflate.
   */
  @NonNull
  public static LayoutMyTicketWinnersAdapterBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // The first lookup that returns null breaks to the throw. With all five present, the return
    // inside the block runs instead. A row missing txtTicketNumber reports "txtTicketNumber", and
    // txtWinner is never looked up.
    missingId: {
      missingId = "txtDrawDate";
      TextView txtDrawDate = rootView.findViewById(R.id.txtDrawDate);
      if (txtDrawDate == null) {
        break missingId;
      }

      missingId = "txtDrawNumber";
      TextView txtDrawNumber = rootView.findViewById(R.id.txtDrawNumber);
      if (txtDrawNumber == null) {
        break missingId;
      }

      missingId = "txtPrizeMoney";
      TextView txtPrizeMoney = rootView.findViewById(R.id.txtPrizeMoney);
      if (txtPrizeMoney == null) {
        break missingId;
      }

      missingId = "txtTicketNumber";
      TextView txtTicketNumber = rootView.findViewById(R.id.txtTicketNumber);
      if (txtTicketNumber == null) {
        break missingId;
      }

      missingId = "txtWinner";
      TextView txtWinner = rootView.findViewById(R.id.txtWinner);
      if (txtWinner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new LayoutMyTicketWinnersAdapterBinding((LinearLayout) rootView, txtDrawDate,
          txtDrawNumber, txtPrizeMoney, txtTicketNumber, txtWinner);
    }
    // missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
