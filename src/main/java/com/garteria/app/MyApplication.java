/*
 * Sets up the process. It keeps the application context in a static field for code that has no
 * Context, clears the activity stack and any leftover progress dialog, and puts every created
 * activity on the AppManager stack. It then starts the Gizwits SDK with the app ID. onCreate must
 * run before getContext or DataManager.getInstance give useful results.
 */
package com.garteria.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.garteria.app.base.LodingProgressUnit;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.gizwits.gizwifisdk.api.GizWifiSDK;

public class MyApplication extends Application {
    private static Context context;

    /**
     * Null until onCreate has run; DataManager compares it with its own captured context to notice
     * a new Application.
     */
    public static Context getContext() {
        return context;
    }

    /** Finishes every activity; the login screen's cancel and double-back use it. */
    public static void exitApp() {
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The reset comes before the callbacks are registered, so the first activity lands on a
        // fresh stack.
        AppManager.reset();
        // Drops a dialog reference left over from an earlier Application in the same process.
        LodingProgressUnit.hideLodingProgress();
        // Every activity is on the AppManager stack from its super.onCreate on, so
        // currentActivity() is set while its views inflate.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // UserLoginActivity auto-logs in on GIZ_SDK_START_SUCCESS.
        GizWifiSDK.sharedInstance().startWithAppID(this, DataManager.APP_ID);
    }
}
