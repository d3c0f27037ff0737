/*
 * Provides typed fields for the smart_ui_pullable_layout_header layout: a RelativeLayout root, two
 * image views and a text view. inflate loads the layout and then calls bind. bind locates the
 * three children in a fixed order and returns a binding only when all of them exist. Otherwise it
 * throws a NullPointerException with the resource name of the first absent child.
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

public final class SmartUiPullableLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image view found by smart_ui_iv_pull_down_arrow.
   */
  @NonNull
  public final ImageView smartUiIvPullDownArrow;

  /**
   * A second, separate image view found by smart_ui_iv_pull_down_loading.
   */
  @NonNull
  public final ImageView smartUiIvPullDownLoading;

  @NonNull
  public final TextView smartUiTvPullDownDes;

  private SmartUiPullableLayoutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView smartUiIvPullDownArrow, @NonNull ImageView smartUiIvPullDownLoading,
      @NonNull TextView smartUiTvPullDownDes) {
    this.rootView = rootView;
    this.smartUiIvPullDownArrow = smartUiIvPullDownArrow;
    this.smartUiIvPullDownLoading = smartUiIvPullDownLoading;
    this.smartUiTvPullDownDes = smartUiTvPullDownDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartUiPullableLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartUiPullableLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.smart_ui_pullable_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartUiPullableLayoutHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run arrow, loading, description. The first null leaves id at that child. For
    // example, if the arrow is found but the loading image is not, the loading image is reported
    // and the description is never looked up.
    missingId: {
      id = R.id.smart_ui_iv_pull_down_arrow;
      ImageView smartUiIvPullDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (smartUiIvPullDownArrow == null) {
        break missingId;
      }

      id = R.id.smart_ui_iv_pull_down_loading;
      ImageView smartUiIvPullDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (smartUiIvPullDownLoading == null) {
        break missingId;
      }

      id = R.id.smart_ui_tv_pull_down_des;
      TextView smartUiTvPullDownDes = ViewBindings.findChildViewById(rootView, id);
      if (smartUiTvPullDownDes == null) {
        break missingId;
      }

      // All three children are non-null here. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new SmartUiPullableLayoutHeaderBinding((RelativeLayout) rootView,
          smartUiIvPullDownArrow, smartUiIvPullDownLoading, smartUiTvPullDownDes);
    }
    // The missing child's id is resolved to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
