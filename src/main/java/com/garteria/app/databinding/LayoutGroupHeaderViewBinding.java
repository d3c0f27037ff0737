package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

/**
 * Binds layout_group_header_view, exposing its single required TextView under the id textView.
 */
public final class LayoutGroupHeaderViewBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    private LayoutGroupHeaderViewBinding(
            @NonNull ConstraintLayout view,
            @NonNull TextView textView) {
        this.rootView = view;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // --- INFLATE ---

    /**
     * Inflate a new view hierarchy from the specified xml resource without
     * attaching it to a parent.
     * 
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull LayoutGroupHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutGroupHeaderViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached; addView below does the attaching, so a null parent with attachToRoot
        // true throws.
        View view = inflater.inflate(R.layout.layout_group_header_view, parent, false);
        if (attachToRoot) {

            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided xml resource. Throw
     * NullPointerException if missing Required ViewBinding in parent view.
     */
    public static @NonNull LayoutGroupHeaderViewBinding bind(@NonNull View view) {

        // The one required child; if absent, the exception names R.id.textView.
        TextView textView = ViewBindings.findChildViewById(view, R.id.textView);
        if (textView == null) {
            String missingId =
                    view.getResources().getResourceName(R.id.textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
        return new LayoutGroupHeaderViewBinding((ConstraintLayout) view,
                textView);
    }
}
