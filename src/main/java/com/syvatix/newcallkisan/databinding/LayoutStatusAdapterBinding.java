/*
 * Binds the inflated layout_status_adapter layout to typed fields, so callers reach its child
 * views without repeated findViewById calls. Callers get an instance through inflate, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a root inflated
 * elsewhere. bind looks up the required views by id in a fixed order. It either builds the binding
 * from all of them or throws a NullPointerException naming the first id it could not find. Every
 * field is final and set once by the private constructor, so an instance keeps the same view
 * references for its whole life.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.ReadMoreTextView;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Represents a binding to an Android layout resource.
 *
 * Provides direct access to all views that were given an ID in the source layout resource
 * into fields with the same name.
 */
public final class LayoutStatusAdapterBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout and handed back by getRoot. The cast runs
   * only after every id lookup has succeeded. So a root of another type that still contains all
   * the ids gets through the lookups and then fails with a ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * From `TextView anymoreimages #anymoreimages` in res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final TextView anymoreimages;

  /**
   * From `com.google.android.material.card.MaterialCardView cardViewPending #cardViewPending` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MaterialCardView cardViewPending;

  /**
   * From `com.google.android.material.card.MaterialCardView cardViewRejected #cardViewRejected` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MaterialCardView cardViewRejected;

  /**
   * From `com.google.android.material.card.MaterialCardView cardViewStatus #cardViewStatus` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MaterialCardView cardViewStatus;

  /**
   * From `com.google.android.material.chip.ChipGroup chipGroup #chipGroup` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * From `android.widget.FrameLayout containerfor1 #containerfor1` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final FrameLayout containerfor1;

  /**
   * From `android.widget.LinearLayout containerfor4ormore #containerfor4ormore` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout containerfor4ormore;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.RegularFont count #count` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final RegularFont count;

  /**
   * From `androidx.cardview.widget.CardView countcard #countcard` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final CardView countcard;

  /**
   * From `android.widget.TextView editTextStatus #editTextStatus` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final TextView editTextStatus;

  /**
   * From `android.widget.ImageView image1 #image1` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView image1;

  /**
   * From `android.widget.ImageView image1p #image1p` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView image1p;

  /**
   * From `android.widget.ImageView image2 #image2` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView image2;

  /**
   * From `android.widget.ImageView image2p #image2p` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView image2p;

  /**
   * From `android.widget.ImageView image3 #image3` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView image3;

  /**
   * From `android.widget.ImageView image3p #image3p` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView image3p;

  /**
   * From `android.widget.ImageView image4 #image4` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView image4;

  /**
   * From `android.widget.ImageView imageViewLike #imageViewLike` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imageViewLike;

  /**
   * From `android.widget.ImageView imageViewLogo #imageViewLogo` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imageViewLogo;

  /**
   * From `android.widget.ImageView imageViewMenu #imageViewMenu` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imageViewMenu;

  /**
   * From `de.hdodenhof.circleimageview.CircleImageView imageViewProfile #imageViewProfile` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  /**
   * From `android.widget.ImageView imageViewStatusSaves #imageViewStatusSaves` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imageViewStatusSaves;

  /**
   * From `android.widget.ImageView imageViewThumbnail #imageViewThumbnail` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imageViewThumbnail;

  /**
   * From `android.widget.ImageView imageViewVolume #imageViewVolume` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imageViewVolume;

  /**
   * From `android.widget.ImageView imagefound #imagefound` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imagefound;

  /**
   * From `android.widget.ImageView imgChangeBackgroundColor #imgChangeBackgroundColor` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imgChangeBackgroundColor;

  /**
   * From `android.widget.ImageView imgChangeTextFont #imgChangeTextFont` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView imgChangeTextFont;

  /**
   * From `android.widget.RelativeLayout layoutBusiness #layoutBusiness` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final RelativeLayout layoutBusiness;

  /**
   * From `android.widget.LinearLayout layoutComments #layoutComments` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout layoutComments;

  /**
   * From `android.widget.FrameLayout layoutFrame #layoutFrame` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * From `android.widget.LinearLayout layoutProfile #layoutProfile` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout layoutProfile;

  /**
   * From `android.widget.LinearLayout layoutStatus #layoutStatus` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * From `android.widget.LinearLayout layoutStatusLikes #layoutStatusLikes` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout layoutStatusLikes;

  /**
   * From `android.widget.LinearLayout layoutStatusSaves #layoutStatusSaves` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout layoutStatusSaves;

  /**
   * From `android.widget.LinearLayout layoutStatusShare #layoutStatusShare` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout layoutStatusShare;

  /**
   * From `android.widget.LinearLayout layoutTotal #layoutTotal` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final LinearLayout layoutTotal;

  /**
   * From `de.hdodenhof.circleimageview.CircleImageView multiposts #multiposts` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final CircleImageView multiposts;

  /**
   * From `com.google.android.material.floatingactionbutton.FloatingActionButton playicon #playicon` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final FloatingActionButton playicon;

  /**
   * From `com.github.ybq.android.spinkit.SpinKitView progressBar #progressBar` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final SpinKitView progressBar;

  /**
   * From `android.widget.RelativeLayout textBackgroundLayout #textBackgroundLayout` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final RelativeLayout textBackgroundLayout;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont textCategoryName #textCategoryName` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont textCategoryName;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtCategoryType #txtCategoryType` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtCategoryType;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtChat #txtChat` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtChat;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtComments #txtComments` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtComments;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.ReadMoreTextView txtDescription #txtDescription` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ReadMoreTextView txtDescription;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtDescriptionTags #txtDescriptionTags` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtDescriptionTags;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtDetails #txtDetails` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtDetails;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtFollow #txtFollow` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtFollow;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtLikes #txtLikes` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtLikes;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtLocation #txtLocation` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtLocation;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtOgDescription #txtOgDescription` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtOgDescription;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.RegularFont txtOgSiteName #txtOgSiteName` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final RegularFont txtOgSiteName;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.RegularFont txtRejectedMesssage #txtRejectedMesssage` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final RegularFont txtRejectedMesssage;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtStatusSaves #txtStatusSaves` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtStatusSaves;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtStatusShares #txtStatusShares` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtStatusShares;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtTags #txtTags` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtTags;

  /**
   * From `com.syvatix.newcallkisan.TextFonts.MediumFont txtTime #txtTime` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final MediumFont txtTime;

  /**
   * From `android.widget.ImageView videofound #videofound` in
   * res/layout/layout_status_adapter.xml
   */
  @NonNull
  public final ImageView videofound;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type: there
   * are many ImageView and MediumFont views. Reordering them here or in the call inside bind would
   * still compile but would store views in the wrong fields, so the two lists must be kept in
   * matching order.
   */
  private LayoutStatusAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anymoreimages, @NonNull MaterialCardView cardViewPending,
      @NonNull MaterialCardView cardViewRejected, @NonNull MaterialCardView cardViewStatus,
      @NonNull ChipGroup chipGroup, @NonNull FrameLayout containerfor1,
      @NonNull LinearLayout containerfor4ormore, @NonNull RegularFont count,
      @NonNull CardView countcard, @NonNull TextView editTextStatus, @NonNull ImageView image1,
      @NonNull ImageView image1p, @NonNull ImageView image2, @NonNull ImageView image2p,
      @NonNull ImageView image3, @NonNull ImageView image3p, @NonNull ImageView image4,
      @NonNull ImageView imageViewLike, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewMenu, @NonNull CircleImageView imageViewProfile,
      @NonNull ImageView imageViewStatusSaves, @NonNull ImageView imageViewThumbnail,
      @NonNull ImageView imageViewVolume, @NonNull ImageView imagefound,
      @NonNull ImageView imgChangeBackgroundColor, @NonNull ImageView imgChangeTextFont,
      @NonNull RelativeLayout layoutBusiness, @NonNull LinearLayout layoutComments,
      @NonNull FrameLayout layoutFrame, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutStatusLikes,
      @NonNull LinearLayout layoutStatusSaves, @NonNull LinearLayout layoutStatusShare,
      @NonNull LinearLayout layoutTotal, @NonNull CircleImageView multiposts,
      @NonNull FloatingActionButton playicon, @NonNull SpinKitView progressBar,
      @NonNull RelativeLayout textBackgroundLayout, @NonNull MediumFont textCategoryName,
      @NonNull MediumFont txtCategoryType, @NonNull MediumFont txtChat,
      @NonNull MediumFont txtComments, @NonNull ReadMoreTextView txtDescription,
      @NonNull MediumFont txtDescriptionTags, @NonNull MediumFont txtDetails,
      @NonNull MediumFont txtFollow, @NonNull MediumFont txtLikes, @NonNull MediumFont txtLocation,
      @NonNull MediumFont txtOgDescription, @NonNull RegularFont txtOgSiteName,
      @NonNull RegularFont txtRejectedMesssage, @NonNull MediumFont txtStatusSaves,
      @NonNull MediumFont txtStatusShares, @NonNull MediumFont txtTags,
      @NonNull MediumFont txtTime, @NonNull ImageView videofound) {
    // Only this reference is kept for the root; getRoot returns it, and it is what a caller adds
    // to a parent or returns from a list adapter.
    this.rootView = rootView;
    this.anymoreimages = anymoreimages;
    this.cardViewPending = cardViewPending;
    this.cardViewRejected = cardViewRejected;
    this.cardViewStatus = cardViewStatus;
    this.chipGroup = chipGroup;
    this.containerfor1 = containerfor1;
    this.containerfor4ormore = containerfor4ormore;
    this.count = count;
    this.countcard = countcard;
    this.editTextStatus = editTextStatus;
    // image1 through image4 and the p-suffixed image views are separate lookups with separate ids.
    // Each field here holds a different view even though all are ImageView.
    this.image1 = image1;
    this.image1p = image1p;
    this.image2 = image2;
    this.image2p = image2p;
    this.image3 = image3;
    this.image3p = image3p;
    this.image4 = image4;
    this.imageViewLike = imageViewLike;
    this.imageViewLogo = imageViewLogo;
    this.imageViewMenu = imageViewMenu;
    this.imageViewProfile = imageViewProfile;
    this.imageViewStatusSaves = imageViewStatusSaves;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imageViewVolume = imageViewVolume;
    this.imagefound = imagefound;
    this.imgChangeBackgroundColor = imgChangeBackgroundColor;
    this.imgChangeTextFont = imgChangeTextFont;
    // The layout containers are stored alongside the leaf views. A caller can toggle a whole
    // group's visibility through one field instead of each child.
    this.layoutBusiness = layoutBusiness;
    this.layoutComments = layoutComments;
    this.layoutFrame = layoutFrame;
    this.layoutProfile = layoutProfile;
    this.layoutStatus = layoutStatus;
    this.layoutStatusLikes = layoutStatusLikes;
    this.layoutStatusSaves = layoutStatusSaves;
    this.layoutStatusShare = layoutStatusShare;
    this.layoutTotal = layoutTotal;
    this.multiposts = multiposts;
    this.playicon = playicon;
    this.progressBar = progressBar;
    this.textBackgroundLayout = textBackgroundLayout;
    this.textCategoryName = textCategoryName;
    this.txtCategoryType = txtCategoryType;
    this.txtChat = txtChat;
    this.txtComments = txtComments;
    // This field keeps the ReadMoreTextView type rather than a plain TextView, so its own methods
    // can be called without a cast.
    this.txtDescription = txtDescription;
    this.txtDescriptionTags = txtDescriptionTags;
    this.txtDetails = txtDetails;
    this.txtFollow = txtFollow;
    this.txtLikes = txtLikes;
    this.txtLocation = txtLocation;
    this.txtOgDescription = txtOgDescription;
    this.txtOgSiteName = txtOgSiteName;
    this.txtRejectedMesssage = txtRejectedMesssage;
    this.txtStatusSaves = txtStatusSaves;
    this.txtStatusShares = txtStatusShares;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    // Assignment order here has no effect: each field is written exactly once from its matching
    // parameter before the constructor returns.
    this.videofound = videofound;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for inflating without a parent. Because no parent is given, LayoutInflater
   * has none to build layout params from, so the layout_* attributes on the layout's root element
   * are not applied.
   */
  @NonNull
  public static LayoutStatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument form never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument form lets the caller supply a parent for layout-param resolution and choose
   * whether the new root is added to it immediately. A list adapter would normally pass false and
   * let the list attach the view itself.
   */
  @NonNull
  public static LayoutStatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while always telling the inflater not to attach has two effects.
    // LayoutInflater builds LayoutParams from the parent's type, and the call returns the inflated
    // root rather than the parent, which is what bind needs as its root.
    View root = inflater.inflate(R.layout.layout_status_adapter, parent, false);
    // Attachment is done by hand after inflation rather than by the inflater. With attachToParent
    // true the parent must be non-null, or addView throws a NullPointerException. A null parent is
    // only valid together with false.
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the LayoutParams the inflater
      // already generated from that parent.
      parent.addView(root);
    }
    // Binding happens after any attachment. A missing view therefore throws only after the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree contains all the required ids, not just one
   * produced by inflate. The view itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static LayoutStatusAdapterBinding bind(@NonNull View rootView) {
    // Look up every required view; stop at the first one that is missing.
    int id;
    // The name is tracked alongside the numeric id so the exception can report a readable view
    // name. A bare resource integer would be the only clue otherwise.
    String idName;
    // Each failed lookup leaves this labeled block with break, skipping the return and landing on
    // the throw below it. A run that finds everything returns from inside the block, so the throw
    // is reached only on a miss. For example, if the ids up to editTextStatus resolve but image1
    // does not, idName still holds "image1" when the block is left. The message then reads
    // "Missing required view with ID: image1".
    missingId: {
      id = R.id.anymoreimages;
      idName = "anymoreimages";
      // findViewById searches rootView and all of its descendants. Its generic result is cast to
      // the declared type on assignment. A view that exists under this id but has an incompatible
      // class raises a ClassCastException here instead of the NullPointerException used for absent
      // views.
      TextView anymoreimages = rootView.findViewById(id);
      if (anymoreimages == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several ids are missing only the first one in
      // this sequence is reported. Fixing it may reveal the next missing one on the following run.
      id = R.id.cardViewPending;
      idName = "cardViewPending";
      MaterialCardView cardViewPending = rootView.findViewById(id);
      if (cardViewPending == null) {
        break missingId;
      }

      id = R.id.cardViewRejected;
      idName = "cardViewRejected";
      MaterialCardView cardViewRejected = rootView.findViewById(id);
      if (cardViewRejected == null) {
        break missingId;
      }

      id = R.id.cardViewStatus;
      idName = "cardViewStatus";
      MaterialCardView cardViewStatus = rootView.findViewById(id);
      if (cardViewStatus == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      idName = "chipGroup";
      ChipGroup chipGroup = rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.containerfor1;
      idName = "containerfor1";
      FrameLayout containerfor1 = rootView.findViewById(id);
      if (containerfor1 == null) {
        break missingId;
      }

      // This container and containerfor1 are required like every other view. A layout variant that
      // omits either one fails binding even if the caller never uses it.
      id = R.id.containerfor4ormore;
      idName = "containerfor4ormore";
      LinearLayout containerfor4ormore = rootView.findViewById(id);
      if (containerfor4ormore == null) {
        break missingId;
      }

      // The declared type RegularFont must match the view's actual class or a subclass of it in
      // the layout. The layout's widget type and this declaration have to change together.
      id = R.id.count;
      idName = "count";
      RegularFont count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.countcard;
      idName = "countcard";
      CardView countcard = rootView.findViewById(id);
      if (countcard == null) {
        break missingId;
      }

      id = R.id.editTextStatus;
      idName = "editTextStatus";
      TextView editTextStatus = rootView.findViewById(id);
      if (editTextStatus == null) {
        break missingId;
      }

      // Each image slot is a required lookup. A layout missing any one of image1 through image4
      // fails binding as a whole rather than leaving that field null.
      id = R.id.image1;
      idName = "image1";
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image1p;
      idName = "image1p";
      ImageView image1p = rootView.findViewById(id);
      if (image1p == null) {
        break missingId;
      }

      id = R.id.image2;
      idName = "image2";
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image2p;
      idName = "image2p";
      ImageView image2p = rootView.findViewById(id);
      if (image2p == null) {
        break missingId;
      }

      id = R.id.image3;
      idName = "image3";
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image3p;
      idName = "image3p";
      ImageView image3p = rootView.findViewById(id);
      if (image3p == null) {
        break missingId;
      }

      id = R.id.image4;
      idName = "image4";
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      idName = "imageViewLike";
      ImageView imageViewLike = rootView.findViewById(id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      idName = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewMenu;
      idName = "imageViewMenu";
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      // Looked up as a CircleImageView from the de.hdodenhof library. The layout must declare that
      // exact class or a subclass for the assignment cast to succeed.
      id = R.id.imageViewProfile;
      idName = "imageViewProfile";
      CircleImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewStatusSaves;
      idName = "imageViewStatusSaves";
      ImageView imageViewStatusSaves = rootView.findViewById(id);
      if (imageViewStatusSaves == null) {
        break missingId;
      }

      id = R.id.imageViewThumbnail;
      idName = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.imageViewVolume;
      idName = "imageViewVolume";
      ImageView imageViewVolume = rootView.findViewById(id);
      if (imageViewVolume == null) {
        break missingId;
      }

      id = R.id.imagefound;
      idName = "imagefound";
      ImageView imagefound = rootView.findViewById(id);
      if (imagefound == null) {
        break missingId;
      }

      id = R.id.imgChangeBackgroundColor;
      idName = "imgChangeBackgroundColor";
      ImageView imgChangeBackgroundColor = rootView.findViewById(id);
      if (imgChangeBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imgChangeTextFont;
      idName = "imgChangeTextFont";
      ImageView imgChangeTextFont = rootView.findViewById(id);
      if (imgChangeTextFont == null) {
        break missingId;
      }

      id = R.id.layoutBusiness;
      idName = "layoutBusiness";
      RelativeLayout layoutBusiness = rootView.findViewById(id);
      if (layoutBusiness == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      idName = "layoutComments";
      LinearLayout layoutComments = rootView.findViewById(id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutFrame;
      idName = "layoutFrame";
      FrameLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      idName = "layoutProfile";
      LinearLayout layoutProfile = rootView.findViewById(id);
      if (layoutProfile == null) {
        break missingId;
      }

      // layoutStatus is a nested container inside the root, distinct from rootView itself. The
      // root is never looked up by id; it is only cast at the end.
      id = R.id.layoutStatus;
      idName = "layoutStatus";
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutStatusLikes;
      idName = "layoutStatusLikes";
      LinearLayout layoutStatusLikes = rootView.findViewById(id);
      if (layoutStatusLikes == null) {
        break missingId;
      }

      id = R.id.layoutStatusSaves;
      idName = "layoutStatusSaves";
      LinearLayout layoutStatusSaves = rootView.findViewById(id);
      if (layoutStatusSaves == null) {
        break missingId;
      }

      id = R.id.layoutStatusShare;
      idName = "layoutStatusShare";
      LinearLayout layoutStatusShare = rootView.findViewById(id);
      if (layoutStatusShare == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      idName = "layoutTotal";
      LinearLayout layoutTotal = rootView.findViewById(id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.multiposts;
      idName = "multiposts";
      CircleImageView multiposts = rootView.findViewById(id);
      if (multiposts == null) {
        break missingId;
      }

      id = R.id.playicon;
      idName = "playicon";
      FloatingActionButton playicon = rootView.findViewById(id);
      if (playicon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      idName = "progressBar";
      // Typed as the SpinKitView from the spinkit library rather than an Android ProgressBar.
      // Methods from the platform progress widget are only available if this class provides them.
      SpinKitView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textBackgroundLayout;
      idName = "textBackgroundLayout";
      RelativeLayout textBackgroundLayout = rootView.findViewById(id);
      if (textBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      idName = "textCategoryName";
      MediumFont textCategoryName = rootView.findViewById(id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.txtCategoryType;
      idName = "txtCategoryType";
      MediumFont txtCategoryType = rootView.findViewById(id);
      if (txtCategoryType == null) {
        break missingId;
      }

      id = R.id.txtChat;
      idName = "txtChat";
      MediumFont txtChat = rootView.findViewById(id);
      if (txtChat == null) {
        break missingId;
      }

      id = R.id.txtComments;
      idName = "txtComments";
      MediumFont txtComments = rootView.findViewById(id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      idName = "txtDescription";
      // Declared as ReadMoreTextView, so the layout must use that class here. A plain TextView
      // under this id would fail the assignment cast.
      ReadMoreTextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionTags;
      idName = "txtDescriptionTags";
      MediumFont txtDescriptionTags = rootView.findViewById(id);
      if (txtDescriptionTags == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      idName = "txtDetails";
      MediumFont txtDetails = rootView.findViewById(id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      idName = "txtFollow";
      MediumFont txtFollow = rootView.findViewById(id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      idName = "txtLikes";
      MediumFont txtLikes = rootView.findViewById(id);
      if (txtLikes == null) {
        break missingId;
      }

      // This id is read from the R class in package com.callkisan.android, not the imported
      // com.syvatix.newcallkisan.R used by every other lookup. The search still runs over the same
      // rootView subtree with whatever integer that class holds.
      id = com.callkisan.android.R.id.txtLocation;
      idName = "txtLocation";
      MediumFont txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtOgDescription;
      idName = "txtOgDescription";
      MediumFont txtOgDescription = rootView.findViewById(id);
      if (txtOgDescription == null) {
        break missingId;
      }

      id = R.id.txtOgSiteName;
      idName = "txtOgSiteName";
      RegularFont txtOgSiteName = rootView.findViewById(id);
      if (txtOgSiteName == null) {
        break missingId;
      }

      // The id and idName spelling, with three s characters, must stay identical to the id in the
      // layout and the field name. Otherwise the lookup and the reported name no longer line up.
      id = R.id.txtRejectedMesssage;
      idName = "txtRejectedMesssage";
      RegularFont txtRejectedMesssage = rootView.findViewById(id);
      if (txtRejectedMesssage == null) {
        break missingId;
      }

      id = R.id.txtStatusSaves;
      idName = "txtStatusSaves";
      MediumFont txtStatusSaves = rootView.findViewById(id);
      if (txtStatusSaves == null) {
        break missingId;
      }

      id = R.id.txtStatusShares;
      idName = "txtStatusShares";
      MediumFont txtStatusShares = rootView.findViewById(id);
      if (txtStatusShares == null) {
        break missingId;
      }

      id = R.id.txtTags;
      idName = "txtTags";
      MediumFont txtTags = rootView.findViewById(id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txtTime;
      idName = "txtTime";
      MediumFont txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Last required lookup. Reaching the construction below means all the ids listed above
      // resolved to non-null views.
      id = R.id.videofound;
      idName = "videofound";
      ImageView videofound = rootView.findViewById(id);
      if (videofound == null) {
        break missingId;
      }

      // Only the root is cast here, because findViewById was never used for it. The arguments
      // follow the constructor's parameter order one for one. The binding is created only when
      // nothing is missing, so no field can ever hold null.
      return new LayoutStatusAdapterBinding((LinearLayout) rootView, anymoreimages, cardViewPending,
          cardViewRejected, cardViewStatus, chipGroup, containerfor1, containerfor4ormore, count,
          countcard, editTextStatus, image1, image1p, image2, image2p, image3, image3p, image4,
          imageViewLike, imageViewLogo, imageViewMenu, imageViewProfile, imageViewStatusSaves,
          imageViewThumbnail, imageViewVolume, imagefound, imgChangeBackgroundColor,
          imgChangeTextFont, layoutBusiness, layoutComments, layoutFrame, layoutProfile,
          layoutStatus, layoutStatusLikes, layoutStatusSaves, layoutStatusShare, layoutTotal,
          multiposts, playicon, progressBar, textBackgroundLayout, textCategoryName,
          txtCategoryType, txtChat, txtComments, txtDescription, txtDescriptionTags, txtDetails,
          txtFollow, txtLikes, txtLocation, txtOgDescription, txtOgSiteName, txtRejectedMesssage,
          txtStatusSaves, txtStatusShares, txtTags, txtTime, videofound);
    }
    // Reached only by a break out of the labeled block. idName is always assigned before any
    // break, so the message names the id whose lookup failed. The NullPointerException type
    // matches the NonNull contract that every field would otherwise have broken.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
