/*
 * Binds the dialog_coundowm_picker layout: a LinearLayout root and six required children, two
 * WheelView instances from the com.contrarywind library, three TextViews and one plain View. Both
 * inflate overloads build the tree and end in bind, which can also take a root inflated elsewhere.
 * bind resolves the children in order and either returns a binding with all six set or throws a
 * NullPointerException naming the first missing id.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.contrarywind.view.WheelView;

public final class DialogCoundowmPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View centerDivider;

  @NonNull
  public final TextView done;

  /**
   * Found in bind by R.id.pickerView_time_hour, so a search for this field's name will not match
   * the id in the layout.
   */
  @NonNull
  public final WheelView pickerViewTimeHour;

  /**
   * Found by R.id.pickerView_time_min; its field name, too, differs from the id.
   */
  @NonNull
  public final WheelView pickerViewTimeMin;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after all six lookups succeeded, so every argument is non-null.
   */
  private DialogCoundowmPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull View centerDivider, @NonNull TextView done, @NonNull WheelView pickerViewTimeHour,
      @NonNull WheelView pickerViewTimeMin, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.centerDivider = centerDivider;
    this.done = done;
    this.pickerViewTimeHour = pickerViewTimeHour;
    this.pickerViewTimeMin = pickerViewTimeMin;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoundowmPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoundowmPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs; a non-null
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_coundowm_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoundowmPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Checks run in this order, so if cancel and done are both missing, the message names
      // cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.centerDivider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.pickerView_time_hour;
      // The WheelView type is inferred from the assignment, so a view with this id of another
      // class throws ClassCastException instead of the missing-id error.
      WheelView pickerViewTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewTimeHour == null) {
        break missingId;
      }

      id = R.id.pickerView_time_min;
      WheelView pickerViewTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewTimeMin == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogCoundowmPickerBinding((LinearLayout) rootView, cancel, centerDivider, done,
          pickerViewTimeHour, pickerViewTimeMin, titleTextView);
    }
    // getResourceName yields a name of the form package:id/entry, e.g. one ending in id/cancel
    // when cancel was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
