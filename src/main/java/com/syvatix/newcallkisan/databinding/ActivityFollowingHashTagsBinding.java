/*
 * Binds the activity_following_hash_tags layout to a RelativeLayout root and seven typed child
 * views. These include a search field, a RecyclerView, a ProgressBar and two TextViews. inflate
 * creates the view tree and always routes it through bind, which resolves the ids one at a time in
 * a fixed order. The binding is built only after all seven views are found, and a missing view
 * aborts with a NullPointerException naming its field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class ActivityFollowingHashTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  private ActivityFollowingHashTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText editTextSearch, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutSearch, @NonNull RecyclerView postRecyclerview,
      @NonNull ProgressBar progressBar, @NonNull TextView txtNoData, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imgBack = imgBack;
    this.layoutSearch = layoutSearch;
    this.postRecyclerview = postRecyclerview;
    this.progressBar = progressBar;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowingHashTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowingHashTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the attach flag passed to inflate is
    // false. A requested attach is done with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_following_hash_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowingHashTagsBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first view that could not be found
    String missingName;
    // A break from any lookup leaves id and missingName pointing at the view that failed and skips
    // all later lookups.
    missingId: {
      id = R.id.editTextSearch;
      missingName = "editTextSearch";
      AppCompatEditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imgBack;
      missingName = "imgBack";
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // This id, and the post_recyclerview and txtNoData ids below, come from
      // com.callkisan.android.R, while the others use this package's R. Each of these three
      // lookups depends on that class's constant matching the id in the inflated layout.
      id = com.callkisan.android.R.id.layoutSearch;
      missingName = "layoutSearch";
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The message uses the field name, so a missing post_recyclerview is reported as
      // postRecyclerview.
      id = com.callkisan.android.R.id.post_recyclerview;
      missingName = "postRecyclerview";
      RecyclerView postRecyclerview = rootView.findViewById(id);
      if (postRecyclerview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      missingName = "txtNoData";
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      missingName = "txtTitle";
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All seven views were found. The root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new ActivityFollowingHashTagsBinding((RelativeLayout) rootView, editTextSearch,
          imgBack, layoutSearch, postRecyclerview, progressBar, txtNoData, txtTitle);
    }
    // Lookups stop at the first null, so only one name is reported. With editTextSearch and
    // txtTitle both absent, the message names editTextSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
