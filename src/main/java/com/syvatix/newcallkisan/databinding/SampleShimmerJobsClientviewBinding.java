/*
 * Gives typed access to the sample_shimmer_jobs_clientview layout: a toolbar row, a circular
 * profile image, follower and following sections with their BoldFont counters, and a title view.
 * The inflate overloads build the tree and pass the root to bind. bind looks up all eight children
 * by ID and constructs the binding only once each is found. After that the fields are fixed, so
 * callers read the same views through them for the binding's whole life.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SampleShimmerJobsClientviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutFollowers;

  @NonNull
  public final LinearLayout layoutFollowing;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldFont txtFollowers;

  @NonNull
  public final BoldFont txtFollowing;

  /**
   * Declared as plain View, so any widget type carrying the txtTitle ID satisfies the lookup;
   * callers needing text methods must cast it.
   */
  @NonNull
  public final View txtTitle;

  private SampleShimmerJobsClientviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageViewProfile, @NonNull LinearLayout layoutFollowers,
      @NonNull LinearLayout layoutFollowing, @NonNull LinearLayout lineartoolbar,
      @NonNull Toolbar toolbar, @NonNull BoldFont txtFollowers, @NonNull BoldFont txtFollowing,
      @NonNull View txtTitle) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.layoutFollowers = layoutFollowers;
    this.layoutFollowing = layoutFollowing;
    this.lineartoolbar = lineartoolbar;
    this.toolbar = toolbar;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleShimmerJobsClientviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleShimmerJobsClientviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent for layout
    // params. The conditional addView then attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.sample_shimmer_jobs_clientview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleShimmerJobsClientviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its name.
    int id;
    String missingId;
    missingId: {
      id = R.id.imageViewProfile;
      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.layoutFollowers;
      missingId = "layoutFollowers";
      LinearLayout layoutFollowers = rootView.findViewById(id);
      if (layoutFollowers == null) {
        break missingId;
      }

      id = R.id.layoutFollowing;
      missingId = "layoutFollowing";
      LinearLayout layoutFollowing = rootView.findViewById(id);
      if (layoutFollowing == null) {
        break missingId;
      }

      id = R.id.lineartoolbar;
      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(id);
      if (lineartoolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      missingId = "txtFollowers";
      // findViewById infers BoldFont from the assignment, so a view of another class under this ID
      // throws ClassCastException rather than breaking to the missing-view error.
      BoldFont txtFollowers = rootView.findViewById(id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollowing;
      missingId = "txtFollowing";
      BoldFont txtFollowing = rootView.findViewById(id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      missingId = "txtTitle";
      // Being typed as View, this lookup fails only when no view has the ID.
      View txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SampleShimmerJobsClientviewBinding((LinearLayout) rootView, imageViewProfile,
          layoutFollowers, layoutFollowing, lineartoolbar, toolbar, txtFollowers, txtFollowing,
          txtTitle);
    }
    // missingId names the last view attempted, e.g. "toolbar" when the first four lookups succeed
    // and the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
