/*
 * Binds the activity_recipe_edit layout to typed fields for a ListView, a status bar background
 * view and the toolbar with its title. The inflate overloads create the tree and pass its root to
 * bind, which resolves the four children by id in a fixed order. It returns only when all are
 * found and otherwise throws, naming the first missing id.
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

public final class ActivityRecipeEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the device_setting_lv id, which ActivityRepeatSelectBinding also resolves in its
   * own layout.
   */
  @NonNull
  public final ListView deviceSettingLv;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ActivityRecipeEditBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityRecipeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached, so bind sees the root and not parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recipe_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the error below.
    int id;
    // If device_setting_lv is absent the break happens immediately with id at
    // R.id.device_setting_lv, and none of the toolbar views are searched.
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

      // All four lookups succeeded here; the cast requires the root of activity_recipe_edit to be
      // a ConstraintLayout.
      return new ActivityRecipeEditBinding((ConstraintLayout) rootView, deviceSettingLv,
          statusBarBgView, toolbar, toolbarTitleTextView);
    }
    // The message carries the resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
