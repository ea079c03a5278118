/*
 * Binds the fragment_contacts layout, rooted at a RelativeLayout, to a RecyclerView and a
 * RegularFont view. inflate passes the new root to bind. bind looks up both views by ID and builds
 * the binding only if both exist; otherwise it throws with the first missing field name.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class FragmentContactsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView contacytsRecycler;

    @NonNull
    public final RegularFont txtNoData;

    private FragmentContactsBinding(@NonNull RelativeLayout rootView,
                                    @NonNull RecyclerView contacytsRecycler,
                                    @NonNull RegularFont txtNoData) {
        this.rootView = rootView;
        this.contacytsRecycler = contacytsRecycler;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root itself.
        View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
        // Only valid with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactsBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup sets missingId first, so a null result breaks out with missingId naming that
        // field.
        missing:
        {
            missingId = "contacytsRecycler";
            RecyclerView contacytsRecycler = rootView.findViewById(R.id.contacyts_recycler);
            if (contacytsRecycler == null) {
                break missing;
            }

            missingId = "txtNoData";
            // Uses the ID from com.callkisan.android.R rather than this package's R.
            RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
            if (txtNoData == null) {
                break missing;
            }

            // ClassCastException if the root is not a RelativeLayout.
            return new FragmentContactsBinding((RelativeLayout) rootView, contacytsRecycler,
                    txtNoData);
        }
        // For example, a root without the txtNoData view gives "Missing required view with ID:
        // txtNoData".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
