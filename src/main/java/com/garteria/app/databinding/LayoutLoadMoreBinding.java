package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

/**
 * Binds layout_load_more, exposing one required TextView.
 */
public final class LayoutLoadMoreBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView txtLoadingMoreTip;

    private LayoutLoadMoreBinding(
            @NonNull RelativeLayout view,
            @NonNull TextView txtLoadingMoreTip) {
        this.rootView = view;
        this.txtLoadingMoreTip = txtLoadingMoreTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    // --- INFLATE ---

    /**
     * Inflate a new view hierarchy from the specified xml resource without
     * attaching it to a parent.
     * 
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static @NonNull LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutLoadMoreBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached; addView below does the attaching, so a null parent with attachToRoot
        // true throws.
        View view = inflater.inflate(R.layout.layout_load_more, parent, false);
        if (attachToRoot) {

            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided xml resource. Throw
     * NullPointerException if missing Required ViewBinding in parent view.
     */
    public static @NonNull LayoutLoadMoreBinding bind(@NonNull View view) {

        // The one required child; if it is missing, the message names R.id.txt_loading_more_tip.
        TextView txtLoadingMoreTip = ViewBindings.findChildViewById(view, R.id.txt_loading_more_tip);
        if (txtLoadingMoreTip == null) {
            String missingId =
                    view.getResources().getResourceName(R.id.txt_loading_more_tip);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a RelativeLayout root, or ClassCastException is thrown.
        return new LayoutLoadMoreBinding((RelativeLayout) view,
                txtLoadingMoreTip);
    }
}
