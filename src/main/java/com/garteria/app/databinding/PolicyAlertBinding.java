/*
 * Builds a typed binding for the policy_alert layout, which has a ConstraintLayout root. The
 * binding holds a nested ConstraintLayout, two buttons, two plain views and a text view. Callers
 * either inflate the layout here or hand an already inflated root to bind. bind checks each
 * required child in turn and constructs the binding only when none is missing. Otherwise it throws
 * a NullPointerException that names the missing id.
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

public final class PolicyAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayout found by the btnContentView id. It is a separate view from the root.
   */
  @NonNull
  public final ConstraintLayout btnContentView;

  @NonNull
  public final Button cancelBtn;

  /**
   * Typed only as View, so its lookup succeeds whatever widget class carries the centerDevider id.
   */
  @NonNull
  public final View centerDevider;

  @NonNull
  public final Button confirmBtn;

  /**
   * Also typed as a plain View, like centerDevider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  private PolicyAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContentView, @NonNull Button cancelBtn,
      @NonNull View centerDevider, @NonNull Button confirmBtn, @NonNull View divider,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnContentView = btnContentView;
    this.cancelBtn = cancelBtn;
    this.centerDevider = centerDevider;
    this.confirmBtn = confirmBtn;
    this.divider = divider;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that uses no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToParent is applied separately below.
    // It must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.policy_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so it always names the most recent lookup. The first null
    // result breaks out, and later children such as divider or textView are then not searched for.
    missingId: {
      id = R.id.btnContentView;
      ConstraintLayout btnContentView = ViewBindings.findChildViewById(rootView, id);
      if (btnContentView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.centerDevider;
      View centerDevider = ViewBindings.findChildViewById(rootView, id);
      if (centerDevider == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new PolicyAlertBinding((ConstraintLayout) rootView, btnContentView, cancelBtn,
          centerDevider, confirmBtn, divider, textView);
    }
    // The message carries the resource name of the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
