/*
 * Connects the activity_listselectedacategory layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up thirteen child views by id and passes them with the
 * root to the private constructor. Because bind is the only caller of that constructor, every
 * field of a returned binding is non-null. Callers then reach the child views through the public
 * final fields and the root through getRoot. If any lookup fails, bind throws rather than return a
 * partial binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syvatix.newcallkisan.R;

public final class ActivityListselectedacategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout BusinessInactive;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout businessActive;

  @NonNull
  public final LinearLayout businesslayout;

  @NonNull
  public final LinearLayout gridinactive;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final LinearLayout postActive;

  @NonNull
  public final LinearLayout postInactive;

  @NonNull
  public final LinearLayout postLayout;

  @NonNull
  public final RelativeLayout seachHome;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final RecyclerView subRecycler;

  @NonNull
  public final Toolbar toolbar;

  private ActivityListselectedacategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BusinessInactive, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout businessActive, @NonNull LinearLayout businesslayout,
      @NonNull LinearLayout gridinactive, @NonNull LinearLayout linearLocation,
      @NonNull LinearLayout postActive, @NonNull LinearLayout postInactive,
      @NonNull LinearLayout postLayout, @NonNull RelativeLayout seachHome,
      @NonNull ImageView searchimage, @NonNull RecyclerView subRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.BusinessInactive = BusinessInactive;
    this.appbar = appbar;
    this.businessActive = businessActive;
    this.businesslayout = businesslayout;
    this.gridinactive = gridinactive;
    this.linearLocation = linearLocation;
    this.postActive = postActive;
    this.postInactive = postInactive;
    this.postLayout = postLayout;
    this.seachHome = seachHome;
    this.searchimage = searchimage;
    this.subRecycler = subRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListselectedacategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListselectedacategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // the inflater still returns the layout's own root. Passing true would return the parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_listselectedacategory, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListselectedacategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set in missingId.
    int id;
    // Lookups run in field order and stop at the first miss. If both appbar and toolbar are
    // absent, the exception names only appbar.
    String missingId;
    missingId: {
      missingId = "BusinessInactive";
      id = R.id.Business_inactive;
      LinearLayout BusinessInactive = rootView.findViewById(id);
      if (BusinessInactive == null) {
        break missingId;
      }

      missingId = "appbar";
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      missingId = "businessActive";
      id = R.id.business_active;
      LinearLayout businessActive = rootView.findViewById(id);
      if (businessActive == null) {
        break missingId;
      }

      missingId = "businesslayout";
      id = R.id.businesslayout;
      LinearLayout businesslayout = rootView.findViewById(id);
      if (businesslayout == null) {
        break missingId;
      }

      missingId = "gridinactive";
      // Unlike most ids here, this one is read from a different generated R class. The lookup
      // succeeds only if that class's value equals the id the inflated layout gives the view; the
      // same holds for seachHome and subRecycler below.
      id = com.callkisan.android.R.id.gridinactive;
      LinearLayout gridinactive = rootView.findViewById(id);
      if (gridinactive == null) {
        break missingId;
      }

      missingId = "linearLocation";
      id = R.id.linear_location;
      LinearLayout linearLocation = rootView.findViewById(id);
      if (linearLocation == null) {
        break missingId;
      }

      missingId = "postActive";
      id = R.id.post_active;
      LinearLayout postActive = rootView.findViewById(id);
      if (postActive == null) {
        break missingId;
      }

      missingId = "postInactive";
      id = R.id.post_inactive;
      LinearLayout postInactive = rootView.findViewById(id);
      if (postInactive == null) {
        break missingId;
      }

      missingId = "postLayout";
      id = R.id.post_layout;
      LinearLayout postLayout = rootView.findViewById(id);
      if (postLayout == null) {
        break missingId;
      }

      missingId = "seachHome";
      id = com.callkisan.android.R.id.seach_home;
      RelativeLayout seachHome = rootView.findViewById(id);
      if (seachHome == null) {
        break missingId;
      }

      missingId = "searchimage";
      id = R.id.searchimage;
      ImageView searchimage = rootView.findViewById(id);
      if (searchimage == null) {
        break missingId;
      }

      missingId = "subRecycler";
      id = com.callkisan.android.R.id.sub_recycler;
      RecyclerView subRecycler = rootView.findViewById(id);
      if (subRecycler == null) {
        break missingId;
      }

      missingId = "toolbar";
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. Casting the root throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityListselectedacategoryBinding((LinearLayout) rootView, BusinessInactive,
          appbar, businessActive, businesslayout, gridinactive, linearLocation, postActive,
          postInactive, postLayout, seachHome, searchimage, subRecycler, toolbar);
    }
    // Reached only through a break. The message carries the field name, not the resource name, so
    // a missing Business_inactive view is reported as BusinessInactive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
