/*
 * Binds the views of the layout_post_results_adapter layout to typed, final fields, so callers can
 * reach each child without their own findViewById calls. Callers either inflate the layout through
 * one of the two inflate methods, which end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child by resource ID in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names the field. Only when all lookups succeed
 * does it call the private constructor, which stores the views. The object then holds nothing but
 * these references, and getRoot returns the root LinearLayout for the caller to attach or display.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.ReadMoreTextView;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder of one inflated row or item view: every field is final and assigned once, so an
 * instance stays tied to the view tree it was bound to. To show the same layout again, either bind
 * a new tree or reuse the instance with the views it already holds.
 */
public final class LayoutPostResultsAdapterBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout, so a root of any other class fails with a ClassCastException before this field
   * is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBoost;

  @NonNull
  public final MaterialButton btnFeatured;

  @NonNull
  public final MaterialCardView cardViewContact;

  /**
   * The view under the cardViewMessage ID must be a Button or a subclass of it. findViewById is
   * generic, so the assignment in bind narrows the result to Button, and a view of another class
   * throws ClassCastException there rather than being reported as missing.
   */
  @NonNull
  public final Button cardViewMessage;

  @NonNull
  public final MaterialCardView cardViewShare;

  @NonNull
  public final LinearLayout cardViewStatus;

  @NonNull
  public final LinearLayout cardlayout;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * MediumFont is one of the app's own view classes from the TextFonts package. The layout's view
   * under R.id.count must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MediumFont count;

  @NonNull
  public final CardView countcard;

  @NonNull
  public final TextView editTextStatus;

  @NonNull
  public final FrameLayout frameSingleImage;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewPost;

  @NonNull
  public final ImageView imageViewPostLike;

  /**
   * Held as a CircleImageView from the de.hdodenhof library. The layout must declare that widget,
   * not a plain ImageView, under R.id.imageViewProfile.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewStatusSaves;

  @NonNull
  public final ImageView imageViewStatusShare;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final ImageView imgArchive;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutBoostPost;

  @NonNull
  public final RelativeLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutCallFe;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout layoutClickPost;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout layoutPostCall;

  @NonNull
  public final LinearLayout layoutPostDetails;

  @NonNull
  public final LinearLayout layoutPostLike;

  @NonNull
  public final LinearLayout layoutPostSave;

  @NonNull
  public final LinearLayout layoutPostShare;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final RelativeLayout layoutSendMessage;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutStatusLikes;

  @NonNull
  public final LinearLayout layoutStatusSaves;

  @NonNull
  public final LinearLayout layoutStatusShare;

  /**
   * Material FloatingActionButton. The layout must use that class or a subclass for R.id.playicon,
   * because bind narrows the lookup result to it.
   */
  @NonNull
  public final FloatingActionButton playicon;

  @NonNull
  public final ImageView rating1;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final MediumFont txtCategoryType;

  @NonNull
  public final MediumFont txtCategoryTypeNew;

  @NonNull
  public final MediumFont txtComments;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final MediumFont txtDetails;

  @NonNull
  public final RegularFont txtDistance;

  @NonNull
  public final MediumFont txtFollow;

  @NonNull
  public final MediumFont txtFollowers;

  @NonNull
  public final MediumFont txtLikes;

  /**
   * Unlike every other field, this one is found through an ID taken from a second R class, not the
   * one imported at the top. The lookup succeeds only if that ID's value matches the view in the
   * inflated layout; otherwise bind reports txtLocation as missing.
   */
  @NonNull
  public final RegularFont txtLocation;

  /**
   * The only EditText among the fields. Text the user types here lives in this view, so it lasts
   * only as long as this bound instance's view tree.
   */
  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final MediumFont txtMessages;

  @NonNull
  public final MediumFont txtOgDescription;

  @NonNull
  public final RegularFont txtOgSiteName;

  /**
   * ReadMoreTextView is another of the app's TextFonts view classes. The layout must use it under
   * R.id.txtPostDescription.
   */
  @NonNull
  public final ReadMoreTextView txtPostDescription;

  @NonNull
  public final MediumFont txtPostLikes;

  @NonNull
  public final RegularFont txtPrice;

  @NonNull
  public final RegularFont txtRating;

  @NonNull
  public final MediumFont txtSaves;

  @NonNull
  public final MediumFont txtShares;

  @NonNull
  public final TextView txtStatusSaves;

  @NonNull
  public final TextView txtStatusShares;

  @NonNull
  public final MediumFont txtTags;

  @NonNull
  public final MediumFont txtTime;

  @NonNull
  public final RegularFont txtUnits;

  /**
   * Typed as plain View, so any view class placed under R.id.view1 passes the cast in bind. Only
   * its absence makes bind fail.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance, and therefore the only place where the
   * null checks are guaranteed to run. The parameter order must match the argument order at the
   * end of bind exactly. Several neighbouring parameters share a type, so a swap would still
   * compile but would wire the wrong view to a field.
   */
  private LayoutPostResultsAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnBoost,
      @NonNull MaterialButton btnFeatured, @NonNull MaterialCardView cardViewContact,
      @NonNull Button cardViewMessage, @NonNull MaterialCardView cardViewShare,
      @NonNull LinearLayout cardViewStatus, @NonNull LinearLayout cardlayout,
      @NonNull ChipGroup chipGroup, @NonNull MediumFont count, @NonNull CardView countcard,
      @NonNull TextView editTextStatus, @NonNull FrameLayout frameSingleImage,
      @NonNull ImageView imageViewAdd, @NonNull ImageView imageViewLike,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewMore, @NonNull ImageView imageViewNext,
      @NonNull ImageView imageViewPost, @NonNull ImageView imageViewPostLike,
      @NonNull CircleImageView imageViewProfile, @NonNull ImageView imageViewStatusSaves,
      @NonNull ImageView imageViewStatusShare, @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imgArchive, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull ImageView imgMessage, @NonNull ImageView imgShare,
      @NonNull LinearLayout layoutBoostPost, @NonNull RelativeLayout layoutBusiness,
      @NonNull LinearLayout layoutCallFe, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout layoutClickPost, @NonNull LinearLayout layoutComments,
      @NonNull FrameLayout layoutFrame, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout layoutPostCall, @NonNull LinearLayout layoutPostDetails,
      @NonNull LinearLayout layoutPostLike, @NonNull LinearLayout layoutPostSave,
      @NonNull LinearLayout layoutPostShare, @NonNull LinearLayout layoutProfile,
      @NonNull RelativeLayout layoutSendMessage, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutStatusLikes, @NonNull LinearLayout layoutStatusSaves,
      @NonNull LinearLayout layoutStatusShare, @NonNull FloatingActionButton playicon,
      @NonNull ImageView rating1, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull MediumFont textCategoryName, @NonNull MediumFont txtCategoryType,
      @NonNull MediumFont txtCategoryTypeNew, @NonNull MediumFont txtComments,
      @NonNull TextView txtConnection, @NonNull TextView txtDescription,
      @NonNull MediumFont txtDetails, @NonNull RegularFont txtDistance,
      @NonNull MediumFont txtFollow, @NonNull MediumFont txtFollowers, @NonNull MediumFont txtLikes,
      @NonNull RegularFont txtLocation, @NonNull EditText txtMessage, @NonNull MediumFont txtMessages,
      @NonNull MediumFont txtOgDescription, @NonNull RegularFont txtOgSiteName,
      @NonNull ReadMoreTextView txtPostDescription, @NonNull MediumFont txtPostLikes,
      @NonNull RegularFont txtPrice, @NonNull RegularFont txtRating, @NonNull MediumFont txtSaves,
      @NonNull MediumFont txtShares, @NonNull TextView txtStatusSaves,
      @NonNull TextView txtStatusShares, @NonNull MediumFont txtTags, @NonNull MediumFont txtTime,
      @NonNull RegularFont txtUnits, @NonNull View view1) {
    // Plain field assignments with no copying or checks. The references point at live views owned
    // by the inflated tree.
    this.rootView = rootView;
    this.btnBoost = btnBoost;
    this.btnFeatured = btnFeatured;
    this.cardViewContact = cardViewContact;
    this.cardViewMessage = cardViewMessage;
    this.cardViewShare = cardViewShare;
    this.cardViewStatus = cardViewStatus;
    this.cardlayout = cardlayout;
    this.chipGroup = chipGroup;
    this.count = count;
    this.countcard = countcard;
    this.editTextStatus = editTextStatus;
    this.frameSingleImage = frameSingleImage;
    this.imageViewAdd = imageViewAdd;
    this.imageViewLike = imageViewLike;
    this.imageViewLogo = imageViewLogo;
    this.imageViewMenu = imageViewMenu;
    this.imageViewMore = imageViewMore;
    this.imageViewNext = imageViewNext;
    this.imageViewPost = imageViewPost;
    this.imageViewPostLike = imageViewPostLike;
    this.imageViewProfile = imageViewProfile;
    this.imageViewStatusSaves = imageViewStatusSaves;
    this.imageViewStatusShare = imageViewStatusShare;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imgArchive = imgArchive;
    this.imgBookmark = imgBookmark;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgMessage = imgMessage;
    this.imgShare = imgShare;
    this.layoutBoostPost = layoutBoostPost;
    this.layoutBusiness = layoutBusiness;
    this.layoutCallFe = layoutCallFe;
    this.layoutClick = layoutClick;
    this.layoutClickPost = layoutClickPost;
    this.layoutComments = layoutComments;
    this.layoutFrame = layoutFrame;
    this.layoutPost = layoutPost;
    this.layoutPostCall = layoutPostCall;
    this.layoutPostDetails = layoutPostDetails;
    this.layoutPostLike = layoutPostLike;
    this.layoutPostSave = layoutPostSave;
    this.layoutPostShare = layoutPostShare;
    this.layoutProfile = layoutProfile;
    this.layoutSendMessage = layoutSendMessage;
    this.layoutStatus = layoutStatus;
    this.layoutStatusLikes = layoutStatusLikes;
    this.layoutStatusSaves = layoutStatusSaves;
    this.layoutStatusShare = layoutStatusShare;
    this.playicon = playicon;
    this.rating1 = rating1;
    this.textBackgroundLayout = textBackgroundLayout;
    this.textCategoryName = textCategoryName;
    this.txtCategoryType = txtCategoryType;
    this.txtCategoryTypeNew = txtCategoryTypeNew;
    this.txtComments = txtComments;
    this.txtConnection = txtConnection;
    this.txtDescription = txtDescription;
    this.txtDetails = txtDetails;
    this.txtDistance = txtDistance;
    this.txtFollow = txtFollow;
    this.txtFollowers = txtFollowers;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtMessage = txtMessage;
    this.txtMessages = txtMessages;
    this.txtOgDescription = txtOgDescription;
    this.txtOgSiteName = txtOgSiteName;
    this.txtPostDescription = txtPostDescription;
    this.txtPostLikes = txtPostLikes;
    this.txtPrice = txtPrice;
    this.txtRating = txtRating;
    this.txtSaves = txtSaves;
    this.txtShares = txtShares;
    this.txtStatusSaves = txtStatusSaves;
    this.txtStatusShares = txtStatusShares;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.txtUnits = txtUnits;
    this.view1 = view1;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower return type LinearLayout, so callers get the
   * concrete layout class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent, for example when the caller sets the view as
   * content later.
   */
  @NonNull
  public static LayoutPostResultsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup from which to create layout params. The
    // root's own layout_width and layout_height attributes are then not turned into LayoutParams
    // until some parent adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Full inflate path. The parent is used when inflating so the root receives layout params suited
   * to that parent, and attaching is decided separately by attachToParent.
   */
  @NonNull
  public static LayoutPostResultsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, so the inflater returns the layout's own root rather
    // than the parent. That root is the view bind expects, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_post_results_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With attachToParent false, a null parent is accepted.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params produced during
      // inflation.
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing any required ID fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, for example one recycled by a list adapter.
   * It walks the tree for each of the 79 child IDs in turn, so the cost grows with the size of the
   * tree. The rootView must be a LinearLayout and must contain every ID, or it throws.
   */
  @NonNull
  public static LayoutPostResultsAdapterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its field name.
    String missingView;
    // Labeled block used as a single exit: every failed check breaks out of it, past the return,
    // to the throw at the end. All successful lookups fall through to the return inside the block,
    // so the throw is reached only on failure.
    missingId: {
      // The field name is stored before each lookup so that, if the lookup fails, the message
      // names exactly the view that was missing.
      missingView = "btnBoost";
      // findViewById checks rootView itself and then its descendants, and returns the first view
      // with a matching ID. If the layout reuses an ID, the first match in that traversal is the
      // one bound.
      Button btnBoost = rootView.findViewById(R.id.btn_boost);
      if (btnBoost == null) {
        break missingId;
      }

      missingView = "btnFeatured";
      MaterialButton btnFeatured = rootView.findViewById(R.id.btn_featured);
      if (btnFeatured == null) {
        break missingId;
      }

      missingView = "cardViewContact";
      MaterialCardView cardViewContact = rootView.findViewById(R.id.cardViewContact);
      if (cardViewContact == null) {
        break missingId;
      }

      missingView = "cardViewMessage";
      Button cardViewMessage = rootView.findViewById(R.id.cardViewMessage);
      if (cardViewMessage == null) {
        break missingId;
      }

      missingView = "cardViewShare";
      MaterialCardView cardViewShare = rootView.findViewById(R.id.cardViewShare);
      if (cardViewShare == null) {
        break missingId;
      }

      missingView = "cardViewStatus";
      LinearLayout cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        break missingId;
      }

      missingView = "cardlayout";
      LinearLayout cardlayout = rootView.findViewById(R.id.cardlayout);
      if (cardlayout == null) {
        break missingId;
      }

      missingView = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      missingView = "count";
      MediumFont count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      missingView = "countcard";
      CardView countcard = rootView.findViewById(R.id.countcard);
      if (countcard == null) {
        break missingId;
      }

      missingView = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        break missingId;
      }

      // The error names the field, not the resource. For example, if the layout has no view with
      // ID frame_single_image, the exception reads "Missing required view with ID:
      // frameSingleImage".
      missingView = "frameSingleImage";
      FrameLayout frameSingleImage = rootView.findViewById(R.id.frame_single_image);
      if (frameSingleImage == null) {
        break missingId;
      }

      missingView = "imageViewAdd";
      ImageView imageViewAdd = rootView.findViewById(R.id.imageViewAdd);
      if (imageViewAdd == null) {
        break missingId;
      }

      missingView = "imageViewLike";
      ImageView imageViewLike = rootView.findViewById(R.id.imageViewLike);
      if (imageViewLike == null) {
        break missingId;
      }

      missingView = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      missingView = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(R.id.imageViewMenu);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingView = "imageViewMore";
      ImageView imageViewMore = rootView.findViewById(R.id.imageViewMore);
      if (imageViewMore == null) {
        break missingId;
      }

      missingView = "imageViewNext";
      ImageView imageViewNext = rootView.findViewById(R.id.imageViewNext);
      if (imageViewNext == null) {
        break missingId;
      }

      missingView = "imageViewPost";
      ImageView imageViewPost = rootView.findViewById(R.id.imageViewPost);
      if (imageViewPost == null) {
        break missingId;
      }

      missingView = "imageViewPostLike";
      ImageView imageViewPostLike = rootView.findViewById(R.id.imageViewPostLike);
      if (imageViewPostLike == null) {
        break missingId;
      }

      missingView = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
      if (imageViewProfile == null) {
        break missingId;
      }

      missingView = "imageViewStatusSaves";
      ImageView imageViewStatusSaves = rootView.findViewById(R.id.imageViewStatusSaves);
      if (imageViewStatusSaves == null) {
        break missingId;
      }

      missingView = "imageViewStatusShare";
      ImageView imageViewStatusShare = rootView.findViewById(R.id.imageViewStatusShare);
      if (imageViewStatusShare == null) {
        break missingId;
      }

      missingView = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(R.id.imageViewThumbnail);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      missingView = "imgArchive";
      ImageView imgArchive = rootView.findViewById(R.id.imgArchive);
      if (imgArchive == null) {
        break missingId;
      }

      missingView = "imgBookmark";
      ImageView imgBookmark = rootView.findViewById(R.id.imgBookmark);
      if (imgBookmark == null) {
        break missingId;
      }

      missingView = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      missingView = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      missingView = "imgMessage";
      ImageView imgMessage = rootView.findViewById(R.id.imgMessage);
      if (imgMessage == null) {
        break missingId;
      }

      missingView = "imgShare";
      ImageView imgShare = rootView.findViewById(R.id.imgShare);
      if (imgShare == null) {
        break missingId;
      }

      // The resource name is in snake case while the field is in camel case, so search the layout
      // XML for layout_boost_post when the error names layoutBoostPost.
      missingView = "layoutBoostPost";
      LinearLayout layoutBoostPost = rootView.findViewById(R.id.layout_boost_post);
      if (layoutBoostPost == null) {
        break missingId;
      }

      missingView = "layoutBusiness";
      RelativeLayout layoutBusiness = rootView.findViewById(R.id.layoutBusiness);
      if (layoutBusiness == null) {
        break missingId;
      }

      missingView = "layoutCallFe";
      LinearLayout layoutCallFe = rootView.findViewById(R.id.layout_call_fe);
      if (layoutCallFe == null) {
        break missingId;
      }

      missingView = "layoutClick";
      LinearLayout layoutClick = rootView.findViewById(R.id.layoutClick);
      if (layoutClick == null) {
        break missingId;
      }

      missingView = "layoutClickPost";
      LinearLayout layoutClickPost = rootView.findViewById(R.id.layoutClickPost);
      if (layoutClickPost == null) {
        break missingId;
      }

      missingView = "layoutComments";
      LinearLayout layoutComments = rootView.findViewById(R.id.layoutComments);
      if (layoutComments == null) {
        break missingId;
      }

      missingView = "layoutFrame";
      FrameLayout layoutFrame = rootView.findViewById(R.id.layoutFrame);
      if (layoutFrame == null) {
        break missingId;
      }

      missingView = "layoutPost";
      LinearLayout layoutPost = rootView.findViewById(R.id.layoutPost);
      if (layoutPost == null) {
        break missingId;
      }

      missingView = "layoutPostCall";
      LinearLayout layoutPostCall = rootView.findViewById(R.id.layoutPostCall);
      if (layoutPostCall == null) {
        break missingId;
      }

      missingView = "layoutPostDetails";
      LinearLayout layoutPostDetails = rootView.findViewById(R.id.layoutPostDetails);
      if (layoutPostDetails == null) {
        break missingId;
      }

      missingView = "layoutPostLike";
      LinearLayout layoutPostLike = rootView.findViewById(R.id.layoutPostLike);
      if (layoutPostLike == null) {
        break missingId;
      }

      missingView = "layoutPostSave";
      LinearLayout layoutPostSave = rootView.findViewById(R.id.layoutPostSave);
      if (layoutPostSave == null) {
        break missingId;
      }

      missingView = "layoutPostShare";
      LinearLayout layoutPostShare = rootView.findViewById(R.id.layoutPostShare);
      if (layoutPostShare == null) {
        break missingId;
      }

      missingView = "layoutProfile";
      LinearLayout layoutProfile = rootView.findViewById(R.id.layoutProfile);
      if (layoutProfile == null) {
        break missingId;
      }

      missingView = "layoutSendMessage";
      RelativeLayout layoutSendMessage = rootView.findViewById(R.id.layoutSendMessage);
      if (layoutSendMessage == null) {
        break missingId;
      }

      missingView = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(R.id.layoutStatus);
      if (layoutStatus == null) {
        break missingId;
      }

      missingView = "layoutStatusLikes";
      LinearLayout layoutStatusLikes = rootView.findViewById(R.id.layoutStatusLikes);
      if (layoutStatusLikes == null) {
        break missingId;
      }

      missingView = "layoutStatusSaves";
      LinearLayout layoutStatusSaves = rootView.findViewById(R.id.layoutStatusSaves);
      if (layoutStatusSaves == null) {
        break missingId;
      }

      missingView = "layoutStatusShare";
      LinearLayout layoutStatusShare = rootView.findViewById(R.id.layoutStatusShare);
      if (layoutStatusShare == null) {
        break missingId;
      }

      missingView = "playicon";
      FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
      if (playicon == null) {
        break missingId;
      }

      missingView = "rating1";
      // Field rating1 maps to resource rating_1. A missing view gives the message "Missing
      // required view with ID: rating1".
      ImageView rating1 = rootView.findViewById(R.id.rating_1);
      if (rating1 == null) {
        break missingId;
      }

      missingView = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      missingView = "textCategoryName";
      MediumFont textCategoryName = rootView.findViewById(R.id.textCategoryName);
      if (textCategoryName == null) {
        break missingId;
      }

      missingView = "txtCategoryType";
      MediumFont txtCategoryType = rootView.findViewById(R.id.txtCategoryType);
      if (txtCategoryType == null) {
        break missingId;
      }

      missingView = "txtCategoryTypeNew";
      MediumFont txtCategoryTypeNew = rootView.findViewById(R.id.txtCategoryTypeNew);
      if (txtCategoryTypeNew == null) {
        break missingId;
      }

      missingView = "txtComments";
      MediumFont txtComments = rootView.findViewById(R.id.txtComments);
      if (txtComments == null) {
        break missingId;
      }

      missingView = "txtConnection";
      TextView txtConnection = rootView.findViewById(R.id.txtConnection);
      if (txtConnection == null) {
        break missingId;
      }

      missingView = "txtDescription";
      TextView txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingView = "txtDetails";
      MediumFont txtDetails = rootView.findViewById(R.id.txtDetails);
      if (txtDetails == null) {
        break missingId;
      }

      missingView = "txtDistance";
      RegularFont txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      missingView = "txtFollow";
      MediumFont txtFollow = rootView.findViewById(R.id.txtFollow);
      if (txtFollow == null) {
        break missingId;
      }

      missingView = "txtFollowers";
      MediumFont txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingId;
      }

      missingView = "txtLikes";
      MediumFont txtLikes = rootView.findViewById(R.id.txtLikes);
      if (txtLikes == null) {
        break missingId;
      }

      missingView = "txtLocation";
      // This ID comes from a different R class than every other lookup in this method. It is
      // resolved at compile time to whatever value that class holds, so the two R classes must
      // agree on it for the view to be found.
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      missingView = "txtMessage";
      // The EditText is found like the others. Any text already in it, for example in a recycled
      // view, is left as it is, because binding only looks views up and never resets them.
      EditText txtMessage = rootView.findViewById(R.id.txtMessage);
      if (txtMessage == null) {
        break missingId;
      }

      missingView = "txtMessages";
      MediumFont txtMessages = rootView.findViewById(R.id.txtMessages);
      if (txtMessages == null) {
        break missingId;
      }

      missingView = "txtOgDescription";
      MediumFont txtOgDescription = rootView.findViewById(R.id.txtOgDescription);
      if (txtOgDescription == null) {
        break missingId;
      }

      missingView = "txtOgSiteName";
      RegularFont txtOgSiteName = rootView.findViewById(R.id.txtOgSiteName);
      if (txtOgSiteName == null) {
        break missingId;
      }

      missingView = "txtPostDescription";
      // If the layout declares a plain TextView here instead of ReadMoreTextView, findViewById
      // still finds it but the assignment throws ClassCastException rather than reporting it as
      // missing.
      ReadMoreTextView txtPostDescription = rootView.findViewById(R.id.txtPostDescription);
      if (txtPostDescription == null) {
        break missingId;
      }

      missingView = "txtPostLikes";
      MediumFont txtPostLikes = rootView.findViewById(R.id.txtPostLikes);
      if (txtPostLikes == null) {
        break missingId;
      }

      missingView = "txtPrice";
      RegularFont txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      missingView = "txtRating";
      RegularFont txtRating = rootView.findViewById(R.id.txtRating);
      if (txtRating == null) {
        break missingId;
      }

      missingView = "txtSaves";
      MediumFont txtSaves = rootView.findViewById(R.id.txtSaves);
      if (txtSaves == null) {
        break missingId;
      }

      missingView = "txtShares";
      MediumFont txtShares = rootView.findViewById(R.id.txtShares);
      if (txtShares == null) {
        break missingId;
      }

      missingView = "txtStatusSaves";
      TextView txtStatusSaves = rootView.findViewById(R.id.txtStatusSaves);
      if (txtStatusSaves == null) {
        break missingId;
      }

      missingView = "txtStatusShares";
      TextView txtStatusShares = rootView.findViewById(R.id.txtStatusShares);
      if (txtStatusShares == null) {
        break missingId;
      }

      missingView = "txtTags";
      MediumFont txtTags = rootView.findViewById(R.id.txtTags);
      if (txtTags == null) {
        break missingId;
      }

      missingView = "txtTime";
      MediumFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingView = "txtUnits";
      RegularFont txtUnits = rootView.findViewById(R.id.txtUnits);
      if (txtUnits == null) {
        break missingId;
      }

      // Last of the 79 checks. Reaching the next statement means every field below has a non-null
      // value.
      missingView = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast here, after all child lookups, so a root that is not a LinearLayout fails
      // only once every child ID has been found. The arguments follow the constructor's parameter
      // order one for one.
      return new LayoutPostResultsAdapterBinding((LinearLayout) rootView, btnBoost, btnFeatured,
          cardViewContact, cardViewMessage, cardViewShare, cardViewStatus, cardlayout, chipGroup,
          count, countcard, editTextStatus, frameSingleImage, imageViewAdd, imageViewLike,
          imageViewLogo, imageViewMenu, imageViewMore, imageViewNext, imageViewPost,
          imageViewPostLike, imageViewProfile, imageViewStatusSaves, imageViewStatusShare,
          imageViewThumbnail, imgArchive, imgBookmark, imgChangeBackgroundColor,
          imgChangeTextFont, imgMessage, imgShare, layoutBoostPost, layoutBusiness, layoutCallFe,
          layoutClick, layoutClickPost, layoutComments, layoutFrame, layoutPost, layoutPostCall,
          layoutPostDetails, layoutPostLike, layoutPostSave, layoutPostShare, layoutProfile,
          layoutSendMessage, layoutStatus, layoutStatusLikes, layoutStatusSaves,
          layoutStatusShare, playicon, rating1, textBackgroundLayout, textCategoryName,
          txtCategoryType, txtCategoryTypeNew, txtComments, txtConnection, txtDescription,
          txtDetails, txtDistance, txtFollow, txtFollowers, txtLikes, txtLocation, txtMessage,
          txtMessages, txtOgDescription, txtOgSiteName, txtPostDescription, txtPostLikes, txtPrice,
          txtRating, txtSaves, txtShares, txtStatusSaves, txtStatusShares, txtTags, txtTime,
          txtUnits, view1);
    }
    // Reached only through a break, when missingView holds the field name of the first absent
    // view. Lookups after that one never ran, so several missing IDs show up one at a time across
    // repeated runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
