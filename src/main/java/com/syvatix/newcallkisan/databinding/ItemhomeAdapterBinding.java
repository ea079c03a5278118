/*
 * Binds one inflated item layout to typed references to its child views, so callers reach each
 * view through a field instead of repeated ID lookups. The two inflate methods build the view
 * hierarchy from R.layout.itemhome_adapter and hand its root to bind. bind is also the entry point
 * when the view already exists. bind finds every child by ID, stops at the first one absent and
 * throws, and otherwise passes all of them to the private constructor, which stores them in final
 * fields. Nothing changes after construction, so a binding keeps pointing at the same views for
 * its whole life.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every instance comes
 * from bind, because the constructor is private and no other method creates one.
 */
public final class ItemhomeAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout, so the layout's root element must be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and marked NonNull. bind rejects a null lookup before the
   * constructor runs, so once an instance exists no field is null, and callers cannot reassign any
   * of them.
   */
  @NonNull
  public final TextView anymoreimages;

  @NonNull
  public final MaterialCardView cardViewContact;

  @NonNull
  public final Button cardViewMessage;

  @NonNull
  public final MaterialCardView cardViewShare;

  @NonNull
  public final LinearLayout cardViewStatus;

  @NonNull
  public final LinearLayout cardlayout;

  /**
   * Typed as the Material ChipGroup, so the view found under this ID must be that class or a
   * subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Declared as FrameLayout, while the similarly named containerfor4ormore is a LinearLayout. The
   * two IDs must carry those exact view types in the layout.
   */
  @NonNull
  public final FrameLayout containerfor1;

  @NonNull
  public final LinearLayout containerfor4ormore;

  /**
   * MediumFont is a project view type. The layout must declare this ID on a MediumFont or a
   * subclass for the typed lookup in bind to pass.
   */
  @NonNull
  public final MediumFont count;

  /**
   * Uses the AndroidX CardView, not the Material card type used by cardViewContact and
   * cardViewShare. Changing either in the layout requires changing the declared type here and in
   * bind.
   */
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
   * A CircleImageView from the hdodenhof library. It still works wherever an ImageView is
   * expected, since that library class extends ImageView.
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
  public final ImageView imageViewVolume;

  @NonNull
  public final ImageView imagefound;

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
  public final RelativeLayout layoutBusiness;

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

  @NonNull
  public final CircleImageView multiposts;

  /**
   * A Material FloatingActionButton. Because it is also an ImageView subclass, setImageResource
   * and similar calls are available on it.
   */
  @NonNull
  public final FloatingActionButton playicon;

  /**
   * Typed as SpinKitView from the spinkit library. Only the type is constrained here; whether it
   * is shown is left entirely to callers.
   */
  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final MediumFont txtCategoryType;

  @NonNull
  public final MediumFont txtComments;

  @NonNull
  public final TextView txtConnection;

  @NonNull
  public final MediumFont txtDescription;

  @NonNull
  public final MediumFont txtDetails;

  @NonNull
  public final RegularFont txtDistance;

  @NonNull
  public final MediumFont txtFollow;

  @NonNull
  public final MediumFont txtLikes;

  @NonNull
  public final RegularFont txtLocation;

  /**
   * The only field typed EditText, so getText here returns an Editable that reflects what the user
   * typed. Every other text field is read-only display unless a caller changes that.
   */
  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final MediumFont txtMessages;

  @NonNull
  public final MediumFont txtNameNav;

  /**
   * A ReadMoreTextView from the readmore library. The layout must use that class for this ID, or
   * the cast in bind fails.
   */
  @NonNull
  public final ReadMoreTextView txtPostDescription;

  @NonNull
  public final MediumFont txtPostLikes;

  @NonNull
  public final RegularFont txtPrice;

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

  @NonNull
  public final ImageView videofound;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the lookup. Callers must cast
   * it themselves to use subtype methods.
   */
  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and it must pass arguments in exactly this parameter order. Many
   * parameters share a type, such as the dozens of ImageView and LinearLayout values. Swapping two
   * of them would still compile and silently wire the wrong view to a field. When a view is added
   * or removed, the field list, this signature, the lookups and the argument list in bind must all
   * change together.
   */
  private ItemhomeAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView anymoreimages,
      @NonNull MaterialCardView cardViewContact, @NonNull Button cardViewMessage,
      @NonNull MaterialCardView cardViewShare, @NonNull LinearLayout cardViewStatus,
      @NonNull LinearLayout cardlayout, @NonNull ChipGroup chipGroup,
      @NonNull FrameLayout containerfor1, @NonNull LinearLayout containerfor4ormore,
      @NonNull MediumFont count, @NonNull CardView countcard, @NonNull TextView editTextStatus,
      @NonNull ImageView image1, @NonNull ImageView image1p, @NonNull ImageView image2,
      @NonNull ImageView image2p, @NonNull ImageView image3, @NonNull ImageView image3p,
      @NonNull ImageView image4, @NonNull ImageView imageViewAdd, @NonNull ImageView imageViewLike,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewMore, @NonNull ImageView imageViewNext,
      @NonNull ImageView imageViewPost, @NonNull ImageView imageViewPostLike,
      @NonNull CircleImageView imageViewProfile, @NonNull ImageView imageViewStatusSaves,
      @NonNull ImageView imageViewStatusShare, @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imageViewVolume, @NonNull ImageView imagefound,
      @NonNull ImageView imgArchive, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull ImageView imgMessage, @NonNull ImageView imgShare,
      @NonNull RelativeLayout layoutBusiness, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout layoutClickPost, @NonNull LinearLayout layoutComments,
      @NonNull FrameLayout layoutFrame, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout layoutPostCall, @NonNull LinearLayout layoutPostDetails,
      @NonNull LinearLayout layoutPostLike, @NonNull LinearLayout layoutPostSave,
      @NonNull LinearLayout layoutPostShare, @NonNull LinearLayout layoutProfile,
      @NonNull RelativeLayout layoutSendMessage, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutStatusLikes, @NonNull LinearLayout layoutStatusSaves,
      @NonNull LinearLayout layoutStatusShare, @NonNull CircleImageView multiposts,
      @NonNull FloatingActionButton playicon, @NonNull SpinKitView progressBar,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull MediumFont textCategoryName,
      @NonNull MediumFont txtCategoryType, @NonNull MediumFont txtComments,
      @NonNull TextView txtConnection, @NonNull MediumFont txtDescription,
      @NonNull MediumFont txtDetails, @NonNull RegularFont txtDistance,
      @NonNull MediumFont txtFollow, @NonNull MediumFont txtLikes,
      @NonNull RegularFont txtLocation, @NonNull EditText txtMessage,
      @NonNull MediumFont txtMessages, @NonNull MediumFont txtNameNav,
      @NonNull ReadMoreTextView txtPostDescription, @NonNull MediumFont txtPostLikes,
      @NonNull RegularFont txtPrice, @NonNull MediumFont txtSaves, @NonNull MediumFont txtShares,
      @NonNull TextView txtStatusSaves, @NonNull TextView txtStatusShares,
      @NonNull MediumFont txtTags, @NonNull MediumFont txtTime, @NonNull RegularFont txtUnits,
      @NonNull ImageView videofound, @NonNull View view1) {
    // No checks happen here. NonNull annotations are not enforced at runtime, so the non-null
    // guarantee rests entirely on the lookups in bind.
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.cardViewContact = cardViewContact;
    this.cardViewMessage = cardViewMessage;
    this.cardViewShare = cardViewShare;
    this.cardViewStatus = cardViewStatus;
    this.cardlayout = cardlayout;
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
    this.imageViewVolume = imageViewVolume;
    this.imagefound = imagefound;
    this.imgArchive = imgArchive;
    this.imgBookmark = imgBookmark;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgMessage = imgMessage;
    this.imgShare = imgShare;
    this.layoutBusiness = layoutBusiness;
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
    this.multiposts = multiposts;
    this.playicon = playicon;
    this.progressBar = progressBar;
    this.textBackgroundLayout = textBackgroundLayout;
    this.textCategoryName = textCategoryName;
    this.txtCategoryType = txtCategoryType;
    this.txtComments = txtComments;
    this.txtConnection = txtConnection;
    this.txtDescription = txtDescription;
    this.txtDetails = txtDetails;
    this.txtDistance = txtDistance;
    this.txtFollow = txtFollow;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtMessage = txtMessage;
    this.txtMessages = txtMessages;
    this.txtNameNav = txtNameNav;
    this.txtPostDescription = txtPostDescription;
    this.txtPostLikes = txtPostLikes;
    this.txtPrice = txtPrice;
    this.txtSaves = txtSaves;
    this.txtShares = txtShares;
    this.txtStatusSaves = txtStatusSaves;
    this.txtStatusShares = txtStatusShares;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.txtUnits = txtUnits;
    this.videofound = videofound;
    this.view1 = view1;
  }

  /**
   * Returns the root the binding was built from. After inflate this is the freshly inflated
   * layout, not the parent, even when attachToParent is true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's own layout_ attributes therefore get no parent to build
   * layout params from, and the root is attached nowhere. The caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ItemhomeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional, but it is what lets LayoutInflater build proper layout params for the
   * root from the parent's type.
   */
  @NonNull
  public static ItemhomeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. When
    // LayoutInflater attaches, it returns the parent instead of the inflated view, but bind needs
    // the inflated root itself to cast and search.
    View root = inflater.inflate(R.layout.itemhome_adapter, parent, false);
    // attachToParent true requires a non-null parent, since parent is dereferenced here. With
    // parent null and attachToParent false, the call behaves like the one-argument inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the root may already be attached to
    // parent when the exception from bind is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. findViewById searches the root and all its
   * descendants, so each ID only needs to appear somewhere under rootView, not as a direct child.
   */
  @NonNull
  public static ItemhomeAdapterBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID name.
    int id;
    // The labeled block gives one shared exit for every failed lookup. break jumps past the
    // constructor call to the error code below, with id still holding the last ID tried. Reaching
    // the return inside the block means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so that, at a break, it names the view just found
      // missing. Assigning it after findViewById would make a failure report the previous view
      // instead.
      id = R.id.anymoreimages;
      // findViewById is generic, so assigning to a TextView local inserts a cast. A view with this
      // ID but of an unrelated class throws ClassCastException here, not the missing-view
      // exception below.
      TextView anymoreimages = rootView.findViewById(id);
      // Null means no view under rootView carries this ID, whether it was never declared or sits
      // outside this hierarchy.
      if (anymoreimages == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, which is sorted by ID name with
      // uppercase before lowercase, as with imageViewVolume before imagefound. The view reported
      // missing is therefore the first in this order, not the first in the layout file.
      id = R.id.cardViewContact;
      MaterialCardView cardViewContact = rootView.findViewById(id);
      if (cardViewContact == null) {
        break missingId;
      }

      id = R.id.cardViewMessage;
      Button cardViewMessage = rootView.findViewById(id);
      if (cardViewMessage == null) {
        break missingId;
      }

      id = R.id.cardViewShare;
      MaterialCardView cardViewShare = rootView.findViewById(id);
      if (cardViewShare == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      LinearLayout cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.cardlayout;
      LinearLayout cardlayout = rootView.findViewById(id);
      if (cardlayout == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      // The local's type fixes what the layout must hold. A plain view group under this ID, rather
      // than a ChipGroup, fails the cast on this line.
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.containerfor1;
      // Like every lookup here, this one only checks presence and type. Visibility is ignored, so
      // a view declared gone in the layout still binds.
      FrameLayout containerfor1 = rootView.findViewById(id);
      if (containerfor1 == null) {
        break missingId;
      }

      id = R.id.containerfor4ormore;
      LinearLayout containerfor4ormore = rootView.findViewById(id);
      if (containerfor4ormore == null) {
        break missingId;
      }

      id = R.id.count;
      // MediumFont is the local's declared type, so the inserted cast requires a MediumFont or
      // subclass here.
      MediumFont count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countcard;
      CardView countcard = rootView.findViewById(id);
      if (countcard == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      TextView editTextStatus = rootView.findViewById(id);
      if (editTextStatus == null) {
        break missingId;
      }

      // Example: if the layout lacks both image2 and txtTags, image2 is tried first and fails. id
      // then holds R.id.image2, the message reads Missing required view with ID: image2, and
      // txtTags is never looked up.
      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image1p;
      ImageView image1p = rootView.findViewById(id);
      if (image1p == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image2p;
      ImageView image2p = rootView.findViewById(id);
      if (image2p == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3p;
      ImageView image3p = rootView.findViewById(id);
      if (image3p == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.imageViewAdd;
      ImageView imageViewAdd = rootView.findViewById(id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      ImageView imageViewLike = rootView.findViewById(id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      ImageView imageViewNext = rootView.findViewById(id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.imageViewPost;
      ImageView imageViewPost = rootView.findViewById(id);
      if (imageViewPost == null) {
        break missingId;
      }

      id = R.id.imageViewPostLike;
      ImageView imageViewPostLike = rootView.findViewById(id);
      if (imageViewPostLike == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      // The view under this ID must be a CircleImageView. A plain ImageView would fail the cast,
      // even though the field is used like one.
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewStatusSaves;
      ImageView imageViewStatusSaves = rootView.findViewById(id);
      if (imageViewStatusSaves == null) {
        break missingId;
      }

      id = R.id.imageViewStatusShare;
      ImageView imageViewStatusShare = rootView.findViewById(id);
      if (imageViewStatusShare == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      ImageView imageViewThumbnail = rootView.findViewById(id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.imageViewVolume;
      ImageView imageViewVolume = rootView.findViewById(id);
      if (imageViewVolume == null) {
        break missingId;
      }

      id = R.id.imagefound;
      ImageView imagefound = rootView.findViewById(id);
      if (imagefound == null) {
        break missingId;
      }

      id = R.id.imgArchive;
      ImageView imgArchive = rootView.findViewById(id);
      if (imgArchive == null) {
        break missingId;
      }

      id = R.id.imgBookmark;
      ImageView imgBookmark = rootView.findViewById(id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.imgChangeBackgroundColor;
      ImageView imgChangeBackgroundColor = rootView.findViewById(id);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgChangeTextFont;
      ImageView imgChangeTextFont = rootView.findViewById(id);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layoutBusiness;
      // RelativeLayout is required for this ID. The same holds for layoutSendMessage and
      // textBackgroundLayout further down, while most other layout IDs expect LinearLayout.
      RelativeLayout layoutBusiness = rootView.findViewById(id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layoutClick;
      LinearLayout layoutClick = rootView.findViewById(id);
      if (layoutClick == null) {
        break missingId;
      }

      id = R.id.layoutClickPost;
      LinearLayout layoutClickPost = rootView.findViewById(id);
      if (layoutClickPost == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      LinearLayout layoutComments = rootView.findViewById(id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      FrameLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layoutPost;
      LinearLayout layoutPost = rootView.findViewById(id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.layoutPostCall;
      LinearLayout layoutPostCall = rootView.findViewById(id);
      if (layoutPostCall == null) {
        break missingId;
      }

      id = R.id.layoutPostDetails;
      LinearLayout layoutPostDetails = rootView.findViewById(id);
      if (layoutPostDetails == null) {
        break missingId;
      }

      id = R.id.layoutPostLike;
      LinearLayout layoutPostLike = rootView.findViewById(id);
      if (layoutPostLike == null) {
        break missingId;
      }

      id = R.id.layoutPostSave;
      LinearLayout layoutPostSave = rootView.findViewById(id);
      if (layoutPostSave == null) {
        break missingId;
      }

      id = R.id.layoutPostShare;
      LinearLayout layoutPostShare = rootView.findViewById(id);
      if (layoutPostShare == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutSendMessage;
      RelativeLayout layoutSendMessage = rootView.findViewById(id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutStatusLikes;
      LinearLayout layoutStatusLikes = rootView.findViewById(id);
      if (layoutStatusLikes == null) {
        break missingId;
      }

      id = R.id.layoutStatusSaves;
      LinearLayout layoutStatusSaves = rootView.findViewById(id);
      if (layoutStatusSaves == null) {
        break missingId;
      }

      id = R.id.layoutStatusShare;
      LinearLayout layoutStatusShare = rootView.findViewById(id);
      if (layoutStatusShare == null) {
        break missingId;
      }

      id = R.id.multiposts;
      CircleImageView multiposts = rootView.findViewById(id);
      if (multiposts == null) {
        break missingId;
      }

      id = R.id.playicon;
      // A FloatingActionButton is expected, so a plain ImageView placed under this ID in the
      // layout would fail here with a cast error.
      FloatingActionButton playicon = rootView.findViewById(id);
      if (playicon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // SpinKitView is expected here. A standard progress bar class under this ID would throw
      // ClassCastException on this line.
      SpinKitView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textBackgroundLayout;
      RelativeLayout textBackgroundLayout = rootView.findViewById(id);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      MediumFont textCategoryName = rootView.findViewById(id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.txtCategoryType;
      MediumFont txtCategoryType = rootView.findViewById(id);
      if (txtCategoryType == null) {
        break missingId;
      }

      id = R.id.txtComments;
      MediumFont txtComments = rootView.findViewById(id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtConnection;
      TextView txtConnection = rootView.findViewById(id);
      if (txtConnection == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      MediumFont txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      MediumFont txtDetails = rootView.findViewById(id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      // The lookups for RegularFont fields, namely this one, txtLocation, txtPrice and txtUnits,
      // require that type. MediumFont fields require theirs, so the two font types cannot be
      // swapped in the layout without changing this class.
      RegularFont txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      MediumFont txtFollow = rootView.findViewById(id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      MediumFont txtLikes = rootView.findViewById(id);
      if (txtLikes == null) {
        break missingId;
      }

      // This constant is taken from com.callkisan.android.R rather than the R imported at the top,
      // unlike every other lookup. The integer it yields must equal the ID the inflated layout
      // gives this view, or findViewById returns null and bind throws naming that ID.
      id = com.callkisan.android.R.id.txtLocation;
      RegularFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      // EditText is required here. A plain TextView under this ID would fail the cast, while an
      // EditText subclass would pass.
      EditText txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtMessages;
      MediumFont txtMessages = rootView.findViewById(id);
      if (txtMessages == null) {
        break missingId;
      }

      id = R.id.txtNameNav;
      MediumFont txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      id = R.id.txtPostDescription;
      // The cast here requires a ReadMoreTextView, so the layout must declare that exact library
      // class or a subclass for this ID.
      ReadMoreTextView txtPostDescription = rootView.findViewById(id);
      if (txtPostDescription == null) {
        break missingId;
      }

      id = R.id.txtPostLikes;
      MediumFont txtPostLikes = rootView.findViewById(id);
      if (txtPostLikes == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      RegularFont txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtSaves;
      MediumFont txtSaves = rootView.findViewById(id);
      if (txtSaves == null) {
        break missingId;
      }

      id = R.id.txtShares;
      MediumFont txtShares = rootView.findViewById(id);
      if (txtShares == null) {
        break missingId;
      }

      id = R.id.txtStatusSaves;
      TextView txtStatusSaves = rootView.findViewById(id);
      if (txtStatusSaves == null) {
        break missingId;
      }

      id = R.id.txtStatusShares;
      TextView txtStatusShares = rootView.findViewById(id);
      if (txtStatusShares == null) {
        break missingId;
      }

      id = R.id.txtTags;
      MediumFont txtTags = rootView.findViewById(id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtTime;
      MediumFont txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The last of the RegularFont lookups. As with the others, the first failure in this
      // sequence ends the search.
      id = R.id.txtUnits;
      RegularFont txtUnits = rootView.findViewById(id);
      if (txtUnits == null) {
        break missingId;
      }

      id = R.id.videofound;
      ImageView videofound = rootView.findViewById(id);
      if (videofound == null) {
        break missingId;
      }

      id = R.id.view1;
      // Declared as View, so only presence is checked for this ID; no cast can fail on this line.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found. A root of another type
      // throws ClassCastException here, after all lookups pass, not the missing-view exception.
      // The argument order must match the constructor exactly.
      return new ItemhomeAdapterBinding((LinearLayout) rootView, anymoreimages, cardViewContact,
          cardViewMessage, cardViewShare, cardViewStatus, cardlayout, chipGroup, containerfor1,
          containerfor4ormore, count, countcard, editTextStatus, image1, image1p, image2, image2p,
          image3, image3p, image4, imageViewAdd, imageViewLike, imageViewLogo, imageViewMenu,
          imageViewMore, imageViewNext, imageViewPost, imageViewPostLike, imageViewProfile,
          imageViewStatusSaves, imageViewStatusShare, imageViewThumbnail, imageViewVolume,
          imagefound, imgArchive, imgBookmark, imgChangeBackgroundColor, imgChangeTextFont,
          imgMessage, imgShare, layoutBusiness, layoutClick, layoutClickPost, layoutComments,
          layoutFrame, layoutPost, layoutPostCall, layoutPostDetails, layoutPostLike,
          layoutPostSave, layoutPostShare, layoutProfile, layoutSendMessage, layoutStatus,
          layoutStatusLikes, layoutStatusSaves, layoutStatusShare, multiposts, playicon, progressBar,
          textBackgroundLayout, textCategoryName, txtCategoryType, txtComments, txtConnection,
          txtDescription, txtDetails, txtDistance, txtFollow, txtLikes, txtLocation, txtMessage,
          txtMessages, txtNameNav, txtPostDescription, txtPostLikes, txtPrice, txtSaves, txtShares,
          txtStatusSaves, txtStatusShares, txtTags, txtTime, txtUnits, videofound, view1);
    }
    // getResourceEntryName turns the integer ID into its entry name, for example image2 for the ID
    // declared as @+id/image2. It throws Resources.NotFoundException if rootView's resources do
    // not know the ID.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Only this path throws, and it never returns, so callers never receive a binding with some
    // fields unset. The exception names the missing view rather than leaving a null field for
    // later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
