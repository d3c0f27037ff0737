/*
 * Gives typed access to the view tree of the layout_finish_cooking resource: a root RelativeLayout
 * plus five children found by ID. inflate builds the tree from the resource and passes it to bind,
 * and bind can also be called directly on a tree that already exists. bind constructs the binding
 * only after every child lookup succeeds, so any instance it returns has no null field.
 */
package com.garteria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteria.app.R;

public final class LayoutFinishCookingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnConfirmLeftTime;

    @NonNull
    public final ImageView imgLeft6Hour;

    @NonNull
    public final RelativeLayout rlDialogContent;

    @NonNull
    public final TextView txtAlertProductName;

    @NonNull
    public final TextView txtMessage;

    private LayoutFinishCookingBinding(
            @NonNull RelativeLayout view,
            @NonNull Button btnConfirmLeftTime,
            @NonNull ImageView imgLeft6Hour,
            @NonNull RelativeLayout rlDialogContent,
            @NonNull TextView txtAlertProductName,
            @NonNull TextView txtMessage) {
        this.rootView = view;
        this.btnConfirmLeftTime = btnConfirmLeftTime;
        this.imgLeft6Hour = imgLeft6Hour;
        this.rlDialogContent = rlDialogContent;
        this.txtAlertProductName = txtAlertProductName;
        this.txtMessage = txtMessage;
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
    public static @NonNull LayoutFinishCookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);

    }

    /**
     * Inflate a new view hierarchy from the specified xml resource. Throw
     * {@link NullPointerException} if {@code parent} is {@code null} and
     * {@code attachToRoot = true}
     */
    public static @NonNull LayoutFinishCookingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing parent supplies its layout parameters, but attachToRoot stays false because with
        // true the inflater would return parent instead of the layout's own root, and bind needs
        // that root.
        View view = inflater.inflate(R.layout.layout_finish_cooking, parent, false);
        if (attachToRoot) {

            // Attaching by hand afterwards keeps the root reference while still giving the caller
            // an attached view.
            parent.addView(view);

        }
        return bind(view);
    }

    /**
     * Bind the ViewBinding to the provided xml resource. Throw
     * NullPointerException if missing Required ViewBinding in parent view.
     */
    public static @NonNull LayoutFinishCookingBinding bind(@NonNull View view) {

        // id is set before each lookup, so when the chain stops it names the first child not
        // found: if the button exists but img_left_6_hour does not, id already holds
        // img_left_6_hour and the message reports it.
        int id = R.id.btn_confirm_left_time;
        Button btnConfirmLeftTime = ViewBindings.findChildViewById(view, R.id.btn_confirm_left_time);
        if (btnConfirmLeftTime != null) {
            id = R.id.img_left_6_hour;
            ImageView imgLeft6Hour = ViewBindings.findChildViewById(view, R.id.img_left_6_hour);
            if (imgLeft6Hour != null) {
                id = R.id.rl_dialog_content;
                RelativeLayout rlDialogContent = ViewBindings.findChildViewById(view, R.id.rl_dialog_content);
                if (rlDialogContent != null) {
                    id = R.id.txt_alert_product_name;
                    TextView txtAlertProductName = ViewBindings.findChildViewById(view, R.id.txt_alert_product_name);
                    if (txtAlertProductName != null) {
                        id = R.id.txt_message;
                        TextView txtMessage = ViewBindings.findChildViewById(view, R.id.txt_message);
                        if (txtMessage != null) {
                            // Reached only when all five lookups returned non-null; the cast
                            // throws ClassCastException if the root is not a RelativeLayout.
                            return new LayoutFinishCookingBinding((RelativeLayout) view,
                                    btnConfirmLeftTime,
                                    imgLeft6Hour,
                                    rlDialogContent,
                                    txtAlertProductName,
                                    txtMessage);
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
