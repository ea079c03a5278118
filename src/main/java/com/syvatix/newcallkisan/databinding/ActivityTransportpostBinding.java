/*
 * Wraps the activity_transportpost layout: inflate builds the view tree from the layout resource,
 * and bind finds ten child views by resource id and stores them in public final fields, so callers
 * use them without their own findViewById calls. Control always runs inflate, then bind, then the
 * private constructor. The object holds only these references and never changes after
 * construction. Both inflate overloads end in bind, so a layout lacking any listed id fails when
 * the binding is built, not later on first use.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;
import com.syvatix.newcallkisan.TextFonts.BoldFont;
import com.syvatix.newcallkisan.TextFonts.MediumFont;

public final class ActivityTransportpostBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot. bind casts the view it receives to
   * LinearLayout, so only a layout whose root element is a LinearLayout can be bound; any other
   * root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView buyerimg;

  @NonNull
  public final ImageView imageseller;

  @NonNull
  public final LinearLayout lineartransction;

  @NonNull
  public final BoldFont next;

  @NonNull
  public final LinearLayout nextbtn;

  @NonNull
  public final Spinner planetsSpinner;

  @NonNull
  public final LinearLayout selectTranscation;

  @NonNull
  public final LinearLayout selectcategory;

  @NonNull
  public final MediumFont transitionname;

  private ActivityTransportpostBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView buyerimg, @NonNull ImageView imageseller,
      @NonNull LinearLayout lineartransction, @NonNull BoldFont next,
      @NonNull LinearLayout nextbtn, @NonNull Spinner planetsSpinner,
      @NonNull LinearLayout selectTranscation, @NonNull LinearLayout selectcategory,
      @NonNull MediumFont transitionname) {
    this.rootView = rootView;
    this.back = back;
    this.buyerimg = buyerimg;
    this.imageseller = imageseller;
    this.lineartransction = lineartransction;
    this.next = next;
    this.nextbtn = nextbtn;
    this.planetsSpinner = planetsSpinner;
    this.selectTranscation = selectTranscation;
    this.selectcategory = selectcategory;
    this.transitionname = transitionname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransportpostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root gets no layout params from a parent and stays detached
    // until the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransportpostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the new root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_transportpost, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransportpostBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name so a missing view can be reported.
    String missingId;
    // Each failed lookup breaks past the return to the throw below, so only the first absent view
    // in check order is reported. For example, if both next and nextbtn are absent, the message
    // names next, because the break skips every later check.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "buyerimg";
      ImageView buyerimg = rootView.findViewById(R.id.buyerimg);
      if (buyerimg == null) {
        break missingId;
      }

      missingId = "imageseller";
      ImageView imageseller = rootView.findViewById(R.id.imageseller);
      if (imageseller == null) {
        break missingId;
      }

      missingId = "lineartransction";
      LinearLayout lineartransction = rootView.findViewById(R.id.lineartransction);
      if (lineartransction == null) {
        break missingId;
      }

      missingId = "next";
      BoldFont next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      missingId = "nextbtn";
      LinearLayout nextbtn = rootView.findViewById(R.id.nextbtn);
      if (nextbtn == null) {
        break missingId;
      }

      missingId = "planetsSpinner";
      // The message uses the field name, not the resource name: a missing planets_spinner is
      // reported as planetsSpinner.
      Spinner planetsSpinner = rootView.findViewById(R.id.planets_spinner);
      if (planetsSpinner == null) {
        break missingId;
      }

      missingId = "selectTranscation";
      LinearLayout selectTranscation = rootView.findViewById(R.id.select_transcation);
      if (selectTranscation == null) {
        break missingId;
      }

      missingId = "selectcategory";
      LinearLayout selectcategory = rootView.findViewById(R.id.selectcategory);
      if (selectcategory == null) {
        break missingId;
      }

      missingId = "transitionname";
      MediumFont transitionname = rootView.findViewById(R.id.transitionname);
      if (transitionname == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. findViewById also matches rootView
      // itself and searches its descendants at any depth.
      return new ActivityTransportpostBinding((LinearLayout) rootView, back, buyerimg, imageseller,
          lineartransction, next, nextbtn, planetsSpinner, selectTranscation, selectcategory,
          transitionname);
    }
    // Reached only through a break; missingId still holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
