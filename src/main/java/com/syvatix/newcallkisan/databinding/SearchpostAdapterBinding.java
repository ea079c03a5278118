/*
 * Gives typed access to the searchpost_adapter layout, whose only bound child is a circular image
 * named prfimg under a LinearLayout root. inflate builds the tree and bind checks that single
 * child before building the binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SearchpostAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView prfimg;

  private SearchpostAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView prfimg) {
    this.rootView = rootView;
    this.prfimg = prfimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchpostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchpostAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params. Attaching waits
    // for the flag check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.searchpost_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchpostAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.prfimg;
      missingId = "prfimg";
      CircleImageView prfimg = rootView.findViewById(id);
      if (prfimg == null) {
        break missingId;
      }

      // Needs a LinearLayout root or the cast throws ClassCastException.
      return new SearchpostAdapterBinding((LinearLayout) rootView, prfimg);
    }
    // The only possible message here ends in "prfimg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
