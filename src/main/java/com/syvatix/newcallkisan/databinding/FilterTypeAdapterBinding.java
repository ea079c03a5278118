package com.syvatix.newcallkisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatix.newcallkisan.R;

/**
 * Binds the filter_type_adapter layout, a LinearLayout row with a CheckBox and a plain TextView.
 * inflate builds the row and passes it to bind. bind looks up checkBox and then txtNameNav before
 * calling the private constructor, so a returned binding holds both views.
 */
public final class FilterTypeAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * This is a plain TextView, unlike the fields of the same name in CallsAdapterBinding and
   * ChatsAdapterBinding, which are MediumFont.
   */
  @NonNull
  public final TextView txtNameNav;

  private FilterTypeAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView txtNameNav) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.txtNameNav = txtNameNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is returned unattached and its root layout parameters from XML are
    // not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.filter_type_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTypeAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by field name.
    int id;
    String missingId;
    // Breaking out of this block skips the constructor and reaches the throw with the failing
    // field name in missingId.
    missingId: {
      id = R.id.checkBox;
      missingId = "checkBox";
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.txtNameNav;
      missingId = "txtNameNav";
      TextView txtNameNav = rootView.findViewById(id);
      if (txtNameNav == null) {
        break missingId;
      }

      // The cast assumes the row's root element is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new FilterTypeAdapterBinding((LinearLayout) rootView, checkBox, txtNameNav);
    }
    // For example, a row with a CheckBox but no txtNameNav view throws "Missing required view with
    // ID: txtNameNav".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
