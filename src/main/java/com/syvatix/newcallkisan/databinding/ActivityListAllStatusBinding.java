/*
 * Binds the views of the activity_list_all_status layout to six typed fields. It follows the same
 * path as the posts binding: inflate builds the tree, and bind finds each view by id, throws on
 * the first one that is absent, and casts the root to RelativeLayout.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityListAllStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar mProgressBarBottom;

  @NonNull
  public final ProgressBar mProgressBarTop;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  private ActivityListAllStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ProgressBar mProgressBarBottom, @NonNull ProgressBar mProgressBarTop,
      @NonNull RecyclerView postRecyclerview, @NonNull TextView txtNoData,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mProgressBarBottom = mProgressBarBottom;
    this.mProgressBarTop = mProgressBarTop;
    this.postRecyclerview = postRecyclerview;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAllStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAllStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done manually, and attachToParent
    // set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_list_all_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAllStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingName;
    // Any failed lookup sets missingName and breaks out, so the throw after this block runs only
    // on a miss. The order imgBack through txtTitle decides which name is reported when several
    // views are absent.
    missingId: {
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        missingName = "imgBack";
        break missingId;
      }

      ProgressBar mProgressBarBottom = rootView.findViewById(R.id.mProgressBarBottom);
      if (mProgressBarBottom == null) {
        missingName = "mProgressBarBottom";
        break missingId;
      }

      ProgressBar mProgressBarTop = rootView.findViewById(R.id.mProgressBarTop);
      if (mProgressBarTop == null) {
        missingName = "mProgressBarTop";
        break missingId;
      }

      // This id and txtNoData come from com.callkisan.android.R rather than this package's R.
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        missingName = "postRecyclerview";
        break missingId;
      }

      TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        missingName = "txtNoData";
        break missingId;
      }

      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        missingName = "txtTitle";
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityListAllStatusBinding((RelativeLayout) rootView, imgBack,
          mProgressBarBottom, mProgressBarTop, postRecyclerview, txtNoData, txtTitle);
    }
    // Message example: with txtNoData absent, it reads "Missing required view with ID: txtNoData".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
