/*
 * Binds the simgle_spinner_cell layout, whose root is itself a TextView. Both getRoot and the
 * text1 field return that same view, and no child lookup is needed.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garteria.app.R;

public final class SimgleSpinnerCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SimgleSpinnerCellBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimgleSpinnerCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimgleSpinnerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.simgle_spinner_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimgleSpinnerCellBinding bind(@NonNull View rootView) {
    // Without a child search, this is the only null check on the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, so setting text through text1 changes the view that getRoot
    // returns. A root that is not a TextView throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new SimgleSpinnerCellBinding((TextView) rootView, text1);
  }
}
