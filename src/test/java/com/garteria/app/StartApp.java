/*
 * Starts the login activity under Robolectric with native graphics at 360 by 640 dp, after setting
 * the garteria.openapi property to a local SchedulerServer and adding one simulated LAN device. It
 * then draws the window into a bitmap, writes it as a PNG and prints the visible texts with a
 * depth-first walk of the view tree.
 */
package com.garteria.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garteria.app.user.UserLoginActivity;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;
import com.gizwits.gizwifisdk.api.SchedulerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * The start: runs the launcher screen in Robolectric with the stand-ins, writes its picture to
 * target/start.png and prints the texts on it. Run with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // SchedulerServer.start returns the port used in the address; it is set before the
        // activity is built, so anything the screen reads at startup already sees it.
        System.setProperty("garteria.openapi", "http://127.0.0.1:" + SchedulerServer.start());
        GizWifiSimulator.addLanDevice("A0:B1:C2:D3:E4:F5");
        Activity activity = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // Runs the main-thread work the screen posted while starting, so the picture shows it
        // settled.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out window size; at w360dp-h640dp and xhdpi (2x) that is about
        // 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + " (picture: target/start.png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Prints the text, or the hint in brackets when the text is empty; a view with neither
            // is skipped, while its children are still visited.
            if (text.length() > 0 || hint != null) {
                System.out.println("  " + (text.length() > 0 ? text : "[" + hint + "]"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
