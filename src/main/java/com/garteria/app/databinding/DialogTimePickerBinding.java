/*
 * Gives typed access to the dialog_time_picker layout, whose ConstraintLayout root holds a cancel
 * and a confirm Button, a TextView named dianTextView and two WheelView pickers. Callers obtain an
 * instance only through inflate or bind, since the constructor is private. Bind checks the five
 * ids in order and throws on the first missing one, so no partly filled binding can exist.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.contrarywind.view.WheelView;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dianTextView;

  @NonNull
  public final WheelView hourWheelview;

  @NonNull
  public final WheelView minWheelview;

  private DialogTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextView dianTextView,
      @NonNull WheelView hourWheelview, @NonNull WheelView minWheelview) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dianTextView = dianTextView;
    this.hourWheelview = hourWheelview;
    this.minWheelview = minWheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created unattached and the caller adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is added separately so bind gets the layout
    // root, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // If dianTextView and minWheelview were both missing, the chain of checks stops at
    // dianTextView, so the error names only that id and the remaining lookups are skipped.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dianTextView;
      TextView dianTextView = ViewBindings.findChildViewById(rootView, id);
      if (dianTextView == null) {
        break missingId;
      }

      id = R.id.hourWheelview;
      WheelView hourWheelview = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelview == null) {
        break missingId;
      }

      id = R.id.minWheelview;
      WheelView minWheelview = ViewBindings.findChildViewById(rootView, id);
      if (minWheelview == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new DialogTimePickerBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          dianTextView, hourWheelview, minWheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
