/*
 * Drives the cooker screens end to end under Robolectric against GizWifiSimulator. Each test logs
 * in, binds a new simulated cooker and opens YJCtrlDeviceActivity or DeviceSettingActivity for it.
 * It then taps views and answers dialogs through TestSupport, and checks the simulator's data
 * points, the latest toast and the screen texts. Data points written before a screen opens set its
 * starting state, such as onoff for heating or res1 for a running timer. Main-looper work is run
 * by hand after taps, so the asserts see the results.
 */
package com.garteria.app.device;

import static com.garteria.app.TestSupport.clickInDialog;
import static com.garteria.app.TestSupport.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.garteria.app.YjMainActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.dialog.WorkMinWaterDialog;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.time.SetTempDialog;
import com.garteria.app.time.SetTimeDialog;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Controlling a bound cooker, its settings, and its alerts. */
@RunWith(RobolectricTestRunner.class)
public class DeviceControlTest {
    /**
     * The simulated device bound in setUp; each test gets a new one.
     */
    private GizWifiDevice cooker;

    @Before
    public void setUp() {
        // The simulator keeps accounts, devices and data points between tests, so it is cleared
        // first; logIn also stores the uid and token in DataManager as the session.
        GizWifiSimulator.reset();
        String uid = TestSupport.logIn("cook@example.com", "secret12")[0];
        cooker = GizWifiSimulator.addBoundDevice(uid, "ACCF23000ABC");
    }

    /**
     * Opens a screen with the cooker and the HOMEPAGE fragment type as extras; setup runs the
     * activity up to resumed, and idling the looper runs what it posted while starting.
     */
    private <T extends android.app.Activity> T open(Class<T> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("device", cooker)
                .putExtra("DeviceFragmentType", DeviceFragment.DeviceFragmentType.HOMEPAGE);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Text of the TextView with that id on the given screen.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void setTemperatureAndStartHeating() {
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        assertEquals(DataManager.getInstance().getDeviceName(cooker), text(ctrl, R.id.toolbar_title_textView));
        // A new cooker is off, which the screen shows as Standby.
        assertEquals("Standby", text(ctrl, R.id.stateTextView));

        ctrl.findViewById(R.id.tempBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetTempDialog);
        ((EditText) dialog.findViewById(R.id.editText)).setText("65.5");
        dialog.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        // 65.5 arrives as two whole-number points: the integer part, 65, and the tenths digit, 5.
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        assertEquals(65, points.get("set_temp_integer"));
        assertEquals(5, points.get("set_temp_decimal"));
        // Celsius is the starting unit, as switchUnitInSettings also checks, hence the ℃ suffix.
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals("65.5℃", text(ctrl, R.id.tempTextView));

        // From Standby the action button starts heating without asking, unlike stopping in
        // stoppingAsksFirst.
        ctrl.findViewById(R.id.actionBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(true, points.get("onoff"));
        assertEquals("Heating", text(ctrl, R.id.stateTextView));
        assertEquals("Stop", text(ctrl, R.id.actionBtn));
    }

    @Test
    public void temperatureDialogTakesOnlyItsRange() {
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        ctrl.findViewById(R.id.tempBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.editText);
        View confirm = dialog.findViewById(R.id.confirm_button);
        // The confirm button follows the field: it is disabled while the field is empty or out of
        // range, such as 0, and enabled for 70.
        assertFalse("empty at first", confirm.isEnabled());
        // Done on an invalid value must neither close the dialog nor send anything.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        field.setText("0");
        assertFalse(confirm.isEnabled());
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        field.setText("70");
        assertTrue(confirm.isEnabled());
        field.setText("");
        assertFalse("emptied again", confirm.isEnabled());
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        // After all these steps the set point is still the default 60, so no value was written.
        assertEquals(60, GizWifiSimulator.dataPoints(cooker.getDid()).get("set_temp_integer"));
    }

    @Test
    public void changingTemperatureWhileHeatingIsRefused() {
        // Writing onoff before the screen opens makes it start in the heating state.
        GizWifiSimulator.dataPoints(cooker.getDid()).put("onoff", true);
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        ctrl.findViewById(R.id.tempBtn).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A message dialog replaces the temperature dialog, and the set point stays at 60.
        assertFalse(dialog instanceof SetTempDialog);
        assertNotNull(findByText(dialog.getWindow().getDecorView(),
                "Cannot change the temperature while the device is heating"));
        assertEquals(60, GizWifiSimulator.dataPoints(cooker.getDid()).get("set_temp_integer"));
    }

    @Test
    public void stoppingAsksFirst() {
        // The screen's writes show up in this map, so it is read again after each dialog answer.
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        points.put("onoff", true);
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        ctrl.findViewById(R.id.actionBtn).performClick();
        // NO leaves the cooker heating; only YES turns onoff off and returns the screen to
        // Standby.
        clickInDialog("NO");
        assertEquals(true, points.get("onoff"));
        ctrl.findViewById(R.id.actionBtn).performClick();
        clickInDialog("YES");
        assertEquals(false, points.get("onoff"));
        assertEquals("Standby", text(ctrl, R.id.stateTextView));
    }

    /** Taps the settings row of that kind. */
    private static void tapSetting(DeviceSettingActivity settings, DeviceSettingActivity.DeviceSettingType type) {
        // Rows are matched by their adapter item, the DeviceSettingType itself, so the test does
        // not depend on row order or wording.
        ListView list = settings.findViewById(R.id.device_setting_lv);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) == type) {
                // A row view is built from the adapter for the click, with the position also used
                // as the id; idling afterwards lets a dialog the row opens be showing on return.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Fails the test when the settings list has no row of that kind.
        throw new AssertionError("no row " + type);
    }

    @Test
    public void renameInSettings() {
        DeviceSettingActivity settings = open(DeviceSettingActivity.class);
        tapSetting(settings, DeviceSettingActivity.DeviceSettingType.RENAME);
        // The rename field is found by type as the first EditText in the dialog's view tree.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText name = findEditText(dialog);
        name.setText("Steak bath");
        clickInDialog("Done");
        // The new name must reach the device's alias, not only the screen.
        assertEquals("Steak bath", cooker.getAlias());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search for the first EditText under view; null when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void deleteInSettingsUnbindsAndReturnsToMainScreen() {
        // The main screen is built first, so the test can check that deleting finishes only the
        // settings screen and leaves the main screen running.
        YjMainActivity main = Robolectric.buildActivity(YjMainActivity.class).setup().get();
        DeviceSettingActivity settings = open(DeviceSettingActivity.class);
        tapSetting(settings, DeviceSettingActivity.DeviceSettingType.DELETE);
        clickInDialog("OK");
        // OK in the confirmation unbinds the cooker in the simulator.
        assertFalse(cooker.isBind());
        assertTrue(settings.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void alertShowsItsDialogOverTheCurrentScreen() {
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        GizWifiSimulator.setAlert(cooker.getDid(), "low_water_level", true);
        // Moves the main looper's clock forward five seconds so work posted with a delay runs;
        // after that the low-water alert must show as a WorkMinWaterDialog.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof WorkMinWaterDialog);
        assertTrue(dialog.isShowing());
        // The dialog is built on the control screen in front, not on the application context.
        assertEquals(ctrl, ((android.content.ContextWrapper) dialog.getContext()).getBaseContext());
        assertEquals("The water level is low. Please check the water level.",
                ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
    }

    @Test
    public void setCookingTime() {
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        // A new cooker's time is 1 hour 0 minutes.
        assertEquals("1h 0m", text(ctrl, R.id.coundowmTextView));
        ctrl.findViewById(R.id.countDownBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetTimeDialog);
        // Dragging the minute wheel to its end picks 59, so the time becomes 1h 59m while the hour
        // stays 1.
        TestSupport.dragWheel(dialog.findViewById(R.id.minWheelview), true);
        dialog.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        assertEquals(1, points.get("set_time_hour"));
        assertEquals(59, points.get("set_time_min"));
        assertEquals("1h 59m", text(ctrl, R.id.coundowmTextView));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startTimerOnceHeatedThenCountsDown() {
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        // Heating on with a real temperature of 60, equal to the default set point, shows as
        // Holding with a Start Timer button.
        points.put("onoff", true);
        points.put("real_temp_integer", 60);
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        assertEquals("Holding", text(ctrl, R.id.stateTextView));
        assertEquals("Start Timer", text(ctrl, R.id.actionBtn));

        ctrl.findViewById(R.id.actionBtn).performClick();
        ShadowLooper.idleMainLooper();
        // Starting the timer writes res1 as 0, the value timeIsLockedOnceTheTimerRuns uses for a
        // running timer, and leaves heating on.
        assertEquals(0, points.get("res1"));
        assertEquals(true, points.get("onoff"));
        assertEquals("Cooking", text(ctrl, R.id.stateTextView));
        assertEquals("Remaining Time", text(ctrl, R.id.centenTitleLabel));
        assertEquals("1h 0m", text(ctrl, R.id.centerTextLabel));
        assertEquals("Stop", text(ctrl, R.id.actionBtn));

        // Five seconds of looper time is enough for the remaining time to drop one minute, from 60
        // to 59, and the label follows it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(59, points.get("remaining_time_min"));
        assertEquals("0h 59m", text(ctrl, R.id.centerTextLabel));
    }

    @Test
    public void timeIsLockedOnceTheTimerRuns() {
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        points.put("onoff", true);
        // res1 at 0 marks the timer as running, so the time dialog must be refused with a message.
        points.put("res1", 0);
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);
        ctrl.findViewById(R.id.countDownBtn).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog instanceof SetTimeDialog);
        assertNotNull(findByText(dialog.getWindow().getDecorView(), "Cannot change the time once the timer has started"));
    }

    @Test
    public void saveSettingsAsRecipeAndCoverADuplicate() {
        // A recipe named Steak at 56.5 exists before any save, so the second save hits a duplicate
        // name.
        Recipe old = new Recipe();
        old.nameStr = "Steak";
        old.setCeTemp(56.5);
        DataManager.getInstance().addRecipe(old);
        YJCtrlDeviceActivity ctrl = open(YJCtrlDeviceActivity.class);

        ctrl.findViewById(R.id.saveBtn).performClick();
        // OK with an empty name only shows a toast; the same dialog stays open for the name typed
        // next.
        clickInDialog("OK");
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast());
        findEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Chicken");
        clickInDialog("OK");
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        List<Recipe> recipes = DataManager.getInstance().getRecipeList();
        // Chicken is added after Steak and takes the screen's current settings, 60.0 degrees and 1
        // hour.
        assertEquals(2, recipes.size());
        assertEquals("Chicken", recipes.get(1).nameStr);
        assertEquals(60.0, recipes.get(1).ceTemp, 0.01);
        assertEquals(1, recipes.get(1).timeHour);

        ctrl.findViewById(R.id.saveBtn).performClick();
        ShadowLooper.idleMainLooper();
        findEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Steak");
        clickInDialog("OK");
        // A duplicate name opens a choice that offers Rename; overwriting replaces Steak in place,
        // so the list still has 2 recipes and Steak now holds 60.0 instead of 56.5.
        assertNotNull(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rename"));
        clickInDialog("Overwrite the existing recipe");
        recipes = DataManager.getInstance().getRecipeList();
        assertEquals(2, recipes.size());
        assertEquals("Steak", recipes.get(0).nameStr);
        assertEquals(60.0, recipes.get(0).ceTemp, 0.01);
    }

    @Test
    public void switchUnitInSettings() {
        DeviceSettingActivity settings = open(DeviceSettingActivity.class);
        View list = settings.findViewById(R.id.device_setting_lv);
        // The unit row shows the current unit, Celsius at first; the same list is checked again
        // after the switch.
        assertNotNull(findByText(list, "Celsius (℃)"));
        tapSetting(settings, DeviceSettingActivity.DeviceSettingType.UNIT);
        clickInDialog("Fahrenheit (℉)");
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        assertEquals(1, points.get("temp_unit"));
        // Switching to Fahrenheit sets temp_unit to 1 and converts the set point: 60 times 9/5
        // plus 32 gives 140.
        assertEquals(140, points.get("set_temp_integer"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertNotNull(findByText(list, "Fahrenheit (℉)"));
    }

    @Test
    public void factoryResetRestoresDefaults() {
        Map<String, Object> points = GizWifiSimulator.dataPoints(cooker.getDid());
        // Non-default values are written first so the reset has something to restore.
        points.put("set_temp_integer", 75);
        points.put("set_time_hour", 3);
        DeviceSettingActivity settings = open(DeviceSettingActivity.class);
        tapSetting(settings, DeviceSettingActivity.DeviceSettingType.RESET);
        assertNotNull(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Do you want to reset the device to factory defaults?"));
        clickInDialog("OK");
        // After the reset the defaults are back: 60 degrees and 1 hour, the same values a new
        // cooker starts with.
        assertEquals(60, points.get("set_temp_integer"));
        assertEquals(1, points.get("set_time_hour"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }
}
