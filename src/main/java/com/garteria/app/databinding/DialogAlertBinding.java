/*
 * Binds the dialog_alert layout: a ConstraintLayout root and nine required children, two
 * TextViews, three Buttons, two ConstraintLayout containers and two plain Views. Both inflate
 * overloads build the tree and hand its root to bind, which can also be called on a root the
 * caller already inflated. bind resolves the children in a fixed order and returns only when all
 * nine are present, so code using the binding can read any field without a null check. A missing
 * child ends in a NullPointerException that names its resource id.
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

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContentView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View centerDevider;

  /**
   * Plain View as well, so only the id has to exist for this lookup to succeed.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final Button singBtn;

  @NonNull
  public final ConstraintLayout singBtnContentView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private: instances come only from bind, after all nine lookups have succeeded.
   */
  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContentView, @NonNull View centerDevider, @NonNull View divider,
      @NonNull Button leftBtn, @NonNull TextView messageTextView, @NonNull Button rightBtn,
      @NonNull Button singBtn, @NonNull ConstraintLayout singBtnContentView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnContentView = btnContentView;
    this.centerDevider = centerDevider;
    this.divider = divider;
    this.leftBtn = leftBtn;
    this.messageTextView = messageTextView;
    this.rightBtn = rightBtn;
    this.singBtn = singBtn;
    this.singBtnContentView = singBtnContentView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the dialog's root rather than parent; a non-null parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Order of checks decides the reported id: if leftBtn and rightBtn are both missing, the
      // message names leftBtn, because it is checked first.
      id = R.id.btnContentView;
      ConstraintLayout btnContentView = ViewBindings.findChildViewById(rootView, id);
      if (btnContentView == null) {
        break missingId;
      }

      id = R.id.centerDevider;
      // A plain View lookup cannot fail on class, only on a missing id.
      View centerDevider = ViewBindings.findChildViewById(rootView, id);
      if (centerDevider == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      // Button is inferred from the assignment, so a non-Button view with this id throws
      // ClassCastException here rather than the missing-id message.
      Button leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.singBtn;
      Button singBtn = ViewBindings.findChildViewById(rootView, id);
      if (singBtn == null) {
        break missingId;
      }

      id = R.id.singBtnContentView;
      ConstraintLayout singBtnContentView = ViewBindings.findChildViewById(rootView, id);
      if (singBtnContentView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other class throws ClassCastException.
      return new DialogAlertBinding((ConstraintLayout) rootView, btnContentView, centerDevider,
          divider, leftBtn, messageTextView, rightBtn, singBtn, singBtnContentView, titleTextView);
    }
    // id still holds the value from the check that failed, and is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
