/*
 * Wraps the inflated layout_wash_cooking view tree in an object whose fields give typed access to
 * its root RelativeLayout and five child views. Both inflate methods load the layout and pass the
 * root to bind. bind looks up each child by id and only builds the binding once every lookup has
 * succeeded. The constructor is private and bind is its only caller, so every instance has all of
 * its fields set.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class LayoutWashCookingBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmLeftTime;

  @NonNull
  public final ImageView imgLeft6Hour;

  @NonNull
  public final RelativeLayout rlDialogContent;

  @NonNull
  public final TextView txtAlertProductName;

  @NonNull
  public final TextView txtMessage;

  private LayoutWashCookingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmLeftTime, @NonNull ImageView imgLeft6Hour,
      @NonNull RelativeLayout rlDialogContent, @NonNull TextView txtAlertProductName,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnConfirmLeftTime = btnConfirmLeftTime;
    this.imgLeft6Hour = imgLeft6Hour;
    this.rlDialogContent = rlDialogContent;
    this.txtAlertProductName = txtAlertProductName;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWashCookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWashCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from parent while attaching is left to the next step. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_wash_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWashCookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the view that was not
    // found. For example, if the button and the image are found but rl_dialog_content is not, only
    // rl_dialog_content is reported and the two text views are never searched for.
    missingId: {
      id = R.id.btn_confirm_left_time;
      Button btnConfirmLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLeftTime == null) {
        break missingId;
      }

      id = R.id.img_left_6_hour;
      ImageView imgLeft6Hour = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft6Hour == null) {
        break missingId;
      }

      id = R.id.rl_dialog_content;
      RelativeLayout rlDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogContent == null) {
        break missingId;
      }

      id = R.id.txt_alert_product_name;
      TextView txtAlertProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertProductName == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutWashCookingBinding((RelativeLayout) rootView, btnConfirmLeftTime,
          imgLeft6Hour, rlDialogContent, txtAlertProductName, txtMessage);
    }
    // The numeric id is turned into its readable resource name so the error message names the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
