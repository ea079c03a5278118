/*
 * Keeps typed references to the 21 child views of the fragment_new_calls_rahul layout, whose root
 * is a FrameLayout. inflate inflates the layout and passes the root to bind. bind looks up each id
 * in a fixed order. If any lookup returns null, bind stops and throws NullPointerException naming
 * that field. If all succeed, bind passes them to the private constructor. The fields are final
 * and set once, and getRoot returns the same root bind was given, so callers must inflate or bind
 * again to pick up a different view tree.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.syvatix.newcallkisan.R;

public final class FragmentNewCallsRahulBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView callsRecycler;

  @NonNull
  public final LinearLayout cardViewDelete;

  @NonNull
  public final RecyclerView chatsRecycler;

  @NonNull
  public final RecyclerView contactsRecycler;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCalls;

  @NonNull
  public final TextView txtChats;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind reaches this constructor, and only after all 21 views are non-null. The argument
   * order must match the parameter order, because several parameters share a type. For example,
   * progressBar and progressBarSkip are both ProgressBar, so swapping them would still compile.
   */
  private FragmentNewCallsRahulBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView callsRecycler,
      @NonNull LinearLayout cardViewDelete, @NonNull RecyclerView chatsRecycler,
      @NonNull RecyclerView contactsRecycler, @NonNull EditText editTextSearch,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgBack,
      @NonNull CoordinatorLayout mainLayout, @NonNull NestedScrollView nestedview,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull ImageView searchimage, @NonNull Toolbar toolbar, @NonNull TextView txtCalls,
      @NonNull TextView txtChats, @NonNull TextView txtContacts, @NonNull TextView txtNoData,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.callsRecycler = callsRecycler;
    this.cardViewDelete = cardViewDelete;
    this.chatsRecycler = chatsRecycler;
    this.contactsRecycler = contactsRecycler;
    this.editTextSearch = editTextSearch;
    this.imageViewClose = imageViewClose;
    this.imgBack = imgBack;
    this.mainLayout = mainLayout;
    this.nestedview = nestedview;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.searchimage = searchimage;
    this.toolbar = toolbar;
    this.txtCalls = txtCalls;
    this.txtChats = txtChats;
    this.txtContacts = txtContacts;
    this.txtNoData = txtNoData;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the FrameLayout cast from the view passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCallsRahulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call, so parent only supplies layout params for the
   * root. Adding the root to parent happens below. Calling with attachToParent true and a null
   * parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentNewCallsRahulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_calls_rahul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Each typed local casts the result, so
   * a view of the wrong class under an id throws ClassCastException instead of reaching the null
   * check.
   */
  @NonNull
  public static FragmentNewCallsRahulBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by field name.
    int id;
    String missingName;
    // The labeled block gives a single exit for every failure. Each check sets missingName and
    // breaks to the throw after the block, and the return inside is the only way to succeed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        missingName = "appBar";
        break missingId;
      }

      id = R.id.calls_recycler;
      RecyclerView callsRecycler = rootView.findViewById(id);
      if (callsRecycler == null) {
        missingName = "callsRecycler";
        break missingId;
      }

      id = R.id.cardViewDelete;
      LinearLayout cardViewDelete = rootView.findViewById(id);
      if (cardViewDelete == null) {
        missingName = "cardViewDelete";
        break missingId;
      }

      id = R.id.chats_recycler;
      RecyclerView chatsRecycler = rootView.findViewById(id);
      if (chatsRecycler == null) {
        missingName = "chatsRecycler";
        break missingId;
      }

      id = R.id.contacts_recycler;
      RecyclerView contactsRecycler = rootView.findViewById(id);
      if (contactsRecycler == null) {
        missingName = "contactsRecycler";
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        missingName = "editTextSearch";
        break missingId;
      }

      // imageViewClose, mainLayout and txtNoData are resolved through com.callkisan.android.R, not
      // this package's R. The layout must carry views with the id values from that class.
      id = com.callkisan.android.R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        missingName = "imageViewClose";
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        missingName = "imgBack";
        break missingId;
      }

      id = com.callkisan.android.R.id.mainLayout;
      // The same mainLayout id is typed LinearLayout in the browse binding but CoordinatorLayout
      // here, so the required class depends on which layout was inflated. A LinearLayout under
      // this id would fail this cast.
      CoordinatorLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        missingName = "mainLayout";
        break missingId;
      }

      id = R.id.nestedview;
      NestedScrollView nestedview = rootView.findViewById(id);
      if (nestedview == null) {
        missingName = "nestedview";
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingName = "progressBar";
        break missingId;
      }

      id = R.id.progressBarSkip;
      // progressBarSkip is looked up separately from progressBar, so both ids must be present for
      // bind to succeed.
      ProgressBar progressBarSkip = rootView.findViewById(id);
      if (progressBarSkip == null) {
        missingName = "progressBarSkip";
        break missingId;
      }

      id = R.id.searchimage;
      ImageView searchimage = rootView.findViewById(id);
      if (searchimage == null) {
        missingName = "searchimage";
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingName = "toolbar";
        break missingId;
      }

      id = R.id.txtCalls;
      TextView txtCalls = rootView.findViewById(id);
      if (txtCalls == null) {
        missingName = "txtCalls";
        break missingId;
      }

      id = R.id.txtChats;
      TextView txtChats = rootView.findViewById(id);
      if (txtChats == null) {
        missingName = "txtChats";
        break missingId;
      }

      id = R.id.txtContacts;
      TextView txtContacts = rootView.findViewById(id);
      if (txtContacts == null) {
        missingName = "txtContacts";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingName = "txtNoData";
        break missingId;
      }

      id = R.id.view1;
      // view1, view2 and view3 are typed as plain View, so any widget with these ids satisfies the
      // lookup.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        missingName = "view1";
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        missingName = "view2";
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        missingName = "view3";
        break missingId;
      }

      // All lookups have passed at this point. The FrameLayout cast is the last check, so a root
      // of another type throws ClassCastException only after every child was found.
      return new FragmentNewCallsRahulBinding((FrameLayout) rootView, appBar, callsRecycler,
          cardViewDelete, chatsRecycler, contactsRecycler, editTextSearch, imageViewClose, imgBack,
          mainLayout, nestedview, progressBar, progressBarSkip, searchimage, toolbar, txtCalls,
          txtChats, txtContacts, txtNoData, view1, view2, view3);
    }
    // Example: if the layout has app_bar but not calls_recycler, the search stops at the second
    // check, missingName is "callsRecycler", and the message reads "Missing required view with ID:
    // callsRecycler". No later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
