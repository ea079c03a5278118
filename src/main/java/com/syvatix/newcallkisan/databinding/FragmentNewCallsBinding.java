/*
 * Keeps typed references to the 15 child views of the fragment_new_calls layout, whose root is a
 * RelativeLayout. inflate inflates the layout and hands the root to bind. bind looks up each id in
 * a fixed order and builds the binding only when all of them are found, and otherwise throws,
 * naming the first one missing. The fields are final, so a binding always refers to the views
 * present at bind time. getRoot returns the root that was passed to bind.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentNewCallsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView callsRecycler;

  @NonNull
  public final LinearLayout cardViewDelete;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView searchimage;

  @NonNull
  public final TextView txtCalls;

  @NonNull
  public final TextView txtChats;

  @NonNull
  public final TextView txtContacts;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after checking every argument for null, so nothing is validated here.
   */
  private FragmentNewCallsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView callsRecycler, @NonNull LinearLayout cardViewDelete,
      @NonNull EditText editTextSearch, @NonNull ImageView imageViewClose, @NonNull ImageView imgBack,
      @NonNull ProgressBar progressBar, @NonNull ImageView searchimage, @NonNull TextView txtCalls,
      @NonNull TextView txtChats, @NonNull TextView txtContacts, @NonNull TextView txtNoData,
      @NonNull TextView txtTitle, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.callsRecycler = callsRecycler;
    this.cardViewDelete = cardViewDelete;
    this.editTextSearch = editTextSearch;
    this.imageViewClose = imageViewClose;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.searchimage = searchimage;
    this.txtCalls = txtCalls;
    this.txtChats = txtChats;
    this.txtContacts = txtContacts;
    this.txtNoData = txtNoData;
    this.txtTitle = txtTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the RelativeLayout that bind cast rootView to, so callers get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params for the root, since
   * attachToRoot is false. Attaching happens below, and only when asked. A true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentNewCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which name is reported when several views are missing. For example,
   * if both cardViewDelete and txtTitle are absent, only "cardViewDelete" appears in the
   * exception, because the search stops at the first gap.
   */
  @NonNull
  public static FragmentNewCallsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports it by field name.
    int id;
    String missingName;
    // A break out of this block skips the return and lands on the throw. missingName is set before
    // every break, so the throw always has a name.
    missingId: {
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

      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        missingName = "editTextSearch";
        break missingId;
      }

      // This id comes from com.callkisan.android.R, while most of the others come from this
      // package's R. The layout must use the id value defined in that class.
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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingName = "progressBar";
        break missingId;
      }

      id = R.id.searchimage;
      ImageView searchimage = rootView.findViewById(id);
      if (searchimage == null) {
        missingName = "searchimage";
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

      // txtNoData is also resolved through com.callkisan.android.R. A view of another class under
      // this id would fail the TextView cast rather than return null.
      id = com.callkisan.android.R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingName = "txtNoData";
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        missingName = "txtTitle";
        break missingId;
      }

      id = R.id.view1;
      // Typed as plain View, so any widget under view1 passes, and only its absence can fail this
      // step. The same holds for view2 and view3.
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

      // The RelativeLayout cast runs only after all 15 lookups pass, so a root of another type
      // throws ClassCastException, not the missing-view exception.
      return new FragmentNewCallsBinding((RelativeLayout) rootView, callsRecycler, cardViewDelete,
          editTextSearch, imageViewClose, imgBack, progressBar, searchimage, txtCalls, txtChats,
          txtContacts, txtNoData, txtTitle, view1, view2, view3);
    }
    // Example: a layout without R.id.view3 but with all the earlier views reaches this line with
    // missingName "view3", and the message reads "Missing required view with ID: view3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
