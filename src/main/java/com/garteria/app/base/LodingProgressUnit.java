/*
 * Holds a single static ProgressDialog that can't be cancelled by back or an outside touch until
 * it is hidden. Showing a new one first dismisses any dialog still held, and hiding forgets the
 * dialog even when its window is already gone.
 */
package com.garteria.app.base;

import android.app.ProgressDialog;
import android.content.Context;

/** One app-wide modal progress dialog; showing a new one replaces the old. */
public class LodingProgressUnit {
    private static ProgressDialog dialog;

    public static void showLodingProgress(Context context, String message) {
        hideLodingProgress();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static boolean lodingProgressIsShow() {
        return dialog != null && dialog.isShowing();
    }

    public static void hideLodingProgress() {
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // its screen is already gone
        }
        // Cleared after the dismiss attempt, so lodingProgressIsShow turns false either way.
        dialog = null;
    }
}
