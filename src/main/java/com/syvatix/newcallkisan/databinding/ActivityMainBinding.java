/*
 * Connects the activity_main layout to three child views: an image, a LightFont text view and an
 * inner RelativeLayout. inflate creates the tree and passes its root to bind, which resolves the
 * children in order and builds the binding only when every one is present.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  /**
   * Typed as the app's LightFont class, so the view declared under the loading id must be of that
   * class.
   */
  @NonNull
  public final LightFont loading;

  @NonNull
  public final RelativeLayout splashlayout;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull LightFont loading, @NonNull RelativeLayout splashlayout) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.loading = loading;
    this.splashlayout = splashlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays unattached and receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set in missingId.
    int id;
    String missingId;
    missingId: {
      missingId = "imageview";
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      missingId = "loading";
      id = R.id.loading;
      // Assigning the generic lookup result to LightFont casts it, so a view of another type under
      // this id throws ClassCastException.
      LightFont loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      missingId = "splashlayout";
      id = R.id.splashlayout;
      RelativeLayout splashlayout = rootView.findViewById(id);
      if (splashlayout == null) {
        break missingId;
      }

      // The RelativeLayout cast covers the root. splashlayout is a separate RelativeLayout found
      // by id inside that root.
      return new ActivityMainBinding((RelativeLayout) rootView, imageview, loading, splashlayout);
    }
    // Reached only through a break, so the message names imageview, loading or splashlayout,
    // whichever was missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
