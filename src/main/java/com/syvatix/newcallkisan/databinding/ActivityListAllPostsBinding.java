/*
 * Binds the views of the activity_list_all_posts layout to typed, final fields, so callers reach
 * each view without their own findViewById calls. Either inflate method builds the view tree and
 * hands its root to bind. bind looks up forty-four views by id in a fixed order and stops at the
 * first one that is absent. When all are found, bind casts the root to CoordinatorLayout and
 * passes every view to the private constructor, so an instance exists only with every field set. A
 * missing view surfaces as a NullPointerException naming the field, not as a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, so a
 * binding keeps pointing at the same view objects for its whole life, even if those views are
 * later removed from the tree.
 */
public final class ActivityListAllPostsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * because bind casts the root to that type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found under the id Recycler_searchitems; the field name keeps the capital first letter, and
   * that same spelling is what appears in the missing-view message.
   */
  @NonNull
  public final RecyclerView RecyclerSearchitems;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BoldFont categorytitle;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final MaterialCardView fab;

  @NonNull
  public final ImageView imageViewAccounts;

  /**
   * Typed as plain View rather than ImageView, so callers see only the View API here and must cast
   * before using any image-specific methods.
   */
  @NonNull
  public final View imageViewBusiness;

  @NonNull
  public final ImageView imageViewPlaces;

  /**
   * Like imageViewBusiness, this is exposed as plain View, not ImageView, so image calls need a
   * cast by the caller.
   */
  @NonNull
  public final View imageViewPost;

  @NonNull
  public final ImageView imageViewTags;

  @NonNull
  public final LinearLayout layoutAccounts;

  @NonNull
  public final LinearLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutGrid;

  @NonNull
  public final LinearLayout layoutGridRight;

  @NonNull
  public final LinearLayout layoutList;

  /**
   * Located by id with findViewById, which also checks the view it is called on, so this is the
   * same object as rootView if the root itself carries the layoutMain id; otherwise it is a nested
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPlaces;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RelativeLayout layoutSearchInput;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout linearLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final ProgressBar progressBarTop;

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
  public final MediumFont txtAccounts;

  @NonNull
  public final BoldFont txtApplyFilter;

  @NonNull
  public final BoldFont txtBusiness;

  @NonNull
  public final LightFont txtEmpty;

  @NonNull
  public final BoldFont txtFilter;

  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final MediumFont txtPlaces;

  @NonNull
  public final BoldFont txtPost;

  @NonNull
  public final RegularFont txtRadius;

  @NonNull
  public final MediumFont txtSearchInput;

  @NonNull
  public final MediumFont txtSort;

  @NonNull
  public final MediumFont txtTags;

  private ActivityListAllPostsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView RecyclerSearchitems, @NonNull AppBarLayout appBar,
      @NonNull ImageView back, @NonNull BoldFont categorytitle,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull EditText editTextSearch,
      @NonNull MaterialCardView fab, @NonNull ImageView imageViewAccounts,
      @NonNull View imageViewBusiness, @NonNull ImageView imageViewPlaces,
      @NonNull View imageViewPost, @NonNull ImageView imageViewTags,
      @NonNull LinearLayout layoutAccounts, @NonNull LinearLayout layoutBusiness,
      @NonNull LinearLayout layoutGrid, @NonNull LinearLayout layoutGridRight,
      @NonNull LinearLayout layoutList, @NonNull CoordinatorLayout layoutMain,
      @NonNull LinearLayout layoutPlaces, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout layoutSearch, @NonNull RelativeLayout layoutSearchInput,
      @NonNull LinearLayout layoutTags, @NonNull LinearLayout linearLocation,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull ProgressBar progressBarTop, @NonNull RecyclerView recyclerViewFilters,
      @NonNull RelativeLayout seachHome, @NonNull ImageView searchimage, @NonNull ImageView serachimg,
      @NonNull Toolbar toolbar, @NonNull MediumFont txtAccounts, @NonNull BoldFont txtApplyFilter,
      @NonNull BoldFont txtBusiness, @NonNull LightFont txtEmpty, @NonNull BoldFont txtFilter,
      @NonNull RegularFont txtLocation, @NonNull MediumFont txtPlaces, @NonNull BoldFont txtPost,
      @NonNull RegularFont txtRadius, @NonNull MediumFont txtSearchInput, @NonNull MediumFont txtSort,
      @NonNull MediumFont txtTags) {
    this.rootView = rootView;
    this.RecyclerSearchitems = RecyclerSearchitems;
    this.appBar = appBar;
    this.back = back;
    this.categorytitle = categorytitle;
    this.collapsingToolbar = collapsingToolbar;
    this.editTextSearch = editTextSearch;
    this.fab = fab;
    this.imageViewAccounts = imageViewAccounts;
    this.imageViewBusiness = imageViewBusiness;
    this.imageViewPlaces = imageViewPlaces;
    this.imageViewPost = imageViewPost;
    this.imageViewTags = imageViewTags;
    this.layoutAccounts = layoutAccounts;
    this.layoutBusiness = layoutBusiness;
    this.layoutGrid = layoutGrid;
    this.layoutGridRight = layoutGridRight;
    this.layoutList = layoutList;
    this.layoutMain = layoutMain;
    this.layoutPlaces = layoutPlaces;
    this.layoutPost = layoutPost;
    this.layoutSearch = layoutSearch;
    this.layoutSearchInput = layoutSearchInput;
    this.layoutTags = layoutTags;
    this.linearLocation = linearLocation;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.progressBarTop = progressBarTop;
    this.recyclerViewFilters = recyclerViewFilters;
    this.seachHome = seachHome;
    this.searchimage = searchimage;
    this.serachimg = serachimg;
    this.toolbar = toolbar;
    this.txtAccounts = txtAccounts;
    this.txtApplyFilter = txtApplyFilter;
    this.txtBusiness = txtBusiness;
    this.txtEmpty = txtEmpty;
    this.txtFilter = txtFilter;
    this.txtLocation = txtLocation;
    this.txtPlaces = txtPlaces;
    this.txtPost = txtPost;
    this.txtRadius = txtRadius;
    this.txtSearchInput = txtSearchInput;
    this.txtSort = txtSort;
    this.txtTags = txtTags;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAllPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to resolve the root's layout attributes
    // against, and the returned tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAllPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from that parent. Attaching is then done by hand below, which keeps both
    // inflate paths ending in the same bind call.
    View root = inflater.inflate(R.layout.activity_list_all_posts, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported even though the tree has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityListAllPostsBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingName;
    // Each failed lookup records the field name and breaks out of this labelled block, skipping
    // straight to the throw after it. The success path returns from inside the block, so the throw
    // is reached only on a miss and missingName is always assigned by then.
    missingId: {
      // Lookups run in declaration order and stop at the first miss, so only one name is ever
      // reported. For example, if both back and toolbar are absent, the message names back, and
      // toolbar is never searched.
      RecyclerView RecyclerSearchitems = rootView.findViewById(R.id.Recycler_searchitems);
      if (RecyclerSearchitems == null) {
        missingName = "RecyclerSearchitems";
        break missingId;
      }

      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        missingName = "appBar";
        break missingId;
      }

      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        missingName = "back";
        break missingId;
      }

      BoldFont categorytitle = rootView.findViewById(R.id.categorytitle);
      if (categorytitle == null) {
        missingName = "categorytitle";
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        missingName = "collapsingToolbar";
        break missingId;
      }

      EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        missingName = "editTextSearch";
        break missingId;
      }

      MaterialCardView fab = rootView.findViewById(R.id.fab);
      if (fab == null) {
        missingName = "fab";
        break missingId;
      }

      ImageView imageViewAccounts = rootView.findViewById(R.id.imageViewAccounts);
      if (imageViewAccounts == null) {
        missingName = "imageViewAccounts";
        break missingId;
      }

      View imageViewBusiness = rootView.findViewById(R.id.imageViewBusiness);
      if (imageViewBusiness == null) {
        missingName = "imageViewBusiness";
        break missingId;
      }

      ImageView imageViewPlaces = rootView.findViewById(R.id.imageViewPlaces);
      if (imageViewPlaces == null) {
        missingName = "imageViewPlaces";
        break missingId;
      }

      View imageViewPost = rootView.findViewById(R.id.imageViewPost);
      if (imageViewPost == null) {
        missingName = "imageViewPost";
        break missingId;
      }

      ImageView imageViewTags = rootView.findViewById(R.id.imageViewTags);
      if (imageViewTags == null) {
        missingName = "imageViewTags";
        break missingId;
      }

      LinearLayout layoutAccounts = rootView.findViewById(R.id.layoutAccounts);
      if (layoutAccounts == null) {
        missingName = "layoutAccounts";
        break missingId;
      }

      LinearLayout layoutBusiness = rootView.findViewById(R.id.layoutBusiness);
      if (layoutBusiness == null) {
        missingName = "layoutBusiness";
        break missingId;
      }

      LinearLayout layoutGrid = rootView.findViewById(R.id.layoutGrid);
      if (layoutGrid == null) {
        missingName = "layoutGrid";
        break missingId;
      }

      LinearLayout layoutGridRight = rootView.findViewById(R.id.layoutGridRight);
      if (layoutGridRight == null) {
        missingName = "layoutGridRight";
        break missingId;
      }

      LinearLayout layoutList = rootView.findViewById(R.id.layoutList);
      if (layoutList == null) {
        missingName = "layoutList";
        break missingId;
      }

      CoordinatorLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        missingName = "layoutMain";
        break missingId;
      }

      LinearLayout layoutPlaces = rootView.findViewById(R.id.layoutPlaces);
      if (layoutPlaces == null) {
        missingName = "layoutPlaces";
        break missingId;
      }

      LinearLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        missingName = "layoutPost";
        break missingId;
      }

      // This id, like seach_home, txtLocation and txtRadius further down, is read from
      // com.callkisan.android.R instead of this package's R, so it has to exist in that resource
      // class for this code to compile.
      LinearLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        missingName = "layoutSearch";
        break missingId;
      }

      RelativeLayout layoutSearchInput = rootView.findViewById(R.id.layoutSearchInput);
      if (layoutSearchInput == null) {
        missingName = "layoutSearchInput";
        break missingId;
      }

      LinearLayout layoutTags = rootView.findViewById(R.id.layoutTags);
      if (layoutTags == null) {
        missingName = "layoutTags";
        break missingId;
      }

      // The resource id is linear_location, but a failure reports the field name linearLocation.
      // Search the layout by the id, not by the name in the message.
      LinearLayout linearLocation = rootView.findViewById(R.id.linear_location);
      if (linearLocation == null) {
        missingName = "linearLocation";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingName = "progressBar";
        break missingId;
      }

      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        missingName = "progressBarSkip";
        break missingId;
      }

      ProgressBar progressBarTop = rootView.findViewById(R.id.progressBarTop);
      if (progressBarTop == null) {
        missingName = "progressBarTop";
        break missingId;
      }

      RecyclerView recyclerViewFilters = rootView.findViewById(R.id.recyclerViewFilters);
      if (recyclerViewFilters == null) {
        missingName = "recyclerViewFilters";
        break missingId;
      }

      RelativeLayout seachHome = rootView.findViewById(com.callkisan.android.R.id.seach_home);
      if (seachHome == null) {
        missingName = "seachHome";
        break missingId;
      }

      ImageView searchimage = rootView.findViewById(R.id.searchimage);
      if (searchimage == null) {
        missingName = "searchimage";
        break missingId;
      }

      ImageView serachimg = rootView.findViewById(R.id.serachimg);
      if (serachimg == null) {
        missingName = "serachimg";
        break missingId;
      }

      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      MediumFont txtAccounts = rootView.findViewById(R.id.txtAccounts);
      if (txtAccounts == null) {
        missingName = "txtAccounts";
        break missingId;
      }

      BoldFont txtApplyFilter = rootView.findViewById(R.id.txtApplyFilter);
      if (txtApplyFilter == null) {
        missingName = "txtApplyFilter";
        break missingId;
      }

      BoldFont txtBusiness = rootView.findViewById(R.id.txtBusiness);
      if (txtBusiness == null) {
        missingName = "txtBusiness";
        break missingId;
      }

      LightFont txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        missingName = "txtEmpty";
        break missingId;
      }

      BoldFont txtFilter = rootView.findViewById(R.id.txtFilter);
      if (txtFilter == null) {
        missingName = "txtFilter";
        break missingId;
      }

      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        missingName = "txtLocation";
        break missingId;
      }

      MediumFont txtPlaces = rootView.findViewById(R.id.txtPlaces);
      if (txtPlaces == null) {
        missingName = "txtPlaces";
        break missingId;
      }

      BoldFont txtPost = rootView.findViewById(R.id.txtPost);
      if (txtPost == null) {
        missingName = "txtPost";
        break missingId;
      }

      RegularFont txtRadius = rootView.findViewById(com.callkisan.android.R.id.txtRadius);
      if (txtRadius == null) {
        missingName = "txtRadius";
        break missingId;
      }

      MediumFont txtSearchInput = rootView.findViewById(R.id.txtSearchInput);
      if (txtSearchInput == null) {
        missingName = "txtSearchInput";
        break missingId;
      }

      MediumFont txtSort = rootView.findViewById(R.id.txtSort);
      if (txtSort == null) {
        missingName = "txtSort";
        break missingId;
      }

      MediumFont txtTags = rootView.findViewById(R.id.txtTags);
      if (txtTags == null) {
        missingName = "txtTags";
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a CoordinatorLayout,
      // even after all forty-four lookups succeed. The arguments must stay in the same order as
      // the constructor parameters, because several neighbours share a type, such as the
      // LinearLayout and MediumFont runs, and a swap would still compile.
      return new ActivityListAllPostsBinding((CoordinatorLayout) rootView, RecyclerSearchitems,
          appBar, back, categorytitle, collapsingToolbar, editTextSearch, fab, imageViewAccounts,
          imageViewBusiness, imageViewPlaces, imageViewPost, imageViewTags, layoutAccounts,
          layoutBusiness, layoutGrid, layoutGridRight, layoutList, layoutMain, layoutPlaces,
          layoutPost, layoutSearch, layoutSearchInput, layoutTags, linearLocation, progressBar,
          progressBarSkip, progressBarTop, recyclerViewFilters, seachHome, searchimage, serachimg,
          toolbar, txtAccounts, txtApplyFilter, txtBusiness, txtEmpty, txtFilter, txtLocation,
          txtPlaces, txtPost, txtRadius, txtSearchInput, txtSort, txtTags);
    }
    // Only a lookup miss reaches this line. With txtTags absent, for example, the message reads
    // "Missing required view with ID: txtTags".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
