/*
 * Binds the activity_push_alarm layout, whose root is a LinearLayout, to typed fields for its two
 * image views and message container. bind looks each up by id in order and throws for the first
 * that is absent.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityPushAlarmBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, getRoot returns a LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout messageLayout;

  private ActivityPushAlarmBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView iconIv, @NonNull LinearLayout messageLayout) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.iconIv = iconIv;
    this.messageLayout = messageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_push_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushAlarmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // With close_iv present but icon_iv absent, id is R.id.icon_iv at the break and message_layout
    // is not searched.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.message_layout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // is another type.
      return new ActivityPushAlarmBinding((LinearLayout) rootView, closeIv, iconIv, messageLayout);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
