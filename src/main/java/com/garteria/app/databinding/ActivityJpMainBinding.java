/*
 * Wraps the activity_jp_main layout, exposing only its root; no child views are looked up, so bind
 * succeeds for any ConstraintLayout root.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garteria.app.R;

public final class ActivityJpMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityJpMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, since attachToRoot is false; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_jp_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJpMainBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation, giving a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityJpMainBinding((ConstraintLayout) rootView);
  }
}
