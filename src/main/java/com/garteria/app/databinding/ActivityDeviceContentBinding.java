/*
 * Wraps one inflated activity_device_content layout and exposes its descendant views as typed
 * final fields, so callers reach them without repeated id lookups. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or they call bind directly on a
 * root they already have; bind is the only place the private constructor runs. bind resolves each
 * view id under the root in a fixed order and either returns a binding whose every field holds a
 * found view, or throws on the first id it cannot find. The root is a ConstraintLayout and is also
 * stored as the contains field.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;
import com.cunoraz.gifview.library.GifView;

public final class ActivityDeviceContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object here and in
   * contains.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeviceContentControl;

  @NonNull
  public final ImageView clockImgView;

  /**
   * Not a lookup result: bind fills this with the root view itself cast to ConstraintLayout, so
   * contains and getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout contains;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView3;

  /**
   * GifView comes from the cunoraz gifview library rather than the framework; bind's assignment
   * casts the found view to this type.
   */
  @NonNull
  public final GifView imgFireHeat;

  @NonNull
  public final ImageView imgFireWhite;

  @NonNull
  public final TextView incrementingtext;

  @NonNull
  public final NumberPicker meterPicker;

  @NonNull
  public final TextView press;

  @NonNull
  public final Button saveRecipeBtn;

  @NonNull
  public final Button startTemp;

  @NonNull
  public final View statusBarBgView;

  @NonNull
  public final LinearLayout tempControlContaner;

  @NonNull
  public final ConstraintLayout tempTitleContainer;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final TextView topHeader;

  @NonNull
  public final TextView txtDeviceContentCardCurrentTemp;

  @NonNull
  public final TextView txtDeviceContentCartSetTemp;

  @NonNull
  public final TextView txtDeviceContentSetTime;

  @NonNull
  public final TextView txtSetTimeTitle;

  @NonNull
  public final TextView txtStartTemp;

  @NonNull
  public final TextView txtTempUint;

  @NonNull
  public final GifView whitecircle;

  /**
   * Private, so bind is the only way to build a binding; it stores each argument unchanged and
   * does no checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityDeviceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDeviceContentControl, @NonNull ImageView clockImgView,
      @NonNull ConstraintLayout contains, @NonNull ImageView imageView16,
      @NonNull ImageView imageView3, @NonNull GifView imgFireHeat, @NonNull ImageView imgFireWhite,
      @NonNull TextView incrementingtext, @NonNull NumberPicker meterPicker, @NonNull TextView press,
      @NonNull Button saveRecipeBtn, @NonNull Button startTemp, @NonNull View statusBarBgView,
      @NonNull LinearLayout tempControlContaner, @NonNull ConstraintLayout tempTitleContainer,
      @NonNull TextView textView2, @NonNull TextView textView26, @NonNull TextView textView28,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTextView,
      @NonNull TextView topHeader, @NonNull TextView txtDeviceContentCardCurrentTemp,
      @NonNull TextView txtDeviceContentCartSetTemp, @NonNull TextView txtDeviceContentSetTime,
      @NonNull TextView txtSetTimeTitle, @NonNull TextView txtStartTemp,
      @NonNull TextView txtTempUint, @NonNull GifView whitecircle) {
    this.rootView = rootView;
    this.btnDeviceContentControl = btnDeviceContentControl;
    this.clockImgView = clockImgView;
    this.contains = contains;
    this.imageView16 = imageView16;
    this.imageView3 = imageView3;
    this.imgFireHeat = imgFireHeat;
    this.imgFireWhite = imgFireWhite;
    this.incrementingtext = incrementingtext;
    this.meterPicker = meterPicker;
    this.press = press;
    this.saveRecipeBtn = saveRecipeBtn;
    this.startTemp = startTemp;
    this.statusBarBgView = statusBarBgView;
    this.tempControlContaner = tempControlContaner;
    this.tempTitleContainer = tempTitleContainer;
    this.textView2 = textView2;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.toolbar = toolbar;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.topHeader = topHeader;
    this.txtDeviceContentCardCurrentTemp = txtDeviceContentCardCurrentTemp;
    this.txtDeviceContentCartSetTemp = txtDeviceContentCartSetTemp;
    this.txtDeviceContentSetTime = txtDeviceContentSetTime;
    this.txtSetTimeTitle = txtSetTimeTitle;
    this.txtStartTemp = txtStartTemp;
    this.txtTempUint = txtTempUint;
    this.whitecircle = whitecircle;
  }

  /**
   * Returns the narrower ConstraintLayout type, which Java's covariant return types allow, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): the root is inflated with no parent, so it gets
   * no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static ActivityDeviceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent is only used by LayoutInflater to
    // create matching layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_device_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the view is added before bind runs, so if bind then throws, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated root from any source, as long as it is a ConstraintLayout holding
   * every id listed below.
   */
  @NonNull
  public static ActivityDeviceContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_device_content_control;
      // findChildViewById is generic, so this assignment casts its result; a view with this id but
      // another type throws ClassCastException here rather than reporting a missing id.
      ImageView btnDeviceContentControl = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceContentControl == null) {
        break missingId;
      }

      id = R.id.clockImgView;
      ImageView clockImgView = ViewBindings.findChildViewById(rootView, id);
      if (clockImgView == null) {
        break missingId;
      }

      // The root itself is used for contains, because findChildViewById searches the root's
      // children and would not match the root's own id; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException after the first two lookups have succeeded.
      ConstraintLayout contains = (ConstraintLayout) rootView;

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_fire_heat;
      GifView imgFireHeat = ViewBindings.findChildViewById(rootView, id);
      if (imgFireHeat == null) {
        break missingId;
      }

      id = R.id.img_fire_white;
      ImageView imgFireWhite = ViewBindings.findChildViewById(rootView, id);
      if (imgFireWhite == null) {
        break missingId;
      }

      id = R.id.incrementingtext;
      TextView incrementingtext = ViewBindings.findChildViewById(rootView, id);
      if (incrementingtext == null) {
        break missingId;
      }

      id = R.id.meterPicker;
      NumberPicker meterPicker = ViewBindings.findChildViewById(rootView, id);
      if (meterPicker == null) {
        break missingId;
      }

      id = R.id.press;
      TextView press = ViewBindings.findChildViewById(rootView, id);
      if (press == null) {
        break missingId;
      }

      id = R.id.save_recipeBtn;
      Button saveRecipeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveRecipeBtn == null) {
        break missingId;
      }

      id = R.id.start_temp;
      Button startTemp = ViewBindings.findChildViewById(rootView, id);
      if (startTemp == null) {
        break missingId;
      }

      id = R.id.status_bar_bg_view;
      View statusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarBgView == null) {
        break missingId;
      }

      id = R.id.temp_control_contaner;
      LinearLayout tempControlContaner = ViewBindings.findChildViewById(rootView, id);
      if (tempControlContaner == null) {
        break missingId;
      }

      id = R.id.temp_title_container;
      ConstraintLayout tempTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempTitleContainer == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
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

      id = R.id.top_header;
      TextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.txt_device_content_card_currentTemp;
      TextView txtDeviceContentCardCurrentTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceContentCardCurrentTemp == null) {
        break missingId;
      }

      id = R.id.txt_device_content_cart_setTemp;
      TextView txtDeviceContentCartSetTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceContentCartSetTemp == null) {
        break missingId;
      }

      id = R.id.txt_device_content_setTime;
      TextView txtDeviceContentSetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceContentSetTime == null) {
        break missingId;
      }

      id = R.id.txt_setTime_title;
      TextView txtSetTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSetTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_start_temp;
      TextView txtStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTemp == null) {
        break missingId;
      }

      id = R.id.txt_temp_uint;
      TextView txtTempUint = ViewBindings.findChildViewById(rootView, id);
      if (txtTempUint == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only when this one also succeeds.
      id = R.id.whitecircle;
      GifView whitecircle = ViewBindings.findChildViewById(rootView, id);
      if (whitecircle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; the arguments are
      // positional and many share the type TextView, so their order must match the constructor's
      // parameters exactly, as a swap would still compile.
      return new ActivityDeviceContentBinding((ConstraintLayout) rootView, btnDeviceContentControl,
          clockImgView, contains, imageView16, imageView3, imgFireHeat, imgFireWhite,
          incrementingtext, meterPicker, press, saveRecipeBtn, startTemp, statusBarBgView,
          tempControlContaner, tempTitleContainer, textView2, textView26, textView28, toolbar,
          toolbarTitleTextView, topHeader, txtDeviceContentCardCurrentTemp, txtDeviceContentCartSetTemp,
          txtDeviceContentSetTime, txtSetTimeTitle, txtStartTemp, txtTempUint, whitecircle);
    }
    // id still holds the lookup that failed: for example, if btn_device_content_control is found
    // but clockImgView is not, the break leaves id at R.id.clockImgView, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames any of these ids therefore fails here at bind time, and only
    // the first absent id in the order above is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
