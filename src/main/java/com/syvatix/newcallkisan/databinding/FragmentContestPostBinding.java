/*
 * Binds the fragment_contest_post layout, rooted at a RelativeLayout, to two ProgressBars, a
 * RecyclerView, a SwipeRefreshLayout and a TextView. inflate creates the tree and passes its root
 * to bind. bind looks each view up by ID in the order the fields are declared. All five must be
 * found for the binding to be built; the first one missing stops the search and is named in a
 * NullPointerException.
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

public final class FragmentContestPostBinding implements ViewBinding {
    /**
     * Returned by getRoot; set from the view bind was given, cast to RelativeLayout.
     */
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

    /**
     * Typed as TextView; the assignment in bind throws ClassCastException if the view under this
     * ID is not a TextView.
     */
    @NonNull
    public final TextView txtNoData;

    private FragmentContestPostBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull ProgressBar progressBarSkip,
                                       @NonNull RecyclerView statusRecycler,
                                       @NonNull SwipeRefreshLayout swipe, @NonNull TextView txtNoData) {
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
    public static FragmentContestPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContestPostBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the inflated layout root while parent still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_contest_post, parent, false);
        // parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContestPostBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId tracks the field being looked up, so a break from this block carries its name
        // to the throw.
        missing:
        {
            missingId = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missing;
            }

            missingId = "progressBarSkip";
            ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
            if (progressBarSkip == null) {
                break missing;
            }

            missingId = "statusRecycler";
            RecyclerView statusRecycler = rootView.findViewById(R.id.status_recycler);
            if (statusRecycler == null) {
                break missing;
            }

            missingId = "swipe";
            SwipeRefreshLayout swipe = rootView.findViewById(R.id.swipe);
            if (swipe == null) {
                break missing;
            }

            missingId = "txtNoData";
            // txtNoData's ID is taken from com.callkisan.android.R, unlike the four lookups before
            // it.
            TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
            if (txtNoData == null) {
                break missing;
            }

            // ClassCastException unless the root is a RelativeLayout.
            return new FragmentContestPostBinding((RelativeLayout) rootView, progressBar, progressBarSkip,
                    statusRecycler, swipe, txtNoData);
        }
        // For example, with progressBar and progressBarSkip present but no status_recycler view,
        // the message is "Missing required view with ID: statusRecycler".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
