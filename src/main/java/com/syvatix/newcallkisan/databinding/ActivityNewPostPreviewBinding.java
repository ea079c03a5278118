/*
 * Gives callers typed fields for the views of the new post preview layout, so no caller has to
 * look a view up by ID. A caller gets an instance from inflate, which builds
 * R.layout.activity_new_post_preview and passes the result to bind, or calls bind directly on a
 * view inflated elsewhere. bind looks up each required view by ID in a fixed order. It stops at
 * the first one that is absent and throws an exception naming it; if all are found, it passes them
 * all to the private constructor. Every field is final and is set only there, so a built instance
 * never changes which views it points to.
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

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

public final class ActivityNewPostPreviewBinding implements ViewBinding {
  /**
   * The outermost view of the layout. It is the same object bind received, cast to LinearLayout,
   * and it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public field below are set once in the constructor from views that bind
   * has already checked, so none of them is null on a built instance. If the layout is inflated
   * again, the new views need a new binding, because these fields keep pointing at the old tree.
   */
  @NonNull
  public final TextView anymoreimages;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardViewContact;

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

  /**
   * Declared with the type PagerIndicator, so bind's lookup under R.id.custom_indicator casts to
   * that class.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final RegularFont edit;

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
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final ImageView imageViewVolume;

  @NonNull
  public final ImageView imagefound;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutPostDetails;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTransport;

  @NonNull
  public final CircleImageView multiposts;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView next1;

  @NonNull
  public final FloatingActionButton playicon;

  @NonNull
  public final LinearLayout postImages;

  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final SliderView sliderLayout;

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

  /**
   * Declared as ReadMoreTextView, so the layout must use that class under R.id.txtDescription for
   * bind's implicit cast to succeed.
   */
  @NonNull
  public final ReadMoreTextView txtDescription;

  @NonNull
  public final MediumFont txtDescriptionTags;

  @NonNull
  public final RegularFont txtDistance;

  @NonNull
  public final TextView txtFromAddress;

  @NonNull
  public final MediumFont txtLikes;

  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final RegularFont txtPrice;

  @NonNull
  public final TextView txtShares;

  @NonNull
  public final TextView txtSwitch;

  @NonNull
  public final MediumFont txtTags;

  @NonNull
  public final TextView txtToAddress;

  @NonNull
  public final RegularFont txtTransactionType;

  @NonNull
  public final ImageView videofound;

  /**
   * Declared as plain View, so callers get only the View methods on it unless they cast it
   * themselves.
   */
  @NonNull
  public final View view1;

  private ActivityNewPostPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anymoreimages, @NonNull ImageView back,
      @NonNull MaterialCardView cardViewContact, @NonNull MaterialCardView cardViewStatus,
      @NonNull ChipGroup chipGroup, @NonNull FrameLayout containerfor1,
      @NonNull LinearLayout containerfor4ormore, @NonNull RegularFont count,
      @NonNull CardView countcard, @NonNull PagerIndicator customIndicator,
      @NonNull RegularFont edit, @NonNull TextView editTextStatus, @NonNull ImageView image1,
      @NonNull ImageView image1p, @NonNull ImageView image2, @NonNull ImageView image2p,
      @NonNull ImageView image3, @NonNull ImageView image3p, @NonNull ImageView image4,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewLike,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imageViewVolume, @NonNull ImageView imagefound,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull LinearLayout layoutComments, @NonNull FrameLayout layoutFrame,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutPostDetails,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutTransport,
      @NonNull CircleImageView multiposts, @NonNull TextView next, @NonNull TextView next1,
      @NonNull FloatingActionButton playicon, @NonNull LinearLayout postImages,
      @NonNull SpinKitView progressBar, @NonNull SliderView sliderLayout,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull TextView txtAvailableDate,
      @NonNull TextView txtCalls, @NonNull TextView txtCategoryName, @NonNull MediumFont txtChat,
      @NonNull ReadMoreTextView txtDescription, @NonNull MediumFont txtDescriptionTags,
      @NonNull RegularFont txtDistance, @NonNull TextView txtFromAddress,
      @NonNull MediumFont txtLikes, @NonNull RegularFont txtLocation, @NonNull RegularFont txtPrice,
      @NonNull TextView txtShares, @NonNull TextView txtSwitch, @NonNull MediumFont txtTags,
      @NonNull TextView txtToAddress, @NonNull RegularFont txtTransactionType,
      @NonNull ImageView videofound, @NonNull View view1) {
    // Plain field copies. Their order has no effect, because no assignment reads another field.
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.back = back;
    this.cardViewContact = cardViewContact;
    this.cardViewStatus = cardViewStatus;
    this.chipGroup = chipGroup;
    this.containerfor1 = containerfor1;
    this.containerfor4ormore = containerfor4ormore;
    this.count = count;
    this.countcard = countcard;
    this.customIndicator = customIndicator;
    this.edit = edit;
    this.editTextStatus = editTextStatus;
    this.image1 = image1;
    this.image1p = image1p;
    this.image2 = image2;
    this.image2p = image2p;
    this.image3 = image3;
    this.image3p = image3p;
    this.image4 = image4;
    this.imageViewCategory = imageViewCategory;
    this.imageViewLike = imageViewLike;
    this.imageViewLogo = imageViewLogo;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imageViewVolume = imageViewVolume;
    this.imagefound = imagefound;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.layoutComments = layoutComments;
    this.layoutFrame = layoutFrame;
    this.layoutLike = layoutLike;
    this.layoutPostDetails = layoutPostDetails;
    this.layoutShare = layoutShare;
    this.layoutTransport = layoutTransport;
    this.multiposts = multiposts;
    this.next = next;
    this.next1 = next1;
    this.playicon = playicon;
    this.postImages = postImages;
    this.progressBar = progressBar;
    this.sliderLayout = sliderLayout;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtAvailableDate = txtAvailableDate;
    this.txtCalls = txtCalls;
    this.txtCategoryName = txtCategoryName;
    this.txtChat = txtChat;
    this.txtDescription = txtDescription;
    this.txtDescriptionTags = txtDescriptionTags;
    this.txtDistance = txtDistance;
    this.txtFromAddress = txtFromAddress;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtPrice = txtPrice;
    this.txtShares = txtShares;
    this.txtSwitch = txtSwitch;
    this.txtTags = txtTags;
    this.txtToAddress = txtToAddress;
    this.txtTransactionType = txtTransactionType;
    this.videofound = videofound;
    this.view1 = view1;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, no container supplies layout
   * parameters for the root, and the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityNewPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method dereferences it to
   * add the view. When attachToParent is false, parent may be null and only feeds the inflater.
   */
  @NonNull
  public static ActivityNewPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when the caller asked to attach. With true,
    // LayoutInflater would return parent instead of the new layout, and bind needs the layout's
    // own root view. parent still lets the inflater build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_new_post_preview, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same tree as attachToRoot true, while root keeps
      // pointing at the inflated layout rather than at parent.
      parent.addView(root);
    }
    // The returned binding refers to the views just inflated. Each call to inflate builds a
    // separate tree with its own binding.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required ID. findViewById searches rootView and all
   * its descendants, so each ID may sit at any depth.
   */
  @NonNull
  public static ActivityNewPostPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the error message.
    String id;
    // A labeled block: any break jumps past the return to the throw at the end. id still holds the
    // name that was set just before the failed lookup. For example, if R.id.back is absent, id is
    // "back" when the break runs, and the message reads "Missing required view with ID: back".
    missingId: {
      // id is set before each lookup, not after a failure, so it always names the view being
      // checked when a break happens.
      id = "anymoreimages";
      // findViewById is generic, so each assignment casts the found view to the declared local
      // type. A view of the wrong class under an ID throws ClassCastException here and does not
      // reach the break. Only an ID absent from the tree returns null and takes the break.
      TextView anymoreimages = rootView.findViewById(R.id.anymoreimages);
      if (anymoreimages == null) {
        break missingId;
      }

      id = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = "cardViewContact";
      MaterialCardView cardViewContact = rootView.findViewById(R.id.cardViewContact);
      if (cardViewContact == null) {
        break missingId;
      }

      id = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(R.id.cardViewStatus);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        break missingId;
      }

      id = "containerfor1";
      FrameLayout containerfor1 = rootView.findViewById(R.id.containerfor1);
      if (containerfor1 == null) {
        break missingId;
      }

      id = "containerfor4ormore";
      LinearLayout containerfor4ormore = rootView.findViewById(R.id.containerfor4ormore);
      if (containerfor4ormore == null) {
        break missingId;
      }

      id = "count";
      RegularFont count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      id = "countcard";
      CardView countcard = rootView.findViewById(R.id.countcard);
      if (countcard == null) {
        break missingId;
      }

      id = "customIndicator";
      // The name recorded is the field name customIndicator, not the resource name
      // custom_indicator, so an error for this view does not quote the layout's ID as written.
      PagerIndicator customIndicator = rootView.findViewById(R.id.custom_indicator);
      if (customIndicator == null) {
        break missingId;
      }

      id = "edit";
      RegularFont edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(R.id.editTextStatus);
      if (editTextStatus == null) {
        break missingId;
      }

      id = "image1";
      ImageView image1 = rootView.findViewById(R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      id = "image1p";
      ImageView image1p = rootView.findViewById(R.id.image1p);
      if (image1p == null) {
        break missingId;
      }

      id = "image2";
      ImageView image2 = rootView.findViewById(R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      id = "image2p";
      ImageView image2p = rootView.findViewById(R.id.image2p);
      if (image2p == null) {
        break missingId;
      }

      id = "image3";
      ImageView image3 = rootView.findViewById(R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      id = "image3p";
      ImageView image3p = rootView.findViewById(R.id.image3p);
      if (image3p == null) {
        break missingId;
      }

      id = "image4";
      ImageView image4 = rootView.findViewById(R.id.image4);
      if (image4 == null) {
        break missingId;
      }

      id = "imageViewCategory";
      ImageView imageViewCategory = rootView.findViewById(R.id.imageViewCategory);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = "imageViewLike";
      ImageView imageViewLike = rootView.findViewById(R.id.imageViewLike);
      if (imageViewLike == null) {
        break missingId;
      }

      id = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(R.id.imageViewThumbnail);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = "imageViewVolume";
      ImageView imageViewVolume = rootView.findViewById(R.id.imageViewVolume);
      if (imageViewVolume == null) {
        break missingId;
      }

      id = "imagefound";
      ImageView imagefound = rootView.findViewById(R.id.imagefound);
      if (imagefound == null) {
        break missingId;
      }

      id = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(R.id.imgChangeBackgroundColor);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(R.id.imgChangeTextFont);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      id = "layoutComments";
      LinearLayout layoutComments = rootView.findViewById(R.id.layoutComments);
      if (layoutComments == null) {
        break missingId;
      }

      id = "layoutFrame";
      FrameLayout layoutFrame = rootView.findViewById(R.id.layoutFrame);
      if (layoutFrame == null) {
        break missingId;
      }

      id = "layoutLike";
      LinearLayout layoutLike = rootView.findViewById(R.id.layoutLike);
      if (layoutLike == null) {
        break missingId;
      }

      id = "layoutPostDetails";
      LinearLayout layoutPostDetails = rootView.findViewById(R.id.layoutPostDetails);
      if (layoutPostDetails == null) {
        break missingId;
      }

      id = "layoutShare";
      LinearLayout layoutShare = rootView.findViewById(R.id.layoutShare);
      if (layoutShare == null) {
        break missingId;
      }

      id = "layoutTransport";
      LinearLayout layoutTransport = rootView.findViewById(R.id.layoutTransport);
      if (layoutTransport == null) {
        break missingId;
      }

      id = "multiposts";
      CircleImageView multiposts = rootView.findViewById(R.id.multiposts);
      if (multiposts == null) {
        break missingId;
      }

      id = "next";
      TextView next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      id = "next1";
      TextView next1 = rootView.findViewById(R.id.next1);
      if (next1 == null) {
        break missingId;
      }

      id = "playicon";
      // The cast here requires the layout to hold a FloatingActionButton, or a subclass of it,
      // under R.id.playicon.
      FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
      if (playicon == null) {
        break missingId;
      }

      id = "postImages";
      LinearLayout postImages = rootView.findViewById(R.id.postImages);
      if (postImages == null) {
        break missingId;
      }

      id = "progressBar";
      SpinKitView progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = "sliderLayout";
      SliderView sliderLayout = rootView.findViewById(R.id.sliderLayout);
      if (sliderLayout == null) {
        break missingId;
      }

      id = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(R.id.textBackgroundLayout);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = "txtAvailableDate";
      TextView txtAvailableDate = rootView.findViewById(R.id.txtAvailableDate);
      if (txtAvailableDate == null) {
        break missingId;
      }

      id = "txtCalls";
      TextView txtCalls = rootView.findViewById(R.id.txtCalls);
      if (txtCalls == null) {
        break missingId;
      }

      id = "txtCategoryName";
      TextView txtCategoryName = rootView.findViewById(R.id.txtCategoryName);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = "txtChat";
      MediumFont txtChat = rootView.findViewById(R.id.txtChat);
      if (txtChat == null) {
        break missingId;
      }

      id = "txtDescription";
      // Cast to ReadMoreTextView. A plain TextView under this ID would throw ClassCastException
      // rather than the missing-view error.
      ReadMoreTextView txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      id = "txtDescriptionTags";
      MediumFont txtDescriptionTags = rootView.findViewById(R.id.txtDescriptionTags);
      if (txtDescriptionTags == null) {
        break missingId;
      }

      id = "txtDistance";
      RegularFont txtDistance = rootView.findViewById(R.id.txtDistance);
      if (txtDistance == null) {
        break missingId;
      }

      id = "txtFromAddress";
      TextView txtFromAddress = rootView.findViewById(R.id.txtFromAddress);
      if (txtFromAddress == null) {
        break missingId;
      }

      id = "txtLikes";
      MediumFont txtLikes = rootView.findViewById(R.id.txtLikes);
      if (txtLikes == null) {
        break missingId;
      }

      id = "txtLocation";
      RegularFont txtLocation = rootView.findViewById(com.callkisan.android.R.id.txtLocation);
      if (txtLocation == null) {
        break missingId;
      }

      id = "txtPrice";
      RegularFont txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      id = "txtShares";
      TextView txtShares = rootView.findViewById(R.id.txtShares);
      if (txtShares == null) {
        break missingId;
      }

      id = "txtSwitch";
      TextView txtSwitch = rootView.findViewById(R.id.txtSwitch);
      if (txtSwitch == null) {
        break missingId;
      }

      id = "txtTags";
      MediumFont txtTags = rootView.findViewById(R.id.txtTags);
      if (txtTags == null) {
        break missingId;
      }

      id = "txtToAddress";
      TextView txtToAddress = rootView.findViewById(R.id.txtToAddress);
      if (txtToAddress == null) {
        break missingId;
      }

      id = "txtTransactionType";
      RegularFont txtTransactionType = rootView.findViewById(R.id.txtTransactionType);
      if (txtTransactionType == null) {
        break missingId;
      }

      id = "videofound";
      ImageView videofound = rootView.findViewById(R.id.videofound);
      if (videofound == null) {
        break missingId;
      }

      id = "view1";
      // The last check. Declared as plain View, so any view class under R.id.view1 passes, and
      // only its absence can fail this lookup.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout therefore throws ClassCastException only once all the child views have been
      // found.
      return new ActivityNewPostPreviewBinding((LinearLayout) rootView, anymoreimages, back,
          cardViewContact, cardViewStatus, chipGroup, containerfor1, containerfor4ormore, count,
          countcard, customIndicator, edit, editTextStatus, image1, image1p, image2, image2p, image3,
          image3p, image4, imageViewCategory, imageViewLike, imageViewLogo, imageViewThumbnail,
          imageViewVolume, imagefound, imgChangeBackgroundColor, imgChangeTextFont, layoutComments,
          layoutFrame, layoutLike, layoutPostDetails, layoutShare, layoutTransport, multiposts, next,
          next1, playicon, postImages, progressBar, sliderLayout, textBackgroundLayout,
          txtAvailableDate, txtCalls, txtCategoryName, txtChat, txtDescription, txtDescriptionTags,
          txtDistance, txtFromAddress, txtLikes, txtLocation, txtPrice, txtShares, txtSwitch, txtTags,
          txtToAddress, txtTransactionType, videofound, view1);
    }
    // Reached only through a break, and signals that the layout lacks a required ID. Because the
    // checks stop at the first absence, only one view is named even when several are missing, and
    // it is the one checked earliest in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
