/*
 * Binds R.layout.activity_time_list, which pairs the ListView listView_time with the
 * ConstraintLayout noTimerTipView, an image view, an add button, a tips TextView, the toolbar and
 * its title. inflate builds the tree and hands its root to bind. bind checks eight children in a
 * fixed order and throws naming the first absent id. This class sets no visibility or content, so
 * choosing between the list and the tip view is left to the caller.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ActivityTimeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ids such as add_img_view, listView_time and txt_no_device_tips map to camel-case fields. The
   * R.id constants in bind must match the layout's ids, not these field names.
   */
  @NonNull
  public final ImageView addImgView;

  @NonNull
  public final Button addTimerBtn;

  @NonNull
  public final ListView listViewTime;

  /**
   * Declared as ConstraintLayout, so the view under noTimerTipView must be one. Another view type
   * there fails with ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final ConstraintLayout noTimerTipView;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView txtNoDeviceTips;

  private ActivityTimeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImgView, @NonNull Button addTimerBtn, @NonNull ListView listViewTime,
      @NonNull ConstraintLayout noTimerTipView, @NonNull View statusBarBgView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView,
      @NonNull TextView txtNoDeviceTips) {
    this.rootView = rootView;
    this.addImgView = addImgView;
    this.addTimerBtn = addTimerBtn;
    this.listViewTime = listViewTime;
    this.noTimerTipView = noTimerTipView;
    this.statusBarBgView = statusBarBgView;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.txtNoDeviceTips = txtNoDeviceTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToRoot true, the inflater would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_time_list, parent, false);
    // A true attachToParent with a null parent fails at addView. The one-argument overload avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the error below.
    int id;
    // Lookups stop at the first null. With addTimerBtn and txt_no_device_tips both absent, the
    // block is left at the second check with id = R.id.addTimerBtn, so the later gap shows up only
    // after the first is fixed.
    missingId: {
      id = R.id.add_img_view;
      ImageView addImgView = ViewBindings.findChildViewById(rootView, id);
      if (addImgView == null) {
        break missingId;
      }

      id = R.id.addTimerBtn;
      Button addTimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTimerBtn == null) {
        break missingId;
      }

      id = R.id.listView_time;
      ListView listViewTime = ViewBindings.findChildViewById(rootView, id);
      if (listViewTime == null) {
        break missingId;
      }

      id = R.id.noTimerTipView;
      ConstraintLayout noTimerTipView = ViewBindings.findChildViewById(rootView, id);
      if (noTimerTipView == null) {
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

      id = R.id.txt_no_device_tips;
      TextView txtNoDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDeviceTips == null) {
        break missingId;
      }

      // All eight children are non-null here. The cast still requires the layout root to be a
      // ConstraintLayout.
      return new ActivityTimeListBinding((ConstraintLayout) rootView, addImgView, addTimerBtn,
          listViewTime, noTimerTipView, statusBarBgView, toolbar, toolbarTitleTextView,
          txtNoDeviceTips);
    }
    // Resolves the id to its full name, such as "com.garteria.app:id/noTimerTipView", so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
