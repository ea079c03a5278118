/*
 * Gives typed access to the views of the layout inflated from
 * R.layout.activity_list_all_transport_posts. There is one final field per required child, so
 * callers use fields instead of repeated lookups. Callers either call inflate, which builds the
 * tree and hands its root to bind, or call bind on a tree they already have. bind resolves every
 * child by id in a fixed order and throws at the first one it cannot find, so an instance exists
 * only when all of its view fields are non-null. The references are set once in the private
 * constructor and never change afterwards.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityListAllTransportPostsBinding implements ViewBinding {
  /**
   * The top of the bound tree: bind casts the view it is given to RelativeLayout and stores it
   * here, so this is not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BoldFont categorytitle;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout layoutCalender;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearchInput;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  @NonNull
  public final RelativeLayout seachHome;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final ImageView serachimg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldFont txtApplyFilter;

  @NonNull
  public final MediumFont txtDate;

  @NonNull
  public final LightFont txtEmpty;

  @NonNull
  public final BoldFont txtFilter;

  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final MediumFont txtSearchInput;

  @NonNull
  public final MediumFont txtSort;

  /**
   * Private so that bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null; arguments arrive in the order the fields are declared.
   */
  private ActivityListAllTransportPostsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BoldFont categorytitle,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout layoutCalender, @NonNull LinearLayout layoutSearch,
      @NonNull RelativeLayout layoutSearchInput, @NonNull LinearLayout linearLocation,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFilters, @NonNull RelativeLayout seachHome,
      @NonNull ImageView searchimage, @NonNull ImageView serachimg, @NonNull Toolbar toolbar,
      @NonNull BoldFont txtApplyFilter, @NonNull MediumFont txtDate, @NonNull LightFont txtEmpty,
      @NonNull BoldFont txtFilter, @NonNull RegularFont txtLocation,
      @NonNull MediumFont txtSearchInput, @NonNull MediumFont txtSort) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.categorytitle = categorytitle;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.layoutCalender = layoutCalender;
    this.layoutSearch = layoutSearch;
    this.layoutSearchInput = layoutSearchInput;
    this.linearLocation = linearLocation;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewFilters = recyclerViewFilters;
    this.seachHome = seachHome;
    this.searchimage = searchimage;
    this.serachimg = serachimg;
    this.toolbar = toolbar;
    this.txtApplyFilter = txtApplyFilter;
    this.txtDate = txtDate;
    this.txtEmpty = txtEmpty;
    this.txtFilter = txtFilter;
    this.txtLocation = txtLocation;
    this.txtSearchInput = txtSearchInput;
    this.txtSort = txtSort;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityListAllTransportPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater only so it can build layout params for the root;
   * attachToRoot stays false so that inflate returns the new root rather than the parent.
   */
  @NonNull
  public static ActivityListAllTransportPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_all_transport_posts, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers passing true
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView and its descendants and returns null
   * when no view carries the id; if two descendants share an id, whichever it reaches first is
   * kept.
   */
  @NonNull
  public static ActivityListAllTransportPostsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found, used in the exception message
    String missingId;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw with missingId still naming that view. For example, if appbar and categorytitle are
    // found but editTextSearch is not, missingId is "editTextSearch" at the break and the message
    // ends with "editTextSearch".
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported.
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "categorytitle";
      // The result is cast to the declared local type, so a view with this id but of another class
      // throws ClassCastException instead of reaching the null check.
      BoldFont categorytitle = rootView.findViewById(R.id.categorytitle);
      if (categorytitle == null) {
        break missingId;
      }

      missingId = "editTextSearch";
      EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      // This id is read from an R class named in full from another package, not from the imported
      // R; the inflated tree must hold a view with that id value or binding stops here.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "layoutCalender";
      LinearLayout layoutCalender = rootView.findViewById(R.id.layoutCalender);
      if (layoutCalender == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      LinearLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "layoutSearchInput";
      RelativeLayout layoutSearchInput = rootView.findViewById(R.id.layoutSearchInput);
      if (layoutSearchInput == null) {
        break missingId;
      }

      missingId = "linearLocation";
      // The XML id differs from the field name; the name recorded for the error is the field name,
      // linearLocation.
      LinearLayout linearLocation = rootView.findViewById(R.id.linear_location);
      if (linearLocation == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewFilters";
      RecyclerView recyclerViewFilters = rootView.findViewById(R.id.recyclerViewFilters);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      missingId = "seachHome";
      RelativeLayout seachHome = rootView.findViewById(com.callkisan.android.R.id.seach_home);
      if (seachHome == null) {
        break missingId;
      }

      missingId = "searchimage";
      ImageView searchimage = rootView.findViewById(R.id.searchimage);
      if (searchimage == null) {
        break missingId;
      }

      missingId = "serachimg";
      ImageView serachimg = rootView.findViewById(R.id.serachimg);
      if (serachimg == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtApplyFilter";
      BoldFont txtApplyFilter = rootView.findViewById(R.id.txtApplyFilter);
      if (txtApplyFilter == null) {
        break missingId;
      }

      missingId = "txtDate";
      MediumFont txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      missingId = "txtEmpty";
      LightFont txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        break missingId;
      }

      missingId = "txtFilter";
      BoldFont txtFilter = rootView.findViewById(R.id.txtFilter);
      if (txtFilter == null) {
        break missingId;
      }

      missingId = "txtLocation";
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtSearchInput";
      MediumFont txtSearchInput = rootView.findViewById(R.id.txtSearchInput);
      if (txtSearchInput == null) {
        break missingId;
      }

      missingId = "txtSort";
      MediumFont txtSort = rootView.findViewById(R.id.txtSort);
      if (txtSort == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout; any other root type throws ClassCastException here rather than the
      // NullPointerException below.
      return new ActivityListAllTransportPostsBinding((RelativeLayout) rootView, appbar,
          categorytitle, editTextSearch, imageViewBack, layoutCalender, layoutSearch,
          layoutSearchInput, linearLocation, progressBar, recyclerView, recyclerViewFilters,
          seachHome, searchimage, serachimg, toolbar, txtApplyFilter, txtDate, txtEmpty, txtFilter,
          txtLocation, txtSearchInput, txtSort);
    }
    // Thrown only after a break, carrying the first missing view's field name, so a layout that
    // lacks any required view fails at bind time instead of later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
