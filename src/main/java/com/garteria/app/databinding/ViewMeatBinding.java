/*
 * Gives typed access to the views of the view_meat layout. inflate adds that layout to a given
 * parent and then calls bind on the parent, so the binding's root is the parent itself. bind can
 * also be called on any view that already holds the layout. bind looks up 22 child views by ID in
 * a fixed order and passes them all to the private constructor, so an instance exists only when
 * every lookup succeeded. The first ID with no matching view stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class ViewMeatBinding implements ViewBinding {
  /**
   * The view passed to bind. When the binding comes from inflate, this is the parent group rather
   * than a view created by the inflation.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field is set once in the constructor and is non-null, since bind reaches the
   * constructor only after every lookup returned a view.
   */
  @NonNull
  public final TextView cookingDetailsTextView;

  @NonNull
  public final ConstraintLayout fooTypeContentView;

  @NonNull
  public final ImageView foodTypeArrowIcon;

  @NonNull
  public final Button foodTypeBtn;

  @NonNull
  public final TextView foodTypeTextView;

  @NonNull
  public final TextView foodTypeTitleView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView levelArrowIcon;

  @NonNull
  public final Button levelBtn;

  @NonNull
  public final ConstraintLayout levelContentView;

  @NonNull
  public final TextView levelTitleView;

  @NonNull
  public final TextView levelValueTextView;

  /**
   * Field names follow the layout IDs, with underscored IDs turned to camel case: temp_container
   * becomes tempContainer, and temp_icon, time_container and time_icon map the same way.
   */
  @NonNull
  public final ConstraintLayout tempContainer;

  @NonNull
  public final ImageView tempIcon;

  @NonNull
  public final TextView tempMAXTextView;

  @NonNull
  public final TextView tempMINTextView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView timeMAXTextView;

  @NonNull
  public final TextView timeMINTextView;

  @NonNull
  public final TextView timeTitleTextView;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind, since most parameters share a type and a swap would still compile.
   */
  private ViewMeatBinding(@NonNull View rootView, @NonNull TextView cookingDetailsTextView,
      @NonNull ConstraintLayout fooTypeContentView, @NonNull ImageView foodTypeArrowIcon,
      @NonNull Button foodTypeBtn, @NonNull TextView foodTypeTextView,
      @NonNull TextView foodTypeTitleView, @NonNull TextView infoTextView,
      @NonNull ImageView levelArrowIcon, @NonNull Button levelBtn,
      @NonNull ConstraintLayout levelContentView, @NonNull TextView levelTitleView,
      @NonNull TextView levelValueTextView, @NonNull ConstraintLayout tempContainer,
      @NonNull ImageView tempIcon, @NonNull TextView tempMAXTextView,
      @NonNull TextView tempMINTextView, @NonNull TextView textView8,
      @NonNull ConstraintLayout timeContainer, @NonNull ImageView timeIcon,
      @NonNull TextView timeMAXTextView, @NonNull TextView timeMINTextView,
      @NonNull TextView timeTitleTextView) {
    this.rootView = rootView;
    this.cookingDetailsTextView = cookingDetailsTextView;
    this.fooTypeContentView = fooTypeContentView;
    this.foodTypeArrowIcon = foodTypeArrowIcon;
    this.foodTypeBtn = foodTypeBtn;
    this.foodTypeTextView = foodTypeTextView;
    this.foodTypeTitleView = foodTypeTitleView;
    this.infoTextView = infoTextView;
    this.levelArrowIcon = levelArrowIcon;
    this.levelBtn = levelBtn;
    this.levelContentView = levelContentView;
    this.levelTitleView = levelTitleView;
    this.levelValueTextView = levelValueTextView;
    this.tempContainer = tempContainer;
    this.tempIcon = tempIcon;
    this.tempMAXTextView = tempMAXTextView;
    this.tempMINTextView = tempMINTextView;
    this.textView8 = textView8;
    this.timeContainer = timeContainer;
    this.timeIcon = timeIcon;
    this.timeMAXTextView = timeMAXTextView;
    this.timeMINTextView = timeMINTextView;
    this.timeTitleTextView = timeTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind, which for inflate is the parent passed in.
    return rootView;
  }

  /**
   * Inflates view_meat into parent and binds the views found under parent. There is no
   * attachToParent flag, so the layout is always added to parent.
   */
  @NonNull
  public static ViewMeatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here, with
    // the parameter name as the message, before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater.inflate attaches the new views to parent. The returned
    // view is not needed because bind searches parent.
    inflater.inflate(R.layout.view_meat, parent);
    return bind(parent);
  }

  /**
   * Finds each required child of rootView by ID and builds the binding. Any missing view ends in a
   * NullPointerException rather than a binding with null fields.
   */
  @NonNull
  public static ViewMeatBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was not found.
    int id;
    // A labelled block: each failed lookup breaks out of it to the error path below, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.cookingDetailsTextView;
      TextView cookingDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingDetailsTextView == null) {
        break missingId;
      }

      id = R.id.fooTypeContentView;
      ConstraintLayout fooTypeContentView = ViewBindings.findChildViewById(rootView, id);
      if (fooTypeContentView == null) {
        break missingId;
      }

      id = R.id.foodTypeArrowIcon;
      ImageView foodTypeArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeArrowIcon == null) {
        break missingId;
      }

      id = R.id.foodTypeBtn;
      Button foodTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeBtn == null) {
        break missingId;
      }

      id = R.id.foodTypeTextView;
      TextView foodTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeTextView == null) {
        break missingId;
      }

      id = R.id.foodTypeTitleView;
      TextView foodTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeTitleView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.levelArrowIcon;
      ImageView levelArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelArrowIcon == null) {
        break missingId;
      }

      id = R.id.levelBtn;
      Button levelBtn = ViewBindings.findChildViewById(rootView, id);
      if (levelBtn == null) {
        break missingId;
      }

      id = R.id.levelContentView;
      ConstraintLayout levelContentView = ViewBindings.findChildViewById(rootView, id);
      if (levelContentView == null) {
        break missingId;
      }

      id = R.id.levelTitleView;
      TextView levelTitleView = ViewBindings.findChildViewById(rootView, id);
      if (levelTitleView == null) {
        break missingId;
      }

      id = R.id.levelValueTextView;
      TextView levelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelValueTextView == null) {
        break missingId;
      }

      id = R.id.temp_container;
      ConstraintLayout tempContainer = ViewBindings.findChildViewById(rootView, id);
      if (tempContainer == null) {
        break missingId;
      }

      id = R.id.temp_icon;
      ImageView tempIcon = ViewBindings.findChildViewById(rootView, id);
      if (tempIcon == null) {
        break missingId;
      }

      id = R.id.tempMAXTextView;
      TextView tempMAXTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempMAXTextView == null) {
        break missingId;
      }

      id = R.id.tempMINTextView;
      TextView tempMINTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempMINTextView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.time_container;
      ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.timeMAXTextView;
      TextView timeMAXTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeMAXTextView == null) {
        break missingId;
      }

      id = R.id.timeMINTextView;
      TextView timeMINTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeMINTextView == null) {
        break missingId;
      }

      id = R.id.timeTitleTextView;
      TextView timeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTextView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups found a view.
      return new ViewMeatBinding(rootView, cookingDetailsTextView, fooTypeContentView,
          foodTypeArrowIcon, foodTypeBtn, foodTypeTextView, foodTypeTitleView, infoTextView,
          levelArrowIcon, levelBtn, levelContentView, levelTitleView, levelValueTextView,
          tempContainer, tempIcon, tempMAXTextView, tempMINTextView, textView8, timeContainer,
          timeIcon, timeMAXTextView, timeMINTextView, timeTitleTextView);
    }
    // For example, if the timeIcon lookup failed, id still holds R.id.time_icon, and
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
