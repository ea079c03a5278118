/*
 * Binds the transport layout, rooted at a LinearLayout, which holds a back image, a search image,
 * four LinearLayouts named for active and inactive grid and list states, and a RecyclerView.
 * Callers get an instance from inflate or bind. bind resolves the seven children in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names it. Otherwise it
 * passes all seven views to the private constructor.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * A view binding class for the {@code android:id} values
 * in the `layout/activity_transport.xml` layout file.
 */
public final class ActivityTransportBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    /**
     * gridActive, gridinactive, listActive and listInactive are four separate views. The binding
     * only exposes them and changes none of their state.
     */
    @NonNull
    public final LinearLayout gridActive;
    @NonNull
    public final LinearLayout gridinactive;
    @NonNull
    public final LinearLayout listActive;
    @NonNull
    public final LinearLayout listInactive;
    @NonNull
    public final ImageView searchimage;
    /**
     * A RecyclerView reference only; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView subRecycler;
    /**
     * The view passed to bind, cast to LinearLayout, and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityTransportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
                                     @NonNull LinearLayout gridActive, @NonNull LinearLayout gridinactive,
                                     @NonNull LinearLayout listActive, @NonNull LinearLayout listInactive,
                                     @NonNull ImageView searchimage, @NonNull RecyclerView subRecycler) {
        this.rootView = rootView;
        this.back = back;
        this.gridActive = gridActive;
        this.gridinactive = gridinactive;
        this.listActive = listActive;
        this.listInactive = listInactive;
        this.searchimage = searchimage;
        this.subRecycler = subRecycler;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the root's layout parameters then come from
        // its own XML alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransportBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so the layout root reaches bind. With attaching, the
        // inflater would return the parent instead.
        View root = inflater.inflate(R.layout.activity_transport, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransportBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so the first missing view can be reported.
        String missingId;
        // Labeled block: each null check breaks straight to the throw, so only the first missing
        // view is reported.
        missingId: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "gridActive";
            // The field name differs from the id grid_active. Error messages report gridActive,
            // just as list_active is reported as listActive.
            LinearLayout gridActive = rootView.findViewById(R.id.grid_active);
            if (gridActive == null) {
                break missingId;
            }

            missingId = "gridinactive";
            LinearLayout gridinactive = rootView.findViewById(com.callkisan.android.R.id.gridinactive);
            if (gridinactive == null) {
                break missingId;
            }

            missingId = "listActive";
            LinearLayout listActive = rootView.findViewById(R.id.list_active);
            if (listActive == null) {
                break missingId;
            }

            missingId = "listInactive";
            LinearLayout listInactive = rootView.findViewById(com.callkisan.android.R.id.list_inactive);
            if (listInactive == null) {
                break missingId;
            }

            missingId = "searchimage";
            ImageView searchimage = rootView.findViewById(R.id.searchimage);
            if (searchimage == null) {
                break missingId;
            }

            missingId = "subRecycler";
            RecyclerView subRecycler = rootView.findViewById(com.callkisan.android.R.id.sub_recycler);
            if (subRecycler == null) {
                break missingId;
            }

            // Reached with all seven views found. The cast throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new ActivityTransportBinding((LinearLayout) rootView, back, gridActive, gridinactive,
                    listActive, listInactive, searchimage, subRecycler);
        }
        // Example: if searchimage is absent, missingId holds "searchimage" at the break,
        // subRecycler is never looked up, and the message ends with searchimage.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
