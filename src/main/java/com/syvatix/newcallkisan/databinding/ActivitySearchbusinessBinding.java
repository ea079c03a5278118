/*
 * Gives typed access to the views of the activity_searchbusiness layout. inflate builds the layout
 * and passes its root to bind, which finds each child by ID and either returns an instance whose
 * fields are all non-null or throws a NullPointerException naming the first view it could not
 * find.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the
 * RelativeLayout at the top of the layout.
 */
public final class ActivitySearchbusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final TextView txtEmpty;

  private ActivitySearchbusinessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText editTextSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchimage, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.editTextSearch = editTextSearch;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchimage = searchimage;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchbusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater, which keeps root as the layout's top view for bind.
   */
  @NonNull
  public static ActivitySearchbusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_searchbusiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchbusinessBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first missing one is reported by name.
    String name;
    // A break leaves the block with name holding the view being looked up; e.g. without a
    // progressBar view, the lookups of back, editTextSearch and layoutSearch succeed and the
    // message ends in "progressBar".
    missingId: {
      name = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      name = "editTextSearch";
      EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      name = "layoutSearch";
      // Unlike the other lookups, this ID comes from com.callkisan.android.R rather than the R
      // imported above.
      RelativeLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      name = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      name = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      name = "searchimage";
      ImageView searchimage = rootView.findViewById(R.id.searchimage);
      if (searchimage == null) {
        break missingId;
      }

      name = "txtEmpty";
      TextView txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups, so a wrong root
      // type surfaces as ClassCastException only when every view exists.
      return new ActivitySearchbusinessBinding((RelativeLayout) rootView, back, editTextSearch,
          layoutSearch, progressBar, recyclerView, searchimage, txtEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
