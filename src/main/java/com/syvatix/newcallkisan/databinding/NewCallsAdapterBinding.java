/*
 * Holds direct references to the views of one calls-list row so callers can reach them without
 * repeated lookups. Both inflate methods build the view tree from R.layout.new_calls_adapter and
 * pass it to bind. bind looks up each of the ten required child views by id, in the order the
 * fields are declared. It then either returns a binding holding all of them or throws
 * NullPointerException naming the first id it could not find. The binding never changes after
 * construction, and getRoot returns the outer LinearLayout that a caller attaches or hands back as
 * the item view.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.MediumFont;
import com.syvatix.newcallkisan.TextFonts.RegularFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NewCallsAdapterBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so that getRoot can return the concrete root type
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContactLayout;

  @NonNull
  public final LinearLayout callslayout;

  @NonNull
  public final ImageView imageViewLog;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final CircleImageView prfimg;

  @NonNull
  public final RegularFont txtContacts;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final RegularFont txtTime;

  @NonNull
  public final RegularFont txtUserName;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view.
   */
  private NewCallsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addContactLayout, @NonNull LinearLayout callslayout,
      @NonNull ImageView imageViewLog, @NonNull ImageView imgCall,
      @NonNull LinearLayout layoutRight, @NonNull CircleImageView prfimg,
      @NonNull RegularFont txtContacts, @NonNull MediumFont txtNameNav,
      @NonNull RegularFont txtTime, @NonNull RegularFont txtUserName) {
    this.rootView = rootView;
    this.addContactLayout = addContactLayout;
    this.callslayout = callslayout;
    this.imageViewLog = imageViewLog;
    this.imgCall = imgCall;
    this.layoutRight = layoutRight;
    this.prfimg = prfimg;
    this.txtContacts = txtContacts;
    this.txtNameNav = txtNameNav;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCallsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container; use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCallsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below lets the parent supply layout parameters during
    // inflation while keeping the attach step optional. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.new_calls_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCallsAdapterBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so the error names the first missing one.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw after the block, while full success
    // returns from inside it, so the throw runs only when a view is missing.
    missingId: {
      missingId = "addContactLayout";
      LinearLayout addContactLayout = rootView.findViewById(R.id.addContactLayout);
      if (addContactLayout == null) {
        break missingId;
      }

      missingId = "callslayout";
      LinearLayout callslayout = rootView.findViewById(R.id.callslayout);
      if (callslayout == null) {
        break missingId;
      }

      missingId = "imageViewLog";
      ImageView imageViewLog = rootView.findViewById(R.id.imageViewLog);
      if (imageViewLog == null) {
        break missingId;
      }

      missingId = "imgCall";
      ImageView imgCall = rootView.findViewById(R.id.imgCall);
      if (imgCall == null) {
        break missingId;
      }

      missingId = "layoutRight";
      LinearLayout layoutRight = rootView.findViewById(R.id.layoutRight);
      if (layoutRight == null) {
        break missingId;
      }

      missingId = "prfimg";
      CircleImageView prfimg = rootView.findViewById(R.id.prfimg);
      if (prfimg == null) {
        break missingId;
      }

      missingId = "txtContacts";
      // The field name differs from the XML id txt_contacts, and missingId reports the field name
      // rather than the resource name.
      RegularFont txtContacts = rootView.findViewById(R.id.txt_contacts);
      if (txtContacts == null) {
        break missingId;
      }

      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(R.id.txtNameNav);
      if (txtNameNav == null) {
        break missingId;
      }

      missingId = "txtTime";
      RegularFont txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      missingId = "txtUserName";
      RegularFont txtUserName = rootView.findViewById(R.id.txtUserName);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other root type
      // fails here with ClassCastException, even after every lookup has succeeded.
      return new NewCallsAdapterBinding((LinearLayout) rootView, addContactLayout, callslayout,
          imageViewLog, imgCall, layoutRight, prfimg, txtContacts, txtNameNav, txtTime,
          txtUserName);
    }
    // For example, if txtTime is absent but the eight views before it were found, the message ends
    // with "txtTime" and txtUserName is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
