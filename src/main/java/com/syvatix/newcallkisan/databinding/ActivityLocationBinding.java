/*
 * Connects the activity_location layout to four ImageView fields. inflate creates the view tree
 * and gives its root to bind, which finds each image by id and builds the binding only when all
 * four are present, exposing the LinearLayout root through getRoot.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final ImageView searchimage;

  private ActivityLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageview, @NonNull ImageView imageview1, @NonNull ImageView searchimage) {
    this.rootView = rootView;
    this.back = back;
    this.imageview = imageview;
    this.imageview1 = imageview1;
    this.searchimage = searchimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    // Setting this flag with a null parent throws a NullPointerException at addView, so attaching
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set in missingId.
    int id;
    String missingId;
    missingId: {
      // Set before each lookup so the exception below can name the view. For a layout lacking
      // imageview1, the message reads "Missing required view with ID: imageview1".
      missingId = "back";
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      missingId = "imageview";
      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      missingId = "imageview1";
      id = R.id.imageview1;
      ImageView imageview1 = rootView.findViewById(id);
      if (imageview1 == null) {
        break missingId;
      }

      missingId = "searchimage";
      id = R.id.searchimage;
      ImageView searchimage = rootView.findViewById(id);
      if (searchimage == null) {
        break missingId;
      }

      // Reached only when back, imageview, imageview1 and searchimage were all found. A root that
      // is not a LinearLayout fails here with ClassCastException.
      return new ActivityLocationBinding((LinearLayout) rootView, back, imageview, imageview1,
          searchimage);
    }
    // Reached only through a break, so missingId holds the first field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
