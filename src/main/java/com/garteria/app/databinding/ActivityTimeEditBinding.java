/*
 * Holds typed references for R.layout.activity_time_edit: a ListView under the id
 * device_setting_lv, a status-bar background view, a Toolbar and its title TextView. inflate
 * creates the tree and hands the root to bind. bind checks every child by id before the private
 * constructor stores them, so a binding that is returned has no null fields.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityTimeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after the id device_setting_lv. bind only finds the view, so setting the adapter and
   * item listeners stays with the caller.
   */
  @NonNull
  public final ListView deviceSettingLv;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityTimeEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView deviceSettingLv, @NonNull View statusBarBgView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.deviceSettingLv = deviceSettingLv;
    this.statusBarBgView = statusBarBgView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. This keeps the returned view the layout
    // root that bind expects, while still applying the parent's layout params.
    View root = inflater.inflate(R.layout.activity_time_edit, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeEditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the error below.
    int id;
    // The first null ends the lookups. If device_setting_lv and toolbar are both missing, id is
    // R.id.device_setting_lv and only that id is reported.
    missingId: {
      id = R.id.device_setting_lv;
      ListView deviceSettingLv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingLv == null) {
        break missingId;
      }

      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast expects the layout root to be a
      // ConstraintLayout.
      return new ActivityTimeEditBinding((ConstraintLayout) rootView, deviceSettingLv,
          statusBarBgView, toolbar, toolbarTitleTextView);
    }
    // The message carries the full resource name, for example
    // "com.garteria.app:id/toolbar_title_textView", rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
