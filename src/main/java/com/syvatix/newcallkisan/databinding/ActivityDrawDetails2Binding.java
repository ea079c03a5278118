/*
 * Holds direct references to the views of the activity_draw_details2 layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * resolves each view id in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, which stores the root and thirty child views in public final fields. getRoot hands
 * back that root so it can be attached, for example with setContentView; the binding keeps no
 * other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final, so
 * a binding stays tied to the tree it was built from, and a freshly inflated layout needs a new
 * binding.
 */
public final class ActivityDrawDetails2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, after a cast to RelativeLayout; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final MediumFont count;

  @NonNull
  public final CardView countcard;

  @NonNull
  public final FrameLayout frameSingleImage;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ImageView imageViewRightNew;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutNoInternetConnection;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final LinearLayout layoutPrizes;

  @NonNull
  public final LinearLayout layoutRefer;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FloatingActionButton playicon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCutOffTime;

  @NonNull
  public final TextView txtDrawDate;

  @NonNull
  public final TextView txtNameNav;

  @NonNull
  public final TextView txtPhoneNumber;

  /**
   * Declared as MaterialCardView, not TextView, so code using this field gets card methods rather
   * than text setters.
   */
  @NonNull
  public final MaterialCardView txtRetry;

  @NonNull
  public final TextView txtSponserName;

  @NonNull
  public final TextView txtSponsorTitle;

  @NonNull
  public final TextView txtTicketPrice;

  @NonNull
  public final TextView txtTicketsPurchased;

  private ActivityDrawDetails2Binding(@NonNull RelativeLayout rootView, @NonNull Button btnPlay,
      @NonNull MediumFont count, @NonNull CardView countcard, @NonNull FrameLayout frameSingleImage,
      @NonNull ImageView imageView1, @NonNull ImageView imageViewLogo,
      @NonNull ImageView imageViewRightNew, @NonNull ImageView imageViewThumbnail,
      @NonNull LinearLayout layoutAddress, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutNoInternetConnection, @NonNull LinearLayout layoutPhoneNumber,
      @NonNull LinearLayout layoutPrizes, @NonNull LinearLayout layoutRefer,
      @NonNull LinearLayout lineartoolbar, @NonNull ImageView mImageViewBack,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull FloatingActionButton playicon, @NonNull Toolbar toolbar, @NonNull TextView txtAddress,
      @NonNull TextView txtCutOffTime, @NonNull TextView txtDrawDate, @NonNull TextView txtNameNav,
      @NonNull TextView txtPhoneNumber, @NonNull MaterialCardView txtRetry,
      @NonNull TextView txtSponserName, @NonNull TextView txtSponsorTitle,
      @NonNull TextView txtTicketPrice, @NonNull TextView txtTicketsPurchased) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.count = count;
    this.countcard = countcard;
    this.frameSingleImage = frameSingleImage;
    this.imageView1 = imageView1;
    this.imageViewLogo = imageViewLogo;
    this.imageViewRightNew = imageViewRightNew;
    this.imageViewThumbnail = imageViewThumbnail;
    this.layoutAddress = layoutAddress;
    this.layoutMain = layoutMain;
    this.layoutNoInternetConnection = layoutNoInternetConnection;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPrizes = layoutPrizes;
    this.layoutRefer = layoutRefer;
    this.lineartoolbar = lineartoolbar;
    this.mImageViewBack = mImageViewBack;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.playicon = playicon;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtCutOffTime = txtCutOffTime;
    this.txtDrawDate = txtDrawDate;
    this.txtNameNav = txtNameNav;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtRetry = txtRetry;
    this.txtSponserName = txtSponserName;
    this.txtSponsorTitle = txtSponsorTitle;
    this.txtTicketPrice = txtTicketPrice;
    this.txtTicketsPurchased = txtTicketsPurchased;
  }

  /**
   * Returns the same object on every call, typed as RelativeLayout, which narrows the View return
   * type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root's layout_ attributes have no parent to build
   * layout params from; use the three-argument form when the view will sit inside a known
   * ViewGroup.
   */
  @NonNull
  public static ActivityDrawDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent is
    // passed only so LayoutInflater can build matching layout params, and the returned view is
    // then the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_draw_details2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree is checked here, so a layout lacking any expected id fails at inflation
    // rather than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDetails2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found is reported by name.
    String name;
    // Each failed lookup breaks to the throw after this labeled block. name is set before each
    // lookup, so it always holds the field whose view was missing. Checking stops at the first
    // null, so a later missing view is reported only once the earlier ones are present.
    missingId: {
      name = "btnPlay";
      // findViewById searches rootView and its descendants and returns the match or null. The
      // result is cast to the variable's type, so if the id belongs to a view of another class,
      // this line throws ClassCastException before reaching the null check.
      Button btnPlay = rootView.findViewById(R.id.btnPlay);
      if (btnPlay == null) {
        break missingId;
      }

      name = "count";
      MediumFont count = rootView.findViewById(R.id.count);
      if (count == null) {
        break missingId;
      }

      name = "countcard";
      CardView countcard = rootView.findViewById(R.id.countcard);
      if (countcard == null) {
        break missingId;
      }

      name = "frameSingleImage";
      // The reported name is the field name, not the resource id: if this lookup fails, the
      // message ends in frameSingleImage, not frame_single_image.
      FrameLayout frameSingleImage = rootView.findViewById(R.id.frame_single_image);
      if (frameSingleImage == null) {
        break missingId;
      }

      name = "imageView1";
      ImageView imageView1 = rootView.findViewById(R.id.imageView1);
      if (imageView1 == null) {
        break missingId;
      }

      name = "imageViewLogo";
      ImageView imageViewLogo = rootView.findViewById(R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      name = "imageViewRightNew";
      ImageView imageViewRightNew = rootView.findViewById(R.id.imageViewRightNew);
      if (imageViewRightNew == null) {
        break missingId;
      }

      name = "imageViewThumbnail";
      ImageView imageViewThumbnail = rootView.findViewById(R.id.imageViewThumbnail);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      name = "layoutAddress";
      LinearLayout layoutAddress = rootView.findViewById(R.id.layout_address);
      if (layoutAddress == null) {
        break missingId;
      }

      name = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      name = "layoutNoInternetConnection";
      RelativeLayout layoutNoInternetConnection = rootView.findViewById(com.callkisan.android.R.id.layout_no_internet_connection);
      if (layoutNoInternetConnection == null) {
        break missingId;
      }

      name = "layoutPhoneNumber";
      LinearLayout layoutPhoneNumber = rootView.findViewById(R.id.layout_phone_number);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      name = "layoutPrizes";
      LinearLayout layoutPrizes = rootView.findViewById(R.id.layout_prizes);
      if (layoutPrizes == null) {
        break missingId;
      }

      name = "layoutRefer";
      LinearLayout layoutRefer = rootView.findViewById(R.id.layout_refer);
      if (layoutRefer == null) {
        break missingId;
      }

      name = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      name = "mImageViewBack";
      ImageView mImageViewBack = rootView.findViewById(R.id.mImageViewBack);
      if (mImageViewBack == null) {
        break missingId;
      }

      name = "mProgressBar";
      ProgressBar mProgressBar = rootView.findViewById(R.id.mProgressBar);
      if (mProgressBar == null) {
        break missingId;
      }

      name = "mRecyclerView";
      RecyclerView mRecyclerView = rootView.findViewById(R.id.mRecyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      name = "playicon";
      FloatingActionButton playicon = rootView.findViewById(R.id.playicon);
      if (playicon == null) {
        break missingId;
      }

      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      name = "txtAddress";
      TextView txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      name = "txtCutOffTime";
      TextView txtCutOffTime = rootView.findViewById(R.id.txtCutOffTime);
      if (txtCutOffTime == null) {
        break missingId;
      }

      name = "txtDrawDate";
      TextView txtDrawDate = rootView.findViewById(R.id.txtDrawDate);
      if (txtDrawDate == null) {
        break missingId;
      }

      name = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      name = "txtPhoneNumber";
      TextView txtPhoneNumber = rootView.findViewById(R.id.txtPhoneNumber);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      name = "txtRetry";
      MaterialCardView txtRetry = rootView.findViewById(com.callkisan.android.R.id.txtRetry);
      if (txtRetry == null) {
        break missingId;
      }

      name = "txtSponserName";
      TextView txtSponserName = rootView.findViewById(R.id.txtSponserName);
      if (txtSponserName == null) {
        break missingId;
      }

      name = "txtSponsorTitle";
      TextView txtSponsorTitle = rootView.findViewById(R.id.txtSponsorTitle);
      if (txtSponsorTitle == null) {
        break missingId;
      }

      name = "txtTicketPrice";
      TextView txtTicketPrice = rootView.findViewById(R.id.txtTicketPrice);
      if (txtTicketPrice == null) {
        break missingId;
      }

      name = "txtTicketsPurchased";
      TextView txtTicketsPurchased = rootView.findViewById(R.id.txtTicketsPurchased);
      if (txtTicketsPurchased == null) {
        break missingId;
      }

      // Reaching this line means all thirty lookups found a view. The cast still requires the root
      // itself to be a RelativeLayout; any other root class throws ClassCastException even though
      // every child was found.
      return new ActivityDrawDetails2Binding((RelativeLayout) rootView, btnPlay, count, countcard,
          frameSingleImage, imageView1, imageViewLogo, imageViewRightNew, imageViewThumbnail,
          layoutAddress, layoutMain, layoutNoInternetConnection, layoutPhoneNumber, layoutPrizes,
          layoutRefer, lineartoolbar, mImageViewBack, mProgressBar, mRecyclerView, playicon,
          toolbar, txtAddress, txtCutOffTime, txtDrawDate, txtNameNav, txtPhoneNumber, txtRetry,
          txtSponserName, txtSponsorTitle, txtTicketPrice, txtTicketsPurchased);
    }
    // Reached only through a break. Example: if the layout has no txtAddress id but every earlier
    // id exists, name was last set to "txtAddress" and the message reads "Missing required view
    // with ID: txtAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
