/*
 * Binds the activity_user_post_details layout to an object with one final field for each of its 51
 * child views, so a screen can read and update them directly. Callers can inflate the layout
 * through either inflate overload or pass an existing root to bind. Both routes end in bind, which
 * looks up every child by id in a fixed order and fails on the first one that is absent. Fields
 * keep the concrete view classes from the layout, such as RegularFont, MediumFont, ChipGroup,
 * SpinKitView and CircleImageView, so callers need no casts.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders: every public field is final, non-null by construction, and
 * assigned once in the private constructor, which only bind calls.
 */
public final class ActivityUserPostDetailsBinding implements ViewBinding {
  /**
   * Private root of the layout; bind casts the supplied view to RelativeLayout before storing it
   * here, and getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain TextView, unlike most text fields here, which use the font classes from TextFonts; bind
   * looks this one up first.
   */
  @NonNull
  public final TextView anymoreimages;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FrameLayout containerfor1;

  @NonNull
  public final LinearLayout containerfor4ormore;

  /**
   * Typed RegularFont from the app's TextFonts package; bind assigns the lookup into this type, so
   * the layout must declare the same class for this id.
   */
  @NonNull
  public final RegularFont count;

  @NonNull
  public final CardView countcard;

  /**
   * image1 to image4 and image1p to image3p are seven separate ImageView fields, each looked up
   * and null-checked on its own in bind.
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
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewCall;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewMenu;

  /**
   * Kept as CircleImageView from the de.hdodenhof library, like multiposts, so callers can use
   * that class's methods without casting.
   */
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

  /**
   * Held as LinearLayout, so callers get the whole container rather than any particular child
   * inside it.
   */
  @NonNull
  public final LinearLayout layoutArchive;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutRepublish;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutViewProfile;

  @NonNull
  public final CircleImageView multiposts;

  /**
   * A FloatingActionButton from the Material library, stored with its own type.
   */
  @NonNull
  public final FloatingActionButton playicon;

  /**
   * Despite its name, this is a SpinKitView from the spinkit library, not an
   * android.widget.ProgressBar.
   */
  @NonNull
  public final SpinKitView progressBar;

  @NonNull
  public final TextView txtCalls;

  @NonNull
  public final RegularFont txtCategoryName;

  @NonNull
  public final MediumFont txtChat;

  @NonNull
  public final MediumFont txtDescription;

  @NonNull
  public final RegularFont txtDistance;

  @NonNull
  public final RegularFont txtLocation;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final BoldFont txtPrice;

  @NonNull
  public final MediumFont txtQuantity;

  @NonNull
  public final TextView txtSaves;

  @NonNull
  public final TextView txtShares;

  /**
   * The field name matches the layout id that bind searches for; renaming the field alone would
   * not change that lookup.
   */
  @NonNull
  public final LightFont txtSummery;

  @NonNull
  public final MediumFont txtTags;

  @NonNull
  public final RegularFont txtTime;

  @NonNull
  public final RegularFont txtTransactionType;

  @NonNull
  public final TextView txtViews;

  @NonNull
  public final ImageView videofound;

  /**
   * Takes the root followed by the 51 children in field order, and bind passes them by position.
   * Adding a view therefore means changing the parameter list, the assignments and the call in
   * bind together.
   */
  private ActivityUserPostDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anymoreimages, @NonNull ChipGroup chipGroup,
      @NonNull FrameLayout containerfor1, @NonNull LinearLayout containerfor4ormore,
      @NonNull RegularFont count, @NonNull CardView countcard, @NonNull ImageView image1,
      @NonNull ImageView image1p, @NonNull ImageView image2, @NonNull ImageView image2p,
      @NonNull ImageView image3, @NonNull ImageView image3p, @NonNull ImageView image4,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewCall,
      @NonNull ImageView imageViewCategory, @NonNull ImageView imageViewChat,
      @NonNull ImageView imageViewLogo, @NonNull ImageView imageViewMenu,
      @NonNull CircleImageView imageViewProfile, @NonNull ImageView imageViewShare,
      @NonNull ImageView imageViewThumbnail, @NonNull ImageView imageViewTransaction,
      @NonNull ImageView imageViewVolume, @NonNull ImageView imagefound,
      @NonNull LinearLayout layoutArchive, @NonNull LinearLayout layoutDelete,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutRepublish,
      @NonNull LinearLayout layoutTotal, @NonNull LinearLayout layoutViewProfile,
      @NonNull CircleImageView multiposts, @NonNull FloatingActionButton playicon,
      @NonNull SpinKitView progressBar, @NonNull TextView txtCalls,
      @NonNull RegularFont txtCategoryName, @NonNull MediumFont txtChat,
      @NonNull MediumFont txtDescription, @NonNull RegularFont txtDistance,
      @NonNull RegularFont txtLocation, @NonNull MediumFont txtNameNav,
      @NonNull BoldFont txtPrice, @NonNull MediumFont txtQuantity, @NonNull TextView txtSaves,
      @NonNull TextView txtShares, @NonNull LightFont txtSummery, @NonNull MediumFont txtTags,
      @NonNull RegularFont txtTime, @NonNull RegularFont txtTransactionType,
      @NonNull TextView txtViews, @NonNull ImageView videofound) {
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.chipGroup = chipGroup;
    this.containerfor1 = containerfor1;
    this.containerfor4ormore = containerfor4ormore;
    this.count = count;
    this.countcard = countcard;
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
    this.imageViewLogo = imageViewLogo;
    this.imageViewMenu = imageViewMenu;
    this.imageViewProfile = imageViewProfile;
    this.imageViewShare = imageViewShare;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imageViewTransaction = imageViewTransaction;
    this.imageViewVolume = imageViewVolume;
    this.imagefound = imagefound;
    this.layoutArchive = layoutArchive;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutRepublish = layoutRepublish;
    this.layoutTotal = layoutTotal;
    this.layoutViewProfile = layoutViewProfile;
    this.multiposts = multiposts;
    this.playicon = playicon;
    this.progressBar = progressBar;
    this.txtCalls = txtCalls;
    this.txtCategoryName = txtCategoryName;
    this.txtChat = txtChat;
    this.txtDescription = txtDescription;
    this.txtDistance = txtDistance;
    this.txtLocation = txtLocation;
    this.txtNameNav = txtNameNav;
    this.txtPrice = txtPrice;
    this.txtQuantity = txtQuantity;
    this.txtSaves = txtSaves;
    this.txtShares = txtShares;
    this.txtSummery = txtSummery;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.txtTransactionType = txtTransactionType;
    this.txtViews = txtViews;
    this.videofound = videofound;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to RelativeLayout, which Java allows as a
   * covariant override.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than parent; a non-null
    // parent still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_user_post_details, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation goes through bind, so a layout missing any child fails here the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityUserPostDetailsBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress, and missingName holds the field name of
    // the first failure.
    int id;
    String missingName;
    // Labelled block used as a forward jump: a failed lookup breaks straight out to the throw
    // below, skipping the remaining checks and the constructor call.
    missingId: {
      id = R.id.anymoreimages;
      // findViewById checks rootView itself and then its descendants, returning null when none has
      // this id.
      TextView anymoreimages = rootView.findViewById(id);
      if (anymoreimages == null) {
        missingName = "anymoreimages";
        break missingId;
      }

      id = R.id.chipGroup;
      // The result is cast to ChipGroup on assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        missingName = "chipGroup";
        break missingId;
      }

      id = R.id.containerfor1;
      FrameLayout containerfor1 = rootView.findViewById(id);
      if (containerfor1 == null) {
        missingName = "containerfor1";
        break missingId;
      }

      id = R.id.containerfor4ormore;
      LinearLayout containerfor4ormore = rootView.findViewById(id);
      if (containerfor4ormore == null) {
        missingName = "containerfor4ormore";
        break missingId;
      }

      id = R.id.count;
      RegularFont count = rootView.findViewById(id);
      if (count == null) {
        missingName = "count";
        break missingId;
      }

      id = R.id.countcard;
      CardView countcard = rootView.findViewById(id);
      if (countcard == null) {
        missingName = "countcard";
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        missingName = "image1";
        break missingId;
      }

      id = R.id.image1p;
      ImageView image1p = rootView.findViewById(id);
      if (image1p == null) {
        missingName = "image1p";
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        missingName = "image2";
        break missingId;
      }

      id = R.id.image2p;
      ImageView image2p = rootView.findViewById(id);
      if (image2p == null) {
        missingName = "image2p";
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        missingName = "image3";
        break missingId;
      }

      id = R.id.image3p;
      ImageView image3p = rootView.findViewById(id);
      if (image3p == null) {
        missingName = "image3p";
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        missingName = "image4";
        break missingId;
      }

      id = com.callkisan.android.R.id.imageViewBack;
      ImageView imageViewBack = rootView.findViewById(id);
      if (imageViewBack == null) {
        missingName = "imageViewBack";
        break missingId;
      }

      id = R.id.imageViewCall;
      ImageView imageViewCall = rootView.findViewById(id);
      if (imageViewCall == null) {
        missingName = "imageViewCall";
        break missingId;
      }

      id = R.id.imageViewCategory;
      ImageView imageViewCategory = rootView.findViewById(id);
      if (imageViewCategory == null) {
        missingName = "imageViewCategory";
        break missingId;
      }

      id = R.id.imageViewChat;
      ImageView imageViewChat = rootView.findViewById(id);
      if (imageViewChat == null) {
        missingName = "imageViewChat";
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        missingName = "imageViewLogo";
        break missingId;
      }

      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        missingName = "imageViewMenu";
        break missingId;
      }

      // A plain ImageView under this id would fail the CircleImageView cast before the null check
      // runs.
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        missingName = "imageViewProfile";
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = rootView.findViewById(id);
      if (imageViewShare == null) {
        missingName = "imageViewShare";
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      ImageView imageViewThumbnail = rootView.findViewById(id);
      if (imageViewThumbnail == null) {
        missingName = "imageViewThumbnail";
        break missingId;
      }

      id = R.id.imageViewTransaction;
      ImageView imageViewTransaction = rootView.findViewById(id);
      if (imageViewTransaction == null) {
        missingName = "imageViewTransaction";
        break missingId;
      }

      id = R.id.imageViewVolume;
      ImageView imageViewVolume = rootView.findViewById(id);
      if (imageViewVolume == null) {
        missingName = "imageViewVolume";
        break missingId;
      }

      id = R.id.imagefound;
      ImageView imagefound = rootView.findViewById(id);
      if (imagefound == null) {
        missingName = "imagefound";
        break missingId;
      }

      id = R.id.layoutArchive;
      LinearLayout layoutArchive = rootView.findViewById(id);
      if (layoutArchive == null) {
        missingName = "layoutArchive";
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        missingName = "layoutDelete";
        break missingId;
      }

      id = R.id.layoutEdit;
      LinearLayout layoutEdit = rootView.findViewById(id);
      if (layoutEdit == null) {
        missingName = "layoutEdit";
        break missingId;
      }

      id = R.id.layoutRepublish;
      LinearLayout layoutRepublish = rootView.findViewById(id);
      if (layoutRepublish == null) {
        missingName = "layoutRepublish";
        break missingId;
      }

      id = R.id.layoutTotal;
      LinearLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        missingName = "layoutTotal";
        break missingId;
      }

      id = R.id.layoutViewProfile;
      LinearLayout layoutViewProfile = rootView.findViewById(id);
      if (layoutViewProfile == null) {
        missingName = "layoutViewProfile";
        break missingId;
      }

      id = R.id.multiposts;
      CircleImageView multiposts = rootView.findViewById(id);
      if (multiposts == null) {
        missingName = "multiposts";
        break missingId;
      }

      id = R.id.playicon;
      FloatingActionButton playicon = rootView.findViewById(id);
      if (playicon == null) {
        missingName = "playicon";
        break missingId;
      }

      id = R.id.progressBar;
      // The local is a SpinKitView, so a standard ProgressBar under this id would throw
      // ClassCastException here.
      SpinKitView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        missingName = "progressBar";
        break missingId;
      }

      // txtCalls, txtSaves, txtShares and txtViews are bound as plain TextView, unlike the
      // font-typed text views between them.
      id = R.id.txtCalls;
      TextView txtCalls = rootView.findViewById(id);
      if (txtCalls == null) {
        missingName = "txtCalls";
        break missingId;
      }

      id = R.id.txtCategoryName;
      RegularFont txtCategoryName = rootView.findViewById(id);
      if (txtCategoryName == null) {
        missingName = "txtCategoryName";
        break missingId;
      }

      id = R.id.txtChat;
      MediumFont txtChat = rootView.findViewById(id);
      if (txtChat == null) {
        missingName = "txtChat";
        break missingId;
      }

      id = R.id.txtDescription;
      MediumFont txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        missingName = "txtDescription";
        break missingId;
      }

      id = R.id.txtDistance;
      RegularFont txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        missingName = "txtDistance";
        break missingId;
      }

      id = com.callkisan.android.R.id.txtLocation;
      RegularFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        missingName = "txtLocation";
        break missingId;
      }

      id = R.id.txtNameNav;
      MediumFont txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        missingName = "txtNameNav";
        break missingId;
      }

      // The only BoldFont field; as with the other font types, a mismatch between this class and
      // the layout's view throws ClassCastException.
      id = R.id.txtPrice;
      BoldFont txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        missingName = "txtPrice";
        break missingId;
      }

      id = R.id.txtQuantity;
      MediumFont txtQuantity = rootView.findViewById(id);
      if (txtQuantity == null) {
        missingName = "txtQuantity";
        break missingId;
      }

      id = R.id.txtSaves;
      TextView txtSaves = rootView.findViewById(id);
      if (txtSaves == null) {
        missingName = "txtSaves";
        break missingId;
      }

      id = R.id.txtShares;
      TextView txtShares = rootView.findViewById(id);
      if (txtShares == null) {
        missingName = "txtShares";
        break missingId;
      }

      id = R.id.txtSummery;
      LightFont txtSummery = rootView.findViewById(id);
      if (txtSummery == null) {
        missingName = "txtSummery";
        break missingId;
      }

      id = R.id.txtTags;
      MediumFont txtTags = rootView.findViewById(id);
      if (txtTags == null) {
        missingName = "txtTags";
        break missingId;
      }

      id = R.id.txtTime;
      RegularFont txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        missingName = "txtTime";
        break missingId;
      }

      id = R.id.txtTransactionType;
      RegularFont txtTransactionType = rootView.findViewById(id);
      if (txtTransactionType == null) {
        missingName = "txtTransactionType";
        break missingId;
      }

      id = R.id.txtViews;
      TextView txtViews = rootView.findViewById(id);
      if (txtViews == null) {
        missingName = "txtViews";
        break missingId;
      }

      // Last of the 51 checks; reaching the return below means every child was found.
      id = R.id.videofound;
      ImageView videofound = rootView.findViewById(id);
      if (videofound == null) {
        missingName = "videofound";
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. On any other root type,
      // ClassCastException is thrown only after all lookups have already succeeded.
      return new ActivityUserPostDetailsBinding((RelativeLayout) rootView, anymoreimages, chipGroup,
          containerfor1, containerfor4ormore, count, countcard, image1, image1p, image2, image2p,
          image3, image3p, image4, imageViewBack, imageViewCall, imageViewCategory, imageViewChat,
          imageViewLogo, imageViewMenu, imageViewProfile, imageViewShare, imageViewThumbnail,
          imageViewTransaction, imageViewVolume, imagefound, layoutArchive, layoutDelete,
          layoutEdit, layoutRepublish, layoutTotal, layoutViewProfile, multiposts, playicon,
          progressBar, txtCalls, txtCategoryName, txtChat, txtDescription, txtDistance, txtLocation,
          txtNameNav, txtPrice, txtQuantity, txtSaves, txtShares, txtSummery, txtTags, txtTime,
          txtTransactionType, txtViews, videofound);
    }
    // Reached only through break missingId, so missingName is set. For example, if no view has the
    // id chipGroup, the message is Missing required view with ID: chipGroup, and no later id is
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
