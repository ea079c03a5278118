/*
 * Holds typed references to the views of the activity_new_search_location layout, so callers can
 * reach them without looking them up again. A caller either uses an inflate method, which builds
 * the view tree and passes its root to bind, or calls bind directly on a tree that already exists.
 * bind finds each required view under the root by ID and passes them all to the private
 * constructor, which stores them in final fields. getRoot then returns the root for display. If
 * any required view is absent, bind creates no binding and throws a NullPointerException naming
 * that view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivityNewSearchLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the view it is given to
   * RelativeLayout, so this is that same view object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView auto;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageview1;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final RelativeLayout layoutCurrentLocation;

  @NonNull
  public final LinearLayout layoutRecentSearch;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  @NonNull
  public final ImageView serach;

  @NonNull
  public final MediumFont txtCancel;

  @NonNull
  public final MediumFont txtClearAll;

  @NonNull
  public final MediumFont txtEmpty;

  @NonNull
  public final ImageView txtGo;

  @NonNull
  public final MediumFont txtGoogle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * found non-null by the time it reaches here.
   */
  private ActivityNewSearchLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView auto, @NonNull EditText editTextSearch,
      @NonNull RelativeLayout header, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewClose,
      @NonNull ImageView imageview, @NonNull ImageView imageview1, @NonNull LinearLayout layoutAdd,
      @NonNull RelativeLayout layoutCurrentLocation, @NonNull LinearLayout layoutRecentSearch,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewRecent, @NonNull ImageView serach,
      @NonNull MediumFont txtCancel, @NonNull MediumFont txtClearAll, @NonNull MediumFont txtEmpty,
      @NonNull ImageView txtGo, @NonNull MediumFont txtGoogle) {
    this.rootView = rootView;
    this.auto = auto;
    this.editTextSearch = editTextSearch;
    this.header = header;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageview = imageview;
    this.imageview1 = imageview1;
    this.layoutAdd = layoutAdd;
    this.layoutCurrentLocation = layoutCurrentLocation;
    this.layoutRecentSearch = layoutRecentSearch;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewRecent = recyclerViewRecent;
    this.serach = serach;
    this.txtCancel = txtCancel;
    this.txtClearAll = txtClearAll;
    this.txtEmpty = txtEmpty;
    this.txtGo = txtGo;
    this.txtGoogle = txtGoogle;
  }

  /**
   * Returns the exact view passed to bind, for example to hand to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityNewSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_new_search_location, parent, false);
    // Attaching is done separately after inflation; if attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout root, whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchLocationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    String missingId;
    // Each missingId assignment comes before its lookup, so a break leaves missingId holding the
    // failing view's name. For example, if auto is found but editTextSearch is not, the block
    // exits with missingId equal to "editTextSearch", and header and every later view are never
    // searched for.
    missingId: {
      missingId = "auto";
      // findViewById searches rootView and its descendants. The result is cast to the variable's
      // type, so a view with this ID but of another class raises ClassCastException rather than
      // giving null.
      AutoCompleteTextView auto = rootView.findViewById(R.id.auto);
      if (auto == null) {
        break missingId;
      }

      missingId = "editTextSearch";
      EditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      missingId = "header";
      RelativeLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      // This ID, like those for imageViewClose and mainLayout, is read from the
      // com.callkisan.android R class rather than the imported one. Whatever view that value names
      // under rootView is the one bound.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "imageview";
      ImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      missingId = "imageview1";
      ImageView imageview1 = rootView.findViewById(R.id.imageview1);
      if (imageview1 == null) {
        break missingId;
      }

      missingId = "layoutAdd";
      LinearLayout layoutAdd = rootView.findViewById(R.id.layoutAdd);
      if (layoutAdd == null) {
        break missingId;
      }

      missingId = "layoutCurrentLocation";
      RelativeLayout layoutCurrentLocation = rootView.findViewById(R.id.layoutCurrentLocation);
      if (layoutCurrentLocation == null) {
        break missingId;
      }

      missingId = "layoutRecentSearch";
      LinearLayout layoutRecentSearch = rootView.findViewById(R.id.layoutRecentSearch);
      if (layoutRecentSearch == null) {
        break missingId;
      }

      missingId = "mainLayout";
      RelativeLayout mainLayout = rootView.findViewById(com.callkisan.android.R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "recyclerViewRecent";
      RecyclerView recyclerViewRecent = rootView.findViewById(R.id.recyclerViewRecent);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      missingId = "serach";
      ImageView serach = rootView.findViewById(R.id.serach);
      if (serach == null) {
        break missingId;
      }

      missingId = "txtCancel";
      MediumFont txtCancel = rootView.findViewById(R.id.txtCancel);
      if (txtCancel == null) {
        break missingId;
      }

      missingId = "txtClearAll";
      MediumFont txtClearAll = rootView.findViewById(R.id.txtClearAll);
      if (txtClearAll == null) {
        break missingId;
      }

      missingId = "txtEmpty";
      MediumFont txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        break missingId;
      }

      missingId = "txtGo";
      ImageView txtGo = rootView.findViewById(R.id.txtGo);
      if (txtGo == null) {
        break missingId;
      }

      missingId = "txtGoogle";
      MediumFont txtGoogle = rootView.findViewById(R.id.txtGoogle);
      if (txtGoogle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast assumes the tree's root is a
      // RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityNewSearchLocationBinding((RelativeLayout) rootView, auto, editTextSearch,
          header, imageView, imageViewBack, imageViewClose, imageview, imageview1, layoutAdd,
          layoutCurrentLocation, layoutRecentSearch, mainLayout, recyclerView, recyclerViewRecent,
          serach, txtCancel, txtClearAll, txtEmpty, txtGo, txtGoogle);
    }
    // Reached only through a break. For example, a missing txtGoogle yields "Missing required view
    // with ID: txtGoogle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
