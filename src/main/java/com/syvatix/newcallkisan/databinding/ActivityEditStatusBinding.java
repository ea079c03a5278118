/*
 * Inflates or wraps the activity_edit_status layout and gives callers typed references to 26 of
 * its views plus the root LinearLayout. Either inflate overload builds the view tree and then
 * passes its root to bind. bind looks up each view by id and fills the final fields through the
 * private constructor. A binding object exists only after every lookup has succeeded, so its
 * public fields can be read without null checks. A missing view ends bind with a
 * NullPointerException instead of a partial binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;
import com.zigis.materialtextfield.MaterialTextField;

public final class ActivityEditStatusBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and returned by getRoot. bind casts it to LinearLayout,
   * so it is exactly the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor. Each holds the view found
   * under the matching id in bind, so none is null for the life of the object.
   */
  @NonNull
  public final LinearLayout LLUploadimage;

  @NonNull
  public final RelativeLayout RlImageupload;

  @NonNull
  public final LinearLayout addtags;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardViewOgDetails;

  @NonNull
  public final MaterialCardView cardViewStatus;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final RegularFont destinationLocation;

  @NonNull
  public final MaterialTextField editTextAddTitle;

  @NonNull
  public final EditText editTextStatus;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewOg;

  @NonNull
  public final ImageView imgChangeBackgroundColor;

  @NonNull
  public final ImageView imgChangeTextFont;

  @NonNull
  public final ImageButton imgUpload;

  @NonNull
  public final LinearLayout layoutImagesTotal;

  @NonNull
  public final LinearLayout layoutNext;

  @NonNull
  public final LinearLayout layoutUploadImage;

  @NonNull
  public final RelativeLayout locationaction;

  @NonNull
  public final ImageView mark1;

  @NonNull
  public final BoldFont next;

  @NonNull
  public final RecyclerView recyclergallery;

  @NonNull
  public final Switch switchComments;

  @NonNull
  public final RelativeLayout textBackgroundLayout;

  @NonNull
  public final RegularFont txtOgDescription;

  @NonNull
  public final RegularFont txtOgTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The constructor itself only stores references and checks nothing.
   */
  private ActivityEditStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLUploadimage, @NonNull RelativeLayout RlImageupload,
      @NonNull LinearLayout addtags, @NonNull ImageView back,
      @NonNull MaterialCardView cardViewOgDetails, @NonNull MaterialCardView cardViewStatus,
      @NonNull ChipGroup chipGroup, @NonNull RegularFont destinationLocation,
      @NonNull MaterialTextField editTextAddTitle, @NonNull EditText editTextStatus,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewOg,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull ImageButton imgUpload, @NonNull LinearLayout layoutImagesTotal,
      @NonNull LinearLayout layoutNext, @NonNull LinearLayout layoutUploadImage,
      @NonNull RelativeLayout locationaction, @NonNull ImageView mark1, @NonNull BoldFont next,
      @NonNull RecyclerView recyclergallery, @NonNull Switch switchComments,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull RegularFont txtOgDescription,
      @NonNull RegularFont txtOgTitle) {
    this.rootView = rootView;
    this.LLUploadimage = LLUploadimage;
    this.RlImageupload = RlImageupload;
    this.addtags = addtags;
    this.back = back;
    this.cardViewOgDetails = cardViewOgDetails;
    this.cardViewStatus = cardViewStatus;
    this.chipGroup = chipGroup;
    this.destinationLocation = destinationLocation;
    this.editTextAddTitle = editTextAddTitle;
    this.editTextStatus = editTextStatus;
    this.imageViewClose = imageViewClose;
    this.imageViewOg = imageViewOg;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    this.imgUpload = imgUpload;
    this.layoutImagesTotal = layoutImagesTotal;
    this.layoutNext = layoutNext;
    this.layoutUploadImage = layoutUploadImage;
    this.locationaction = locationaction;
    this.mark1 = mark1;
    this.next = next;
    this.recyclergallery = recyclergallery;
    this.switchComments = switchComments;
    this.textBackgroundLayout = textBackgroundLayout;
    this.txtOgDescription = txtOgDescription;
    this.txtOgTitle = txtOgTitle;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout type and returns the same view
   * that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityEditStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root's layout params can be generated from it.
    // The attach flag given here is the literal false, and any attaching is done by hand below, so
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_edit_status, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStatusBinding bind(@NonNull View rootView) {
    // id and missingName are set before each lookup, so after a break out of the block they still
    // describe the view that was not found.
    int id;
    // Field name of the first view that could not be found
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw after it; only a pass in
    // which every lookup succeeds reaches the return inside.
    missingId: {
      // The error message uses the Java field name, not the resource name: if R.id.LL_uploadimage
      // is absent, the message ends in LLUploadimage.
      id = R.id.LL_uploadimage;
      missingName = "LLUploadimage";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Because its result is assigned to a declared type, a view of another class under this
      // id raises ClassCastException here.
      LinearLayout LLUploadimage = rootView.findViewById(id);
      if (LLUploadimage == null) {
        break missingId;
      }

      id = R.id.Rl_imageupload;
      missingName = "RlImageupload";
      RelativeLayout RlImageupload = rootView.findViewById(id);
      if (RlImageupload == null) {
        break missingId;
      }

      id = R.id.addtags;
      missingName = "addtags";
      LinearLayout addtags = rootView.findViewById(id);
      if (addtags == null) {
        break missingId;
      }

      id = R.id.back;
      missingName = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardViewOgDetails;
      missingName = "cardViewOgDetails";
      MaterialCardView cardViewOgDetails = rootView.findViewById(id);
      if (cardViewOgDetails == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      missingName = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      missingName = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.destinationLocation;
      missingName = "destinationLocation";
      RegularFont destinationLocation = rootView.findViewById(id);
      if (destinationLocation == null) {
        break missingId;
      }

      id = R.id.editTextAddTitle;
      missingName = "editTextAddTitle";
      MaterialTextField editTextAddTitle = rootView.findViewById(id);
      if (editTextAddTitle == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      missingName = "editTextStatus";
      EditText editTextStatus = rootView.findViewById(id);
      if (editTextStatus == null) {
        break missingId;
      }

      // This id is read from com.callkisan.android.R rather than this package's R class. The
      // lookup therefore finds a view only if that constant matches the id given to the view in
      // the inflated layout.
      id = com.callkisan.android.R.id.imageViewClose;
      missingName = "imageViewClose";
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewOg;
      missingName = "imageViewOg";
      ImageView imageViewOg = rootView.findViewById(id);
      if (imageViewOg == null) {
        break missingId;
      }

      id = R.id.imgChangeBackgroundColor;
      missingName = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(id);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgChangeTextFont;
      missingName = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(id);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      id = R.id.img_upload;
      missingName = "imgUpload";
      ImageButton imgUpload = rootView.findViewById(id);
      if (imgUpload == null) {
        break missingId;
      }

      id = R.id.layoutImagesTotal;
      missingName = "layoutImagesTotal";
      LinearLayout layoutImagesTotal = rootView.findViewById(id);
      if (layoutImagesTotal == null) {
        break missingId;
      }

      id = R.id.layoutNext;
      missingName = "layoutNext";
      LinearLayout layoutNext = rootView.findViewById(id);
      if (layoutNext == null) {
        break missingId;
      }

      id = R.id.layoutUploadImage;
      missingName = "layoutUploadImage";
      LinearLayout layoutUploadImage = rootView.findViewById(id);
      if (layoutUploadImage == null) {
        break missingId;
      }

      id = R.id.locationaction;
      missingName = "locationaction";
      RelativeLayout locationaction = rootView.findViewById(id);
      if (locationaction == null) {
        break missingId;
      }

      id = R.id.mark1;
      missingName = "mark1";
      ImageView mark1 = rootView.findViewById(id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.next;
      missingName = "next";
      BoldFont next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.recyclergallery;
      missingName = "recyclergallery";
      RecyclerView recyclergallery = rootView.findViewById(id);
      if (recyclergallery == null) {
        break missingId;
      }

      id = R.id.switchComments;
      missingName = "switchComments";
      Switch switchComments = rootView.findViewById(id);
      if (switchComments == null) {
        break missingId;
      }

      id = R.id.textBackgroundLayout;
      missingName = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(id);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.txtOgDescription;
      missingName = "txtOgDescription";
      RegularFont txtOgDescription = rootView.findViewById(id);
      if (txtOgDescription == null) {
        break missingId;
      }

      id = R.id.txtOgTitle;
      missingName = "txtOgTitle";
      RegularFont txtOgTitle = rootView.findViewById(id);
      if (txtOgTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have returned views. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivityEditStatusBinding((LinearLayout) rootView, LLUploadimage, RlImageupload,
          addtags, back, cardViewOgDetails, cardViewStatus, chipGroup, destinationLocation,
          editTextAddTitle, editTextStatus, imageViewClose, imageViewOg, imgChangeBackgroundColor,
          imgChangeTextFont, imgUpload, layoutImagesTotal, layoutNext, layoutUploadImage,
          locationaction, mark1, next, recyclergallery, switchComments, textBackgroundLayout,
          txtOgDescription, txtOgTitle);
    }
    // Lookups run in a fixed order, so only the first missing view is named. For example, with
    // both editTextStatus and txtOgTitle absent, the message is Missing required view with ID:
    // editTextStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
