/*
 * Binds the views of the user post details layout to typed fields so calling code can reach each
 * one without looking it up again. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind searches the tree for every required view in a fixed order and stops at the first one it
 * cannot find, throwing an exception that names it. Only when all lookups succeed does it call the
 * private constructor, so a finished instance holds a non-null reference in every field.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Implements ViewBinding, whose one contract is getRoot; every other member here is specific to
 * this layout.
 */
public final class FragmentUserpostdetailsBinding implements ViewBinding {
  /**
   * The inflated tree's top view, which is the same object handed to bind, cast to RelativeLayout;
   * it stays private and callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anymoreimages;

  /**
   * Bound to the resource id btn_boost, not to an id spelled like the field name.
   */
  @NonNull
  public final Button btnBoost;

  /**
   * Bound to the resource id btn_featured; the field name and the id differ in spelling.
   */
  @NonNull
  public final MaterialButton btnFeatured;

  @NonNull
  public final MaterialCardView cardViewPending;

  @NonNull
  public final MaterialCardView cardViewRejected;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FrameLayout containerfor1;

  @NonNull
  public final LinearLayout containerfor4ormore;

  @NonNull
  public final RegularFont count;

  @NonNull
  public final CardView countcard;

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

  /**
   * Looked up through the id constant of the com.callkisan.android R class rather than this
   * module's R, so the view is only found if the inflated layout carries that id value.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final CircleImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewShare;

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
  public final LinearLayout layoutArchive;

  /**
   * Bound to the resource id layout_boost_post; this is the only LinearLayout field whose id
   * spelling differs from its field name.
   */
  @NonNull
  public final LinearLayout layoutBoostPost;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final RelativeLayout layoutPost;

  @NonNull
  public final LinearLayout layoutPostActions;

  @NonNull
  public final LinearLayout layoutRepublish;

  @NonNull
  public final LinearLayout layoutSeeAll;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutTransport;

  @NonNull
  public final LinearLayout layoutViewProfile;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, like imageViewCategory and
   * imageViewProfile, so any code that casts or sets images on it gets that class's behaviour.
   */
  @NonNull
  public final CircleImageView multiposts;

  @NonNull
  public final FloatingActionButton playicon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final TextView txtAvailableDate;

  @NonNull
  public final TextView txtCalls;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final MediumFont txtChat;

  @NonNull
  public final ReadMoreTextView txtDescription;

  @NonNull
  public final MediumFont txtDescriptionTags;

  @NonNull
  public final RegularFont txtDistance;

  @NonNull
  public final BoldFont txtEmpty;

  @NonNull
  public final TextView txtFromAddress;

  @NonNull
  public final TextView txtLikes;

  /**
   * As with imageViewBack, the id comes from the com.callkisan.android R class, so this lookup
   * depends on that id existing in the inflated tree.
   */
  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtPrice;

  @NonNull
  public final MediumFont txtQuantity;

  @NonNull
  public final RegularFont txtRejectedMesssage;

  @NonNull
  public final TextView txtSaves;

  @NonNull
  public final TextView txtShares;

  @NonNull
  public final LightFont txtSummery;

  @NonNull
  public final MediumFont txtTags;

  @NonNull
  public final RegularFont txtTime;

  @NonNull
  public final TextView txtToAddress;

  @NonNull
  public final RegularFont txtTransactionType;

  @NonNull
  public final TextView txtViews;

  /**
   * Last field in name order; its lookup is also the last check in bind before the instance is
   * built.
   */
  @NonNull
  public final ImageView videofound;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only with non-null views.
   * Many parameters share a type (there are many ImageView and LinearLayout arguments), so the
   * compiler cannot catch two swapped arguments. Adding a view means adding a field, a parameter,
   * an assignment, a lookup in bind and an argument in the same position of the constructor call.
   */
  private FragmentUserpostdetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anymoreimages, @NonNull Button btnBoost, @NonNull MaterialButton btnFeatured,
      @NonNull MaterialCardView cardViewPending, @NonNull MaterialCardView cardViewRejected,
      @NonNull MaterialCardView cardViewStatus, @NonNull ChipGroup chipGroup,
      @NonNull FrameLayout containerfor1, @NonNull LinearLayout containerfor4ormore,
      @NonNull RegularFont count, @NonNull CardView countcard, @NonNull TextView editTextStatus,
      @NonNull ImageView image1, @NonNull ImageView image1p, @NonNull ImageView image2,
      @NonNull ImageView image2p, @NonNull ImageView image3, @NonNull ImageView image3p,
      @NonNull ImageView image4, @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCall,
      @NonNull CircleImageView imageViewCategory, @NonNull ImageView imageViewChat,
      @NonNull ImageView imageViewComment, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewMenu, @NonNull CircleImageView imageViewProfile,
      @NonNull ImageView imageViewShare, @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imageViewTransaction, @NonNull ImageView imageViewVolume,
      @NonNull ImageView imagefound, @NonNull ImageView imgChangeBackgroundColor,
      @NonNull ImageView imgChangeTextFont, @NonNull LinearLayout layoutArchive,
      @NonNull LinearLayout layoutBoostPost, @NonNull LinearLayout layoutComments,
      @NonNull LinearLayout layoutDelete, @NonNull LinearLayout layoutEdit,
      @NonNull FrameLayout layoutFrame, @NonNull RelativeLayout layoutPost,
      @NonNull LinearLayout layoutPostActions, @NonNull LinearLayout layoutRepublish,
      @NonNull LinearLayout layoutSeeAll, @NonNull LinearLayout layoutTotal,
      @NonNull LinearLayout layoutTransport, @NonNull LinearLayout layoutViewProfile,
      @NonNull CircleImageView multiposts, @NonNull FloatingActionButton playicon,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull TextView txtAvailableDate, @NonNull TextView txtCalls, @NonNull TextView txtCategoryName,
      @NonNull MediumFont txtChat, @NonNull ReadMoreTextView txtDescription,
      @NonNull MediumFont txtDescriptionTags, @NonNull RegularFont txtDistance,
      @NonNull BoldFont txtEmpty, @NonNull TextView txtFromAddress, @NonNull TextView txtLikes,
      @NonNull RegularFont txtLocation, @NonNull MediumFont txtNameNav,
      @NonNull RegularFont txtPrice, @NonNull MediumFont txtQuantity,
      @NonNull RegularFont txtRejectedMesssage, @NonNull TextView txtSaves,
      @NonNull TextView txtShares, @NonNull LightFont txtSummery, @NonNull MediumFont txtTags,
      @NonNull RegularFont txtTime, @NonNull TextView txtToAddress,
      @NonNull RegularFont txtTransactionType, @NonNull TextView txtViews,
      @NonNull ImageView videofound) {
    // The root is kept apart from the public fields and is not looked up by id, because bind
    // receives it directly as its argument.
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.btnBoost = btnBoost;
    this.btnFeatured = btnFeatured;
    this.cardViewPending = cardViewPending;
    this.cardViewRejected = cardViewRejected;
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
    this.imageViewBack = imageViewBack;
    this.imageViewCall = imageViewCall;
    this.imageViewCategory = imageViewCategory;
    this.imageViewChat = imageViewChat;
    this.imageViewComment = imageViewComment;
    this.imageViewLogo = imageViewLogo;
    this.imageViewMenu = imageViewMenu;
    this.imageViewProfile = imageViewProfile;
    this.imageViewShare = imageViewShare;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imageViewTransaction = imageViewTransaction;
    this.imageViewVolume = imageViewVolume;
    this.imagefound = imagefound;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.layoutArchive = layoutArchive;
    this.layoutBoostPost = layoutBoostPost;
    this.layoutComments = layoutComments;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutFrame = layoutFrame;
    this.layoutPost = layoutPost;
    this.layoutPostActions = layoutPostActions;
    this.layoutRepublish = layoutRepublish;
    this.layoutSeeAll = layoutSeeAll;
    this.layoutTotal = layoutTotal;
    this.layoutTransport = layoutTransport;
    this.layoutViewProfile = layoutViewProfile;
    this.multiposts = multiposts;
    this.playicon = playicon;
    this.progressBar = progressBar;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtAvailableDate = txtAvailableDate;
    this.txtCalls = txtCalls;
    this.txtCategoryName = txtCategoryName;
    this.txtChat = txtChat;
    this.txtDescription = txtDescription;
    this.txtDescriptionTags = txtDescriptionTags;
    this.txtDistance = txtDistance;
    this.txtEmpty = txtEmpty;
    this.txtFromAddress = txtFromAddress;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtNameNav = txtNameNav;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtRejectedMesssage = txtRejectedMesssage;
    this.txtSaves = txtSaves;
    this.txtShares = txtShares;
    this.txtSummery = txtSummery;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.txtToAddress = txtToAddress;
    this.txtTransactionType = txtTransactionType;
    this.txtViews = txtViews;
    this.videofound = videofound;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, LayoutInflater has no container
   * from which to build layout params for the root. The caller is then left to place the returned
   * root, for example by passing it to setContentView or by returning it from a fragment's view
   * creation.
   */
  @NonNull
  public static FragmentUserpostdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, and then resolves all child views
   * through bind.
   */
  @NonNull
  public static FragmentUserpostdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent's type while still returning the inflated view itself. With true, inflate would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_userpostdetails, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // a NullPointerException. When attachToParent is false, parent may be null.
    if (attachToParent) {
      // Attaching happens after inflation so the root already holds parent-specific layout params
      // when it is added.
      parent.addView(root);
    }
    // Attached or not, the same inflated root goes to bind, so both inflate methods return
    // bindings of the same shape.
    return bind(root);
  }

  /**
   * Requires that rootView is the top of a tree built from this layout. Each view is looked up in
   * a fixed order, and the first absent id ends the search. The cast to RelativeLayout happens
   * only after every lookup has succeeded. A root of any other class therefore fails with a
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public static FragmentUserpostdetailsBinding bind(@NonNull View rootView) {
    // Holds the name of the view currently looked up, reported if it is missing.
    String missingId;
    // A labeled block stands in for a chain of nested ifs. Any break jumps to the throw after the
    // block, and the only normal exit is the return at its end. So the code after the block runs
    // only when a lookup has failed.
    missingId: {
      // The name is recorded before each lookup, so when a break happens, missingId already holds
      // the view that was not found. If this first lookup fails, the message ends in
      // anymoreimages.
      missingId = "anymoreimages";
      // findViewById searches rootView and all of its descendants. The result is cast to the
      // declared type, so a view that has this id but is of an unrelated class throws a
      // ClassCastException here, not the missing-view exception.
      TextView anymoreimages = rootView.findViewById(R.id.anymoreimages);
      if (anymoreimages == null) {
        break missingId;
      }

      // The reported name is the field name btnBoost, not the resource name btn_boost, so error
      // messages use the Java spelling.
      missingId = "btnBoost";
      // Resolves R.id.btn_boost; a layout that renames this id fails here with the message ending
      // in btnBoost.
      Button btnBoost = rootView.findViewById(R.id.btn_boost);
      if (btnBoost == null) {
        break missingId;
      }

      missingId = "btnFeatured";
      MaterialButton btnFeatured = rootView.findViewById(R.id.btn_featured);
      if (btnFeatured == null) {
        break missingId;
      }

      missingId = "cardViewPending";
      MaterialCardView cardViewPending = rootView.findViewById(R.id.cardViewPending);
      if (cardViewPending == null) {
        break missingId;
      }

      missingId = "cardViewRejected";
      MaterialCardView cardViewRejected = rootView.findViewById(R.id.cardViewRejected);
      if (cardViewRejected == null) {
        break missingId;
      }

      missingId = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        break missingId;
      }

      missingId = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      missingId = "containerfor1";
      FrameLayout containerfor1 = rootView.findViewById(R.id.containerfor1);
      if (containerfor1 == null) {
        break missingId;
      }

      missingId = "containerfor4ormore";
      LinearLayout containerfor4ormore = rootView.findViewById(R.id.containerfor4ormore);
      if (containerfor4ormore == null) {
        break missingId;
      }

      missingId = "count";
      RegularFont count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingId = "countcard";
      CardView countcard = rootView.findViewById(R.id.countcard);
      if (countcard == null) {
        break missingId;
      }

      missingId = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        break missingId;
      }

      // The image fields image1 to image4 and image1p to image3p are each looked up independently,
      // so every one of these ids must be present even if only some are shown for a given post.
      missingId = "image1";
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      missingId = "image1p";
      ImageView image1p = rootView.findViewById(R.id.image1p);
      if (image1p == null) {
        break missingId;
      }

      missingId = "image2";
      ImageView image2 = rootView.findViewById(R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      missingId = "image2p";
      ImageView image2p = rootView.findViewById(R.id.image2p);
      if (image2p == null) {
        break missingId;
      }

      missingId = "image3";
      ImageView image3 = rootView.findViewById(R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      missingId = "image3p";
      ImageView image3p = rootView.findViewById(R.id.image3p);
      if (image3p == null) {
        break missingId;
      }

      missingId = "image4";
      ImageView image4 = rootView.findViewById(R.id.image4);
      if (image4 == null) {
        break missingId;
      }

      missingId = "imageViewBack";
      // Uses the com.callkisan.android R id, so this lookup succeeds only if that id's value
      // matches a view in the tree built from this module's layout.
      ImageView imageViewBack = rootView.findViewById(com.callkisan.android.R.id.imageViewBack);
      if (imageViewBack == null) {
        break missingId;
      }

      missingId = "imageViewCall";
      ImageView imageViewCall = rootView.findViewById(R.id.imageViewCall);
      if (imageViewCall == null) {
        break missingId;
      }

      missingId = "imageViewCategory";
      CircleImageView imageViewCategory = rootView.findViewById(R.id.imageViewCategory);
      if (imageViewCategory == null) {
        break missingId;
      }

      missingId = "imageViewChat";
      ImageView imageViewChat = rootView.findViewById(R.id.imageViewChat);
      if (imageViewChat == null) {
        break missingId;
      }

      missingId = "imageViewComment";
      ImageView imageViewComment = rootView.findViewById(R.id.imageViewComment);
      if (imageViewComment == null) {
        break missingId;
      }

      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      missingId = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingId = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingId = "imageViewShare";
      ImageView imageViewShare = rootView.findViewById(R.id.imageViewShare);
      if (imageViewShare == null) {
        break missingId;
      }

      missingId = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(R.id.imageViewThumbnail);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      missingId = "imageViewTransaction";
      ImageView imageViewTransaction = rootView.findViewById(R.id.imageViewTransaction);
      if (imageViewTransaction == null) {
        break missingId;
      }

      missingId = "imageViewVolume";
      ImageView imageViewVolume = rootView.findViewById(R.id.imageViewVolume);
      if (imageViewVolume == null) {
        break missingId;
      }

      missingId = "imagefound";
      ImageView imagefound = rootView.findViewById(R.id.imagefound);
      if (imagefound == null) {
        break missingId;
      }

      missingId = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      missingId = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      missingId = "layoutArchive";
      LinearLayout layoutArchive = rootView.findViewById(R.id.layoutArchive);
      if (layoutArchive == null) {
        break missingId;
      }

      missingId = "layoutBoostPost";
      // Resolves R.id.layout_boost_post but reports the name layoutBoostPost if it is missing.
      LinearLayout layoutBoostPost = rootView.findViewById(R.id.layout_boost_post);
      if (layoutBoostPost == null) {
        break missingId;
      }

      missingId = "layoutComments";
      LinearLayout layoutComments = rootView.findViewById(R.id.layoutComments);
      if (layoutComments == null) {
        break missingId;
      }

      missingId = "layoutDelete";
      LinearLayout layoutDelete = rootView.findViewById(R.id.layoutDelete);
      if (layoutDelete == null) {
        break missingId;
      }

      missingId = "layoutEdit";
      LinearLayout layoutEdit = rootView.findViewById(R.id.layoutEdit);
      if (layoutEdit == null) {
        break missingId;
      }

      missingId = "layoutFrame";
      FrameLayout layoutFrame = rootView.findViewById(R.id.layoutFrame);
      if (layoutFrame == null) {
        break missingId;
      }

      // The result is stored in a RelativeLayout variable, so the view with this id must be a
      // RelativeLayout or one of its subclasses, or the implicit cast fails.
      missingId = "layoutPost";
      RelativeLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      missingId = "layoutPostActions";
      LinearLayout layoutPostActions = rootView.findViewById(R.id.layoutPostActions);
      if (layoutPostActions == null) {
        break missingId;
      }

      missingId = "layoutRepublish";
      LinearLayout layoutRepublish = rootView.findViewById(R.id.layoutRepublish);
      if (layoutRepublish == null) {
        break missingId;
      }

      missingId = "layoutSeeAll";
      LinearLayout layoutSeeAll = rootView.findViewById(R.id.layoutSeeAll);
      if (layoutSeeAll == null) {
        break missingId;
      }

      missingId = "layoutTotal";
      LinearLayout layoutTotal = rootView.findViewById(R.id.layoutTotal);
      if (layoutTotal == null) {
        break missingId;
      }

      missingId = "layoutTransport";
      LinearLayout layoutTransport = rootView.findViewById(R.id.layoutTransport);
      if (layoutTransport == null) {
        break missingId;
      }

      missingId = "layoutViewProfile";
      LinearLayout layoutViewProfile = rootView.findViewById(R.id.layoutViewProfile);
      if (layoutViewProfile == null) {
        break missingId;
      }

      missingId = "multiposts";
      CircleImageView multiposts = rootView.findViewById(R.id.multiposts);
      if (multiposts == null) {
        break missingId;
      }

      missingId = "playicon";
      FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
      if (playicon == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      missingId = "txtAvailableDate";
      TextView txtAvailableDate = rootView.findViewById(R.id.txtAvailableDate);
      if (txtAvailableDate == null) {
        break missingId;
      }

      missingId = "txtCalls";
      TextView txtCalls = rootView.findViewById(R.id.txtCalls);
      if (txtCalls == null) {
        break missingId;
      }

      missingId = "txtCategoryName";
      TextView txtCategoryName = rootView.findViewById(R.id.txtCategoryName);
      if (txtCategoryName == null) {
        break missingId;
      }

      missingId = "txtChat";
      MediumFont txtChat = rootView.findViewById(R.id.txtChat);
      if (txtChat == null) {
        break missingId;
      }

      missingId = "txtDescription";
      // The declared type is ReadMoreTextView, so the layout must use that class or a subclass for
      // this id; a plain TextView with this id causes a ClassCastException.
      ReadMoreTextView txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingId = "txtDescriptionTags";
      MediumFont txtDescriptionTags = rootView.findViewById(R.id.txtDescriptionTags);
      if (txtDescriptionTags == null) {
        break missingId;
      }

      missingId = "txtDistance";
      RegularFont txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      missingId = "txtEmpty";
      BoldFont txtEmpty = rootView.findViewById(R.id.txtEmpty);
      if (txtEmpty == null) {
        break missingId;
      }

      missingId = "txtFromAddress";
      TextView txtFromAddress = rootView.findViewById(R.id.txtFromAddress);
      if (txtFromAddress == null) {
        break missingId;
      }

      missingId = "txtLikes";
      TextView txtLikes = rootView.findViewById(R.id.txtLikes);
      if (txtLikes == null) {
        break missingId;
      }

      missingId = "txtLocation";
      // Like imageViewBack, this reads its id from the com.callkisan.android R class, not from
      // this module's R.
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtPrice";
      RegularFont txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      missingId = "txtQuantity";
      MediumFont txtQuantity = rootView.findViewById(R.id.txtQuantity);
      if (txtQuantity == null) {
        break missingId;
      }

      missingId = "txtRejectedMesssage";
      RegularFont txtRejectedMesssage = rootView.findViewById(R.id.txtRejectedMesssage);
      if (txtRejectedMesssage == null) {
        break missingId;
      }

      missingId = "txtSaves";
      TextView txtSaves = rootView.findViewById(R.id.txtSaves);
      if (txtSaves == null) {
        break missingId;
      }

      missingId = "txtShares";
      TextView txtShares = rootView.findViewById(R.id.txtShares);
      if (txtShares == null) {
        break missingId;
      }

      missingId = "txtSummery";
      LightFont txtSummery = rootView.findViewById(R.id.txtSummery);
      if (txtSummery == null) {
        break missingId;
      }

      missingId = "txtTags";
      MediumFont txtTags = rootView.findViewById(R.id.txtTags);
      if (txtTags == null) {
        break missingId;
      }

      missingId = "txtTime";
      RegularFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingId = "txtToAddress";
      TextView txtToAddress = rootView.findViewById(R.id.txtToAddress);
      if (txtToAddress == null) {
        break missingId;
      }

      missingId = "txtTransactionType";
      RegularFont txtTransactionType = rootView.findViewById(R.id.txtTransactionType);
      if (txtTransactionType == null) {
        break missingId;
      }

      missingId = "txtViews";
      TextView txtViews = rootView.findViewById(R.id.txtViews);
      if (txtViews == null) {
        break missingId;
      }

      // Final lookup: when this check passes, control falls through to the return and the block
      // never breaks.
      missingId = "videofound";
      ImageView videofound = rootView.findViewById(R.id.videofound);
      if (videofound == null) {
        break missingId;
      }

      // The arguments are passed in the same name order as the constructor parameters. The root is
      // cast here, after all views have been found, so a missing child is reported before any
      // problem with the root's class.
      return new FragmentUserpostdetailsBinding((RelativeLayout) rootView, anymoreimages, btnBoost,
          btnFeatured, cardViewPending, cardViewRejected, cardViewStatus, chipGroup, containerfor1,
          containerfor4ormore, count, countcard, editTextStatus, image1, image1p, image2, image2p,
          image3, image3p, image4, imageViewBack, imageViewCall, imageViewCategory, imageViewChat,
          imageViewComment, imageViewLogo, imageViewMenu, imageViewProfile, imageViewShare,
          imageViewThumbnail, imageViewTransaction, imageViewVolume, imagefound,
          imgChangeBackgroundColor, imgChangeTextFont, layoutArchive, layoutBoostPost,
          layoutComments, layoutDelete, layoutEdit, layoutFrame, layoutPost, layoutPostActions,
          layoutRepublish, layoutSeeAll, layoutTotal, layoutTransport, layoutViewProfile,
          multiposts, playicon, progressBar, textBackgroundLayout, txtAvailableDate, txtCalls,
          txtCategoryName, txtChat, txtDescription, txtDescriptionTags, txtDistance, txtEmpty,
          txtFromAddress, txtLikes, txtLocation, txtNameNav, txtPrice, txtQuantity,
          txtRejectedMesssage, txtSaves, txtShares, txtSummery, txtTags, txtTime, txtToAddress,
          txtTransactionType, txtViews, videofound);
    }
    // Reached only through a break, with missingId naming the first absent view in lookup order.
    // For example, if the layout has every id except txtViews and videofound, the message reads
    // "Missing required view with ID: txtViews", because txtViews is checked before videofound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
