/*
 * Connects the activity_new_chat_room3 layout, whose root is a RelativeLayout, to twelve child
 * views. These include a message field, several image buttons, a profile image from the
 * CircleImageView library, a RecyclerView and a MaterialCardView. inflate builds the tree and
 * passes the root to bind, which looks up the children in field order. bind builds the binding
 * only when every lookup succeeds and otherwise throws, naming the first field that was missing.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.syvatix.newcallkisan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewChatRoom3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under editTextMessage must be an EditText or a subclass.
   */
  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final LinearLayout footerSection;

  @NonNull
  public final ImageView imageDeleteMessage;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final ImageView imageViewSend;

  @NonNull
  public final ImageView imgAttach;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as CircleImageView, so the layout must declare that library class under imgProfile. An
   * ordinary ImageView there fails the cast in bind.
   */
  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as MaterialCardView, so the layout must use the Material card class for this id.
   */
  @NonNull
  public final MaterialCardView toolbarCard;

  /**
   * A RelativeLayout inside the root, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView txtNameNav;

  private ActivityNewChatRoom3Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextMessage, @NonNull LinearLayout footerSection,
      @NonNull ImageView imageDeleteMessage, @NonNull ImageView imageViewMenu,
      @NonNull ImageView imageViewSend, @NonNull ImageView imgAttach, @NonNull ImageView imgBack,
      @NonNull CircleImageView imgProfile, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView toolbarCard, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView txtNameNav) {
    this.rootView = rootView;
    this.editTextMessage = editTextMessage;
    this.footerSection = footerSection;
    this.imageDeleteMessage = imageDeleteMessage;
    this.imageViewMenu = imageViewMenu;
    this.imageViewSend = imageViewSend;
    this.imgAttach = imgAttach;
    this.imgBack = imgBack;
    this.imgProfile = imgProfile;
    this.recyclerView = recyclerView;
    this.toolbarCard = toolbarCard;
    this.toolbarLayout = toolbarLayout;
    this.txtNameNav = txtNameNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewChatRoom3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is unattached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewChatRoom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. Attaching is done separately so the
    // returned root stays the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.activity_new_chat_room3, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChatRoom3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set in missingId.
    int id;
    String missingId;
    missingId: {
      // Each step records its field name before the lookup. A layout lacking both imgBack and
      // recyclerView reports imgBack, because imgBack is checked first.
      missingId = "editTextMessage";
      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      missingId = "footerSection";
      // The field name footerSection differs from the resource id footer_section. The exception
      // message uses the field name.
      id = R.id.footer_section;
      LinearLayout footerSection = rootView.findViewById(id);
      if (footerSection == null) {
        break missingId;
      }

      missingId = "imageDeleteMessage";
      id = R.id.imageDeleteMessage;
      ImageView imageDeleteMessage = rootView.findViewById(id);
      if (imageDeleteMessage == null) {
        break missingId;
      }

      missingId = "imageViewMenu";
      id = R.id.imageViewMenu;
      ImageView imageViewMenu = rootView.findViewById(id);
      if (imageViewMenu == null) {
        break missingId;
      }

      missingId = "imageViewSend";
      id = R.id.imageViewSend;
      ImageView imageViewSend = rootView.findViewById(id);
      if (imageViewSend == null) {
        break missingId;
      }

      missingId = "imgAttach";
      id = R.id.imgAttach;
      ImageView imgAttach = rootView.findViewById(id);
      if (imgAttach == null) {
        break missingId;
      }

      missingId = "imgBack";
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgProfile";
      id = R.id.imgProfile;
      // The generic lookup is cast to CircleImageView on assignment. A view of another class under
      // imgProfile throws ClassCastException rather than breaking out with a missing-view error.
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      missingId = "recyclerView";
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "toolbarCard";
      id = R.id.toolbarCard;
      MaterialCardView toolbarCard = rootView.findViewById(id);
      if (toolbarCard == null) {
        break missingId;
      }

      missingId = "toolbarLayout";
      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      id = R.id.txtNameNav;
      // Bound as a plain TextView. The same field name in ActivityMyDrawsBinding is a MediumFont,
      // so the two bindings' txtNameNav fields are not interchangeable.
      TextView txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. Casting the root throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityNewChatRoom3Binding((RelativeLayout) rootView, editTextMessage, footerSection,
          imageDeleteMessage, imageViewMenu, imageViewSend, imgAttach, imgBack, imgProfile,
          recyclerView, toolbarCard, toolbarLayout, txtNameNav);
    }
    // Reached only through a break, so missingId names the first field whose view could not be
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
