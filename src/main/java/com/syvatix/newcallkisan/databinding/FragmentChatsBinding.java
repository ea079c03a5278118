/*
 * Binds the fragment_chats layout, rooted at a RelativeLayout, to a RecyclerView and a RegularFont
 * view. inflate produces the tree and forwards its root to bind. bind finds both views by ID and
 * throws a NullPointerException naming the first one absent.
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

public final class FragmentChatsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView chatsRecycler;

    @NonNull
    public final RegularFont txtNoData;

    private FragmentChatsBinding(@NonNull RelativeLayout rootView,
                                 @NonNull RecyclerView chatsRecycler, @NonNull RegularFont txtNoData) {
        this.rootView = rootView;
        this.chatsRecycler = chatsRecycler;
        this.txtNoData = txtNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of inflate so that the returned view is the new root, not parent.
        View root = inflater.inflate(R.layout.fragment_chats, parent, false);
        // A null parent here causes a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatsBinding bind(@NonNull View rootView) {
        String missingId;
        // chatsRecycler is checked before txtNoData, so if both are absent only chatsRecycler is
        // named.
        missing:
        {
            missingId = "chatsRecycler";
            RecyclerView chatsRecycler = rootView.findViewById(R.id.chats_recycler);
            if (chatsRecycler == null) {
                break missing;
            }

            missingId = "txtNoData";
            // ID constant taken from com.callkisan.android.R.
            RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
            if (txtNoData == null) {
                break missing;
            }

            // Fails with ClassCastException unless the root is a RelativeLayout.
            return new FragmentChatsBinding((RelativeLayout) rootView, chatsRecycler, txtNoData);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
