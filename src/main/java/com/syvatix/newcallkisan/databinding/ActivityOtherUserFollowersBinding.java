/*
 * Wraps the inflated followers layout in an object that holds a typed, non-null reference to each
 * of its twenty named child views and to the root. A caller gets an instance from either inflate
 * overload or from bind on a view that is already inflated. Both inflate paths end in bind, which
 * finds every child first, and only then does the private constructor store them. The fields are
 * final and set only after a completed bind, so a caller can read any of them without a null check
 * for as long as it holds the binding.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOtherUserFollowersBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot. bind casts the view it is given to
   * RelativeLayout, so this is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFollowers;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final MaterialCardView cardViewSuggested;

  @NonNull
  public final AppCompatEditText editTextSearch;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHashTags;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView postRecyclerview;

  @NonNull
  public final RecyclerView postRecyclerview1;

  @NonNull
  public final CircleImageView profileimgae;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSkip;

  @NonNull
  public final RegularFont txtFollowers;

  @NonNull
  public final RegularFont txtFollowing;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtNoData;

  @NonNull
  public final RegularFont txtSuggested;

  @NonNull
  public final MediumFont txtTitle;

  @NonNull
  public final MediumFont txtUserName;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view. The
   * arguments arrive in the order bind collected them, and none is null.
   */
  private ActivityOtherUserFollowersBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardViewFollowers, @NonNull MaterialCardView cardViewFollowing,
      @NonNull MaterialCardView cardViewSuggested, @NonNull AppCompatEditText editTextSearch,
      @NonNull ImageView imageViewClose, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutHashTags, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView postRecyclerview, @NonNull RecyclerView postRecyclerview1,
      @NonNull CircleImageView profileimgae, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarSkip, @NonNull RegularFont txtFollowers,
      @NonNull RegularFont txtFollowing, @NonNull MediumFont txtNameNav,
      @NonNull RegularFont txtNoData, @NonNull RegularFont txtSuggested,
      @NonNull MediumFont txtTitle, @NonNull MediumFont txtUserName) {
    this.rootView = rootView;
    this.cardViewFollowers = cardViewFollowers;
    this.cardViewFollowing = cardViewFollowing;
    this.cardViewSuggested = cardViewSuggested;
    this.editTextSearch = editTextSearch;
    this.imageViewClose = imageViewClose;
    this.imgBack = imgBack;
    this.layoutHashTags = layoutHashTags;
    this.layoutSearch = layoutSearch;
    this.postRecyclerview = postRecyclerview;
    this.postRecyclerview1 = postRecyclerview1;
    this.profileimgae = profileimgae;
    this.progressBar = progressBar;
    this.progressBarSkip = progressBarSkip;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtNameNav = txtNameNav;
    this.txtNoData = txtNoData;
    this.txtSuggested = txtSuggested;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the root narrowed to RelativeLayout, so callers get the container type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherUserFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent supplies layout params for the XML root, and false leaves the
    // inflated view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherUserFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attachToParent is true, so parent only
    // supplies layout params. The attach is done explicitly below, and the view passed to bind is
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_other_user_followers, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherUserFollowersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by field name.
    String missingId;
    // The labeled block works as a forward jump. Each failed lookup breaks out with missingId
    // still holding the name assigned just before it, and only a run that passes every check
    // reaches the return inside the block.
    missingId: {
      missingId = "cardViewFollowers";
      MaterialCardView cardViewFollowers = rootView.findViewById(R.id.cardViewFollowers);
      if (cardViewFollowers == null) {
        break missingId;
      }

      missingId = "cardViewFollowing";
      MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
      if (cardViewFollowing == null) {
        break missingId;
      }

      missingId = "cardViewSuggested";
      MaterialCardView cardViewSuggested = rootView.findViewById(R.id.cardViewSuggested);
      if (cardViewSuggested == null) {
        break missingId;
      }

      missingId = "editTextSearch";
      AppCompatEditText editTextSearch = rootView.findViewById(R.id.editTextSearch);
      if (editTextSearch == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      // This id comes from the com.callkisan.android R class rather than the imported R. The same
      // holds for the layoutSearch, postRecyclerview and txtNoData lookups below.
      ImageView imageViewClose = rootView.findViewById(com.callkisan.android.R.id.imageViewClose);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutHashTags";
      LinearLayout layoutHashTags = rootView.findViewById(R.id.layoutHashTags);
      if (layoutHashTags == null) {
        break missingId;
      }

      missingId = "layoutSearch";
      RelativeLayout layoutSearch = rootView.findViewById(com.callkisan.android.R.id.layoutSearch);
      if (layoutSearch == null) {
        break missingId;
      }

      missingId = "postRecyclerview";
      // The reported name is the Java field name, so a missing view here gives "postRecyclerview"
      // in the message, although the layout id is post_recyclerview.
      RecyclerView postRecyclerview = rootView.findViewById(com.callkisan.android.R.id.post_recyclerview);
      if (postRecyclerview == null) {
        break missingId;
      }

      missingId = "postRecyclerview1";
      RecyclerView postRecyclerview1 = rootView.findViewById(R.id.post_recyclerview1);
      if (postRecyclerview1 == null) {
        break missingId;
      }

      missingId = "profileimgae";
      CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "progressBar";
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      missingId = "progressBarSkip";
      ProgressBar progressBarSkip = rootView.findViewById(R.id.progressBarSkip);
      if (progressBarSkip == null) {
        break missingId;
      }

      missingId = "txtFollowers";
      RegularFont txtFollowers = rootView.findViewById(R.id.txtFollowers);
      if (txtFollowers == null) {
        break missingId;
      }

      missingId = "txtFollowing";
      RegularFont txtFollowing = rootView.findViewById(R.id.txtFollowing);
      if (txtFollowing == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtNoData";
      RegularFont txtNoData = rootView.findViewById(com.callkisan.android.R.id.txtNoData);
      if (txtNoData == null) {
        break missingId;
      }

      missingId = "txtSuggested";
      RegularFont txtSuggested = rootView.findViewById(R.id.txtSuggested);
      if (txtSuggested == null) {
        break missingId;
      }

      missingId = "txtTitle";
      MediumFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "txtUserName";
      MediumFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast needs the root view to be a RelativeLayout; given a view of another type, this
      // line throws ClassCastException even though every child was found.
      return new ActivityOtherUserFollowersBinding((RelativeLayout) rootView, cardViewFollowers,
          cardViewFollowing, cardViewSuggested, editTextSearch, imageViewClose, imgBack,
          layoutHashTags, layoutSearch, postRecyclerview, postRecyclerview1, profileimgae,
          progressBar, progressBarSkip, txtFollowers, txtFollowing, txtNameNav, txtNoData,
          txtSuggested, txtTitle, txtUserName);
    }
    // This line is reached only through a break. For example, if only imgBack is absent, the first
    // five lookups succeed, missingId is "imgBack", the message reads "Missing required view with
    // ID: imgBack", and the remaining views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
