/*
 * Binds the fragment_category_filter_bottom_sheet layout, rooted at a LinearLayout, to five typed
 * views: a LinearLayout, a RecyclerView, two BoldFont views and a TextView. inflate creates the
 * tree and hands its root to bind. bind resolves each view by ID in order and constructs the
 * binding only when all five exist. The first absent view stops the lookups and is named in a
 * NullPointerException.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;

public final class FragmentCategoryFilterBottomSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout, matching the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutViews;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BoldFont txtApply;

    @NonNull
    public final BoldFont txtClear;

    /**
     * Typed as TextView; the view found under txtNoData must be a TextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView txtNoData;

    private FragmentCategoryFilterBottomSheetBinding(@NonNull LinearLayout rootView,
                                                     @NonNull LinearLayout layoutViews,
                                                     @NonNull RecyclerView recyclerView,
                                                     @NonNull BoldFont txtApply, @NonNull BoldFont txtClear,
                                                     @NonNull TextView txtNoData) {
        this.rootView = rootView;
        this.layoutViews = layoutViews;
        this.recyclerView = recyclerView;
        this.txtApply = txtApply;
        this.txtClear = txtClear;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view equal to the inflated root while parent still
        // supplies layout params; attachment is done by addView below.
        View root = inflater.inflate(R.layout.fragment_category_filter_bottom_sheet, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; a null one throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryFilterBottomSheetBinding bind(@NonNull View rootView) {
        String missingId;
        // A null from any lookup jumps past the return to the throw, and missingId at that point
        // names the failing field.
        missing:
        {
            missingId = "layoutViews";
            LinearLayout layoutViews = rootView.findViewById(R.id.layoutViews);
            if (layoutViews == null) {
                break missing;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missing;
            }

            missingId = "txtApply";
            BoldFont txtApply = rootView.findViewById(R.id.txtApply);
            if (txtApply == null) {
                break missing;
            }

            missingId = "txtClear";
            BoldFont txtClear = rootView.findViewById(R.id.txtClear);
            if (txtClear == null) {
                break missing;
            }

            missingId = "txtNoData";
            // This lookup takes its ID constant from com.callkisan.android.R instead of this
            // package's R.
            TextView txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
            if (txtNoData == null) {
                break missing;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new FragmentCategoryFilterBottomSheetBinding((LinearLayout) rootView, layoutViews,
                    recyclerView, txtApply, txtClear, txtNoData);
        }
        // With layoutViews and recyclerView found but no txtApply, the message is "Missing
        // required view with ID: txtApply".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
