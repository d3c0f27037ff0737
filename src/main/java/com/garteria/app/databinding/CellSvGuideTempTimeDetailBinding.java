/*
 * Binds the cell_sv_guide_temp_time_detail layout under a LinearLayout root, holding nine required
 * children as final fields: six TextViews, a Button, a SeekBar and a ConstraintLayout. Either
 * inflate overload builds the tree and hands its root to bind, and bind can also be called
 * directly on a root the caller inflated. bind looks the children up one at a time in a fixed
 * order and returns only once all nine exist, so a returned binding has no null field. The class
 * adds no behaviour of its own.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class CellSvGuideTempTimeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishDetailTextView;

  @NonNull
  public final TextView maxTimeTextView;

  @NonNull
  public final TextView minTimeTextView;

  @NonNull
  public final Button startCookBtn;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final ConstraintLayout timeContentView;

  @NonNull
  public final TextView timeDetailTextView;

  @NonNull
  public final SeekBar timeSeekBar;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind calls this, after all nine lookups have succeeded.
   */
  private CellSvGuideTempTimeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishDetailTextView, @NonNull TextView maxTimeTextView,
      @NonNull TextView minTimeTextView, @NonNull Button startCookBtn,
      @NonNull TextView tempTextView, @NonNull ConstraintLayout timeContentView,
      @NonNull TextView timeDetailTextView, @NonNull SeekBar timeSeekBar,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.finishDetailTextView = finishDetailTextView;
    this.maxTimeTextView = maxTimeTextView;
    this.minTimeTextView = minTimeTextView;
    this.startCookBtn = startCookBtn;
    this.tempTextView = tempTextView;
    this.timeContentView = timeContentView;
    this.timeDetailTextView = timeDetailTextView;
    this.timeSeekBar = timeSeekBar;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSvGuideTempTimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSvGuideTempTimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that inflate returns the layout root and not parent; a non-null
    // parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.cell_sv_guide_temp_time_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSvGuideTempTimeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in field order, not screen order, and that order decides which id is named
      // when several are missing: if startCookBtn and timeSeekBar are both absent, the message
      // names startCookBtn.
      id = R.id.finishDetailTextView;
      TextView finishDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishDetailTextView == null) {
        break missingId;
      }

      id = R.id.maxTimeTextView;
      TextView maxTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxTimeTextView == null) {
        break missingId;
      }

      id = R.id.minTimeTextView;
      TextView minTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (minTimeTextView == null) {
        break missingId;
      }

      id = R.id.startCookBtn;
      Button startCookBtn = ViewBindings.findChildViewById(rootView, id);
      if (startCookBtn == null) {
        break missingId;
      }

      id = R.id.tempTextView;
      TextView tempTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempTextView == null) {
        break missingId;
      }

      id = R.id.timeContentView;
      ConstraintLayout timeContentView = ViewBindings.findChildViewById(rootView, id);
      if (timeContentView == null) {
        break missingId;
      }

      id = R.id.timeDetailTextView;
      TextView timeDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDetailTextView == null) {
        break missingId;
      }

      id = R.id.timeSeekBar;
      // The SeekBar type is inferred from the assignment, so a view with this id but another class
      // throws ClassCastException here rather than the missing-id message.
      SeekBar timeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root class fails here.
      return new CellSvGuideTempTimeDetailBinding((LinearLayout) rootView, finishDetailTextView,
          maxTimeTextView, minTimeTextView, startCookBtn, tempTextView, timeContentView,
          timeDetailTextView, timeSeekBar, timeTextView);
    }
    // Converts the id that the failed check left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
