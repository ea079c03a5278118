/*
 * Gives typed access to the recent_adapter layout, a CardView root holding a logo image and a
 * category name text. inflate builds the tree and bind finds both children by ID, returning a
 * binding only when both exist and throwing NullPointerException otherwise.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class RecentAdapterBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns the card without a cast by the caller.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView txtCategoryName;

  private RecentAdapterBinding(@NonNull CardView rootView, @NonNull ImageView imageViewLogo,
      @NonNull TextView txtCategoryName) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.txtCategoryName = txtCategoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for the root's layout params, since
    // attachToRoot is false here; attachToParent must not be true with a null parent.
    View root = inflater.inflate(R.layout.recent_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imageViewLogo;
      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      missingId = "txtCategoryName";
      TextView txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new RecentAdapterBinding((CardView) rootView, imageViewLogo, txtCategoryName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
