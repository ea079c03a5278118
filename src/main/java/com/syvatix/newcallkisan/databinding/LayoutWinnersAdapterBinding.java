/*
 * Binds a winners list row: inflate expands R.layout.layout_winners_adapter, and bind locates the
 * profile picture and the name, prize money, ticket number and winner text views in that tree. The
 * fields are fixed at construction, so one binding serves one inflated row for its lifetime.
 * Binding a different root means calling bind again.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutWinnersAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfilePic;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrizeMoney;

  @NonNull
  public final TextView txtTicketNumber;

  @NonNull
  public final TextView txtWinner;

  private LayoutWinnersAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfilePic, @NonNull TextView txtName,
      @NonNull TextView txtPrizeMoney, @NonNull TextView txtTicketNumber,
      @NonNull TextView txtWinner) {
    this.rootView = rootView;
    this.imgProfilePic = imgProfilePic;
    this.txtName = txtName;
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
  public static LayoutWinnersAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWinnersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate routes here with a null parent and no attachment, so in that case
    // the root gets no parent layout parameters.
    View root = inflater.inflate(R.layout.layout_winners_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWinnersAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String id;
    missingId: {
      id = "imgProfilePic";
      // The layout ID is img_profile_pic, while the field and the name in the error message are
      // imgProfilePic.
      CircleImageView imgProfilePic = rootView.findViewById(R.id.img_profile_pic);
      if (imgProfilePic == null) {
        break missingId;
      }

      id = "txtName";
      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      id = "txtPrizeMoney";
      TextView txtPrizeMoney = rootView.findViewById(R.id.txtPrizeMoney);
      if (txtPrizeMoney == null) {
        break missingId;
      }

      id = "txtTicketNumber";
      TextView txtTicketNumber = rootView.findViewById(R.id.txtTicketNumber);
      if (txtTicketNumber == null) {
        break missingId;
      }

      id = "txtWinner";
      // txtWinner is also an ID name in the winnings-amounts row; each binding searches only under
      // its own root, so the two do not collide.
      TextView txtWinner = rootView.findViewById(R.id.txtWinner);
      if (txtWinner == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutWinnersAdapterBinding((LinearLayout) rootView, imgProfilePic, txtName,
          txtPrizeMoney, txtTicketNumber, txtWinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
