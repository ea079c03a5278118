/*
 * Gives typed access to the views of the fragment_contest_recent layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds five child views by ID in a fixed order and stops with a NullPointerException
 * at the first one that is absent. On success, getRoot returns the top RelativeLayout for the
 * caller to display. The binding holds only references, so it is useful only while those views
 * are.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentContestRecentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RecyclerView statusRecycler;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView txtNoData;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentContestRecentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarSkip,
      @NonNull RecyclerView statusRecycler, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView txtNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.statusRecycler = statusRecycler;
    this.swipe = swipe;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root's LayoutParams for that parent
    // without attaching it; attaching is done below only on request. With attachToParent true a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contest_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestRecentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw with its field name, so
    // only the first absent view is reported; for example, a layout without the swipe view fails
    // with the message ending in "swipe".
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      id = R.id.progressBarSkip;
      ProgressBar progressBarSkip = rootView.findViewById(id);
      if (progressBarSkip == null) {
        missingId = "progressBarSkip";
        break missingId;
      }

      id = R.id.status_recycler;
      RecyclerView statusRecycler = rootView.findViewById(id);
      if (statusRecycler == null) {
        missingId = "statusRecycler";
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        missingId = "swipe";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtNoData;
      TextView txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        missingId = "txtNoData";
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentContestRecentBinding((RelativeLayout) rootView, progressBar,
          progressBarSkip, statusRecycler, swipe, txtNoData);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
