/*
 * Binds the cell_singel_title_detail layout: a LinearLayout root plus four required children, an
 * ImageView, a ConstraintLayout and two TextViews, held as final fields. Both inflate overloads
 * build the tree and end in bind, and bind can also take a root the caller inflated itself. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class CellSingelTitleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImgView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded, so
   * no argument is null here.
   */
  private CellSingelTitleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImgView, @NonNull ConstraintLayout contentView,
      @NonNull TextView detailTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.arrowImgView = arrowImgView;
    this.contentView = contentView;
    this.detailTextView = detailTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSingelTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSingelTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than parent, while a
    // non-null parent still supplies LayoutParams; bind needs that root.
    View root = inflater.inflate(R.layout.cell_singel_title_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSingelTitleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrowImgView;
      ImageView arrowImgView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImgView == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.detailTextView;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root class throws ClassCastException
      // instead of the missing-id error.
      return new CellSingelTitleDetailBinding((LinearLayout) rootView, arrowImgView, contentView,
          detailTextView, textView);
    }
    // Turns the numeric id into its resource name; with both arrowImgView and textView absent,
    // only arrowImgView is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
