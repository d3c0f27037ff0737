/*
 * Robolectric tests for the main screen's three tabs, the bound-device list and the two ways of
 * adding a cooker, all run against the Gizwits simulator. Each test starts from a reset simulator
 * and a fresh login, then builds activities and taps views found by their text. After each tap it
 * idles the main looper so posted work and callbacks run. To follow the app from screen to screen,
 * it reads the next started intent and builds the next activity from that intent, so the activity
 * gets the same extras. The Wi-Fi helpers set the shadow WifiManager and ConnectivityManager,
 * which are what the onboarding screens read.
 */
package com.garteria.app.device;

import static com.garteria.app.TestSupport.findByText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.garteria.app.YjMainActivity;
import com.garteria.app.dialog.WorkStopDialog;
import com.garteria.app.guidenew.SVGuideFragment;
import com.garteria.app.recipes.RecipesFragment;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

/** The main screen, its device list, and adding a cooker (bind from the LAN, or Wi-Fi onboarding). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Account id from the login, used to bind simulated devices to this user so they appear in the
     * device list.
     */
    private String uid;

    @Before
    public void setUp() {
        // The simulator is static and shared by every test, so it is reset first; otherwise
        // devices, alerts and onboarding results from an earlier test would leak in.
        GizWifiSimulator.reset();
        // logIn returns an array, and only its first element, the uid, is needed here.
        uid = TestSupport.logIn("cook@example.com", "secret12")[0];
    }

    /**
     * Returns the one visible fragment, or null if none is visible. The assertion fails the test
     * as soon as a second visible fragment turns up.
     */
    private static Fragment shownFragment(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals("one fragment shown", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    /**
     * Clicks the parent of the view showing the title, which is the tab item that holds the label,
     * then idles so the fragment switch has taken effect before any assertion.
     */
    private static void tapTab(Activity activity, String title) {
        ((View) findByText(activity.getWindow().getDecorView(), title).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenShowsThreeTabsAndSwitchesFragments() {
        YjMainActivity main = Robolectric.buildActivity(YjMainActivity.class).setup().get();
        // Idling lets the device list, filled by asynchronous callbacks, show before it is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(shownFragment(main) instanceof DeviceFragment);
        assertNotNull(findByText(main.getWindow().getDecorView(), "Devices"));

        tapTab(main, "Cooking Guide");
        assertTrue(shownFragment(main) instanceof SVGuideFragment);
        tapTab(main, "Recipes");
        assertTrue(shownFragment(main) instanceof RecipesFragment);
        // The device is bound while another tab is shown, so finding "Kitchen" below proves the
        // list reloads when Devices is shown again.
        GizWifiSimulator.addBoundDevice(uid, "ACCF23000ABC").setCustomInfo(null, "Kitchen");
        tapTab(main, "Devices");
        assertTrue(shownFragment(main) instanceof DeviceFragment);
        assertNotNull("shown again, the list refreshes", findByText(main.getWindow().getDecorView(), "Kitchen"));
        // Still three fragments after switching back and forth, so each tab's fragment is reused
        // rather than added again.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        assertEquals(null, findByText(main.getWindow().getDecorView(), "Settings"));
    }

    @Test
    public void deviceListShowsBoundCookerNameAndState() {
        GizWifiDevice cooker = GizWifiSimulator.addBoundDevice(uid, "ACCF23000ABC");
        cooker.setCustomInfo(null, "Kitchen");
        GizWifiDevice unplugged = GizWifiSimulator.addBoundDevice(uid, "ACCF23000DEF");
        // A second device is set offline so that one list shows both an online state and the
        // offline label.
        GizWifiSimulator.setNetStatus(unplugged.getDid(), GizWifiDeviceNetStatus.GizDeviceOffline);
        YjMainActivity main = Robolectric.buildActivity(YjMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = main.getWindow().getDecorView();
        assertNotNull(findByText(root, "Kitchen"));
        // The online cooker shows "Standby" and "60.0℃" from the simulator's data points, which
        // this test does not set.
        assertNotNull(findByText(root, "Standby"));
        assertNotNull(findByText(root, "60.0℃"));
        assertNotNull(findByText(root, "Offline"));
        // An online device shows its working state rather than the word "Online".
        assertEquals(null, findByText(root, "Online"));

        ((RecyclerView) main.findViewById(R.id.recycler_devices_list)).getChildAt(0).performClick();
        // Row 0 is the Kitchen cooker; tapping it starts the control screen with that device as
        // the "device" parcelable extra.
        Intent control = shadowOf(main).getNextStartedActivity();
        assertEquals(YJCtrlDeviceActivity.class.getName(), control.getComponent().getClassName());
        assertEquals(cooker, control.getParcelableExtra("device"));
    }

    @Test
    public void anAlertOpensItsDialogOverTheDeviceList() {
        GizWifiDevice cooker = GizWifiSimulator.addBoundDevice(uid, "ACCF23000ABC");
        YjMainActivity main = Robolectric.buildActivity(YjMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The alert is raised after the list is already shown, and idling delivers it to the app.
        GizWifiSimulator.setAlert(cooker.getDid(), "no_water", true);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WorkStopDialog && dialog.isShowing());
        // The dialog's context wraps the main activity itself, so it shows over the device list.
        assertEquals(main, ((ContextWrapper) dialog.getContext()).getBaseContext());
    }

    @Test
    public void emptyDeviceListOffersAddDevice() {
        YjMainActivity main = Robolectric.buildActivity(YjMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With no bound devices, the add-device placeholder is shown and starts AddDeviceActivity
        // when clicked.
        View add = main.findViewById(R.id.view_add_device_defult);
        assertTrue(add.isShown());
        add.performClick();
        assertEquals(AddDeviceActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the row of the list that shows that text. */
    private static void tapRow(ListView list, String text) {
        // Only rows currently laid out are searched. The item position is the first visible
        // position plus the child index, because child indexes count from the top visible row:
        // with first visible 2 and a match at child 1, position 3 is clicked. If no row has the
        // text, the test fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (findByText(row, text) != null) {
                list.performItemClick(row, list.getFirstVisiblePosition() + i, 0);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    @Test
    public void bindingDiscoveredCookerAndNamingIt() {
        // The main activity is built first so the end of the test can check that it stays open
        // after both add screens close.
        YjMainActivity main = Robolectric.buildActivity(YjMainActivity.class).setup().get();
        // A LAN device is discovered but not bound, which is what the add screen lists for
        // binding.
        GizWifiDevice cooker = GizWifiSimulator.addLanDevice("ACCF23000DEF");
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        tapRow((ListView) add.findViewById(R.id.list_view), "MAC: ACCF23000DEF");
        // The OK in the confirm dialog is what binds the cooker.
        TestSupport.clickInDialog("OK");
        assertTrue(cooker.isBind());
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(ConnectDoneActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent so the screen receives the bound device.
        ConnectDoneActivity done = Robolectric.buildActivity(ConnectDoneActivity.class, next).setup().get();
        EditText name = done.findViewById(R.id.edt_device_name);
        // The default name is "Sous Vide" plus the last three characters of the MAC in
        // parentheses: ACCF23000DEF gives "Sous Vide (DEF)".
        assertEquals("Sous Vide (DEF)", name.getText().toString());
        // Confirming writes the name as the device alias and closes both add screens, leaving the
        // main screen open.
        done.findViewById(R.id.btn_connect_done).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Sous Vide (DEF)", cooker.getAlias());
        assertTrue(done.isFinishing());
        assertTrue(add.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void discoveredRowsKeepTheirCookersWhenRedrawn() {
        GizWifiSimulator.addLanDevice("ACCF23000D01");
        GizWifiSimulator.addLanDevice("ACCF23000D02");
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = add.findViewById(R.id.list_view);
        ListAdapter rows = list.getAdapter();
        // drawn again, last row first, as scrolling back up does
        for (int position = rows.getCount() - 1; position >= 0; position--) {
            // A null convertView builds a fresh row each time, and going from last to first checks
            // that each row is bound by its position, not by drawing order.
            rows.getView(position, null, list);
        }
        // Position 3 is the discovered-devices header, and positions 4 and 5 are the cookers in
        // the order they were added.
        assertEquals("DISCOVERED DEVICES", ((TextView) rows.getView(3, null, list).findViewById(R.id.textView)).getText().toString());
        assertEquals("MAC: ACCF23000D02", ((TextView) rows.getView(5, null, list).findViewById(R.id.macTextView)).getText().toString());
        assertEquals("MAC: ACCF23000D01", ((TextView) rows.getView(4, null, list).findViewById(R.id.macTextView)).getText().toString());
    }

    /** Puts the phone on that Wi-Fi network. */
    private static void joinWifi(String ssid) {
        Context app = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID(ssid);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Opens the Wi-Fi step on the current network, fills the password in if given, and taps Next. */
    private static ConnectWifiActivity connectWifi(String password) {
        ConnectWifiActivity wifiScreen = Robolectric.buildActivity(ConnectWifiActivity.class).setup().get();
        if (password != null) {
            ((EditText) wifiScreen.findViewById(R.id.edt_connect_wifi_password)).setText(password);
        }
        // The click and the idle let any warning dialog or next screen appear before the caller
        // checks it.
        wifiScreen.findViewById(R.id.btn_connect_wifi).performClick();
        ShadowLooper.idleMainLooper();
        return wifiScreen;
    }

    @Test
    public void wifiPasswordsAreKeptPerNetworkAndSentAsTyped() {
        joinWifi("Home");
        // The trailing space is part of the password and is stored for the network "Home".
        connectWifi("gardenpass ");
        TestSupport.clickInDialog("OK"); // past the spaces warning
        joinWifi("Office");
        // The Office password has no spaces, so no warning dialog needs dismissing.
        connectWifi("office123");

        joinWifi("Home");
        // Back on Home, the field is prefilled with Home's password rather than Office's, which
        // shows passwords are stored per SSID.
        ConnectWifiActivity wifiScreen = connectWifi(null);
        assertEquals("gardenpass ", ((EditText) wifiScreen.findViewById(R.id.edt_connect_wifi_password)).getText().toString());
        // The prefilled password still ends in a space, so the warning is shown again.
        TestSupport.clickInDialog("OK");
        Intent next = shadowOf(wifiScreen).getNextStartedActivity();
        ConnectReadyActivity ready = Robolectric.buildActivity(ConnectReadyActivity.class, next).setup().get();
        ready.findViewById(R.id.btn_connect_done).performClick();
        ShadowLooper.idleMainLooper();
        // The onboarding receives the SSID and the password with its trailing space unchanged.
        assertArrayEquals(new String[]{"Home", "gardenpass "}, GizWifiSimulator.lastOnboarding());
    }

    @Test
    public void wifiOnboardingPutsNewCookerOnTheLan() {
        joinWifi("HomeNet");

        // The controller is kept so the add screen can be paused and resumed, the way another
        // screen covering it would.
        ActivityController<AddDeviceActivity> addScreen = Robolectric.buildActivity(AddDeviceActivity.class).setup();
        AddDeviceActivity add = addScreen.get();
        ShadowLooper.idleMainLooper();
        // Nothing is on the LAN yet, so there is no discovered-devices section.
        assertEquals(null, findByText((ListView) add.findViewById(R.id.list_view), "DISCOVERED DEVICES"));
        tapRow((ListView) add.findViewById(R.id.list_view), "Method 1 (Recommended)");
        addScreen.pause();
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(ConnectWifiActivity.class.getName(), next.getComponent().getClassName());

        ConnectWifiActivity wifiScreen = Robolectric.buildActivity(ConnectWifiActivity.class, next).setup().get();
        ((EditText) wifiScreen.findViewById(R.id.edt_connect_wifi_password)).setText("wifipass1");
        wifiScreen.findViewById(R.id.btn_connect_wifi).performClick();
        next = shadowOf(wifiScreen).getNextStartedActivity();
        assertEquals(ConnectReadyActivity.class.getName(), next.getComponent().getClassName());

        ConnectReadyActivity ready = Robolectric.buildActivity(ConnectReadyActivity.class, next).setup().get();
        ready.findViewById(R.id.btn_connect_done).performClick();
        ShadowLooper.idleMainLooper();
        // Success shows a toast and closes the ready and Wi-Fi screens, but not the add screen
        // underneath.
        assertEquals("Device connected successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(ready.isFinishing());
        assertTrue(wifiScreen.isFinishing());
        assertFalse(add.isFinishing());

        // On resume the add screen lists the LAN again, and the onboarded cooker now appears under
        // the header.
        addScreen.resume();
        ShadowLooper.idleMainLooper();
        assertNotNull(findByText((ListView) add.findViewById(R.id.list_view), "DISCOVERED DEVICES"));
    }

    @Test
    public void onboardingWithoutWifiShowsTheError() {
        // Built without an intent and with no Wi-Fi set in this test, so onboarding fails with
        // "Parameter invalid" and the screen stays open.
        ConnectReadyActivity ready = Robolectric.buildActivity(ConnectReadyActivity.class).setup().get();
        ready.findViewById(R.id.btn_connect_done).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Parameter invalid", ShadowToast.getTextOfLatestToast());
        assertFalse(ready.isFinishing());
    }
}
