/*
 * Collects the views of the dialog_set_time layout into one object with a typed, non-null field
 * for each. Inflation goes through inflate and then bind, which looks up seven descendants by id
 * in a fixed order. It passes them, with the ConstraintLayout root, to the private constructor.
 * The two WheelView fields come from the com.contrarywind library, so any configuration of them is
 * left to the code holding this binding.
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

public final class DialogSetTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View centerDevider;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final WheelView hourWheelview;

  @NonNull
  public final TextView minTextView;

  @NonNull
  public final WheelView minWheelview;

  private DialogSetTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull View centerDevider, @NonNull Button confirmButton, @NonNull TextView hourTextView,
      @NonNull WheelView hourWheelview, @NonNull TextView minTextView,
      @NonNull WheelView minWheelview) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerDevider = centerDevider;
    this.confirmButton = confirmButton;
    this.hourTextView = hourTextView;
    this.hourWheelview = hourWheelview;
    this.minTextView = minTextView;
    this.minWheelview = minWheelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding whose root is not placed in any container; the caller decides where
    // getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached here, so the returned view is the
    // layout root that bind expects. addView runs only on request and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_set_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTimeBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and stop at the first miss: with hourWheelview absent, id
    // holds R.id.hourWheelview, and minTextView and minWheelview are not searched.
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

      id = R.id.hourTextView;
      TextView hourTextView = ViewBindings.findChildViewById(rootView, id);
      if (hourTextView == null) {
        break missingId;
      }

      id = R.id.hourWheelview;
      WheelView hourWheelview = ViewBindings.findChildViewById(rootView, id);
      if (hourWheelview == null) {
        break missingId;
      }

      id = R.id.minTextView;
      TextView minTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTextView == null) {
        break missingId;
      }

      id = R.id.minWheelview;
      WheelView minWheelview = ViewBindings.findChildViewById(rootView, id);
      if (minWheelview == null) {
        break missingId;
      }

      return new DialogSetTimeBinding((ConstraintLayout) rootView, cancelButton, centerDevider,
          confirmButton, hourTextView, hourWheelview, minTextView, minWheelview);
    }
    // getResourceName turns the int id into its full name, so the exception reads, for example,
    // 'Missing required view with ID: <package>:id/hourWheelview'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
