// Stand-in for the JPush client library (cn.jpush.android.api.JPushInterface): init makes a registration
// id once per install (kept in SharedPreferences); there is no push server behind it.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    private static String registrationId = "";

    /**
     * Empty here; JPush uses this to switch its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        registrationId = id;
    }

    /** The id made by init, or "" before init. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
