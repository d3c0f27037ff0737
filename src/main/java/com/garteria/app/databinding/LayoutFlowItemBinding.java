package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garteria.app.R;

/**
 * Binds layout_flow_item, which exposes no child views; only the root is held.
 */
public final class LayoutFlowItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private LayoutFlowItemBinding(
            @NonNull LinearLayout view) {
        this.rootView = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    // --- INFLATE ---

    /**
     * Inflate a new view hierarchy from the specified xml resource without
     * attaching it to a parent.
     * 
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull LayoutFlowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutFlowItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached; the manual addView below is what honours attachToRoot.
        View view = inflater.inflate(R.layout.layout_flow_item, parent, false);
        if (attachToRoot) {

            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided view. Throw
     * NullPointerException if the view is null.
     */
    public static @NonNull LayoutFlowItemBinding bind(@NonNull View view) {

        // With no children to look up, this check is the only guard against a null view, so
        // callers get a named exception rather than a later failure.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return new LayoutFlowItemBinding((LinearLayout) view);
    }
}
