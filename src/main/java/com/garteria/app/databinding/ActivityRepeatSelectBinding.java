/*
 * Binds the activity_repeat_select layout to typed fields for its ListView, status bar background
 * view, toolbar and toolbar title. Either inflate overload builds the tree and hands the root to
 * bind. bind looks the children up by id in a fixed order and either returns a complete binding or
 * throws for the first id not found. The fields are final, so a binding never changes its views.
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

public final class ActivityRepeatSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the device_setting_lv id with ActivityRecipeEditBinding, but here it is looked up
   * inside activity_repeat_select.
   */
  @NonNull
  public final ListView deviceSettingLv;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityRepeatSelectBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRepeatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepeatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; adding it to parent afterwards requires parent
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repeat_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepeatSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // A missing toolbar with the ListView and background present leaves id at R.id.toolbar, so the
    // exception names toolbar and toolbar_title_textView is skipped.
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

      // The root cast requires activity_repeat_select to have a ConstraintLayout at its top.
      return new ActivityRepeatSelectBinding((ConstraintLayout) rootView, deviceSettingLv,
          statusBarBgView, toolbar, toolbarTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
