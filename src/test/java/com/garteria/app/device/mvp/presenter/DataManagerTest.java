/*
 * Tests of the DataManager singleton against the simulator. They cover the order of cache update
 * and delegate callback, write serial numbers and request timeouts, recipe name uniqueness, the
 * heated threshold and alert dialogs. setUp installs a recording delegate, loads the bound cooker
 * so it has a cached status, then clears what was recorded. Because the instance is shared, every
 * test reassigns the delegate.
 */
package com.garteria.app.device.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.garteria.app.dialog.WorkStopDialog;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.user.FeedbackActivity;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;
import com.gizwits.gizwifisdk.enumration.GizWifiErrorCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private DataManager dm;
    private GizWifiDevice cooker;
    /** What the delegate saw: per report, its sn and the cached set temperature at that moment. */
    private final List<int[]> reports = new ArrayList<>();
    /**
     * Count of deviceReqTimeOut calls the delegate has received.
     */
    private int timeouts;

    @Before
    public void setUp() {
        GizWifiSimulator.reset();
        String[] session = TestSupport.logIn("cook@example.com", "secret12");
        cooker = GizWifiSimulator.addBoundDevice(session[0], "ACCF23000001");
        // getInstance hands back the same object across tests, which is why the delegate is set
        // again here.
        dm = DataManager.getInstance();
        dm.delegate = new Delegate();
        // Loading the bound devices gives the cooker a cached status. The reports this produces
        // are cleared below, so tests only see their own.
        dm.getBondDevices();
        ShadowLooper.idleMainLooper();
        reports.clear();
    }

    @Test
    public void aReportUpdatesTheCacheBeforeTheDelegateHears() {
        GizWifiSimulator.dataPoints(cooker.getDid()).put("set_temp_integer", 72);
        // The delegate reads the cache during its callback, so seeing 72 there proves the cache is
        // updated before the delegate is called.
        dm.refreshDeivceStatus(cooker);
        ShadowLooper.idleMainLooper();
        assertEquals(72, reports.get(0)[1]);
    }

    @Test
    public void aWriteIsAcknowledgedWithItsSnAndOnlyAnUnansweredOneTimesOut() {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
        map.put("set_temp_integer", 65);
        // Sn 42 is echoed back in the report that acknowledges the write.
        dm.writeSetMapToDevice(map, cooker, 42);
        ShadowLooper.idleMainLooper();
        assertEquals(65, GizWifiSimulator.dataPoints(cooker.getDid()).get("set_temp_integer"));
        assertEquals(42, reports.get(0)[0]);
        // Fifteen seconds pass after an acknowledged write without any timeout.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(0, timeouts);

        GizWifiSimulator.reset(); // the cooker is gone: nothing answers
        dm.writeSetMapToDevice(map, cooker, 43);
        // With no device to answer, the same write times out exactly once within fifteen seconds.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(1, timeouts);
    }

    @Test
    public void recipeNamesStayUnique() {
        assertTrue(dm.addRecipe(recipe("Steak", 56)));
        assertTrue(dm.addRecipe(recipe("Egg", 63)));
        // A second "Steak" is refused and the list keeps two recipes.
        assertFalse(dm.addRecipe(recipe("Steak", 58)));
        assertEquals(2, dm.getRecipeList().size());

        // The list keeps insertion order, so index 1 is Egg.
        Recipe egg = dm.getRecipeList().get(1);
        egg.nameStr = "Steak";
        assertFalse(dm.modifyRecipe(egg)); // renamed onto another recipe
        egg.nameStr = "Soft egg";
        assertTrue(dm.modifyRecipe(egg));
        assertEquals("Soft egg", dm.getRecipeList().get(1).nameStr);

        dm.coverRecipe(recipe("Steak", 58)); // a new recipe replaces the one of its name
        egg.nameStr = "Steak";
        egg.ceTemp = 64;
        dm.coverRecipe(egg); // an edited recipe renamed onto another takes its place alone
        List<Recipe> list = dm.getRecipeList();
        // After both covers only the edited recipe remains: the 58 °C Steak was replaced, and the
        // survivor has temperature 64 and ID 1.
        assertEquals(1, list.size());
        assertEquals(64, list.get(0).ceTemp, 0);
        assertEquals(1, list.get(0).ID);
    }

    @Test
    public void heatedMeansWithinFourTenthsOfTheSetTemperature() {
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        points.put("onoff", true);
        // The readings 59 and then 5 or 6 make 59.5 and 59.6 against the 60.0 target. A gap of 0.5
        // is not heated, while a gap of exactly 0.4 is, so the bound is inclusive.
        points.put("real_temp_integer", 59);
        DeviceStatus status = new DeviceStatus();
        ConcurrentHashMap<String, Object> report = new ConcurrentHashMap<>();
        points.put("real_temp_decimal", 5);
        // A fresh copy of the points goes under "data" each time, so the second parse sees the
        // changed decimal.
        report.put("data", new ConcurrentHashMap<>(points));
        status.initDeviceStatusWithMap(report);
        assertFalse("59.5 of 60.0 still heats", status.heated);
        points.put("real_temp_decimal", 6);
        report.put("data", new ConcurrentHashMap<>(points));
        status.initDeviceStatusWithMap(report);
        assertTrue("59.6 of 60.0 holds", status.heated);
    }

    @Test
    public void aNewAlertShowsItsDialogOnce() {
        // An activity is set up so the alert dialog has one to show over.
        Robolectric.buildActivity(FeedbackActivity.class).setup();
        // Sets the alias "Kitchen", which the dialog shows as the product name.
        dm.writeCustomToDevice("", "Kitchen", cooker);
        GizWifiSimulator.setAlert(cooker.getDid(), "no_water", true);
        dm.refreshDeivceStatus(cooker);
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WorkStopDialog && dialog.isShowing());
        assertEquals("Kitchen", ((TextView) dialog.findViewById(R.id.txt_alert_product_name)).getText().toString());
        dialog.findViewById(R.id.btn_confirm_left_time).performClick();

        // The alert is still raised, but refreshing again adds no dialog, so each alert shows
        // once.
        dm.refreshDeivceStatus(cooker);
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Builds a one-hour recipe with a name and a Celsius temperature.
     */
    private static Recipe recipe(String name, int celsius) {
        Recipe r = new Recipe();
        r.nameStr = name;
        r.setCeTemp(celsius);
        r.timeHour = 1;
        return r;
    }

    /**
     * Records the sn and the cached set temperature for each report and counts timeouts; the other
     * callbacks are ignored.
     */
    private class Delegate implements DataManagerDelegate {
        @Override
        public void didReceiveData(GizWifiErrorCode result, GizWifiDevice device, ConcurrentHashMap<String, Object> dataMap, int sn) {
            // The temperature is read from the manager's cache rather than from dataMap, which is
            // what shows the order of cache update and callback.
            reports.add(new int[]{sn, dm.getDeviceStatusWithDid(device.getDid()).setTempInteger});
        }

        @Override
        public void deviceReqTimeOut() {
            timeouts++;
        }

        @Override
        public void didDiscoverDeviceList(GizWifiErrorCode result, List<GizWifiDevice> deviceList) {
        }

        @Override
        public void refreshDeviceList(List<GizWifiDevice> deviceList) {
        }

        @Override
        public void didUpdateNetStatus(GizWifiDevice device, GizWifiDeviceNetStatus netStatus) {
        }

        @Override
        public void didSetSubscribe(GizWifiErrorCode result, GizWifiDevice device, boolean isSubscribed) {
        }

        @Override
        public void didBindDevice(GizWifiErrorCode result, String did) {
        }

        @Override
        public void didUnbindDevice(GizWifiErrorCode result, String did) {
        }

        @Override
        public void didSetCustomInfo(GizWifiErrorCode result, GizWifiDevice device) {
        }

        @Override
        public void didChannelIDBind(GizWifiErrorCode result) {
        }

        @Override
        public void sdkReqTimeOut() {
        }
    }
}
