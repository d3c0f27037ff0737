package com.garteria.app.base;

import android.content.Context;

import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

/** Error code to user text: the string resource named like the code. */
public class ErrorStrUnit {

    /** Returns null when no string is named after the code. */
    public static String getToastError(GizWifiErrorCode result, Context ctx) {
        if (result == null || ctx == null) {
            return null;
        }
        // Resources are built under the manifest package, not com.garteria.app.
        int id = ctx.getResources().getIdentifier(result.name(), "string", ctx.getPackageName());
        // getIdentifier gives 0 when no string has that name. For example, GIZ_SDK_SUCCESS looks
        // up a string named GIZ_SDK_SUCCESS.
        return id == 0 ? null : ctx.getString(id);
    }
}
