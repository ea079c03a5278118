/*
 * Gives typed access to the views of the activity_comments layout. The inflate overloads build the
 * layout and pass its root to bind, which finds sixteen required views by id in a fixed order.
 * Only when every one is present does bind call the private constructor that stores them.
 * Otherwise it throws a NullPointerException naming the first view it could not find, so a
 * returned instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

public final class ActivityCommentsBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be of that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeImg;

    @NonNull
    public final LinearLayout cmntCardView;

    /**
     * Declared as plain View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View colorView;

    @NonNull
    public final EditText editTextComment;

    @NonNull
    public final RecyclerView hintsRecView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ConstraintLayout previousReplyLyt;

    @NonNull
    public final TextView previousReplyTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarSkip;

    @NonNull
    public final RecyclerView recyclerViewComments;

    @NonNull
    public final ImageView sendBtn;

    /**
     * Facebook Shimmer container; it is found by id like the other views and only needs to exist
     * in the layout.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLoading;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Its id comes from com.callkisan.android.R, not this package's R.
     */
    @NonNull
    public final RegularFont txtNoData;

    @NonNull
    public final MediumFont userNameTv;

    /**
     * Private; only bind calls it, after every argument has passed its null check. The constructor
     * does no checks of its own.
     */
    private ActivityCommentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImg,
            @NonNull LinearLayout cmntCardView, @NonNull View colorView,
            @NonNull EditText editTextComment, @NonNull RecyclerView hintsRecView,
            @NonNull ImageView imgBack, @NonNull ConstraintLayout previousReplyLyt,
            @NonNull TextView previousReplyTv, @NonNull ProgressBar progressBar,
            @NonNull ProgressBar progressBarSkip, @NonNull RecyclerView recyclerViewComments,
            @NonNull ImageView sendBtn, @NonNull ShimmerFrameLayout shimmerLoading,
            @NonNull RelativeLayout toolbarLayout, @NonNull RegularFont txtNoData,
            @NonNull MediumFont userNameTv) {
        this.rootView = rootView;
        this.closeImg = closeImg;
        this.cmntCardView = cmntCardView;
        this.colorView = colorView;
        this.editTextComment = editTextComment;
        this.hintsRecView = hintsRecView;
        this.imgBack = imgBack;
        this.previousReplyLyt = previousReplyLyt;
        this.previousReplyTv = previousReplyTv;
        this.progressBar = progressBar;
        this.progressBarSkip = progressBarSkip;
        this.recyclerViewComments = recyclerViewComments;
        this.sendBtn = sendBtn;
        this.shimmerLoading = shimmerLoading;
        this.toolbarLayout = toolbarLayout;
        this.txtNoData = txtNoData;
        this.userNameTv = userNameTv;
    }

    /**
     * Returns the RelativeLayout that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a parent.
     */
    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for the root's LayoutParams. Attachment happens
     * through addView, because an attaching inflate would return the parent rather than the layout
     * root that bind needs.
     */
    @NonNull
    public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comments, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here, after
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentsBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message.
        String missingId;
        // Each null lookup breaks out with missingId already set, skipping the constructor. For
        // example, if R.id.close_img is absent, the first check fails, no other view is looked up,
        // and the message ends with "closeImg".
        missing: {
            missingId = "closeImg";
            ImageView closeImg = rootView.findViewById(R.id.close_img);
            if (closeImg == null) {
                break missing;
            }

            missingId = "cmntCardView";
            LinearLayout cmntCardView = rootView.findViewById(R.id.cmntCardView);
            if (cmntCardView == null) {
                break missing;
            }

            missingId = "colorView";
            // Because the target type is View, this check fails only when the id is absent, never
            // because of the view's class.
            View colorView = rootView.findViewById(R.id.color_view);
            if (colorView == null) {
                break missing;
            }

            missingId = "editTextComment";
            EditText editTextComment = rootView.findViewById(R.id.editTextComment);
            if (editTextComment == null) {
                break missing;
            }

            missingId = "hintsRecView";
            RecyclerView hintsRecView = rootView.findViewById(R.id.hints_rec_view);
            if (hintsRecView == null) {
                break missing;
            }

            missingId = "imgBack";
            ImageView imgBack = rootView.findViewById(R.id.imgBack);
            if (imgBack == null) {
                break missing;
            }

            missingId = "previousReplyLyt";
            ConstraintLayout previousReplyLyt = rootView.findViewById(R.id.previous_reply_lyt);
            if (previousReplyLyt == null) {
                break missing;
            }

            missingId = "previousReplyTv";
            TextView previousReplyTv = rootView.findViewById(R.id.previous_reply_tv);
            if (previousReplyTv == null) {
                break missing;
            }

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

            missingId = "recyclerViewComments";
            RecyclerView recyclerViewComments = rootView.findViewById(R.id.recyclerViewComments);
            if (recyclerViewComments == null) {
                break missing;
            }

            missingId = "sendBtn";
            ImageView sendBtn = rootView.findViewById(R.id.sendBtn);
            if (sendBtn == null) {
                break missing;
            }

            missingId = "shimmerLoading";
            ShimmerFrameLayout shimmerLoading = rootView.findViewById(R.id.shimmer_loading);
            if (shimmerLoading == null) {
                break missing;
            }

            missingId = "toolbarLayout";
            RelativeLayout toolbarLayout = rootView.findViewById(R.id.toolbarLayout);
            if (toolbarLayout == null) {
                break missing;
            }

            missingId = "txtNoData";
            // The only lookup in this file that uses com.callkisan.android.R.
            RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
            if (txtNoData == null) {
                break missing;
            }

            missingId = "userNameTv";
            MediumFont userNameTv = rootView.findViewById(R.id.userNameTv);
            if (userNameTv == null) {
                break missing;
            }

            // Reached only when all sixteen lookups returned non-null. The cast throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new ActivityCommentsBinding((RelativeLayout) rootView, closeImg, cmntCardView,
                    colorView, editTextComment, hintsRecView, imgBack, previousReplyLyt,
                    previousReplyTv, progressBar, progressBarSkip, recyclerViewComments, sendBtn,
                    shimmerLoading, toolbarLayout, txtNoData, userNameTv);
        }
        // Reachable only through a break, so missingId always names the view whose lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
