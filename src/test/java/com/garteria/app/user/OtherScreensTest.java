/*
 * Robolectric tests for standalone screens: about, feedback, contact, the push screen and the
 * app's AlertDialog. Each test builds the screen directly, then checks its text, its web view URL,
 * the clipboard, toasts or its finishing state.
 */
package com.garteria.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.mitemex.garteria.JPMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens nothing in the app opens, started as the host would start them. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void aboutShowsTheVersionAndNoStoreRowWithoutALink() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The app name and version are read from the title view as shown on screen.
        assertEquals("Sous Vide Version 2.2.9", ((TextView) about.findViewById(R.id.txt_app_name)).getText().toString());
        // The store row is hidden when no store link is set.
        assertEquals(View.GONE, about.findViewById(R.id.storeContentView).getVisibility());
    }

    @Test
    public void feedbackCopiesTheAddress() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("Please send your feedback to support@example.com",
                ((TextView) feedback.findViewById(R.id.textView)).getText().toString());
        // Nothing is idled after the click, so the copy and its toast must both happen inside the
        // click itself.
        feedback.findViewById(R.id.copyBtn).performClick();
        ClipboardManager cm = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the bare address, not the full sentence shown on
        // screen.
        assertEquals("support@example.com", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(feedback.getString(R.string.Copy_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactLoadsTheContactPage() {
        Activity contact = Robolectric.buildActivity(ContactWebviewActivity.class).setup().get();
        WebView web = contact.findViewById(R.id.contact_website);
        assertEquals("https://www.vendor.example/contact-us.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void alertDialogRightButtonReachesItsListener() {
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // A one-element array lets the anonymous listener record which button fired, since it
        // cannot assign to a local variable.
        final String[] tapped = new String[1];
        AlertDialog dialog = new AlertDialog(activity, "Title", "Message", "Left", "Right");
        dialog.setOnClickBtnListener(new AlertDialog.OnClickBtnListener() {
            @Override
            public void onClickedLeftBtn() {
                tapped[0] = "left";
            }

            @Override
            public void onClickedRightBtn() {
                tapped[0] = "right";
            }
        });
        dialog.show();
        // Tapping the right-hand button must reach onClickedRightBtn only and then close the
        // dialog.
        TestSupport.clickInDialog("Right");
        assertEquals("right", tapped[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pushScreenShowsItsLayoutAndFinishes() {
        Activity jp = Robolectric.buildActivity(JPMainActivity.class).setup().get();
        ViewGroup content = jp.findViewById(android.R.id.content);
        // The push screen inflates its ConstraintLayout layout as the content root and then
        // finishes itself at once.
        assertTrue(content.getChildAt(0) instanceof ConstraintLayout);
        assertTrue(jp.isFinishing());
    }
}
