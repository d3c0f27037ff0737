/*
 * Binds the layout_recipes_time layout, whose LinearLayout root must contain ten views: four
 * TextViews, four ImageViews, one Button and one plain View. The inflate overloads create the tree
 * and pass it to bind, which resolves the ids in a fixed order and throws at the first one
 * missing. popLayout is the root itself, not a child.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class LayoutRecipesTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hoursTime;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView minsTime;

  @NonNull
  public final ImageView navBackBtn;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final Button settime;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  private LayoutRecipesTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView hoursTime,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull TextView minsTime,
      @NonNull ImageView navBackBtn, @NonNull LinearLayout popLayout,
      @NonNull Button settime, @NonNull View statusBar, @NonNull TextView textView,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.hoursTime = hoursTime;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.minsTime = minsTime;
    this.navBackBtn = navBackBtn;
    this.popLayout = popLayout;
    this.settime = settime;
    this.statusBar = statusBar;
    this.textView = textView;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipesTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipesTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the third argument stays false so the call
    // returns the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.layout_recipes_time, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipesTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. For example, if hours_time and the three images are found
    // but mins_time is not, the block exits with id set to mins_time and the later views are never
    // searched.
    missingId: {
      id = R.id.hours_time;
      TextView hoursTime = ViewBindings.findChildViewById(rootView, id);
      if (hoursTime == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mins_time;
      TextView minsTime = ViewBindings.findChildViewById(rootView, id);
      if (minsTime == null) {
        break missingId;
      }

      id = R.id.nav_back_btn;
      ImageView navBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBackBtn == null) {
        break missingId;
      }

      // Taken from the root by cast, with no null check, so the root must be a LinearLayout or
      // this throws ClassCastException.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.settime;
      Button settime = ViewBindings.findChildViewById(rootView, id);
      if (settime == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Any view type satisfies this lookup because the target is typed View.
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast here matches the one made for popLayout, so both fields end up holding the
      // same object.
      return new LayoutRecipesTimeBinding((LinearLayout) rootView, hoursTime, imageView5, imageView6,
          imageView7, minsTime, navBackBtn, popLayout, settime, statusBar, textView, textView4);
    }
    // Resolves the failing id to its resource name for the message, since the numeric id alone
    // would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
