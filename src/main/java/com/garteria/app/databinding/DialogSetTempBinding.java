/*
 * Holds typed references to the views of the dialog_set_temp layout so callers need no repeated
 * lookups or casts. Both inflate methods build the view tree and pass its root to bind. Bind finds
 * six descendants by id and hands them, with the root cast to ConstraintLayout, to the private
 * constructor. Callers show getRoot and use the final public fields to attach listeners and read
 * the entered text.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class DialogSetTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final ConstraintLayout textContentView;

  @NonNull
  public final TextView unitTextView;

  private DialogSetTempBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull EditText editText, @NonNull TextView hintTextView,
      @NonNull ConstraintLayout textContentView, @NonNull TextView unitTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editText = editText;
    this.hintTextView = hintTextView;
    this.textContentView = textContentView;
    this.unitTextView = unitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetTempBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params suited to parent
    // without adding the view. It also keeps the return value the layout root instead of parent,
    // which bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetTempBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The first null lookup leaves the block, so only one id is reported: if editText and
    // unitTextView were both absent, id would still hold R.id.editText.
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

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.textContentView;
      ConstraintLayout textContentView = ViewBindings.findChildViewById(rootView, id);
      if (textContentView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the layout root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogSetTempBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          editText, hintTextView, textContentView, unitTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
