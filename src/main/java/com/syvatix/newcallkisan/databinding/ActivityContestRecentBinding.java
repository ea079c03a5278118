/*
 * Gives typed access to the five views of the activity_contest_recent layout. inflate builds the
 * layout and hands its root to bind. bind finds each view by id and constructs an instance only if
 * all five exist; otherwise it throws a NullPointerException naming the first absent view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityContestRecentBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so the layout's top element must be of that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final MaterialCardView cardVieCreate;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView txtPostType;

    @NonNull
    public final RegularFont txtTitle;

    /**
     * Private; only bind calls it, after all five views have been found non-null.
     */
    private ActivityContestRecentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull MaterialCardView cardVieCreate, @NonNull FrameLayout frameContainer,
            @NonNull TextView txtPostType, @NonNull RegularFont txtTitle) {
        this.rootView = rootView;
        this.back = back;
        this.cardVieCreate = cardVieCreate;
        this.frameContainer = frameContainer;
        this.txtPostType = txtPostType;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent.
     */
    @NonNull
    public static ActivityContestRecentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for the root's LayoutParams. Attachment is done afterwards with
     * addView, so that the inflater returns the layout root for bind rather than the parent.
     */
    @NonNull
    public static ActivityContestRecentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contest_recent, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContestRecentBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message.
        String missingId;
        // Lookups run in field order, and the first null one breaks out with its field name in
        // missingId. A missing R.id.frame_container yields "frameContainer".
        missing: {
            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missing;
            }

            missingId = "cardVieCreate";
            MaterialCardView cardVieCreate = rootView.findViewById(R.id.cardVieCreate);
            if (cardVieCreate == null) {
                break missing;
            }

            missingId = "frameContainer";
            FrameLayout frameContainer = rootView.findViewById(R.id.frame_container);
            if (frameContainer == null) {
                break missing;
            }

            missingId = "txtPostType";
            TextView txtPostType = rootView.findViewById(R.id.txtPostType);
            if (txtPostType == null) {
                break missing;
            }

            missingId = "txtTitle";
            RegularFont txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                break missing;
            }

            // Reached only when all five views exist. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ActivityContestRecentBinding((LinearLayout) rootView, back, cardVieCreate,
                    frameContainer, txtPostType, txtTitle);
        }
        // Reachable only through a break, so missingId always names the view whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
