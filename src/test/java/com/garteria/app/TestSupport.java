package com.garteria.app;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garteria.app.device.mvp.presenter.DataManager;
import com.gizwits.gizwifisdk.api.GizWifiSDK;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;
import com.gizwits.gizwifisdk.listener.GizWifiSDKListener;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared steps of the job tests. */
public class TestSupport {

    /** Runs what the main looper has, until the condition holds (HTTP answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds, polling every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        // Idles once before the first check, so results already posted count at once.
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static View findByText(View root, String text) {
        // contentEquals compares characters only, so styled text still matches; hidden views never
        // match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                // Depth-first search: the first match in child order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view with that text in the latest dialog. */
    public static void clickInDialog(String text) {
        // Idling first makes a dialog opened by a posted task the latest one.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = findByText(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Signs the account in through the SDK and stores the session as the login screen does. */
    public static String[] logIn(String email, String password) {
        // The account must exist in the simulator before the login call.
        GizWifiSimulator.addAccount(email, password);
        final String[] session = new String[2];
        // Replaces the SDK listener, so any listener set earlier stops receiving callbacks.
        GizWifiSDK.sharedInstance().setListener(new GizWifiSDKListener() {
            @Override
            public void didUserLogin(GizWifiErrorCode result, String uid, String token) {
                session[0] = uid;
                session[1] = token;
            }
        });
        GizWifiSDK.sharedInstance().userLogin(email, password);
        // The login callback has to arrive within this one idle; otherwise the session stays null
        // and null is stored.
        ShadowLooper.idleMainLooper();
        DataManager.getInstance().setUid(session[0]);
        DataManager.getInstance().setToken(session[1]);
        return session;
    }

    /** Taps a picker column (a wheel of five rows) that many rows below its centre (above, if negative). */
    public static void tapRowsDown(View column, int rows) {
        // Rows are a fifth of the column height: with a 500 px column, rows = 1 taps 100 px below
        // the centre, at y = 350.
        float x = column.getWidth() / 2f, y = column.getHeight() / 2f + rows * column.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        column.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up share one time and place, a zero-length tap with no move.
        column.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Swipes a picker wheel as far as it goes, so it settles on its last item (or its first). */
    public static void dragWheel(View wheel, boolean toLast) {
        // 100000 px is beyond any wheel's range, so the wheel stops at an end; an upward drag
        // (negative y) goes toward the last item.
        float y = toLast ? -100000 : 100000;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
