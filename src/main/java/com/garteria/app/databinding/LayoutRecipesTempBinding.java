/*
 * Binds the layout_recipes_temp layout: a LinearLayout root holding one Button, nine
 * RelativeLayouts and one TextView, all required. inflate builds the tree and bind resolves each
 * id in a fixed order, stopping at the first one missing and reporting it by resource name.
 * popLayout is not looked up; it is the root itself, so popLayout and getRoot() return the same
 * object.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class LayoutRecipesTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RelativeLayout eightBtn;

  @NonNull
  public final RelativeLayout fiveBtn;

  @NonNull
  public final RelativeLayout fourBtn;

  @NonNull
  public final RelativeLayout nineBtn;

  @NonNull
  public final RelativeLayout oneBtn;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RelativeLayout sevenBtn;

  @NonNull
  public final RelativeLayout sixBtn;

  /**
   * Typed TextView, unlike the other fields named for digits, which are RelativeLayouts.
   */
  @NonNull
  public final TextView threeBtn;

  @NonNull
  public final RelativeLayout twoBtn;

  @NonNull
  public final RelativeLayout zeroBtn;

  private LayoutRecipesTempBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull RelativeLayout eightBtn, @NonNull RelativeLayout fiveBtn,
      @NonNull RelativeLayout fourBtn, @NonNull RelativeLayout nineBtn,
      @NonNull RelativeLayout oneBtn, @NonNull LinearLayout popLayout,
      @NonNull RelativeLayout sevenBtn, @NonNull RelativeLayout sixBtn,
      @NonNull TextView threeBtn, @NonNull RelativeLayout twoBtn,
      @NonNull RelativeLayout zeroBtn) {
    this.rootView = rootView;
    this.button = button;
    this.eightBtn = eightBtn;
    this.fiveBtn = fiveBtn;
    this.fourBtn = fourBtn;
    this.nineBtn = nineBtn;
    this.oneBtn = oneBtn;
    this.popLayout = popLayout;
    this.sevenBtn = sevenBtn;
    this.sixBtn = sixBtn;
    this.threeBtn = threeBtn;
    this.twoBtn = twoBtn;
    this.zeroBtn = zeroBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipesTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipesTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so bind receives the inflated root
    // rather than the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.layout_recipes_temp, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is allowed while attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipesTempBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, and a null result leaves the block with id naming that view.
    // Example: if every view up to four_btn is found and four_btn is not, the exception names
    // four_btn and nothing after it is checked.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.eight_btn;
      RelativeLayout eightBtn = ViewBindings.findChildViewById(rootView, id);
      if (eightBtn == null) {
        break missingId;
      }

      id = R.id.five_btn;
      RelativeLayout fiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (fiveBtn == null) {
        break missingId;
      }

      id = R.id.four_btn;
      RelativeLayout fourBtn = ViewBindings.findChildViewById(rootView, id);
      if (fourBtn == null) {
        break missingId;
      }

      id = R.id.nine_btn;
      RelativeLayout nineBtn = ViewBindings.findChildViewById(rootView, id);
      if (nineBtn == null) {
        break missingId;
      }

      id = R.id.one_btn;
      RelativeLayout oneBtn = ViewBindings.findChildViewById(rootView, id);
      if (oneBtn == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.seven_btn;
      RelativeLayout sevenBtn = ViewBindings.findChildViewById(rootView, id);
      if (sevenBtn == null) {
        break missingId;
      }

      id = R.id.six_btn;
      RelativeLayout sixBtn = ViewBindings.findChildViewById(rootView, id);
      if (sixBtn == null) {
        break missingId;
      }

      id = R.id.three_btn;
      TextView threeBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeBtn == null) {
        break missingId;
      }

      id = R.id.two_btn;
      RelativeLayout twoBtn = ViewBindings.findChildViewById(rootView, id);
      if (twoBtn == null) {
        break missingId;
      }

      id = R.id.zero_btn;
      RelativeLayout zeroBtn = ViewBindings.findChildViewById(rootView, id);
      if (zeroBtn == null) {
        break missingId;
      }

      return new LayoutRecipesTempBinding((LinearLayout) rootView, button, eightBtn, fiveBtn, fourBtn,
          nineBtn, oneBtn, popLayout, sevenBtn, sixBtn, threeBtn, twoBtn, zeroBtn);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
