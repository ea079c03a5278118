/*
 * Holds typed references to the views in the calls_adapter layout: a LinearLayout root with two
 * inner LinearLayouts, a call ImageView, a circular profile image and three custom-font text
 * views. You get an instance in one of two ways. inflate builds the view tree and delegates to
 * bind, or you call bind on a view that is already inflated. bind looks up each child by ID once,
 * so later code reads fields instead of repeating findViewById calls. Every field is final and is
 * set only by the private constructor.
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
import com.syvatix.newcallkisan.TextFonts.LightFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CallsAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContactLayout;

  @NonNull
  public final LinearLayout callslayout;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final CircleImageView prfimg;

  @NonNull
  public final LightFont txtContacts;

  @NonNull
  public final MediumFont txtNameNav;

  @NonNull
  public final LightFont txtTime;

  private CallsAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addContactLayout, @NonNull LinearLayout callslayout,
      @NonNull ImageView imgCall, @NonNull CircleImageView prfimg,
      @NonNull LightFont txtContacts, @NonNull MediumFont txtNameNav, @NonNull LightFont txtTime) {
    this.rootView = rootView;
    this.addContactLayout = addContactLayout;
    this.callslayout = callslayout;
    this.imgCall = imgCall;
    this.prfimg = prfimg;
    this.txtContacts = txtContacts;
    this.txtNameNav = txtNameNav;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters declared on the XML root element are not
    // generated, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the root's layout parameters are built from it.
    // Attachment is always false here; the view is added below only when the caller asks.
    View root = inflater.inflate(R.layout.calls_adapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallsAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // A break leaves this labelled block early and skips the return, so control falls to the throw
    // with id and missingId still naming the view that failed.
    missingId: {
      id = R.id.addContactLayout;
      missingId = "addContactLayout";
      LinearLayout addContactLayout = rootView.findViewById(id);
      if (addContactLayout == null) {
        break missingId;
      }

      id = R.id.callslayout;
      missingId = "callslayout";
      LinearLayout callslayout = rootView.findViewById(id);
      if (callslayout == null) {
        break missingId;
      }

      id = R.id.imgCall;
      missingId = "imgCall";
      ImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.prfimg;
      missingId = "prfimg";
      CircleImageView prfimg = rootView.findViewById(id);
      if (prfimg == null) {
        break missingId;
      }

      id = R.id.txt_contacts;
      // missingId holds the binding field name, not the resource name: txtContacts here, while the
      // ID is R.id.txt_contacts.
      missingId = "txtContacts";
      LightFont txtContacts = rootView.findViewById(id);
      if (txtContacts == null) {
        break missingId;
      }

      id = R.id.txtNameNav;
      missingId = "txtNameNav";
      MediumFont txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      id = R.id.txtTime;
      missingId = "txtTime";
      LightFont txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException, even after every child was found.
      return new CallsAdapterBinding((LinearLayout) rootView, addContactLayout, callslayout,
          imgCall, prfimg, txtContacts, txtNameNav, txtTime);
    }
    // Reached only through a break. For example, a row with no txtTime view throws "Missing
    // required view with ID: txtTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
