/*
 * Robolectric tests for NFCConfigActivity, which is started with an ssid and password and writes
 * them to an NFC tag. setUp installs a main-looper handler on the MessageHandler singleton that
 * records each message's what and obj in messages, and tearDown removes it. The tag helper backs a
 * real Tag with a proxy INfcTag that records every command in sent. tapTag turns NFC on, starts
 * the screen and then delivers the tag through newIntent, so the tests read the progress steps,
 * screen text and written bytes from what was recorded.
 */
package com.gizwits.gizwifisdk.api.nfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garteria.app.TestSupport;
import com.gizwits.gizwifisdk.api.MessageHandler;
import com.gizwits.gizwifisdk.enumration.GizConfigureProcess;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The SDK's NFC configuration screen, started with the network to hand to the cooker. */
@RunWith(RobolectricTestRunner.class)
public class NFCConfigActivityTest {
    private final List<Object[]> messages = new ArrayList<>(); // {what, obj}
    private final List<byte[]> sent = new ArrayList<>(); // commands the fake tag received

    @Before
    public void setUp() {
        // The handler runs on the main looper, so messages appear in the list only after that
        // looper is idled.
        MessageHandler.getSingleInstance().setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(new Object[]{msg.what, msg.obj});
            }
        });
    }

    @After
    public void tearDown() {
        // Clearing the singleton's handler stops later tests from recording into this instance's
        // list.
        MessageHandler.getSingleInstance().setHandler(null);
    }

    private Intent start() {
        return new Intent(RuntimeEnvironment.getApplication(), NFCConfigActivity.class)
                .putExtra("ssid", "home").putExtra("pwd", "secret12");
    }

    /** A tag offering the given techs (TagTechnology codes) that connects and answers every command. */
    private Tag tag(int... techs) {
        Bundle[] extras = new Bundle[techs.length];
        // The Tag constructor needs one extras bundle per tech, so each tech gets an empty one.
        for (int i = 0; i < techs.length; i++) extras[i] = new Bundle();
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        // Answering true lets the Tag treat its service as current, so calls made
                        // through it go ahead.
                        case "isTagUpToDate": return true;
                        case "transceive":
                            sent.add((byte[]) args[1]);
                            // Every command succeeds with the same one-byte reply; only the sent
                            // bytes matter to the tests.
                            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[]{0x0A});
                    }
                    Class<?> type = method.getReturnType();
                    // Any other method gets the default for its return type, false, 0 or null.
                    return type == boolean.class ? false : type == int.class ? 0 : null; // connect: 0 is success
                });
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, techs, extras, 1, 1L, service);
        // Robolectric's connect() only flags the tech object, so the tag is marked connected to its first tech as a real connect would
        tag.setConnectedTechnology(techs[0]);
        return tag;
    }

    /** The screen, started with NFC on, after the tag has been delivered with that action. */
    private Activity tapTag(String action, Tag tag) {
        // NFC must be both present and enabled, otherwise the screen reports no support and
        // closes, as the first test shows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ActivityController<NFCConfigActivity> controller =
                Robolectric.buildActivity(NFCConfigActivity.class, start().putExtra("timeout", 60000L)).setup();
        // newIntent delivers the tag to the already resumed screen through onNewIntent, as a
        // foreground-dispatched tag would arrive.
        controller.newIntent(new Intent(action).putExtra(NfcAdapter.EXTRA_TAG, tag));
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The progress steps (what=10) the handler got, in order. */
    private List<Object> processes() {
        List<Object> processes = new ArrayList<>();
        // Only what=10 messages are kept, and their obj is the GizConfigureProcess step.
        for (Object[] m : messages) if (m[0].equals(10)) processes.add(m[1]);
        return processes;
    }

    @Test
    public void withoutNfcItReportsNotSupportedAndCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        // finish() in onCreate: Android goes straight to onDestroy
        ActivityController<NFCConfigActivity> controller = Robolectric.buildActivity(NFCConfigActivity.class, start()).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        ShadowLooper.idleMainLooper();
        // finish() called in onCreate means onDestroy sends nothing more, so the single message is
        // the what=5 error, whose obj is JSON carrying the not-supported code.
        assertEquals(1, messages.size()); // no "stopped" from onDestroy on top
        assertEquals(5, messages.get(0)[0]);
        assertEquals(GizWifiErrorCode.GIZ_SDK_NOT_SUPPORT_NFC.getResult(),
                new JSONObject((String) messages.get(0)[1]).getInt("errorCode"));
    }

    @Test
    public void withNfcItShowsItsCardAndWaitsForATag() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication());
        shadowOf(adapter).setEnabled(true);
        Activity activity = Robolectric.buildActivity(NFCConfigActivity.class, start().putExtra("timeout", 60000L)).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());
        // The card's waiting text shows that the screen is ready for a tag.
        assertNotNull(TestSupport.findByText(activity.getWindow().getDecorView(), "已准备好扫描"));
        // Foreground dispatch is enabled for this very activity, so tags are delivered to it.
        assertSame(activity, shadowOf(adapter).getEnabledActivity());
        // The first message recorded is the become-active step.
        assertEquals(GizConfigureProcess.GizConfigureDidBecomeActive, messages.get(0)[1]);
    }

    @Test
    public void anNdefOnlyTagCannotTakeThePageWritesAndFails() {
        // A tag offering only NDEF cannot take the page writes, so the screen reports send-failed,
        // never send-succeeded, and shows its retry text.
        Activity activity = tapTag(NfcAdapter.ACTION_TAG_DISCOVERED, tag(TagTechnology.NDEF));
        assertTrue(processes().contains(GizConfigureProcess.GizConfigureDidSendDataFailed));
        assertFalse(processes().contains(GizConfigureProcess.GizConfigureDidSendDataSuccess));
        assertNotNull(TestSupport.findByText(activity.getWindow().getDecorView(), "写入失败,请重新靠近标签"));
    }

    @Test
    public void anNdefDiscoveredNfcATagIsWrittenLikeAnyOther() {
        tapTag(NfcAdapter.ACTION_NDEF_DISCOVERED, tag(TagTechnology.NFC_A, TagTechnology.NDEF));
        assertTrue(processes().contains(GizConfigureProcess.GizConfigureDidSendDataSuccess));
        // 24-byte frame for "home"/"secret12": 6 page writes, 0xA2 then pages 0x30 onwards
        assertEquals(6, sent.size());
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Each command is six bytes: 0xA2, the page number, then four data bytes. Pages must run
        // 0x30, 0x31 and so on, so i=2 must write page 0x32, and the data bytes are joined back
        // into the frame.
        for (int i = 0; i < sent.size(); i++) {
            assertEquals((byte) 0xA2, sent.get(i)[0]);
            assertEquals((byte) (0x30 + i), sent.get(i)[1]);
            data.write(sent.get(i), 2, 4);
        }
        // ISO-8859-1 keeps one char per byte; the ssid and password are ASCII, so these are their UTF-8 bytes
        String frame = new String(data.toByteArray(), StandardCharsets.ISO_8859_1);
        assertTrue(frame.contains("home"));
        assertTrue(frame.contains("secret12"));
        // The password in the hex form bytesToHex gives must not appear in any captured log line.
        String secret = NFCConfigActivity.bytesToHex("secret12".getBytes(StandardCharsets.UTF_8));
        for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
            assertFalse("the password is logged", line.msg.contains(secret));
        }
    }
}
