/*
 * Holds typed references to the views of the activity_notification_details layout, so callers
 * reach each one as a field instead of calling findViewById themselves. Control enters through one
 * of the two inflate overloads, which inflate the layout and pass its root to bind, or directly
 * through bind when the view tree already exists. bind looks up every id in a fixed order and
 * stops at the first lookup that returns null, throwing with that view's name. Otherwise it hands
 * all results to the private constructor, so every field on a returned instance is set once, is
 * final and is not null.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Instances come only from bind, because the constructor is private. A binding with some views
 * missing therefore cannot be created, and code holding one can read any field without a null
 * check.
 */
public final class ActivityNotificationDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type is RelativeLayout because bind casts the
     * view it receives, so a root of any other class fails in bind with ClassCastException and no
     * binding is built.
     */
    private final RelativeLayout rootView;

    /**
     * All public fields point into the single view tree that bind was given. If the layout is
     * inflated again, a new binding is needed, because these references keep pointing at the old
     * views.
     */
    public final TextView anymoreimages;

    public final LinearLayout callslayout;

    /**
     * cardViewCall and cardViewStatus are typed MaterialCardView, so Material card methods such as
     * stroke or checked state can be called without a cast.
     */
    public final MaterialCardView cardViewCall;

    public final MaterialCardView cardViewStatus;

    /**
     * Typed as the Material ChipGroup, so its chip-specific API, such as clearCheck or reading
     * checked chip ids, is reachable directly on this field.
     */
    public final ChipGroup chipGroup;

    /**
     * containerfor1 is a FrameLayout while containerfor4ormore is a LinearLayout, so the two
     * fields are not interchangeable where a specific layout class is expected.
     */
    public final FrameLayout containerfor1;

    public final LinearLayout containerfor4ormore;

    /**
     * Declared as RegularFont from the app's TextFonts package. bind assigns findViewById's
     * generic result to this type, so if the layout declares a different class for this id, bind
     * fails with ClassCastException rather than a null check.
     */
    public final RegularFont count;

    /**
     * A plain androidx CardView, unlike the two MaterialCardView fields above, so Material-only
     * card methods are not available on it without a cast.
     */
    public final CardView countcard;

    /**
     * Typed TextView regardless of its name, so only TextView methods are reachable here without a
     * cast.
     */
    public final TextView editTextStatus;

    /**
     * image1 through image4, together with image1p, image2p and image3p, are separate ImageView
     * fields. bind requires every one of them, so removing any of them from the layout makes bind
     * throw with that view's name.
     */
    public final ImageView image1;

    public final ImageView image1p;

    public final ImageView image2;

    public final ImageView image2p;

    public final ImageView image3;

    public final ImageView image3p;

    public final ImageView image4;

    public final ImageView imageView;

    /**
     * bind resolves this view with an id from com.callkisan.android.R rather than this package's
     * R, as it also does for txtLocation. That id must match a view inside this layout, or bind
     * throws.
     */
    public final ImageView imageViewBack;

    public final ImageView imageViewCategory;

    public final ImageView imageViewLike;

    public final ImageView imageViewLogo;

    public final ImageView imageViewMenu;

    /**
     * A CircleImageView from the de.hdodenhof library, which extends ImageView, so ordinary
     * ImageView calls work on it as well.
     */
    public final CircleImageView imageViewProfile;

    public final ImageView imageViewSave;

    public final ImageView imageViewSend;

    public final ImageView imageViewThumbnail;

    public final ImageView imageViewVolume;

    public final ImageView imagefound;

    public final ImageView imgCall;

    public final ImageView imgChangeBackgroundColor;

    public final ImageView imgChangeTextFont;

    public final LinearLayout layoutArchive;

    public final LinearLayout layoutCall;

    public final RelativeLayout layoutClick;

    public final LinearLayout layoutComments;

    public final LinearLayout layoutDelete;

    public final LinearLayout layoutEdit;

    public final FrameLayout layoutFrame;

    public final LinearLayout layoutLike;

    public final LinearLayout layoutMessage;

    public final LinearLayout layoutOtherUserDetails;

    /**
     * layoutPost, layoutClick, layoutTitle and layoutViewProfile are RelativeLayouts, while most
     * other layout fields are LinearLayouts. Callers that build LayoutParams for children must use
     * the matching class.
     */
    public final RelativeLayout layoutPost;

    public final LinearLayout layoutPostCalls;

    public final LinearLayout layoutPostViews;

    public final LinearLayout layoutPriceDetails;

    public final LinearLayout layoutRepublish;

    public final LinearLayout layoutRight;

    public final LinearLayout layoutSameUserDetails;

    public final LinearLayout layoutSave;

    public final LinearLayout layoutShare;

    public final LinearLayout layoutStatusComments;

    public final LinearLayout layoutStatusLikes;

    public final RelativeLayout layoutTitle;

    public final LinearLayout layoutTotal;

    public final LinearLayout layoutTransport;

    public final LinearLayout layoutViewMore;

    public final RelativeLayout layoutViewProfile;

    /**
     * multiposts and prfimg share the CircleImageView type with imageViewProfile, so the same
     * ImageView-based calls apply to all three.
     */
    public final CircleImageView multiposts;

    /**
     * Typed as the Material FloatingActionButton, so show and hide with their animations are
     * callable directly.
     */
    public final FloatingActionButton playicon;

    public final CircleImageView prfimg;

    public final ProgressBar progressBar;

    /**
     * Typed ScrollView, so callers can scroll programmatically, for example with scrollTo or
     * fullScroll, without a cast.
     */
    public final ScrollView scrollView;

    public final RelativeLayout textBackgroundLayout;

    /**
     * Typed RelativeLayout rather than a Toolbar class, so it cannot be passed to APIs that expect
     * a Toolbar, such as setSupportActionBar.
     */
    public final RelativeLayout toolbar;

    public final TextView txtAvailableDate;

    public final TextView txtCalls;

    public final TextView txtCallsCount;

    public final TextView txtCategoryName;

    /**
     * txtChat, txtNameNav, txtOtherName, txtQuantity, txtTags and txtTransactionType are
     * MediumFont views. As with every field, the declared class must agree with the layout for
     * bind's implicit cast to succeed.
     */
    public final MediumFont txtChat;

    public final RegularFont txtComment;

    public final TextView txtComments;

    /**
     * Typed as ReadMoreTextView from the kr.co.prnd.readmore library, so that library's own
     * methods are available here without a cast.
     */
    public final ReadMoreTextView txtDescription;

    public final RegularFont txtDescriptionTags;

    public final RegularFont txtDistance;

    public final RegularFont txtFollow;

    public final TextView txtFromAddress;

    public final TextView txtLikes;

    /**
     * Like imageViewBack, this view is resolved in bind through com.callkisan.android.R.id rather
     * than this package's R.
     */
    public final RegularFont txtLocation;

    public final MediumFont txtNameNav;

    public final RegularFont txtNotificatitonTime;

    public final MediumFont txtOtherName;

    /**
     * The only field typed BoldFont. Changing that class in the layout means changing this field,
     * the constructor parameter and the local in bind together.
     */
    public final BoldFont txtPrice;

    public final MediumFont txtQuantity;

    public final TextView txtSaves;

    public final TextView txtSavesCount;

    public final TextView txtShares;

    public final TextView txtSharesCount;

    public final TextView txtStatusCommentCount;

    public final TextView txtStatusLikeCount;

    /**
     * The only field typed LightFont, with the same three places to update if its class changes.
     */
    public final LightFont txtSummery;

    public final MediumFont txtTags;

    public final RegularFont txtTime;

    public final TextView txtTitle;

    public final TextView txtToAddress;

    public final MediumFont txtTransactionType;

    public final TextView txtViewsCount;

    /**
     * Last in declaration order and therefore looked up last. Its absence is reported only when
     * every other view was found.
     */
    public final ImageView videofound;

    /**
     * Takes one argument per field, in the same order as the field declarations and as the lookups
     * in bind. Many arguments share a type, so swapping two same-typed arguments in the call from
     * bind compiles without error and wires the wrong view. The order must stay in step when a
     * view is added or removed.
     */
    private ActivityNotificationDetailsBinding(RelativeLayout rootView, TextView anymoreimages,
                                               LinearLayout callslayout, MaterialCardView cardViewCall, MaterialCardView cardViewStatus,
                                               ChipGroup chipGroup, FrameLayout containerfor1, LinearLayout containerfor4ormore,
                                               RegularFont count, CardView countcard, TextView editTextStatus, ImageView image1,
                                               ImageView image1p, ImageView image2, ImageView image2p, ImageView image3,
                                               ImageView image3p, ImageView image4, ImageView imageView, ImageView imageViewBack,
                                               ImageView imageViewCategory, ImageView imageViewLike, ImageView imageViewLogo,
                                               ImageView imageViewMenu, CircleImageView imageViewProfile, ImageView imageViewSave,
                                               ImageView imageViewSend, ImageView imageViewThumbnail, ImageView imageViewVolume,
                                               ImageView imagefound, ImageView imgCall, ImageView imgChangeBackgroundColor,
                                               ImageView imgChangeTextFont, LinearLayout layoutArchive, LinearLayout layoutCall,
                                               RelativeLayout layoutClick, LinearLayout layoutComments, LinearLayout layoutDelete,
                                               LinearLayout layoutEdit, FrameLayout layoutFrame, LinearLayout layoutLike,
                                               LinearLayout layoutMessage, LinearLayout layoutOtherUserDetails,
                                               RelativeLayout layoutPost, LinearLayout layoutPostCalls, LinearLayout layoutPostViews,
                                               LinearLayout layoutPriceDetails, LinearLayout layoutRepublish, LinearLayout layoutRight,
                                               LinearLayout layoutSameUserDetails, LinearLayout layoutSave, LinearLayout layoutShare,
                                               LinearLayout layoutStatusComments, LinearLayout layoutStatusLikes,
                                               RelativeLayout layoutTitle, LinearLayout layoutTotal, LinearLayout layoutTransport,
                                               LinearLayout layoutViewMore, RelativeLayout layoutViewProfile,
                                               CircleImageView multiposts, FloatingActionButton playicon, CircleImageView prfimg,
                                               ProgressBar progressBar, ScrollView scrollView, RelativeLayout textBackgroundLayout,
                                               RelativeLayout toolbar, TextView txtAvailableDate, TextView txtCalls,
                                               TextView txtCallsCount, TextView txtCategoryName, MediumFont txtChat, RegularFont txtComment,
                                               TextView txtComments, ReadMoreTextView txtDescription, RegularFont txtDescriptionTags,
                                               RegularFont txtDistance, RegularFont txtFollow, TextView txtFromAddress, TextView txtLikes,
                                               RegularFont txtLocation, MediumFont txtNameNav, RegularFont txtNotificatitonTime,
                                               MediumFont txtOtherName, BoldFont txtPrice, MediumFont txtQuantity, TextView txtSaves,
                                               TextView txtSavesCount, TextView txtShares, TextView txtSharesCount,
                                               TextView txtStatusCommentCount, TextView txtStatusLikeCount, LightFont txtSummery,
                                               MediumFont txtTags, RegularFont txtTime, TextView txtTitle, TextView txtToAddress,
                                               MediumFont txtTransactionType, TextView txtViewsCount, ImageView videofound) {
        // No argument is checked here, because bind is the only caller and has already rejected
        // every null lookup before it calls this constructor.
        this.rootView = rootView;
        this.anymoreimages = anymoreimages;
        this.callslayout = callslayout;
        this.cardViewCall = cardViewCall;
        this.cardViewStatus = cardViewStatus;
        this.chipGroup = chipGroup;
        this.containerfor1 = containerfor1;
        this.containerfor4ormore = containerfor4ormore;
        this.count = count;
        this.countcard = countcard;
        this.editTextStatus = editTextStatus;
        this.image1 = image1;
        this.image1p = image1p;
        this.image2 = image2;
        this.image2p = image2p;
        this.image3 = image3;
        this.image3p = image3p;
        this.image4 = image4;
        this.imageView = imageView;
        this.imageViewBack = imageViewBack;
        this.imageViewCategory = imageViewCategory;
        this.imageViewLike = imageViewLike;
        this.imageViewLogo = imageViewLogo;
        this.imageViewMenu = imageViewMenu;
        this.imageViewProfile = imageViewProfile;
        this.imageViewSave = imageViewSave;
        this.imageViewSend = imageViewSend;
        this.imageViewThumbnail = imageViewThumbnail;
        this.imageViewVolume = imageViewVolume;
        this.imagefound = imagefound;
        this.imgCall = imgCall;
        this.imgChangeBackgroundColor = imgChangeBackgroundColor;
        this.imgChangeTextFont = imgChangeTextFont;
        this.layoutArchive = layoutArchive;
        this.layoutCall = layoutCall;
        this.layoutClick = layoutClick;
        this.layoutComments = layoutComments;
        this.layoutDelete = layoutDelete;
        this.layoutEdit = layoutEdit;
        this.layoutFrame = layoutFrame;
        this.layoutLike = layoutLike;
        this.layoutMessage = layoutMessage;
        this.layoutOtherUserDetails = layoutOtherUserDetails;
        this.layoutPost = layoutPost;
        this.layoutPostCalls = layoutPostCalls;
        this.layoutPostViews = layoutPostViews;
        this.layoutPriceDetails = layoutPriceDetails;
        this.layoutRepublish = layoutRepublish;
        this.layoutRight = layoutRight;
        this.layoutSameUserDetails = layoutSameUserDetails;
        this.layoutSave = layoutSave;
        this.layoutShare = layoutShare;
        this.layoutStatusComments = layoutStatusComments;
        this.layoutStatusLikes = layoutStatusLikes;
        this.layoutTitle = layoutTitle;
        this.layoutTotal = layoutTotal;
        this.layoutTransport = layoutTransport;
        this.layoutViewMore = layoutViewMore;
        this.layoutViewProfile = layoutViewProfile;
        this.multiposts = multiposts;
        this.playicon = playicon;
        this.prfimg = prfimg;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.textBackgroundLayout = textBackgroundLayout;
        this.toolbar = toolbar;
        this.txtAvailableDate = txtAvailableDate;
        this.txtCalls = txtCalls;
        this.txtCallsCount = txtCallsCount;
        this.txtCategoryName = txtCategoryName;
        this.txtChat = txtChat;
        this.txtComment = txtComment;
        this.txtComments = txtComments;
        this.txtDescription = txtDescription;
        this.txtDescriptionTags = txtDescriptionTags;
        this.txtDistance = txtDistance;
        this.txtFollow = txtFollow;
        this.txtFromAddress = txtFromAddress;
        this.txtLikes = txtLikes;
        this.txtLocation = txtLocation;
        this.txtNameNav = txtNameNav;
        this.txtNotificatitonTime = txtNotificatitonTime;
        this.txtOtherName = txtOtherName;
        this.txtPrice = txtPrice;
        this.txtQuantity = txtQuantity;
        this.txtSaves = txtSaves;
        this.txtSavesCount = txtSavesCount;
        this.txtShares = txtShares;
        this.txtSharesCount = txtSharesCount;
        this.txtStatusCommentCount = txtStatusCommentCount;
        this.txtStatusLikeCount = txtStatusLikeCount;
        this.txtSummery = txtSummery;
        this.txtTags = txtTags;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtToAddress = txtToAddress;
        this.txtTransactionType = txtTransactionType;
        this.txtViewsCount = txtViewsCount;
        this.videofound = videofound;
    }

    /**
     * Returns the same RelativeLayout on every call, narrowed from View by a covariant override.
     * To display the layout, pass it to setContentView or add it to a parent.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a parent and is attached nowhere;
     * the caller must attach it. A null parent does not fail here because attachToParent is false,
     * so addView is never reached.
     */
    public static ActivityNotificationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNotificationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches separately below. When attaching,
        // LayoutInflater would return the parent instead of the layout's own top view, and bind
        // needs that top view to cast it. A non-null parent is still used to build layout params
        // for the root.
        View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached. If a required view is missing, the root is already
        // inside parent when the exception propagates.
        return bind(root);
    }

    /**
     * Works on a freshly inflated root or on one already in the hierarchy. findViewById searches
     * rootView and its descendants and returns the first match, so a duplicated id in the layout
     * binds whichever view that search reaches first.
     */
    public static ActivityNotificationDetailsBinding bind(View rootView) {
        // Name of the view that was looked up last; reported if it is missing.
        String missingName;
        // A labeled block lets any failed lookup jump with break past the return straight to the
        // throw. Success returns from inside the block, so the throw runs only after such a break.
        missingId: {
            // Each lookup sets missingName before calling findViewById, so when a null check
            // breaks out, missingName names exactly the view that failed. For example, if only
            // callslayout is absent, anymoreimages passes, missingName becomes callslayout, that
            // lookup returns null, and the message ends in callslayout.
            missingName = "anymoreimages";
            TextView anymoreimages = rootView.findViewById(R.id.anymoreimages);
            // Checks stop at the first null. If several views are absent, only the earliest one in
            // this order is reported; fixing it and running again reveals the next.
            if (anymoreimages == null) {
                break missingId;
            }

            missingName = "callslayout";
            LinearLayout callslayout = rootView.findViewById(R.id.callslayout);
            if (callslayout == null) {
                break missingId;
            }

            missingName = "cardViewCall";
            MaterialCardView cardViewCall = rootView.findViewById(R.id.cardViewCall);
            if (cardViewCall == null) {
                break missingId;
            }

            missingName = "cardViewStatus";
            MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
            if (cardViewStatus == null) {
                break missingId;
            }

            missingName = "chipGroup";
            ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
            if (chipGroup == null) {
                break missingId;
            }

            missingName = "containerfor1";
            FrameLayout containerfor1 = rootView.findViewById(R.id.containerfor1);
            if (containerfor1 == null) {
                break missingId;
            }

            missingName = "containerfor4ormore";
            LinearLayout containerfor4ormore = rootView.findViewById(R.id.containerfor4ormore);
            if (containerfor4ormore == null) {
                break missingId;
            }

            missingName = "count";
            // The generic findViewById result is cast to RegularFont at this assignment, so a view
            // of another class under this id throws ClassCastException here and never reaches the
            // null check.
            RegularFont count = rootView.findViewById(R.id.count);
            if (count == null) {
                break missingId;
            }

            missingName = "countcard";
            CardView countcard = rootView.findViewById(R.id.countcard);
            if (countcard == null) {
                break missingId;
            }

            missingName = "editTextStatus";
            TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
            if (editTextStatus == null) {
                break missingId;
            }

            missingName = "image1";
            // The image lookups run in the same order as the fields: image1, image1p, image2,
            // image2p, image3, image3p, image4, then imageView.
            ImageView image1 = rootView.findViewById(R.id.image1);
            if (image1 == null) {
                break missingId;
            }

            missingName = "image1p";
            ImageView image1p = rootView.findViewById(R.id.image1p);
            if (image1p == null) {
                break missingId;
            }

            missingName = "image2";
            ImageView image2 = rootView.findViewById(R.id.image2);
            if (image2 == null) {
                break missingId;
            }

            missingName = "image2p";
            ImageView image2p = rootView.findViewById(R.id.image2p);
            if (image2p == null) {
                break missingId;
            }

            missingName = "image3";
            ImageView image3 = rootView.findViewById(R.id.image3);
            if (image3 == null) {
                break missingId;
            }

            missingName = "image3p";
            ImageView image3p = rootView.findViewById(R.id.image3p);
            if (image3p == null) {
                break missingId;
            }

            missingName = "image4";
            ImageView image4 = rootView.findViewById(R.id.image4);
            if (image4 == null) {
                break missingId;
            }

            missingName = "imageView";
            ImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView == null) {
                break missingId;
            }

            missingName = "imageViewBack";
            // Uses com.callkisan.android.R.id, not this package's R.id, so this lookup depends on
            // that class's id value matching a view in this layout.
            ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
            if (imageViewBack == null) {
                break missingId;
            }

            missingName = "imageViewCategory";
            ImageView imageViewCategory = rootView.findViewById(R.id.imageViewCategory);
            if (imageViewCategory == null) {
                break missingId;
            }

            missingName = "imageViewLike";
            ImageView imageViewLike = rootView.findViewById(R.id.imageViewLike);
            if (imageViewLike == null) {
                break missingId;
            }

            missingName = "imageViewLogo";
            ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
            if (imageViewLogo == null) {
                break missingId;
            }

            missingName = "imageViewMenu";
            ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
            if (imageViewMenu == null) {
                break missingId;
            }

            missingName = "imageViewProfile";
            // A view of plain ImageView class under this id would fail this cast, because
            // CircleImageView is the narrower type.
            CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
            if (imageViewProfile == null) {
                break missingId;
            }

            missingName = "imageViewSave";
            ImageView imageViewSave = rootView.findViewById(R.id.imageViewSave);
            if (imageViewSave == null) {
                break missingId;
            }

            missingName = "imageViewSend";
            ImageView imageViewSend = rootView.findViewById(R.id.imageViewSend);
            if (imageViewSend == null) {
                break missingId;
            }

            missingName = "imageViewThumbnail";
            ImageView imageViewThumbnail = rootView.findViewById(R.id.imageViewThumbnail);
            if (imageViewThumbnail == null) {
                break missingId;
            }

            missingName = "imageViewVolume";
            ImageView imageViewVolume = rootView.findViewById(R.id.imageViewVolume);
            if (imageViewVolume == null) {
                break missingId;
            }

            missingName = "imagefound";
            ImageView imagefound = rootView.findViewById(R.id.imagefound);
            if (imagefound == null) {
                break missingId;
            }

            missingName = "imgCall";
            ImageView imgCall = rootView.findViewById(R.id.imgCall);
            if (imgCall == null) {
                break missingId;
            }

            missingName = "imgChangeBackgroundColor";
            ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
            if (imgChangeBackgroundColor == null) {
                break missingId;
            }

            missingName = "imgChangeTextFont";
            ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
            if (imgChangeTextFont == null) {
                break missingId;
            }

            missingName = "layoutArchive";
            LinearLayout layoutArchive = rootView.findViewById(R.id.layoutArchive);
            if (layoutArchive == null) {
                break missingId;
            }

            missingName = "layoutCall";
            LinearLayout layoutCall = rootView.findViewById(R.id.layoutCall);
            if (layoutCall == null) {
                break missingId;
            }

            missingName = "layoutClick";
            // layoutClick is read as a RelativeLayout, while its neighbours here are
            // LinearLayouts. Each local's type must match the layout or this assignment throws.
            RelativeLayout layoutClick = rootView.findViewById(R.id.layoutClick);
            if (layoutClick == null) {
                break missingId;
            }

            missingName = "layoutComments";
            LinearLayout layoutComments = rootView.findViewById(R.id.layoutComments);
            if (layoutComments == null) {
                break missingId;
            }

            missingName = "layoutDelete";
            LinearLayout layoutDelete = rootView.findViewById(R.id.layoutDelete);
            if (layoutDelete == null) {
                break missingId;
            }

            missingName = "layoutEdit";
            LinearLayout layoutEdit = rootView.findViewById(R.id.layoutEdit);
            if (layoutEdit == null) {
                break missingId;
            }

            missingName = "layoutFrame";
            // FrameLayout, like containerfor1. These two lookups are the only ones here that
            // expect that class.
            FrameLayout layoutFrame = rootView.findViewById(R.id.layoutFrame);
            if (layoutFrame == null) {
                break missingId;
            }

            missingName = "layoutLike";
            LinearLayout layoutLike = rootView.findViewById(R.id.layoutLike);
            if (layoutLike == null) {
                break missingId;
            }

            missingName = "layoutMessage";
            LinearLayout layoutMessage = rootView.findViewById(R.id.layoutMessage);
            if (layoutMessage == null) {
                break missingId;
            }

            missingName = "layoutOtherUserDetails";
            LinearLayout layoutOtherUserDetails = rootView.findViewById(R.id.layoutOtherUserDetails);
            if (layoutOtherUserDetails == null) {
                break missingId;
            }

            missingName = "layoutPost";
            RelativeLayout layoutPost = rootView.findViewById(R.id.layoutPost);
            if (layoutPost == null) {
                break missingId;
            }

            missingName = "layoutPostCalls";
            LinearLayout layoutPostCalls = rootView.findViewById(R.id.layoutPostCalls);
            if (layoutPostCalls == null) {
                break missingId;
            }

            missingName = "layoutPostViews";
            LinearLayout layoutPostViews = rootView.findViewById(R.id.layoutPostViews);
            if (layoutPostViews == null) {
                break missingId;
            }

            missingName = "layoutPriceDetails";
            LinearLayout layoutPriceDetails = rootView.findViewById(R.id.layoutPriceDetails);
            if (layoutPriceDetails == null) {
                break missingId;
            }

            missingName = "layoutRepublish";
            LinearLayout layoutRepublish = rootView.findViewById(R.id.layoutRepublish);
            if (layoutRepublish == null) {
                break missingId;
            }

            missingName = "layoutRight";
            LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
            if (layoutRight == null) {
                break missingId;
            }

            missingName = "layoutSameUserDetails";
            LinearLayout layoutSameUserDetails = rootView.findViewById(R.id.layoutSameUserDetails);
            if (layoutSameUserDetails == null) {
                break missingId;
            }

            missingName = "layoutSave";
            LinearLayout layoutSave = rootView.findViewById(R.id.layoutSave);
            if (layoutSave == null) {
                break missingId;
            }

            missingName = "layoutShare";
            LinearLayout layoutShare = rootView.findViewById(R.id.layoutShare);
            if (layoutShare == null) {
                break missingId;
            }

            missingName = "layoutStatusComments";
            LinearLayout layoutStatusComments = rootView.findViewById(R.id.layoutStatusComments);
            if (layoutStatusComments == null) {
                break missingId;
            }

            missingName = "layoutStatusLikes";
            LinearLayout layoutStatusLikes = rootView.findViewById(R.id.layoutStatusLikes);
            if (layoutStatusLikes == null) {
                break missingId;
            }

            missingName = "layoutTitle";
            RelativeLayout layoutTitle = rootView.findViewById(R.id.layoutTitle);
            if (layoutTitle == null) {
                break missingId;
            }

            missingName = "layoutTotal";
            LinearLayout layoutTotal = rootView.findViewById(R.id.layoutTotal);
            if (layoutTotal == null) {
                break missingId;
            }

            missingName = "layoutTransport";
            LinearLayout layoutTransport = rootView.findViewById(R.id.layoutTransport);
            if (layoutTransport == null) {
                break missingId;
            }

            missingName = "layoutViewMore";
            LinearLayout layoutViewMore = rootView.findViewById(R.id.layoutViewMore);
            if (layoutViewMore == null) {
                break missingId;
            }

            missingName = "layoutViewProfile";
            RelativeLayout layoutViewProfile = rootView.findViewById(R.id.layoutViewProfile);
            if (layoutViewProfile == null) {
                break missingId;
            }

            missingName = "multiposts";
            CircleImageView multiposts = rootView.findViewById(R.id.multiposts);
            if (multiposts == null) {
                break missingId;
            }

            missingName = "playicon";
            // Read as the Material FloatingActionButton, so the layout must declare that class, or
            // a subclass of it, for this id.
            FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
            if (playicon == null) {
                break missingId;
            }

            missingName = "prfimg";
            CircleImageView prfimg = rootView.findViewById(R.id.prfimg);
            if (prfimg == null) {
                break missingId;
            }

            missingName = "progressBar";
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            missingName = "scrollView";
            // The ScrollView is bound like any child. If the layout's top-level view is the
            // RelativeLayout root, this lookup finds it as a descendant.
            ScrollView scrollView = rootView.findViewById(R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            missingName = "textBackgroundLayout";
            RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
            if (textBackgroundLayout == null) {
                break missingId;
            }

            missingName = "toolbar";
            // Read as a RelativeLayout, matching the toolbar field's declared type rather than any
            // Toolbar class.
            RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingName = "txtAvailableDate";
            TextView txtAvailableDate = rootView.findViewById(R.id.txtAvailableDate);
            if (txtAvailableDate == null) {
                break missingId;
            }

            missingName = "txtCalls";
            TextView txtCalls = rootView.findViewById(R.id.txtCalls);
            if (txtCalls == null) {
                break missingId;
            }

            missingName = "txtCallsCount";
            TextView txtCallsCount = rootView.findViewById(R.id.txtCallsCount);
            if (txtCallsCount == null) {
                break missingId;
            }

            missingName = "txtCategoryName";
            TextView txtCategoryName = rootView.findViewById(R.id.txtCategoryName);
            if (txtCategoryName == null) {
                break missingId;
            }

            missingName = "txtChat";
            // Start of the MediumFont and RegularFont text lookups; each one's declared class must
            // match the layout for the implicit cast to succeed.
            MediumFont txtChat = rootView.findViewById(R.id.txtChat);
            if (txtChat == null) {
                break missingId;
            }

            missingName = "txtComment";
            RegularFont txtComment = rootView.findViewById(R.id.txtComment);
            if (txtComment == null) {
                break missingId;
            }

            missingName = "txtComments";
            TextView txtComments = rootView.findViewById(R.id.txtComments);
            if (txtComments == null) {
                break missingId;
            }

            missingName = "txtDescription";
            // Read as ReadMoreTextView, so the layout must use that library class for this id.
            ReadMoreTextView txtDescription = rootView.findViewById(R.id.txtDescription);
            if (txtDescription == null) {
                break missingId;
            }

            missingName = "txtDescriptionTags";
            RegularFont txtDescriptionTags = rootView.findViewById(R.id.txtDescriptionTags);
            if (txtDescriptionTags == null) {
                break missingId;
            }

            missingName = "txtDistance";
            RegularFont txtDistance = rootView.findViewById(R.id.txtDistance);
            if (txtDistance == null) {
                break missingId;
            }

            missingName = "txtFollow";
            RegularFont txtFollow = rootView.findViewById(R.id.txtFollow);
            if (txtFollow == null) {
                break missingId;
            }

            missingName = "txtFromAddress";
            TextView txtFromAddress = rootView.findViewById(R.id.txtFromAddress);
            if (txtFromAddress == null) {
                break missingId;
            }

            missingName = "txtLikes";
            TextView txtLikes = rootView.findViewById(R.id.txtLikes);
            if (txtLikes == null) {
                break missingId;
            }

            missingName = "txtLocation";
            // Second lookup through com.callkisan.android.R.id; txtLocation and imageViewBack are
            // the only two that use it.
            RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
            if (txtLocation == null) {
                break missingId;
            }

            missingName = "txtNameNav";
            MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
            if (txtNameNav == null) {
                break missingId;
            }

            missingName = "txtNotificatitonTime";
            // The missingName string and the id name are spelled identically, so an error message
            // can be searched for directly in the layout.
            RegularFont txtNotificatitonTime = rootView.findViewById(R.id.txtNotificatitonTime);
            if (txtNotificatitonTime == null) {
                break missingId;
            }

            missingName = "txtOtherName";
            MediumFont txtOtherName = rootView.findViewById(R.id.txtOtherName);
            if (txtOtherName == null) {
                break missingId;
            }

            missingName = "txtPrice";
            // Read as BoldFont, the single lookup of that class.
            BoldFont txtPrice = rootView.findViewById(R.id.txtPrice);
            if (txtPrice == null) {
                break missingId;
            }

            missingName = "txtQuantity";
            MediumFont txtQuantity = rootView.findViewById(R.id.txtQuantity);
            if (txtQuantity == null) {
                break missingId;
            }

            missingName = "txtSaves";
            TextView txtSaves = rootView.findViewById(R.id.txtSaves);
            if (txtSaves == null) {
                break missingId;
            }

            missingName = "txtSavesCount";
            TextView txtSavesCount = rootView.findViewById(R.id.txtSavesCount);
            if (txtSavesCount == null) {
                break missingId;
            }

            missingName = "txtShares";
            TextView txtShares = rootView.findViewById(R.id.txtShares);
            if (txtShares == null) {
                break missingId;
            }

            missingName = "txtSharesCount";
            TextView txtSharesCount = rootView.findViewById(R.id.txtSharesCount);
            if (txtSharesCount == null) {
                break missingId;
            }

            missingName = "txtStatusCommentCount";
            TextView txtStatusCommentCount = rootView.findViewById(R.id.txtStatusCommentCount);
            if (txtStatusCommentCount == null) {
                break missingId;
            }

            missingName = "txtStatusLikeCount";
            TextView txtStatusLikeCount = rootView.findViewById(R.id.txtStatusLikeCount);
            if (txtStatusLikeCount == null) {
                break missingId;
            }

            missingName = "txtSummery";
            // Read as LightFont, the single lookup of that class.
            LightFont txtSummery = rootView.findViewById(R.id.txtSummery);
            if (txtSummery == null) {
                break missingId;
            }

            missingName = "txtTags";
            MediumFont txtTags = rootView.findViewById(R.id.txtTags);
            if (txtTags == null) {
                break missingId;
            }

            missingName = "txtTime";
            RegularFont txtTime = rootView.findViewById(R.id.txtTime);
            if (txtTime == null) {
                break missingId;
            }

            missingName = "txtTitle";
            TextView txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                break missingId;
            }

            missingName = "txtToAddress";
            TextView txtToAddress = rootView.findViewById(R.id.txtToAddress);
            if (txtToAddress == null) {
                break missingId;
            }

            missingName = "txtTransactionType";
            MediumFont txtTransactionType = rootView.findViewById(R.id.txtTransactionType);
            if (txtTransactionType == null) {
                break missingId;
            }

            missingName = "txtViewsCount";
            TextView txtViewsCount = rootView.findViewById(R.id.txtViewsCount);
            if (txtViewsCount == null) {
                break missingId;
            }

            missingName = "videofound";
            // Final lookup. Reaching the return below means every earlier check passed.
            ImageView videofound = rootView.findViewById(R.id.videofound);
            if (videofound == null) {
                break missingId;
            }

            // rootView is cast to RelativeLayout only after every child lookup succeeds. If a
            // child is missing and the root has the wrong class, NullPointerException is thrown
            // first; with all children present, ClassCastException is thrown here instead.
            // Arguments follow the constructor's parameter order exactly.
            return new ActivityNotificationDetailsBinding((RelativeLayout) rootView, anymoreimages,
                    callslayout, cardViewCall, cardViewStatus, chipGroup, containerfor1, containerfor4ormore,
                    count, countcard, editTextStatus, image1, image1p, image2, image2p, image3, image3p,
                    image4, imageView, imageViewBack, imageViewCategory, imageViewLike, imageViewLogo,
                    imageViewMenu, imageViewProfile, imageViewSave, imageViewSend, imageViewThumbnail,
                    imageViewVolume, imagefound, imgCall, imgChangeBackgroundColor, imgChangeTextFont,
                    layoutArchive, layoutCall, layoutClick, layoutComments, layoutDelete, layoutEdit,
                    layoutFrame, layoutLike, layoutMessage, layoutOtherUserDetails, layoutPost,
                    layoutPostCalls, layoutPostViews, layoutPriceDetails, layoutRepublish, layoutRight,
                    layoutSameUserDetails, layoutSave, layoutShare, layoutStatusComments, layoutStatusLikes,
                    layoutTitle, layoutTotal, layoutTransport, layoutViewMore, layoutViewProfile, multiposts,
                    playicon, prfimg, progressBar, scrollView, textBackgroundLayout, toolbar,
                    txtAvailableDate, txtCalls, txtCallsCount, txtCategoryName, txtChat, txtComment,
                    txtComments, txtDescription, txtDescriptionTags, txtDistance, txtFollow, txtFromAddress,
                    txtLikes, txtLocation, txtNameNav, txtNotificatitonTime, txtOtherName, txtPrice,
                    txtQuantity, txtSaves, txtSavesCount, txtShares, txtSharesCount, txtStatusCommentCount,
                    txtStatusLikeCount, txtSummery, txtTags, txtTime, txtTitle, txtToAddress,
                    txtTransactionType, txtViewsCount, videofound);
        }
        // Reached only through break missingId. Throwing instead of returning null means callers
        // never check bind's result; the message is the fixed prefix followed by the name, for
        // example "Missing required view with ID: videofound".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
