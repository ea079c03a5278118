/*
 * Binds the fragment_calls layout, rooted at a RelativeLayout, to a RecyclerView, a LinearLayout
 * and a RegularFont view. inflate builds the view tree and forwards its root to bind. bind
 * resolves the three views by ID, in order, and either returns the binding or throws a
 * NullPointerException naming the first one missing.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class FragmentCallsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView callsRecycler;

    @NonNull
    public final LinearLayout cardViewDelete;

    @NonNull
    public final RegularFont txtNoData;

    private FragmentCallsBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RecyclerView callsRecycler,
                                 @NonNull LinearLayout cardViewDelete, @NonNull RegularFont txtNoData) {
        this.rootView = rootView;
        this.callsRecycler = callsRecycler;
        this.cardViewDelete = cardViewDelete;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so the value handed to bind is the
        // layout root rather than parent.
        View root = inflater.inflate(R.layout.fragment_calls, parent, false);
        // parent must be non-null here; a null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCallsBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before each lookup so that the throw after this block can name the view
        // that returned null.
        missing:
        {
            missingId = "callsRecycler";
            RecyclerView callsRecycler = rootView.findViewById(R.id.calls_recycler);
            if (callsRecycler == null) {
                break missing;
            }

            missingId = "cardViewDelete";
            LinearLayout cardViewDelete = rootView.findViewById(R.id.cardViewDelete);
            if (cardViewDelete == null) {
                break missing;
            }

            missingId = "txtNoData";
            // txtNoData's ID is read from com.callkisan.android.R, while the other two come from
            // this package's R.
            RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
            if (txtNoData == null) {
                break missing;
            }

            // The cast fails with ClassCastException if the root given to bind is not a
            // RelativeLayout.
            return new FragmentCallsBinding((RelativeLayout) rootView, callsRecycler, cardViewDelete,
                    txtNoData);
        }
        // If calls_recycler is present but cardViewDelete is not, the message ends in
        // cardViewDelete and txtNoData is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
