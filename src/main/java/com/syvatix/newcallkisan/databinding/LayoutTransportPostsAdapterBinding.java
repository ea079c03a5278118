/*
 * Binds the views of the layout_transport_posts_adapter resource to typed fields, so callers reach
 * each child view without doing their own lookups. Callers get an instance either from inflate,
 * which inflates the layout and can attach it to a parent, or from bind, which works on a view
 * that is already inflated. Both paths end in bind. bind looks up every id in a fixed order and
 * calls the private constructor only after each lookup has returned a view, so every public field
 * of a returned instance is non-null. If an id is absent, no instance is made and a
 * NullPointerException names the first missing id by its resource entry name.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Holds one final reference for each required child view, plus the root. The constructor is
 * private, so instances come only from bind, and code holding an instance can read any field
 * without a null check. The binding keeps no other state than these references into a single view
 * tree.
 */
public final class LayoutTransportPostsAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind stores here the same view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor, so a binding stays tied to
   * the tree it was built from. Binding a different inflated view needs another call to bind,
   * which returns a new instance.
   */
  @NonNull
  public final TextView anymoreimages;

  /**
   * Typed as MaterialCardView, so the view under this id must be a MaterialCardView or a subclass
   * of it. A view of any other class fails during bind with ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  public final MaterialCardView cardViewContact;

  @NonNull
  public final MaterialCardView cardViewShare;

  /**
   * Declared as LinearLayout. The field type has to match the class the layout uses for this id,
   * or bind throws ClassCastException at this lookup.
   */
  @NonNull
  public final LinearLayout cardViewStatus;

  @NonNull
  public final LinearLayout cardviewlayout;

  @NonNull
  public final FrameLayout containerfor1;

  @NonNull
  public final LinearLayout containerfor4ormore;

  /**
   * Uses the MediumFont class rather than TextView, so the layout must declare MediumFont or a
   * subclass for this id. A plain TextView under the id would not pass.
   */
  @NonNull
  public final MediumFont count;

  /**
   * This is the androidx CardView, not MaterialCardView like the two card fields above. A
   * MaterialCardView in the layout still satisfies it, because the assignment only needs a
   * CardView or a subclass.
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

  /**
   * These ImageView fields accept any ImageView subclass that the layout places under their ids.
   * imageViewProfile below is the one field in this run that demands a narrower class.
   */
  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewPost;

  /**
   * Requires CircleImageView specifically. A plain ImageView under this id makes bind throw
   * ClassCastException, even though the neighbouring image fields would accept one.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewShare;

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

  /**
   * These layout fields are LinearLayout, except layoutFrame, which is FrameLayout. Each field
   * must agree with the class of its tag in the layout file.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final FrameLayout layoutFrame;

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

  /**
   * Like imageViewProfile, this field is typed as CircleImageView, not as ImageView.
   */
  @NonNull
  public final CircleImageView multiposts;

  /**
   * Typed as the Material FloatingActionButton, so the layout has to use that class for this id.
   */
  @NonNull
  public final FloatingActionButton playicon;

  /**
   * Typed as SpinKitView from the spinkit library. A plain ProgressBar under this id would fail
   * the implicit cast in bind.
   */
  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final MediumFont textCategoryName;

  @NonNull
  public final LightFont txtAddress;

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
  public final MediumFont txtDistance;

  @NonNull
  public final RegularFont txtEndPointDistance;

  @NonNull
  public final MediumFont txtFollow;

  @NonNull
  public final MediumFont txtLikes;

  /**
   * Typed as ReadMoreTextView. This is the only text field here that comes from that library
   * rather than from TextView or the MediumFont, LightFont and RegularFont classes.
   */
  @NonNull
  public final ReadMoreTextView txtPostDescription;

  @NonNull
  public final RegularFont txtPrice;

  @NonNull
  public final RegularFont txtStartPointDistance;

  @NonNull
  public final MediumFont txtTime;

  @NonNull
  public final RegularFont txtUnits;

  @NonNull
  public final ImageView videofound;

  /**
   * Has the widest possible type, View, so any class under this id passes. For this field only its
   * absence can make bind fail.
   */
  @NonNull
  public final View view1;

  /**
   * Receives views that bind has already found and checked for null. The constructor does no
   * lookups or checks of its own, so the non-null guarantee depends on bind being its only caller.
   */
  private LayoutTransportPostsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anymoreimages, @NonNull MaterialCardView cardViewContact,
      @NonNull MaterialCardView cardViewShare, @NonNull LinearLayout cardViewStatus,
      @NonNull LinearLayout cardviewlayout, @NonNull FrameLayout containerfor1,
      @NonNull LinearLayout containerfor4ormore, @NonNull MediumFont count,
      @NonNull CardView countcard, @NonNull TextView editTextStatus, @NonNull ImageView image1,
      @NonNull ImageView image1p, @NonNull ImageView image2, @NonNull ImageView image2p,
      @NonNull ImageView image3, @NonNull ImageView image3p, @NonNull ImageView image4,
      @NonNull ImageView imageViewCall, @NonNull ImageView imageViewLike,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewMore, @NonNull ImageView imageViewPost,
      @NonNull CircleImageView imageViewProfile, @NonNull ImageView imageViewSave,
      @NonNull ImageView imageViewShare, @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imageViewVolume, @NonNull ImageView imagefound,
      @NonNull ImageView imgArchive, @NonNull ImageView imgBookmark,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull ImageView imgMessage, @NonNull LinearLayout layoutClick,
      @NonNull LinearLayout layoutComments, @NonNull FrameLayout layoutFrame,
      @NonNull LinearLayout layoutPostCall, @NonNull LinearLayout layoutPostDetails,
      @NonNull LinearLayout layoutPostLike, @NonNull LinearLayout layoutPostSave,
      @NonNull LinearLayout layoutPostShare, @NonNull LinearLayout layoutProfile,
      @NonNull CircleImageView multiposts, @NonNull FloatingActionButton playicon,
      @NonNull SpinKitView progressBar, @NonNull RelativeLayout textBackgroundLayout,
      @NonNull MediumFont textCategoryName, @NonNull LightFont txtAddress,
      @NonNull MediumFont txtCategoryType, @NonNull MediumFont txtComments,
      @NonNull TextView txtConnection, @NonNull MediumFont txtDescription,
      @NonNull MediumFont txtDetails, @NonNull MediumFont txtDistance,
      @NonNull RegularFont txtEndPointDistance, @NonNull MediumFont txtFollow,
      @NonNull MediumFont txtLikes, @NonNull ReadMoreTextView txtPostDescription,
      @NonNull RegularFont txtPrice, @NonNull RegularFont txtStartPointDistance,
      @NonNull MediumFont txtTime, @NonNull RegularFont txtUnits, @NonNull ImageView videofound,
      @NonNull View view1) {
    // Assignments run in parameter order. Adding a view means adding a field, a parameter, an
    // assignment here and a lookup in bind, and placing the argument at the matching position in
    // bind's return statement.
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.cardViewContact = cardViewContact;
    this.cardViewShare = cardViewShare;
    this.cardViewStatus = cardViewStatus;
    this.cardviewlayout = cardviewlayout;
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
    this.imageViewCall = imageViewCall;
    this.imageViewLike = imageViewLike;
    this.imageViewLogo = imageViewLogo;
    this.imageViewMenu = imageViewMenu;
    this.imageViewMore = imageViewMore;
    this.imageViewPost = imageViewPost;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSave = imageViewSave;
    this.imageViewShare = imageViewShare;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imageViewVolume = imageViewVolume;
    this.imagefound = imagefound;
    this.imgArchive = imgArchive;
    this.imgBookmark = imgBookmark;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgMessage = imgMessage;
    this.layoutClick = layoutClick;
    this.layoutComments = layoutComments;
    this.layoutFrame = layoutFrame;
    this.layoutPostCall = layoutPostCall;
    this.layoutPostDetails = layoutPostDetails;
    this.layoutPostLike = layoutPostLike;
    this.layoutPostSave = layoutPostSave;
    this.layoutPostShare = layoutPostShare;
    this.layoutProfile = layoutProfile;
    this.multiposts = multiposts;
    this.playicon = playicon;
    this.progressBar = progressBar;
    this.textBackgroundLayout = textBackgroundLayout;
    this.textCategoryName = textCategoryName;
    this.txtAddress = txtAddress;
    this.txtCategoryType = txtCategoryType;
    this.txtComments = txtComments;
    this.txtConnection = txtConnection;
    this.txtDescription = txtDescription;
    this.txtDetails = txtDetails;
    this.txtDistance = txtDistance;
    this.txtEndPointDistance = txtEndPointDistance;
    this.txtFollow = txtFollow;
    this.txtLikes = txtLikes;
    this.txtPostDescription = txtPostDescription;
    this.txtPrice = txtPrice;
    this.txtStartPointDistance = txtStartPointDistance;
    this.txtTime = txtTime;
    this.txtUnits = txtUnits;
    this.videofound = videofound;
    this.view1 = view1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The root's layout_ attributes therefore are not
   * resolved against any container, and the caller has to add the returned root to a parent
   * itself.
   */
  @NonNull
  public static LayoutTransportPostsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportPostsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always passes false for attachToRoot. The parent lets the inflater build
    // layout params for the root. Attaching is done by hand below, so root is the inflated view
    // itself and not the parent, which the inflater would return with true.
    View root = inflater.inflate(R.layout.layout_transport_posts_adapter, parent, false);
    // When attachToParent is true and parent is null, this reaches parent.addView and throws
    // NullPointerException. The one-argument inflate never takes this branch because it passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A layout that lacks a view therefore throws only after its root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a view inflated anywhere. findViewById searches the view itself and all its
   * descendants, so the ids may sit at any depth, but the root must be a LinearLayout for the
   * final cast.
   */
  @NonNull
  public static LayoutTransportPostsAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit. A failed lookup breaks out and skips the return,
    // and control falls to the exception with id still holding the id of the failed lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. For example, if both image2
      // and txtPrice are absent, the break happens with id set to R.id.image2, so only image2 is
      // reported.
      id = R.id.anymoreimages;
      TextView anymoreimages = rootView.findViewById(id);
      if (anymoreimages == null) {
        break missingId;
      }

      id = R.id.cardViewContact;
      MaterialCardView cardViewContact = rootView.findViewById(id);
      if (cardViewContact == null) {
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

      id = R.id.cardviewlayout;
      LinearLayout cardviewlayout = rootView.findViewById(id);
      if (cardviewlayout == null) {
        break missingId;
      }

      id = R.id.containerfor1;
      FrameLayout containerfor1 = rootView.findViewById(id);
      if (containerfor1 == null) {
        break missingId;
      }

      id = R.id.containerfor4ormore;
      LinearLayout containerfor4ormore = rootView.findViewById(id);
      if (containerfor4ormore == null) {
        break missingId;
      }

      // The generic result of findViewById is assigned straight to the declared type. If the view
      // under this id is not a MediumFont, the implicit cast throws ClassCastException here
      // instead of breaking out of the block.
      id = R.id.count;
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

      id = R.id.imageViewCall;
      ImageView imageViewCall = rootView.findViewById(id);
      if (imageViewCall == null) {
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

      id = R.id.imageViewPost;
      ImageView imageViewPost = rootView.findViewById(id);
      if (imageViewPost == null) {
        break missingId;
      }

      // A plain ImageView found here would throw ClassCastException at this assignment, before the
      // null check runs.
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewSave;
      ImageView imageViewSave = rootView.findViewById(id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = rootView.findViewById(id);
      if (imageViewShare == null) {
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

      id = R.id.layoutClick;
      LinearLayout layoutClick = rootView.findViewById(id);
      if (layoutClick == null) {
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

      id = R.id.multiposts;
      CircleImageView multiposts = rootView.findViewById(id);
      if (multiposts == null) {
        break missingId;
      }

      // Same rule for the button: only a FloatingActionButton or a subclass passes this
      // assignment.
      id = R.id.playicon;
      FloatingActionButton playicon = rootView.findViewById(id);
      if (playicon == null) {
        break missingId;
      }

      id = R.id.progressBar;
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

      id = R.id.txtAddress;
      LightFont txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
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
      MediumFont txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtEndPointDistance;
      RegularFont txtEndPointDistance = rootView.findViewById(id);
      if (txtEndPointDistance == null) {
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

      // Requires ReadMoreTextView. If the layout had a plain TextView under this id, bind would
      // fail here.
      id = R.id.txtPostDescription;
      ReadMoreTextView txtPostDescription = rootView.findViewById(id);
      if (txtPostDescription == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      RegularFont txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStartPointDistance;
      RegularFont txtStartPointDistance = rootView.findViewById(id);
      if (txtStartPointDistance == null) {
        break missingId;
      }

      id = R.id.txtTime;
      MediumFont txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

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

      // Checked last. A layout missing only view1 still runs every earlier lookup before it fails.
      // Because view1 is declared as View, no class mismatch is possible at this step.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView throws
      // ClassCastException if the view passed to bind is not a LinearLayout, even when all the
      // children were found.
      return new LayoutTransportPostsAdapterBinding((LinearLayout) rootView, anymoreimages,
          cardViewContact, cardViewShare, cardViewStatus, cardviewlayout, containerfor1,
          containerfor4ormore, count, countcard, editTextStatus, image1, image1p, image2, image2p,
          image3, image3p, image4, imageViewCall, imageViewLike, imageViewLogo, imageViewMenu,
          imageViewMore, imageViewPost, imageViewProfile, imageViewSave, imageViewShare,
          imageViewThumbnail, imageViewVolume, imagefound, imgArchive, imgBookmark,
          imgChangeBackgroundColor, imgChangeTextFont, imgMessage, layoutClick, layoutComments,
          layoutFrame, layoutPostCall, layoutPostDetails, layoutPostLike, layoutPostSave,
          layoutPostShare, layoutProfile, multiposts, playicon, progressBar, textBackgroundLayout,
          textCategoryName, txtAddress, txtCategoryType, txtComments, txtConnection, txtDescription,
          txtDetails, txtDistance, txtEndPointDistance, txtFollow, txtLikes, txtPostDescription,
          txtPrice, txtStartPointDistance, txtTime, txtUnits, videofound, view1);
    }
    // Turns the numeric id into its resource entry name, the name written after @id/ in the
    // layout. The message then shows the name a maintainer would search for, not a number.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // The exception is a NullPointerException even though no reference was dereferenced. No
    // partial binding is ever returned, so a caller either gets a fully populated instance or this
    // exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
