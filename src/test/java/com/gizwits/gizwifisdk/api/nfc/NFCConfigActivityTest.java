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
import android.nfc.NfcAdapter;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The SDK's NFC configuration screen, started with the network to hand to the cooker. */
@RunWith(RobolectricTestRunner.class)
public class NFCConfigActivityTest {
    private final List<Object[]> messages = new ArrayList<>(); // {what, obj}

    @Before
    public void setUp() {
        MessageHandler.getSingleInstance().setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                messages.add(new Object[]{msg.what, msg.obj});
            }
        });
    }

    @After
    public void tearDown() {
        MessageHandler.getSingleInstance().setHandler(null);
    }

    private Intent start() {
        return new Intent(RuntimeEnvironment.getApplication(), NFCConfigActivity.class)
                .putExtra("ssid", "home").putExtra("pwd", "secret12");
    }

    @Test
    public void withoutNfcItReportsNotSupportedAndCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, false);
        // finish() in onCreate: Android goes straight to onDestroy
        ActivityController<NFCConfigActivity> controller = Robolectric.buildActivity(NFCConfigActivity.class, start()).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        ShadowLooper.idleMainLooper();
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
        assertNotNull(TestSupport.findByText(activity.getWindow().getDecorView(), "已准备好扫描"));
        assertSame(activity, shadowOf(adapter).getEnabledActivity());
        assertEquals(GizConfigureProcess.GizConfigureDidBecomeActive, messages.get(0)[1]);
    }
}
