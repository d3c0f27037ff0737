/*
 * Wraps the smart_ui_pullable_layout_footer view tree, holding its RelativeLayout root, an
 * ImageView and a TextView. Callers inflate the layout here or bind a root they already have. bind
 * requires both children to be present. If either is missing, it throws a NullPointerException
 * that names the first one not found, and no binding is created.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class SmartUiPullableLayoutFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image view found by smart_ui_iv_pull_up_loading.
   */
  @NonNull
  public final ImageView smartUiIvPullUpLoading;

  /**
   * The text view found by smart_ui_tv_pull_up_des.
   */
  @NonNull
  public final TextView smartUiTvPullUpDes;

  private SmartUiPullableLayoutFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView smartUiIvPullUpLoading, @NonNull TextView smartUiTvPullUpDes) {
    this.rootView = rootView;
    this.smartUiIvPullUpLoading = smartUiIvPullUpLoading;
    this.smartUiTvPullUpDes = smartUiTvPullUpDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartUiPullableLayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartUiPullableLayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that attaching is controlled by attachToParent. A null parent
    // with attachToParent true causes a NullPointerException.
    View root = inflater.inflate(R.layout.smart_ui_pullable_layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartUiPullableLayoutFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The image is checked first. If it is missing, id names it and the text view is not searched
    // for.
    missingId: {
      id = R.id.smart_ui_iv_pull_up_loading;
      ImageView smartUiIvPullUpLoading = ViewBindings.findChildViewById(rootView, id);
      if (smartUiIvPullUpLoading == null) {
        break missingId;
      }

      id = R.id.smart_ui_tv_pull_up_des;
      TextView smartUiTvPullUpDes = ViewBindings.findChildViewById(rootView, id);
      if (smartUiTvPullUpDes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new SmartUiPullableLayoutFooterBinding((RelativeLayout) rootView,
          smartUiIvPullUpLoading, smartUiTvPullUpDes);
    }
    // Puts the resource name of the missing child into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
