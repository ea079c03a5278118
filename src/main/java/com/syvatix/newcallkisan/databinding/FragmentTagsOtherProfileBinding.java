/*
 * Wraps the NestedScrollView root of R.layout.fragment_tags_other_profile and exposes fourteen
 * child views as typed fields, including Material cards, a TabLayout, a ViewPager and custom-font
 * text views. Callers go through inflate, which inflates the layout detached and passes the root
 * to bind, or they call bind on a view they already have. bind resolves the children by id, one at
 * a time in declaration order, and throws on the first that is absent with that field's name. As a
 * result an instance never exists with a null view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("ALL")
public final class FragmentTagsOtherProfileBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialCardView cardViewFollow;

  @NonNull
  public final MaterialCardView cardViewFollowing;

  @NonNull
  public final Button editprofile;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout lineartoolbar;

  @NonNull
  public final CircleImageView profileimgae;

  /**
   * bind looks this up under the id sliding_tabs, but a failure reports the field name
   * slidingTabs.
   */
  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MediumFont txtAddress;

  @NonNull
  public final MediumFont txtDescription;

  @NonNull
  public final BoldFont txtNameNav;

  @NonNull
  public final BoldFont txtTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes views
   * only after each one is found. The fourteen references are stored as given and never replaced.
   */
  private FragmentTagsOtherProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView back, @NonNull MaterialCardView cardViewFollow,
      @NonNull MaterialCardView cardViewFollowing, @NonNull Button editprofile,
      @NonNull ImageView imageview, @NonNull LinearLayout lineartoolbar,
      @NonNull CircleImageView profileimgae, @NonNull TabLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull MediumFont txtAddress, @NonNull MediumFont txtDescription,
      @NonNull BoldFont txtNameNav, @NonNull BoldFont txtTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.cardViewFollow = cardViewFollow;
    this.cardViewFollowing = cardViewFollowing;
    this.editprofile = editprofile;
    this.imageview = imageview;
    this.lineartoolbar = lineartoolbar;
    this.profileimgae = profileimgae;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtNameNav = txtNameNav;
    this.txtTitle = txtTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container; the result keeps its own root and is not attached.
   */
  @NonNull
  public static FragmentTagsOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and then added by addView, so bind always
   * receives the layout root and not the parent. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentTagsOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tags_other_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagsOtherProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Every check writes its field name into missingId before the lookup, so a break carries the
    // right name to the throw. For example, if toolbar is missing, the eight checks before it
    // pass, the break fires, and the message reads Missing required view with ID: toolbar; the
    // remaining five views are not looked up.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "cardViewFollow";
      MaterialCardView cardViewFollow = rootView.findViewById(R.id.cardViewFollow);
      if (cardViewFollow == null) {
        break missingId;
      }

      missingId = "cardViewFollowing";
      MaterialCardView cardViewFollowing = rootView.findViewById(R.id.cardViewFollowing);
      if (cardViewFollowing == null) {
        break missingId;
      }

      missingId = "editprofile";
      Button editprofile = rootView.findViewById(R.id.editprofile);
      if (editprofile == null) {
        break missingId;
      }

      missingId = "imageview";
      ImageView imageview = rootView.findViewById(R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      missingId = "lineartoolbar";
      LinearLayout lineartoolbar = rootView.findViewById(R.id.lineartoolbar);
      if (lineartoolbar == null) {
        break missingId;
      }

      missingId = "profileimgae";
      CircleImageView profileimgae = rootView.findViewById(R.id.profileimgae);
      if (profileimgae == null) {
        break missingId;
      }

      missingId = "slidingTabs";
      TabLayout slidingTabs = rootView.findViewById(R.id.sliding_tabs);
      if (slidingTabs == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "txtAddress";
      MediumFont txtAddress = rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        break missingId;
      }

      missingId = "txtDescription";
      MediumFont txtDescription = rootView.findViewById(R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      BoldFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtTitle";
      BoldFont txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups succeed. The cast requires the layout
      // root to be a NestedScrollView, otherwise ClassCastException is thrown.
      return new FragmentTagsOtherProfileBinding((NestedScrollView) rootView, back,
          cardViewFollow, cardViewFollowing, editprofile, imageview, lineartoolbar, profileimgae,
          slidingTabs, toolbar, txtAddress, txtDescription, txtNameNav, txtTitle, viewpager);
    }
    // Reached only by a break, because the success path returns inside the block. The exception
    // type is NullPointerException even though the cause is a layout that lacks the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
