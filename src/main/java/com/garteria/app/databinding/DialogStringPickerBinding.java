/*
 * Binds the dialog_string_picker layout: a ConstraintLayout root with two buttons, a view named
 * centerDevider and one WheelView. Both inflate methods end in bind, which fetches the four
 * children by id. Bind fails fast with a NullPointerException naming the first absent one, so a
 * returned binding has every field set.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.contrarywind.view.WheelView;

public final class DialogStringPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Kept as View, the type used in bind's lookup, so callers needing a subclass must cast.
   */
  @NonNull
  public final View centerDevider;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final WheelView wheelview;

  private DialogStringPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull View centerDevider, @NonNull Button confirmButton,
      @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerDevider = centerDevider;
    this.confirmButton = confirmButton;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStringPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the layout root even when parent is
    // given. Attachment is a separate addView, which fails if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_string_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStringPickerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Example: a layout lacking confirm_button breaks out with id set to R.id.confirm_button, and
    // wheelview is never looked up.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.centerDevider;
      View centerDevider = ViewBindings.findChildViewById(rootView, id);
      if (centerDevider == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = ViewBindings.findChildViewById(rootView, id);
      if (wheelview == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogStringPickerBinding((ConstraintLayout) rootView, cancelButton, centerDevider,
          confirmButton, wheelview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
