// Stand-in for the Gizwits SDK logger (com.gizwits.gizwifisdk.log.SDKLog): writes to android.util.Log.
package com.gizwits.gizwifisdk.log;

import android.util.Log;

public class SDKLog {
    public static void d(String msg) {
        Log.d("GizWifiSDK", msg);
    }

    public static void e(String msg) {
        Log.e("GizWifiSDK", msg);
    }
}
