/*
 * Wraps the fragment_sign_up_one layout. inflate builds the view tree and passes it to bind, and
 * bind can also be called on a tree the caller already holds. bind looks up seven child views by
 * id and stores them in final fields. getRoot returns the LinearLayout at the top of the tree.
 * Either path gives a binding whose fields are all non-null, or it throws.
 */
package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

public final class FragmentSignUpOneBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final EditText ediTextName;

  @NonNull
  public final EditText editTextUserName;

  @NonNull
  public final ImageView imageViewReload;

  @NonNull
  public final TextView layoutNext;

  @NonNull
  public final LinearLayout layoutUserName;

  @NonNull
  public final LinearLayout txtHint;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private FragmentSignUpOneBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonNext,
      @NonNull EditText ediTextName, @NonNull EditText editTextUserName,
      @NonNull ImageView imageViewReload, @NonNull TextView layoutNext,
      @NonNull LinearLayout layoutUserName, @NonNull LinearLayout txtHint) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.ediTextName = ediTextName;
    this.editTextUserName = editTextUserName;
    this.imageViewReload = imageViewReload;
    this.layoutNext = layoutNext;
    this.layoutUserName = layoutUserName;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. Because attach is false,
    // the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. With true, inflate would return the parent instead of the layout's root, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_sign_up_one, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpOneBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId. The first lookup that returns null
    // breaks out of the labeled block to the throw, so later views are never searched and only the
    // first absent one is reported.
    missingId: {
      missingId = "buttonNext";
      TextView buttonNext = rootView.findViewById(R.id.buttonNext);
      if (buttonNext == null) {
        break missingId;
      }

      missingId = "ediTextName";
      EditText ediTextName = rootView.findViewById(R.id.ediTextName);
      if (ediTextName == null) {
        break missingId;
      }

      missingId = "editTextUserName";
      EditText editTextUserName = rootView.findViewById(R.id.editTextUserName);
      if (editTextUserName == null) {
        break missingId;
      }

      missingId = "imageViewReload";
      ImageView imageViewReload = rootView.findViewById(R.id.imageViewReload);
      if (imageViewReload == null) {
        break missingId;
      }

      missingId = "layoutNext";
      TextView layoutNext = rootView.findViewById(R.id.layoutNext);
      if (layoutNext == null) {
        break missingId;
      }

      missingId = "layoutUserName";
      LinearLayout layoutUserName = rootView.findViewById(R.id.layoutUserName);
      if (layoutUserName == null) {
        break missingId;
      }

      missingId = "txtHint";
      LinearLayout txtHint = rootView.findViewById(R.id.txtHint);
      if (txtHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top is another view type throws
      // ClassCastException.
      return new FragmentSignUpOneBinding((LinearLayout) rootView, buttonNext, ediTextName,
          editTextUserName, imageViewReload, layoutNext, layoutUserName, txtHint);
    }
    // Example: a tree without R.id.buttonNext leaves missingId at "buttonNext", and the message
    // reads "Missing required view with ID: buttonNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
