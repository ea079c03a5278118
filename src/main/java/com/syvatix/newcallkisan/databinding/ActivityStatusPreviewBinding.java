/*
 * Holds typed references to the views of the activity_status_preview layout, so callers reach each
 * one without repeating lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind searches the root's tree for each required id in a fixed order and passes every
 * view it finds to the private constructor. If any lookup comes back null, bind stops at that view
 * and throws a NullPointerException that names it, so a returned instance never holds a null
 * field. The root must be a LinearLayout, because bind casts it to that type before constructing.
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
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.prnd.readmore.ReadMoreTextView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * single view tree that was passed to bind. A freshly inflated tree needs its own bind call and
 * its own instance.
 */
public final class ActivityStatusPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind fills it by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.anymoreimages. Like every public field here, it is non-null whenever an
   * instance exists, because bind refuses to construct while any lookup has returned null.
   */
  @NonNull
  public final TextView anymoreimages;

  @NonNull
  public final ImageView back;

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
   * Looked up by R.id.custom_indicator, so the field name differs from the resource id. The field
   * name, not the id, is what appears in bind's missing-view message.
   */
  @NonNull
  public final PagerIndicator customIndicator;

  @NonNull
  public final RegularFont edit;

  @NonNull
  public final TextView editTextStatus;

  /**
   * The image1 to image4 fields and the image1p to image3p fields are all plain ImageView, each
   * looked up under the id of the same name. Because they share a type, nothing but their position
   * in the constructor keeps them from being swapped.
   */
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
  public final RelativeLayout layoutBusiness;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutLike;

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
  public final MediumFont txtChat;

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
  public final MediumFont txtOgDescription;

  @NonNull
  public final MediumFont txtOgSiteName;

  /**
   * Declared as BoldFont, so the view under R.id.txtPrice must be of that class or a subclass for
   * bind to get past this lookup.
   */
  @NonNull
  public final BoldFont txtPrice;

  @NonNull
  public final MediumFont txtQuantity;

  @NonNull
  public final TextView txtShares;

  @NonNull
  public final TextView txtSwitch;

  @NonNull
  public final MediumFont txtTags;

  @NonNull
  public final RegularFont txtTime;

  @NonNull
  public final TextView txtToAddress;

  /**
   * Last view bind checks. If its lookup succeeds, every earlier lookup has succeeded too, and
   * construction follows.
   */
  @NonNull
  public final ImageView videofound;

  /**
   * Private, so only bind can create instances, and only after it has confirmed that each argument
   * is non-null. The parameter order must stay in step with the argument list at the end of bind.
   * Many parameters share a type such as ImageView or TextView, so a swapped position would still
   * compile but wire the wrong view to a field.
   */
  private ActivityStatusPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView anymoreimages,
      @NonNull ImageView back, @NonNull MaterialCardView cardViewStatus, @NonNull ChipGroup chipGroup,
      @NonNull FrameLayout containerfor1, @NonNull LinearLayout containerfor4ormore,
      @NonNull RegularFont count, @NonNull CardView countcard, @NonNull PagerIndicator customIndicator,
      @NonNull RegularFont edit, @NonNull TextView editTextStatus, @NonNull ImageView image1,
      @NonNull ImageView image1p, @NonNull ImageView image2, @NonNull ImageView image2p,
      @NonNull ImageView image3, @NonNull ImageView image3p, @NonNull ImageView image4,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewLike,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imageViewVolume, @NonNull ImageView imagefound,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull RelativeLayout layoutBusiness, @NonNull LinearLayout layoutComments,
      @NonNull FrameLayout layoutFrame, @NonNull LinearLayout layoutLike,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutTransport,
      @NonNull CircleImageView multiposts, @NonNull TextView next, @NonNull TextView next1,
      @NonNull FloatingActionButton playicon, @NonNull LinearLayout postImages,
      @NonNull SpinKitView progressBar, @NonNull SliderView sliderLayout,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull TextView txtAvailableDate,
      @NonNull MediumFont txtChat, @NonNull ReadMoreTextView txtDescription,
      @NonNull MediumFont txtDescriptionTags, @NonNull RegularFont txtDistance,
      @NonNull TextView txtFromAddress, @NonNull MediumFont txtLikes,
      @NonNull RegularFont txtLocation, @NonNull MediumFont txtOgDescription,
      @NonNull MediumFont txtOgSiteName, @NonNull BoldFont txtPrice, @NonNull MediumFont txtQuantity,
      @NonNull TextView txtShares, @NonNull TextView txtSwitch, @NonNull MediumFont txtTags,
      @NonNull RegularFont txtTime, @NonNull TextView txtToAddress, @NonNull ImageView videofound) {
    // Plain field stores with no checks of their own. The non-null guarantee rests entirely on the
    // lookups in bind that come before this call.
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.back = back;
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
    this.layoutBusiness = layoutBusiness;
    this.layoutComments = layoutComments;
    this.layoutFrame = layoutFrame;
    this.layoutLike = layoutLike;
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
    this.txtChat = txtChat;
    this.txtDescription = txtDescription;
    this.txtDescriptionTags = txtDescriptionTags;
    this.txtDistance = txtDistance;
    this.txtFromAddress = txtFromAddress;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtOgDescription = txtOgDescription;
    this.txtOgSiteName = txtOgSiteName;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtShares = txtShares;
    this.txtSwitch = txtSwitch;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.txtToAddress = txtToAddress;
    this.videofound = videofound;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind received, narrowed from
   * View to its concrete type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. With a null parent, LayoutInflater
   * has no container to build layout parameters from, so the root's layout_ attributes in the XML
   * are not applied.
   */
  @NonNull
  public static ActivityStatusPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, adds it to parent if asked, then binds. Calling with attachToParent true
   * and a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityStatusPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout's own root rather than parent, which bind
    // needs. parent still supplies layout parameters from the root's layout_ attributes, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_status_preview, parent, false);
    // addView with only a view appends the root as parent's last child, using the layout
    // parameters generated during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. If a view is missing, the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the required ids, not only one produced by inflate.
   * findViewById checks rootView itself and then its descendants, so the ids may sit at any depth
   * below the root.
   */
  @NonNull
  public static ActivityStatusPreviewBinding bind(@NonNull View rootView) {
    // id and missingId are overwritten before each lookup. When the labeled block is left early,
    // missingId then still names the view that was absent.
    int id;
    String missingId;
    // Labeled block used as a jump target. Each break skips the remaining lookups and the
    // constructor and lands on the throw after the block, so only one missing view is reported:
    // the first in this order.
    missingId: {
      id = R.id.anymoreimages;
      missingId = "anymoreimages";
      // The generic result of findViewById is assigned to the declared local type. A view that has
      // this id but a different class raises a ClassCastException here rather than reaching the
      // missing-view path.
      TextView anymoreimages = rootView.findViewById(id);
      if (anymoreimages == null) {
        break missingId;
      }

      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      missingId = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      missingId = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.containerfor1;
      missingId = "containerfor1";
      FrameLayout containerfor1 = rootView.findViewById(id);
      if (containerfor1 == null) {
        break missingId;
      }

      id = R.id.containerfor4ormore;
      missingId = "containerfor4ormore";
      LinearLayout containerfor4ormore = rootView.findViewById(id);
      if (containerfor4ormore == null) {
        break missingId;
      }

      id = R.id.count;
      missingId = "count";
      RegularFont count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countcard;
      missingId = "countcard";
      CardView countcard = rootView.findViewById(id);
      if (countcard == null) {
        break missingId;
      }

      // Example: if the layout has no view with id custom_indicator, the block breaks here with
      // missingId set to "customIndicator". The thrown message then reads "Missing required view
      // with ID: customIndicator", which uses the field name rather than the resource name.
      id = R.id.custom_indicator;
      missingId = "customIndicator";
      PagerIndicator customIndicator = rootView.findViewById(id);
      if (customIndicator == null) {
        break missingId;
      }

      id = R.id.edit;
      missingId = "edit";
      RegularFont edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      missingId = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(id);
      if (editTextStatus == null) {
        break missingId;
      }

      id = R.id.image1;
      missingId = "image1";
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image1p;
      missingId = "image1p";
      ImageView image1p = rootView.findViewById(id);
      if (image1p == null) {
        break missingId;
      }

      id = R.id.image2;
      missingId = "image2";
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image2p;
      missingId = "image2p";
      ImageView image2p = rootView.findViewById(id);
      if (image2p == null) {
        break missingId;
      }

      id = R.id.image3;
      missingId = "image3";
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3p;
      missingId = "image3p";
      ImageView image3p = rootView.findViewById(id);
      if (image3p == null) {
        break missingId;
      }

      id = R.id.image4;
      missingId = "image4";
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      // Views found by earlier lookups are only held in locals. If a later lookup fails, they are
      // dropped along with everything else and nothing is stored, since construction happens once,
      // after the last check.
      id = R.id.imageViewCategory;
      missingId = "imageViewCategory";
      ImageView imageViewCategory = rootView.findViewById(id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      missingId = "imageViewLike";
      ImageView imageViewLike = rootView.findViewById(id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      missingId = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      missingId = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.imageViewVolume;
      missingId = "imageViewVolume";
      ImageView imageViewVolume = rootView.findViewById(id);
      if (imageViewVolume == null) {
        break missingId;
      }

      id = R.id.imagefound;
      missingId = "imagefound";
      ImageView imagefound = rootView.findViewById(id);
      if (imagefound == null) {
        break missingId;
      }

      id = R.id.imgChangeBackgroundColor;
      missingId = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(id);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgChangeTextFont;
      missingId = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(id);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      id = R.id.layoutBusiness;
      missingId = "layoutBusiness";
      RelativeLayout layoutBusiness = rootView.findViewById(id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      missingId = "layoutComments";
      LinearLayout layoutComments = rootView.findViewById(id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      missingId = "layoutFrame";
      FrameLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      missingId = "layoutLike";
      LinearLayout layoutLike = rootView.findViewById(id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      missingId = "layoutShare";
      LinearLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutTransport;
      missingId = "layoutTransport";
      LinearLayout layoutTransport = rootView.findViewById(id);
      if (layoutTransport == null) {
        break missingId;
      }

      id = R.id.multiposts;
      missingId = "multiposts";
      CircleImageView multiposts = rootView.findViewById(id);
      if (multiposts == null) {
        break missingId;
      }

      // Lookups run in field order, not in the order views appear in the layout. A layout missing
      // several views reports only the earliest in this sequence, so restoring one may reveal the
      // next on the following run.
      id = R.id.next;
      missingId = "next";
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next1;
      missingId = "next1";
      TextView next1 = rootView.findViewById(id);
      if (next1 == null) {
        break missingId;
      }

      id = R.id.playicon;
      missingId = "playicon";
      FloatingActionButton playicon = rootView.findViewById(id);
      if (playicon == null) {
        break missingId;
      }

      id = R.id.postImages;
      missingId = "postImages";
      LinearLayout postImages = rootView.findViewById(id);
      if (postImages == null) {
        break missingId;
      }

      id = R.id.progressBar;
      missingId = "progressBar";
      SpinKitView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sliderLayout;
      missingId = "sliderLayout";
      SliderView sliderLayout = rootView.findViewById(id);
      if (sliderLayout == null) {
        break missingId;
      }

      id = R.id.textBackgroundLayout;
      missingId = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(id);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.txtAvailableDate;
      missingId = "txtAvailableDate";
      TextView txtAvailableDate = rootView.findViewById(id);
      if (txtAvailableDate == null) {
        break missingId;
      }

      id = R.id.txtChat;
      missingId = "txtChat";
      MediumFont txtChat = rootView.findViewById(id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      missingId = "txtDescription";
      ReadMoreTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionTags;
      missingId = "txtDescriptionTags";
      MediumFont txtDescriptionTags = rootView.findViewById(id);
      if (txtDescriptionTags == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      missingId = "txtDistance";
      RegularFont txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtFromAddress;
      missingId = "txtFromAddress";
      TextView txtFromAddress = rootView.findViewById(id);
      if (txtFromAddress == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      missingId = "txtLikes";
      MediumFont txtLikes = rootView.findViewById(id);
      if (txtLikes == null) {
        break missingId;
      }

      // This id comes from the com.callkisan.android R class instead of this package's own R. The
      // lookup succeeds only if that value equals the id given to the view in the inflated layout.
      id = com.callkisan.android.R.id.txtLocation;
      missingId = "txtLocation";
      RegularFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtOgDescription;
      missingId = "txtOgDescription";
      MediumFont txtOgDescription = rootView.findViewById(id);
      if (txtOgDescription == null) {
        break missingId;
      }

      id = R.id.txtOgSiteName;
      missingId = "txtOgSiteName";
      MediumFont txtOgSiteName = rootView.findViewById(id);
      if (txtOgSiteName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      missingId = "txtPrice";
      BoldFont txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      missingId = "txtQuantity";
      MediumFont txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtShares;
      missingId = "txtShares";
      TextView txtShares = rootView.findViewById(id);
      if (txtShares == null) {
        break missingId;
      }

      id = R.id.txtSwitch;
      missingId = "txtSwitch";
      TextView txtSwitch = rootView.findViewById(id);
      if (txtSwitch == null) {
        break missingId;
      }

      id = R.id.txtTags;
      missingId = "txtTags";
      MediumFont txtTags = rootView.findViewById(id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtTime;
      missingId = "txtTime";
      RegularFont txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtToAddress;
      missingId = "txtToAddress";
      TextView txtToAddress = rootView.findViewById(id);
      if (txtToAddress == null) {
        break missingId;
      }

      // Final lookup. Passing it means every local declared in this block holds a non-null view.
      id = R.id.videofound;
      missingId = "videofound";
      ImageView videofound = rootView.findViewById(id);
      if (videofound == null) {
        break missingId;
      }

      // Reached only when no break has fired, so every argument is non-null. The root is cast to
      // LinearLayout, and this cast throws a ClassCastException if bind was handed a view of
      // another type, even when every id was found.
      return new ActivityStatusPreviewBinding((LinearLayout) rootView, anymoreimages, back,
          cardViewStatus, chipGroup, containerfor1, containerfor4ormore, count, countcard,
          customIndicator, edit, editTextStatus, image1, image1p, image2, image2p, image3, image3p,
          image4, imageViewCategory, imageViewLike, imageViewLogo, imageViewThumbnail,
          imageViewVolume, imagefound, imgChangeBackgroundColor, imgChangeTextFont, layoutBusiness,
          layoutComments, layoutFrame, layoutLike, layoutShare, layoutTransport, multiposts, next,
          next1, playicon, postImages, progressBar, sliderLayout, textBackgroundLayout,
          txtAvailableDate, txtChat, txtDescription, txtDescriptionTags, txtDistance, txtFromAddress,
          txtLikes, txtLocation, txtOgDescription, txtOgSiteName, txtPrice, txtQuantity, txtShares,
          txtSwitch, txtTags, txtTime, txtToAddress, videofound);
    }
    // Reached only through a break. concat appends the name that was stored just before the
    // failing lookup, so the message always points at exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
