/*
 * Binds the layout_waring_min_water layout, whose RelativeLayout root must contain a Button, an
 * ImageView, a nested RelativeLayout and two TextViews. Inflating creates the tree, and bind
 * resolves the five ids in a fixed order, throwing NullPointerException with the resource name of
 * the first one not found. Because of that check, a binding is never built with a missing view.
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

public final class LayoutWaringMinWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmLeftTime;

  @NonNull
  public final ImageView imgLeft6Hour;

  /**
   * A nested RelativeLayout, separate from the root even though it has the same type.
   */
  @NonNull
  public final RelativeLayout rlDialogContent;

  @NonNull
  public final TextView txtAlertProductName;

  @NonNull
  public final TextView txtMessage;

  private LayoutWaringMinWaterBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutWaringMinWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaringMinWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_waring_min_water, parent, false);
    if (attachToParent) {
      // A null parent fails here, so attaching requires one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaringMinWaterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups proceed in declaration order. For example, with the button found but img_left_6_hour
    // absent, the block exits with id set to img_left_6_hour and the remaining three views are not
    // searched.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutWaringMinWaterBinding((RelativeLayout) rootView, btnConfirmLeftTime,
          imgLeft6Hour, rlDialogContent, txtAlertProductName, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
