/*
 * Binds the layout_water_hated view tree to a typed holder for its RelativeLayout root and six
 * children: a button, an image, an inner RelativeLayout and three text views. Both inflate entry
 * points end in bind. bind searches for the children in a fixed order and fails with a
 * NullPointerException that names the first child it cannot find. Fields are final and set once,
 * so a binding keeps pointing at the views of the tree it was built from.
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

public final class LayoutWaterHatedBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot as a RelativeLayout.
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

  /**
   * Extra text view that is looked up between txt_alert_product_name and txt_message.
   */
  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtMessage;

  private LayoutWaterHatedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmLeftTime, @NonNull ImageView imgLeft6Hour,
      @NonNull RelativeLayout rlDialogContent, @NonNull TextView txtAlertProductName,
      @NonNull TextView txtDetail, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnConfirmLeftTime = btnConfirmLeftTime;
    this.imgLeft6Hour = imgLeft6Hour;
    this.rlDialogContent = rlDialogContent;
    this.txtAlertProductName = txtAlertProductName;
    this.txtDetail = txtDetail;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterHatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is neither attached nor given container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterHatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred: inflate is called with false, and addView attaches the root
    // when asked to. In that case a null parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.layout_water_hated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterHatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if the
    // first four children exist but txt_detail does not, id equals R.id.txt_detail and txt_message
    // is skipped.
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

      id = R.id.txt_detail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null. A root that is not a
      // RelativeLayout fails the cast with ClassCastException.
      return new LayoutWaterHatedBinding((RelativeLayout) rootView, btnConfirmLeftTime,
          imgLeft6Hour, rlDialogContent, txtAlertProductName, txtDetail, txtMessage);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
