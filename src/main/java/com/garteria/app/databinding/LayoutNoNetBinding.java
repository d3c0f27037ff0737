package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

/**
 * Binds layout_no_net, exposing one required ImageView.
 */
public final class LayoutNoNetBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgNoNet;

    private LayoutNoNetBinding(
            @NonNull RelativeLayout view,
            @NonNull ImageView imgNoNet) {
        this.rootView = view;
        this.imgNoNet = imgNoNet;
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
    public static @NonNull LayoutNoNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutNoNetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached; addView below does the attaching.
        View view = inflater.inflate(R.layout.layout_no_net, parent, false);
        if (attachToRoot) {

            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided xml resource. Throw
     * NullPointerException if missing Required ViewBinding in parent view.
     */
    public static @NonNull LayoutNoNetBinding bind(@NonNull View view) {

        // The one required child; if it is missing, the message names R.id.img_no_net.
        ImageView imgNoNet = ViewBindings.findChildViewById(view, R.id.img_no_net);
        if (imgNoNet == null) {
            String missingId =
                    view.getResources().getResourceName(R.id.img_no_net);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires a RelativeLayout root, or ClassCastException is thrown.
        return new LayoutNoNetBinding((RelativeLayout) view,
                imgNoNet);
    }
}
