/*
 * Holds typed references to the four views of the activity_list_all_blocked_users layout. The
 * inflate overloads build the layout and pass its root to bind, and bind finds each view by id in
 * turn. bind either returns a binding holding all four or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * Follows the same inflate-then-bind pattern as the other layout bindings here; only the view set
 * and layout differ.
 */
public final class ActivityListAllBlockedUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final TextView txtNoData;

  private ActivityListAllBlockedUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout header, @NonNull ImageView imageViewBack,
      @NonNull RecyclerView postRecyclerview, @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.header = header;
    this.imageViewBack = imageViewBack;
    this.postRecyclerview = postRecyclerview;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAllBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAllBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching is done
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_all_blocked_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAllBlockedUsersBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // missingId is set before each lookup, so if header is found but imageViewBack is not, the
    // message reads "Missing required view with ID: imageViewBack".
    missingView: {
      missingId = "header";
      LinearLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingView;
      }

      missingId = "imageViewBack";
      // This lookup and the two after it use ids from com.callkisan.android.R, not from the
      // package's R.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingView;
      }

      missingId = "postRecyclerview";
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingView;
      }

      missingId = "txtNoData";
      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingView;
      }

      // The root must be a RelativeLayout, or this cast throws even after all four lookups
      // succeed.
      return new ActivityListAllBlockedUsersBinding((RelativeLayout) rootView, header, imageViewBack,
          postRecyclerview, txtNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
