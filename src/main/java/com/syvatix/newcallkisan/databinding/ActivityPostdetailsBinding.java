/*
 * Wraps the post-details layout in an object that holds a typed, non-null reference to each of its
 * named child views, so calling code can reach them without its own lookups. Both inflate
 * overloads build the view tree from R.layout.activity_postdetails and pass it to bind, which
 * locates every view. bind looks the views up one by one in a fixed order and stops at the first
 * one it cannot find, throwing an exception that names that view's field. Only when every lookup
 * succeeds does bind cast the root to RelativeLayout and call the private constructor. All
 * references are final and are set once.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Holds the root plus one final field per child view. The constructor is private, so instances
 * come only from bind, either directly or through inflate. Every field has therefore passed bind's
 * null check before it is stored.
 */
public final class ActivityPostdetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives to that class. It is kept
   * private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first view bind looks for. If the layout lacks it, bind fails before any other
   * lookup runs, and the exception names "anymoreimages".
   */
  @NonNull
  public final TextView anymoreimages;

  /**
   * Looked up under R.id.btn_featured, but bind's error message uses the field spelling. A missing
   * button is therefore reported as "btnFeatured", not under its resource id name.
   */
  @NonNull
  public final MaterialButton btnFeatured;

  @NonNull
  public final MaterialCardView cardViewCall;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FrameLayout containerfor1;

  @NonNull
  public final LinearLayout containerfor4ormore;

  /**
   * Declared as the custom RegularFont type, so the view carrying R.id.count must be that class or
   * a subclass. If the layout held a plain TextView under that id, the assignment in bind would
   * throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RegularFont count;

  @NonNull
  public final CardView countcard;

  /**
   * Typed as a plain TextView. If the layout holds an EditText under this id the lookup still
   * succeeds, since EditText extends TextView, but only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView editTextStatus;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image1p;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image2p;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image3p;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled by a lookup that takes its id from com.callkisan.android.R rather than the imported R
   * class; see the lookup in bind.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final CircleImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewMenu;

  /**
   * One of three CircleImageView fields, together with imageViewCategory and multiposts. Each must
   * be that library class in the layout for its lookup to assign.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final ImageView imageViewTransaction;

  @NonNull
  public final ImageView imageViewVolume;

  @NonNull
  public final ImageView imagefound;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Although the name starts with layout, this is a MaterialCardView and not a LinearLayout, so
   * code that changes it must use card methods.
   */
  @NonNull
  public final MaterialCardView layoutCall;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMessage;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout layoutPriceDetails;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSave;

  @NonNull
  public final LinearLayout layoutSeeAll;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutTransport;

  @NonNull
  public final RelativeLayout layoutViewProfile;

  @NonNull
  public final CircleImageView multiposts;

  /**
   * A FloatingActionButton, so it offers the Material show and hide methods on top of the
   * image-button behaviour.
   */
  @NonNull
  public final FloatingActionButton playicon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont textCategoryName;

  /**
   * A RelativeLayout rather than a Toolbar widget, so only RelativeLayout methods apply to it
   * through this field.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtAvailableDate;

  @NonNull
  public final MediumFont txtCalls;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final MediumFont txtCategoryType;

  @NonNull
  public final MediumFont txtChat;

  /**
   * Typed as ReadMoreTextView from the kr.co.prnd.readmore library. The matching layout element
   * must be that widget, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ReadMoreTextView txtDescription;

  @NonNull
  public final RegularFont txtDescriptionTags;

  @NonNull
  public final RegularFont txtDistance;

  @NonNull
  public final MediumFont txtFollow;

  @NonNull
  public final TextView txtFromAddress;

  @NonNull
  public final MediumFont txtLikes;

  /**
   * Like imageViewBack, resolved through com.callkisan.android.R.id rather than this package's R.
   * Its type is RegularFont.
   */
  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtPrice;

  @NonNull
  public final RegularFont txtQuantity;

  @NonNull
  public final TextView txtSaves;

  @NonNull
  public final TextView txtShares;

  @NonNull
  public final LightFont txtSummery;

  @NonNull
  public final MediumFont txtTags;

  @NonNull
  public final MediumFont txtTime;

  @NonNull
  public final TextView txtToAddress;

  @NonNull
  public final RegularFont txtTransactionType;

  /**
   * The last view bind checks. Once it is found, every field has a non-null value and construction
   * proceeds.
   */
  @NonNull
  public final ImageView videofound;

  /**
   * Takes the root and every child in the same order as the field declarations, and bind passes
   * them by position. Adding a view means updating the field list, this parameter list, the
   * assignments and the call in bind, all in matching positions.
   */
  private ActivityPostdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anymoreimages, @NonNull MaterialButton btnFeatured,
      @NonNull MaterialCardView cardViewCall, @NonNull MaterialCardView cardViewStatus,
      @NonNull ChipGroup chipGroup, @NonNull FrameLayout containerfor1,
      @NonNull LinearLayout containerfor4ormore, @NonNull RegularFont count,
      @NonNull CardView countcard, @NonNull TextView editTextStatus,
      @NonNull ImageView image1, @NonNull ImageView image1p,
      @NonNull ImageView image2, @NonNull ImageView image2p, @NonNull ImageView image3,
      @NonNull ImageView image3p, @NonNull ImageView image4,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack,
      @NonNull CircleImageView imageViewCategory,
      @NonNull ImageView imageViewLike, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewMenu, @NonNull CircleImageView imageViewProfile,
      @NonNull ImageView imageViewSave, @NonNull ImageView imageViewSend,
      @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imageViewTransaction, @NonNull ImageView imageViewVolume,
      @NonNull ImageView imagefound, @NonNull ImageView imgChangeBackgroundColor,
      @NonNull ImageView imgChangeTextFont, @NonNull LinearLayout layoutBottom,
      @NonNull MaterialCardView layoutCall, @NonNull LinearLayout layoutComments,
      @NonNull FrameLayout layoutFrame, @NonNull LinearLayout layoutLike,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout layoutMessage,
      @NonNull RelativeLayout layoutPost, @NonNull LinearLayout layoutPriceDetails,
      @NonNull LinearLayout layoutProfile, @NonNull LinearLayout layoutSave,
      @NonNull LinearLayout layoutSeeAll, @NonNull LinearLayout layoutShare,
      @NonNull LinearLayout layoutTotal, @NonNull LinearLayout layoutTransport,
      @NonNull RelativeLayout layoutViewProfile, @NonNull CircleImageView multiposts,
      @NonNull FloatingActionButton playicon,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull MediumFont textCategoryName, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtAvailableDate, @NonNull MediumFont txtCalls,
      @NonNull TextView txtCategoryName, @NonNull MediumFont txtCategoryType,
      @NonNull MediumFont txtChat, @NonNull ReadMoreTextView txtDescription,
      @NonNull RegularFont txtDescriptionTags, @NonNull RegularFont txtDistance,
      @NonNull MediumFont txtFollow, @NonNull TextView txtFromAddress,
      @NonNull MediumFont txtLikes, @NonNull RegularFont txtLocation,
      @NonNull MediumFont txtNameNav, @NonNull RegularFont txtPrice,
      @NonNull RegularFont txtQuantity, @NonNull TextView txtSaves, @NonNull TextView txtShares,
      @NonNull LightFont txtSummery, @NonNull MediumFont txtTags,
      @NonNull MediumFont txtTime, @NonNull TextView txtToAddress,
      @NonNull RegularFont txtTransactionType, @NonNull ImageView videofound) {
    // No null checks happen here. The @NonNull annotations only record the contract that bind has
    // already enforced; they are tooling hints and are not checked at runtime.
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.btnFeatured = btnFeatured;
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
    this.imageViewTransaction = imageViewTransaction;
    this.imageViewVolume = imageViewVolume;
    this.imagefound = imagefound;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.layoutBottom = layoutBottom;
    this.layoutCall = layoutCall;
    this.layoutComments = layoutComments;
    this.layoutFrame = layoutFrame;
    this.layoutLike = layoutLike;
    this.layoutMain = layoutMain;
    this.layoutMessage = layoutMessage;
    this.layoutPost = layoutPost;
    this.layoutPriceDetails = layoutPriceDetails;
    this.layoutProfile = layoutProfile;
    this.layoutSave = layoutSave;
    this.layoutSeeAll = layoutSeeAll;
    this.layoutShare = layoutShare;
    this.layoutTotal = layoutTotal;
    this.layoutTransport = layoutTransport;
    this.layoutViewProfile = layoutViewProfile;
    this.multiposts = multiposts;
    this.playicon = playicon;
    this.progressBar = progressBar;
    this.textBackgroundLayout = textBackgroundLayout;
    this.textCategoryName = textCategoryName;
    this.toolbar = toolbar;
    this.txtAvailableDate = txtAvailableDate;
    this.txtCalls = txtCalls;
    this.txtCategoryName = txtCategoryName;
    this.txtCategoryType = txtCategoryType;
    this.txtChat = txtChat;
    this.txtDescription = txtDescription;
    this.txtDescriptionTags = txtDescriptionTags;
    this.txtDistance = txtDistance;
    this.txtFollow = txtFollow;
    this.txtFromAddress = txtFromAddress;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtNameNav = txtNameNav;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtSaves = txtSaves;
    this.txtShares = txtShares;
    this.txtSummery = txtSummery;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.txtToAddress = txtToAddress;
    this.txtTransactionType = txtTransactionType;
    // This is the last assignment. The object holds no other state, and because every field is
    // final, nothing here changes after construction.
    this.videofound = videofound;
  }

  /**
   * Returns the same RelativeLayout that bind received. The covariant return type narrows the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The layout is inflated detached, so layout_ attributes on the XML
   * root are not turned into layout params.
   */
  @NonNull
  public static ActivityPostdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the post-details layout and binds it. parent may be null only when attachToParent is
   * false; with a null parent and attachToParent true, the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityPostdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than parent. parent is still supplied so the root gets layout params generated for that
    // container type.
    View root = inflater.inflate(R.layout.activity_postdetails, parent, false);
    // Attaching is done by hand after inflation, which keeps root pointing at the view that bind
    // needs to cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any expected id. When attachToParent is true, the
    // root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Accepts any view, whether built by inflate or elsewhere, and searches it and its descendants
   * for each required id. It returns only when every view is present and the root is a
   * RelativeLayout. Otherwise it throws NullPointerException for the first missing view, or
   * ClassCastException for a view of the wrong type.
   */
  @NonNull
  public static ActivityPostdetailsBinding bind(@NonNull View rootView) {
    // Each lookup records the binding name reported if that view is missing.
    String missingName;
    // The labeled block lets each failed lookup jump straight to the throw at the end with break,
    // skipping the remaining lookups and the constructor call. The block's normal path ends in
    // return, so the code after it runs only through such a break.
    missingId: {
      // missingName is overwritten before each lookup, so at the moment of a break it names the
      // view just searched. For example, if chipGroup is absent, the message becomes "Missing
      // required view with ID: chipGroup".
      missingName = "anymoreimages";
      // findViewById checks rootView itself and then its descendants, returning the first match or
      // null. Its generic result is cast to the local's declared type on assignment.
      TextView anymoreimages = rootView.findViewById(R.id.anymoreimages);
      if (anymoreimages == null) {
        break missingId;
      }

      missingName = "btnFeatured";
      // The resource id here is btn_featured, unlike the field name. Renaming the id in the layout
      // means changing this reference, not missingName.
      MaterialButton btnFeatured = rootView.findViewById(R.id.btn_featured);
      if (btnFeatured == null) {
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

      // The image1 to image4 and image1p to image3p lookups are separate and run in this order. If
      // several are absent, only the earliest missing one is reported, so adding one missing id
      // can reveal the next on the following run.
      missingName = "image1";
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
      // This lookup, and the one for txtLocation, take their id from com.callkisan.android.R
      // instead of the imported R class. A view carrying that id value must exist in rootView's
      // tree.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingName = "imageViewCategory";
      CircleImageView imageViewCategory = rootView.findViewById(R.id.imageViewCategory);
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

      missingName = "imageViewTransaction";
      ImageView imageViewTransaction = rootView.findViewById(R.id.imageViewTransaction);
      if (imageViewTransaction == null) {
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

      missingName = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(R.id.layoutBottom);
      if (layoutBottom == null) {
        break missingId;
      }

      // The view with id layoutCall must be a MaterialCardView. A LinearLayout there would fail at
      // this assignment with ClassCastException, not with the missing-view exception.
      missingName = "layoutCall";
      MaterialCardView layoutCall = rootView.findViewById(R.id.layoutCall);
      if (layoutCall == null) {
        break missingId;
      }

      missingName = "layoutComments";
      LinearLayout layoutComments = rootView.findViewById(R.id.layoutComments);
      if (layoutComments == null) {
        break missingId;
      }

      missingName = "layoutFrame";
      FrameLayout layoutFrame = rootView.findViewById(R.id.layoutFrame);
      if (layoutFrame == null) {
        break missingId;
      }

      missingName = "layoutLike";
      LinearLayout layoutLike = rootView.findViewById(R.id.layoutLike);
      if (layoutLike == null) {
        break missingId;
      }

      missingName = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      missingName = "layoutMessage";
      LinearLayout layoutMessage = rootView.findViewById(R.id.layoutMessage);
      if (layoutMessage == null) {
        break missingId;
      }

      missingName = "layoutPost";
      RelativeLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      missingName = "layoutPriceDetails";
      LinearLayout layoutPriceDetails = rootView.findViewById(R.id.layoutPriceDetails);
      if (layoutPriceDetails == null) {
        break missingId;
      }

      missingName = "layoutProfile";
      LinearLayout layoutProfile = rootView.findViewById(R.id.layoutProfile);
      if (layoutProfile == null) {
        break missingId;
      }

      missingName = "layoutSave";
      LinearLayout layoutSave = rootView.findViewById(R.id.layoutSave);
      if (layoutSave == null) {
        break missingId;
      }

      missingName = "layoutSeeAll";
      LinearLayout layoutSeeAll = rootView.findViewById(R.id.layoutSeeAll);
      if (layoutSeeAll == null) {
        break missingId;
      }

      missingName = "layoutShare";
      LinearLayout layoutShare = rootView.findViewById(R.id.layoutShare);
      if (layoutShare == null) {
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

      missingName = "layoutViewProfile";
      RelativeLayout layoutViewProfile = rootView.findViewById(R.id.layoutViewProfile);
      if (layoutViewProfile == null) {
        break missingId;
      }

      // Every lookup in bind is required and none is optional. A layout variant that omits any one
      // of these ids cannot be bound by this class.
      missingName = "multiposts";
      CircleImageView multiposts = rootView.findViewById(R.id.multiposts);
      if (multiposts == null) {
        break missingId;
      }

      missingName = "playicon";
      FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
      if (playicon == null) {
        break missingId;
      }

      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingName = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      missingName = "textCategoryName";
      MediumFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        break missingId;
      }

      missingName = "toolbar";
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
      MediumFont txtCalls = rootView.findViewById(R.id.txtCalls);
      if (txtCalls == null) {
        break missingId;
      }

      missingName = "txtCategoryName";
      TextView txtCategoryName = rootView.findViewById(R.id.txtCategoryName);
      if (txtCategoryName == null) {
        break missingId;
      }

      missingName = "txtCategoryType";
      MediumFont txtCategoryType = rootView.findViewById(R.id.txtCategoryType);
      if (txtCategoryType == null) {
        break missingId;
      }

      missingName = "txtChat";
      MediumFont txtChat = rootView.findViewById(R.id.txtChat);
      if (txtChat == null) {
        break missingId;
      }

      // The inflated element must be the library's ReadMoreTextView class for this assignment to
      // succeed.
      missingName = "txtDescription";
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
      MediumFont txtFollow = rootView.findViewById(R.id.txtFollow);
      if (txtFollow == null) {
        break missingId;
      }

      missingName = "txtFromAddress";
      TextView txtFromAddress = rootView.findViewById(R.id.txtFromAddress);
      if (txtFromAddress == null) {
        break missingId;
      }

      missingName = "txtLikes";
      MediumFont txtLikes = rootView.findViewById(R.id.txtLikes);
      if (txtLikes == null) {
        break missingId;
      }

      missingName = "txtLocation";
      // This is the second lookup through com.callkisan.android.R, as with imageViewBack.
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingName = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingName = "txtPrice";
      RegularFont txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      missingName = "txtQuantity";
      RegularFont txtQuantity = rootView.findViewById(R.id.txtQuantity);
      if (txtQuantity == null) {
        break missingId;
      }

      missingName = "txtSaves";
      TextView txtSaves = rootView.findViewById(R.id.txtSaves);
      if (txtSaves == null) {
        break missingId;
      }

      missingName = "txtShares";
      TextView txtShares = rootView.findViewById(R.id.txtShares);
      if (txtShares == null) {
        break missingId;
      }

      missingName = "txtSummery";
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
      MediumFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingName = "txtToAddress";
      TextView txtToAddress = rootView.findViewById(R.id.txtToAddress);
      if (txtToAddress == null) {
        break missingId;
      }

      missingName = "txtTransactionType";
      RegularFont txtTransactionType = rootView.findViewById(R.id.txtTransactionType);
      if (txtTransactionType == null) {
        break missingId;
      }

      // Final lookup. If the return below is reached, missingName still holds "videofound" but is
      // no longer used.
      missingName = "videofound";
      ImageView videofound = rootView.findViewById(R.id.videofound);
      if (videofound == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type is detected
      // last, as ClassCastException. Arguments are positional and must follow the constructor's
      // order exactly. Swapping two of the same type, such as image2 and image2p, would still
      // compile but bind the wrong views.
      return new ActivityPostdetailsBinding((RelativeLayout) rootView, anymoreimages, btnFeatured,
          cardViewCall, cardViewStatus, chipGroup, containerfor1, containerfor4ormore, count,
          countcard, editTextStatus, image1, image1p, image2, image2p, image3,
          image3p, image4, imageView, imageViewBack, imageViewCategory,
          imageViewLike, imageViewLogo, imageViewMenu, imageViewProfile, imageViewSave, imageViewSend,
          imageViewThumbnail, imageViewTransaction, imageViewVolume, imagefound,
          imgChangeBackgroundColor, imgChangeTextFont, layoutBottom, layoutCall, layoutComments,
          layoutFrame, layoutLike, layoutMain, layoutMessage, layoutPost,
          layoutPriceDetails, layoutProfile, layoutSave, layoutSeeAll, layoutShare, layoutTotal,
          layoutTransport, layoutViewProfile, multiposts, playicon, progressBar,
          textBackgroundLayout, textCategoryName, toolbar, txtAvailableDate, txtCalls,
          txtCategoryName, txtCategoryType, txtChat, txtDescription, txtDescriptionTags,
          txtDistance, txtFollow, txtFromAddress, txtLikes, txtLocation, txtNameNav, txtPrice,
          txtQuantity, txtSaves, txtShares, txtSummery, txtTags,
          txtTime, txtToAddress, txtTransactionType, videofound);
    }
    // Reached only through a break. The message joins a fixed prefix with the binding field name,
    // which for btnFeatured differs from its resource id btn_featured, giving "Missing required
    // view with ID: btnFeatured".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
