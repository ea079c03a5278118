/*
 * Keeps typed references to the views of the fragment_new_browse_frgment layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up 22 child views by id and hands them all to the private constructor, so a binding exists only
 * when every one of them was found. The fields are final and set once, so they point at the views
 * found at bind time and are never looked up again. getRoot returns the same root that bind
 * received.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class FragmentNewBrowseFrgmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLTotal;

  @NonNull
  public final RecyclerView RecyclerAllCategories;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final LinearLayout gridinactive;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewGrid;

  @NonNull
  public final ImageView imageViewList;

  @NonNull
  public final LinearLayout layoutGridList;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final LinearLayout listInactive;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MediumFont noCategorieslist;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentRecycler;

  @NonNull
  public final RecyclerView recyclerviewHomeCategories;

  @NonNull
  public final RecyclerView subRecyclerList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldFont txtGrid;

  @NonNull
  public final BoldFont txtList;

  @NonNull
  public final BoldFont txtTitle;

  /**
   * Only bind calls this constructor, and it has already null-checked every view, so the
   * constructor just stores the references as given.
   */
  private FragmentNewBrowseFrgmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLTotal, @NonNull RecyclerView RecyclerAllCategories,
      @NonNull AppCompatEditText editTextSearch, @NonNull LinearLayout gridinactive,
      @NonNull ImageView imageViewAdd, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewGrid,
      @NonNull ImageView imageViewList, @NonNull LinearLayout layoutGridList,
      @NonNull RelativeLayout layoutSearch, @NonNull LinearLayout listInactive,
      @NonNull LinearLayout mainLayout, @NonNull MediumFont noCategorieslist,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recentRecycler,
      @NonNull RecyclerView recyclerviewHomeCategories, @NonNull RecyclerView subRecyclerList,
      @NonNull Toolbar toolbar, @NonNull BoldFont txtGrid, @NonNull BoldFont txtList,
      @NonNull BoldFont txtTitle) {
    this.rootView = rootView;
    this.LLTotal = LLTotal;
    this.RecyclerAllCategories = RecyclerAllCategories;
    this.editTextSearch = editTextSearch;
    this.gridinactive = gridinactive;
    this.imageViewAdd = imageViewAdd;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageViewGrid = imageViewGrid;
    this.imageViewList = imageViewList;
    this.layoutGridList = layoutGridList;
    this.layoutSearch = layoutSearch;
    this.listInactive = listInactive;
    this.mainLayout = mainLayout;
    this.noCategorieslist = noCategorieslist;
    this.progressBar = progressBar;
    this.recentRecycler = recentRecycler;
    this.recyclerviewHomeCategories = recyclerviewHomeCategories;
    this.subRecyclerList = subRecyclerList;
    this.toolbar = toolbar;
    this.txtGrid = txtGrid;
    this.txtList = txtList;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the exact view that bind was given, typed as LinearLayout because bind cast it to that
   * type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must add it to one itself.
   */
  @NonNull
  public static FragmentNewBrowseFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToRoot is false lets the inflater build the root's
   * layout params from parent, and the attaching is left to the step below. If attachToParent is
   * true, parent must be non-null, or addView is called on null and throws NullPointerException.
   */
  @NonNull
  public static FragmentNewBrowseFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_browse_frgment, parent, false);
    // Attaching before bind does not change the lookups, because bind only searches the root's own
    // subtree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 22 ids, and rootView itself must be a LinearLayout.
   * The cast to LinearLayout runs only after every lookup has succeeded, so a wrong root type
   * fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static FragmentNewBrowseFrgmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by field name.
    int id;
    // Every break below sets missingName first, and the only other way out of the labeled block is
    // the return, so the throw after the block always has a name to report.
    String missingName;
    // A break jumps past the constructor call straight to the throw, and skips every lookup that
    // comes after it.
    missingId: {
      id = R.id.LL_Total;
      // findViewById returns null when no view in the subtree, root included, has this id. The
      // assignment to a typed local also casts the result, so a view of a different class under
      // this id throws ClassCastException instead.
      LinearLayout LLTotal = rootView.findViewById(id);
      if (LLTotal == null) {
        missingName = "LLTotal";
        break missingId;
      }

      id = R.id.Recycler_all_categories;
      RecyclerView RecyclerAllCategories = rootView.findViewById(id);
      if (RecyclerAllCategories == null) {
        missingName = "RecyclerAllCategories";
        break missingId;
      }

      id = R.id.editTextSearch;
      AppCompatEditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        missingName = "editTextSearch";
        break missingId;
      }

      // This id is read from com.callkisan.android.R and not from this package's R, so the
      // inflated layout must hold a view whose id equals that class's value.
      id = com.callkisan.android.R.id.gridinactive;
      LinearLayout gridinactive = rootView.findViewById(id);
      if (gridinactive == null) {
        missingName = "gridinactive";
        break missingId;
      }

      id = R.id.imageViewAdd;
      ImageView imageViewAdd = rootView.findViewById(id);
      if (imageViewAdd == null) {
        missingName = "imageViewAdd";
        break missingId;
      }

      id = com.callkisan.android.R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        missingName = "imageViewBack";
        break missingId;
      }

      id = com.callkisan.android.R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        missingName = "imageViewClose";
        break missingId;
      }

      id = com.callkisan.android.R.id.imageViewGrid;
      ImageView imageViewGrid = rootView.findViewById(id);
      if (imageViewGrid == null) {
        missingName = "imageViewGrid";
        break missingId;
      }

      id = com.callkisan.android.R.id.imageViewList;
      ImageView imageViewList = rootView.findViewById(id);
      if (imageViewList == null) {
        missingName = "imageViewList";
        break missingId;
      }

      id = R.id.layoutGridList;
      LinearLayout layoutGridList = rootView.findViewById(id);
      if (layoutGridList == null) {
        missingName = "layoutGridList";
        break missingId;
      }

      id = com.callkisan.android.R.id.layoutSearch;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        missingName = "layoutSearch";
        break missingId;
      }

      id = com.callkisan.android.R.id.list_inactive;
      LinearLayout listInactive = rootView.findViewById(id);
      if (listInactive == null) {
        missingName = "listInactive";
        break missingId;
      }

      id = com.callkisan.android.R.id.mainLayout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        missingName = "mainLayout";
        break missingId;
      }

      id = R.id.noCategorieslist;
      // MediumFont is declared as the type here, so the view under noCategorieslist must be a
      // MediumFont or a subclass of it for the cast to pass.
      MediumFont noCategorieslist = rootView.findViewById(id);
      if (noCategorieslist == null) {
        missingName = "noCategorieslist";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingName = "progressBar";
        break missingId;
      }

      id = R.id.recent_recycler;
      RecyclerView recentRecycler = rootView.findViewById(id);
      if (recentRecycler == null) {
        missingName = "recentRecycler";
        break missingId;
      }

      id = R.id.recyclerview_home_categories;
      RecyclerView recyclerviewHomeCategories = rootView.findViewById(id);
      if (recyclerviewHomeCategories == null) {
        missingName = "recyclerviewHomeCategories";
        break missingId;
      }

      id = com.callkisan.android.R.id.sub_recyclerList;
      RecyclerView subRecyclerList = rootView.findViewById(id);
      if (subRecyclerList == null) {
        missingName = "subRecyclerList";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      id = R.id.txtGrid;
      BoldFont txtGrid = rootView.findViewById(id);
      if (txtGrid == null) {
        missingName = "txtGrid";
        break missingId;
      }

      id = R.id.txtList;
      BoldFont txtList = rootView.findViewById(id);
      if (txtList == null) {
        missingName = "txtList";
        break missingId;
      }

      id = R.id.txtTitle;
      BoldFont txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        missingName = "txtTitle";
        break missingId;
      }

      // All 22 lookups have succeeded by this point, and the constructor receives them in its
      // parameter order, which must match the field order.
      return new FragmentNewBrowseFrgmentBinding((LinearLayout) rootView, LLTotal,
          RecyclerAllCategories, editTextSearch, gridinactive, imageViewAdd, imageViewBack,
          imageViewClose, imageViewGrid, imageViewList, layoutGridList, layoutSearch, listInactive,
          mainLayout, noCategorieslist, progressBar, recentRecycler, recyclerviewHomeCategories,
          subRecyclerList, toolbar, txtGrid, txtList, txtTitle);
    }
    // Example: if every view up to recentRecycler is present but R.id.progressBar is absent, the
    // lookups stop at progressBar, missingName is "progressBar", and the message reads "Missing
    // required view with ID: progressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
