/*
 * Exercises the cooker's timer list, the timer editor, the repeat screen and the list's on/off
 * switch against a local scheduler HTTP server. setUp starts the server and points the
 * garteria.openapi system property at its port, logs in and binds one cooker; timers are seeded
 * through DataManager.addTimer and read back from the server. Saving, switching and loading go
 * over HTTP and finish on other threads, so the tests poll with waitFor rather than idling the
 * looper alone. The list controller is kept in a field so that back() can cycle its lifecycle and
 * tearDown can destroy it. Screens started from another screen are built from the recorded intent
 * by next(), and the caller stops and restarts the lower screen by hand around them.
 */
package com.garteria.app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.http.HttpCallBack;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;
import com.gizwits.gizwifisdk.api.SchedulerServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The timer jobs, from the cooker's timer list against the scheduler stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TimerJobsTest {
    /**
     * The one bound cooker; its did keys the server's scheduler lists and the simulator's data
     * points.
     */
    private GizWifiDevice cooker;
    /**
     * Set by openList and used by back, the row helpers and tearDown.
     */
    private ActivityController<TimeListActivity> list;

    @Before
    public void setUp() {
        GizWifiSimulator.reset();
        // start() returns the port the server listens on; the app builds its scheduler requests
        // from this property.
        System.setProperty("garteria.openapi", "http://127.0.0.1:" + SchedulerServer.start());
        String[] session = TestSupport.logIn("cook@example.com", "secret12");
        // The first session element is the user id the cooker is bound to.
        cooker = GizWifiSimulator.addBoundDevice(session[0], "A0:B1:C2:D3:E4:F5");
    }

    /** Closes the list, so that no late redraw of its rows runs into the next test. */
    @After
    public void tearDown() {
        // Stays null when a test opens no list, so nothing is destroyed then.
        if (list != null) list.pause().stop().destroy();
    }

    @Test
    public void addTimer() {
        TimeListActivity screen = openList(0);
        tapMenu(screen);
        ActivityController<TimeEditActivity> edit = next(screen, TimeEditActivity.class);
        ListView rows = edit.get().findViewById(R.id.device_setting_lv);
        // The timer's preset time is read before confirming, because the saved timer must keep
        // this time even after its date rolls over.
        String time = DataManager.getInstance().timer.time;
        // the preset time (now) has passed by the time it is confirmed: the timer moves to tomorrow
        rows.performItemClick(null, 3, 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        rows.performItemClick(null, 7, 7);
        TestSupport.clickInDialog("OK");
        TestSupport.waitFor(() -> edit.get().isFinishing());
        assertEquals("Success", ShadowToast.getTextOfLatestToast());

        Map<String, Object> saved = SchedulerServer.schedulers(cooker.getDid()).get(0);
        assertEquals(time, saved.get("time"));
        // The test expects a timer saved with no repeat days to be stored with repeat "none" and
        // tomorrow's date.
        assertEquals(DataManager.getInstance().getTomorrowDateStr(), saved.get("date"));
        assertEquals("none", saved.get("repeat"));
        assertEquals(true, saved.get("enabled"));
        assertEquals(true, ((Map<?, ?>) saved.get("attrs")).get("onoff"));
        back();
        waitForRows(1);
        assertEquals(time, text(row(0), R.id.txt_time));
        assertEquals("Once (Tomorrow)", text(row(0), R.id.txt_repeat));
    }

    /** A one-off timer whose time has passed is not saved: the screen asks to reset its time. */
    @Test
    public void savingAPassedOneOffTimerAsksForANewTime() {
        TimeListActivity screen = openList(0);
        screen.findViewById(R.id.addTimerBtn).performClick();
        ActivityController<TimeEditActivity> edit = next(screen, TimeEditActivity.class);
        ((ListView) edit.get().findViewById(R.id.device_setting_lv)).performItemClick(null, 7, 7);
        TestSupport.clickInDialog("Reset Time");
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        // Nothing is sent to the server while the timer waits for a new time.
        assertTrue(SchedulerServer.schedulers(cooker.getDid()).isEmpty());
    }

    @Test
    public void editTimeAndRepeatDays() {
        seed("08:00", DataManager.getInstance().getTomorrowDateStr(), "none");
        TimeListActivity screen = openList(1);
        listView().performItemClick(row(0), 0, 0);
        ActivityController<TimeEditActivity> edit = next(screen, TimeEditActivity.class);
        ListView rows = edit.get().findViewById(R.id.device_setting_lv);

        rows.performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper();
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).getRootView();
        // From the seeded 08:00, one row down on the hour wheel and two on the minute wheel give
        // 09:02.
        TestSupport.tapRowsDown(picker.findViewById(R.id.hourWheelview), 1);
        TestSupport.tapRowsDown(picker.findViewById(R.id.minWheelview), 2);
        picker.findViewById(R.id.confirm_button).performClick();

        rows.performItemClick(null, 5, 5);
        // Robolectric does not stop the editor when it starts the repeat screen, so it is stopped
        // here and restarted after that screen closes, as on a device.
        edit.pause().stop();
        ActivityController<RepeatSelectActivity> repeat = next(edit.get(), RepeatSelectActivity.class);
        ListView days = repeat.get().findViewById(R.id.device_setting_lv);
        days.performItemClick(null, 3, 3); // wed
        days.performItemClick(null, 1, 1); // mon
        tapBack(repeat.get());
        assertTrue(repeat.get().isFinishing());
        edit.restart().start().resume();

        rows.performItemClick(null, 7, 7);
        TestSupport.clickInDialog("OK");
        TestSupport.waitFor(() -> edit.get().isFinishing());
        Map<String, Object> saved = SchedulerServer.schedulers(cooker.getDid()).get(0);
        assertEquals("09:02", saved.get("time"));
        // Days are tapped Wednesday first, yet they are stored in weekday order as mon,wed.
        assertEquals("mon,wed", saved.get("repeat"));
        back();
        TestSupport.waitFor(() -> "09:02".equals(text(row(0), R.id.txt_time)));
        // The row joins the day labels with " ," between them, giving "Mon ,Wed".
        assertEquals("Mon ,Wed", text(row(0), R.id.txt_repeat));
    }

    /** Sets the time picker to 00:00 (first) or 23:59 (last) and confirms it. */
    private static void pickTime(ListView rows, boolean last) {
        rows.performItemClick(null, 3, 3);
        ShadowLooper.idleMainLooper();
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).getRootView();
        // false drags each wheel to its first row and true to its last, giving 00:00 or 23:59.
        TestSupport.dragWheel(picker.findViewById(R.id.hourWheelview), last);
        TestSupport.dragWheel(picker.findViewById(R.id.minWheelview), last);
        picker.findViewById(R.id.confirm_button).performClick();
    }

    /** A passed time moves a one-off timer to tomorrow, a time still ahead brings it back to today. */
    @Test
    public void aOneOffTimerDatedTodayComesBackToTodayAfterRollingOver() throws InterruptedException {
        // 23 * 60 + 59 = 1439 is the last minute of the day; during it no later time is left
        // today, so the test waits for the next day.
        while (DataManager.getInstance().getCurrentMin() == 23 * 60 + 59) {
            Thread.sleep(1000); // no time is ahead today: wait for the next day
        }
        String today = DataManager.getInstance().getCurrentDateStr();
        seed("23:59", today, "none");
        TimeListActivity screen = openList(1);
        listView().performItemClick(row(0), 0, 0);
        ActivityController<TimeEditActivity> edit = next(screen, TimeEditActivity.class);
        ListView rows = edit.get().findViewById(R.id.device_setting_lv);
        // 00:00 has always passed today by now, so the date moves to tomorrow; 23:59 is still
        // ahead, so it comes back to today.
        pickTime(rows, false);
        assertEquals(DataManager.getInstance().getTomorrowDateStr(), DataManager.getInstance().timer.date);
        pickTime(rows, true);
        assertEquals(today, DataManager.getInstance().timer.date);

        rows.performItemClick(null, 5, 5);
        edit.pause().stop();
        // Opening and leaving Repeat without a change must not break the roll-back: the same two
        // picks must again end on today.
        tapBack(next(edit.get(), RepeatSelectActivity.class).get());
        edit.restart().start().resume();
        pickTime(rows, false);
        pickTime(rows, true);
        assertEquals("after a visit to Repeat", today, DataManager.getInstance().timer.date);
    }

    @Test
    public void pickAnotherDateForAOneOffTimer() {
        seed("08:00", DataManager.getInstance().getTomorrowDateStr(), "none");
        TimeListActivity screen = openList(1);
        listView().performItemClick(row(0), 0, 0);
        ActivityController<TimeEditActivity> edit = next(screen, TimeEditActivity.class);
        ((ListView) edit.get().findViewById(R.id.device_setting_lv)).performItemClick(null, 5, 5);
        edit.pause().stop();
        ActivityController<RepeatSelectActivity> repeat = next(edit.get(), RepeatSelectActivity.class);
        ((ListView) repeat.get().findViewById(R.id.device_setting_lv)).performItemClick(null, 10, 10);
        ShadowLooper.idleMainLooper();
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).getRootView();
        // One row down on the year wheel moves the date a year past the seeded tomorrow.
        TestSupport.tapRowsDown(picker.findViewById(R.id.dpv_year), 1);
        picker.findViewById(R.id.tv_confirm).performClick();
        // This leaves through the system Back key, not the toolbar arrow, so that path must keep
        // the picked date too.
        repeat.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // the system Back key
        ShadowLooper.idleMainLooper();
        edit.restart().start().resume();
        ((ListView) edit.get().findViewById(R.id.device_setting_lv)).performItemClick(null, 7, 7);
        TestSupport.clickInDialog("OK");
        TestSupport.waitFor(() -> edit.get().isFinishing());
        // The year is taken from tomorrow's date because that is the seeded timer's date, which
        // also covers the 31 December case.
        int year = Integer.parseInt(DataManager.getInstance().getTomorrowDateStr().substring(0, 4));
        String saved = (String) SchedulerServer.schedulers(cooker.getDid()).get(0).get("date");
        assertEquals(String.valueOf(year + 1), saved.substring(0, 4));
    }

    /** Switching a past one-off timer back on moves it to tomorrow (its time has passed today). */
    @Test
    public void switchOffAndOn() {
        // A date long past with time 00:00, so re-enabling must pick a new date.
        seed("00:00", "2020-01-01", "none");
        openList(1);
        row(0).findViewById(R.id.img_switch).performClick();
        TestSupport.waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, SchedulerServer.schedulers(cooker.getDid()).get(0).get("enabled"));
        assertEquals(R.drawable.switch_off, switchIcon(row(0)));

        // Without the reset the earlier "Success" would satisfy the next wait before the second
        // change has finished.
        ShadowToast.reset();
        row(0).findViewById(R.id.img_switch).performClick();
        // Switching on asks for confirmation first, because the date will change.
        TestSupport.clickInDialog("OK");
        TestSupport.waitFor(() -> "Success".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = SchedulerServer.schedulers(cooker.getDid()).get(0);
        assertEquals(true, saved.get("enabled"));
        assertEquals(DataManager.getInstance().getTomorrowDateStr(), saved.get("date"));
        // The remark survives the change, so the switch sends the whole timer and not only the
        // enabled flag.
        assertEquals("Sunday roast", saved.get("remark"));
        assertEquals(R.drawable.switch_on, switchIcon(row(0)));
    }

    @Test
    public void deleteTimer() {
        seed("08:00", DataManager.getInstance().getTomorrowDateStr(), "mon");
        TimeListActivity screen = openList(1);
        listView().performItemClick(row(0), 0, 0);
        ActivityController<TimeEditActivity> edit = next(screen, TimeEditActivity.class);
        // The edit screen's first toolbar action is delete.
        tapMenu(edit.get());
        TestSupport.clickInDialog("YES");
        TestSupport.waitFor(() -> edit.get().isFinishing());
        assertTrue(SchedulerServer.schedulers(cooker.getDid()).isEmpty());
        // The progress dialog may already be dismissed, so all dialogs shown so far are searched
        // rather than only the latest one.
        assertTrue("a loading view showed", ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog
                && "Deleting timer…".equals(shadowOf((ProgressDialog) d).getMessage().toString())));
        back();
        waitForRows(0);
        // With no timers the list shows its tip view instead of rows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noTimerTipView).getVisibility());
    }

    /** A refused change shows "Failed" and reloads the list, which shows the cloud's state again. */
    @Test
    public void refusedSwitchShowsFailedAndReloads() {
        seed("08:00", DataManager.getInstance().getTomorrowDateStr(), "none");
        openList(1);
        // The server refuses the next changes, so the switch request fails.
        SchedulerServer.setRefusing(true);
        row(0).findViewById(R.id.img_switch).performClick();
        // the cloud is back once the refusal has arrived (its loading dialog closes before the reload)
        View loading = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The refusal is lifted when the loading dialog leaves the window, which happens after the
        // refused answer and before the reload, so the reload finds the server accepting again.
        loading.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) { }

            public void onViewDetachedFromWindow(View v) {
                SchedulerServer.setRefusing(false);
            }
        });
        TestSupport.waitFor(() -> "Failed".equals(ShadowToast.getTextOfLatestToast()));
        // The server's timer is unchanged: still enabled.
        assertEquals(true, SchedulerServer.schedulers(cooker.getDid()).get(0).get("enabled"));
        // The reload puts the icon back to on, matching the server, even though the tap had turned
        // it off.
        TestSupport.waitFor(() -> switchIcon(row(0)) == R.drawable.switch_on);
    }

    /** A timer list that can't be fetched, or whose answer is cut short, still reaches its caller as an error. */
    @Test
    public void anUnreadableTimerListIsReported() throws Exception {
        List<String> errors = new ArrayList<>();
        HttpCallBack<List<Timer>> callBack = new HttpCallBack<List<Timer>>() {
            public void onSuccess(List<Timer> timers) { }

            public void onError(String err, int code) {
                errors.add(err);
            }
        };
        // Port 0 asks for any free port on loopback, with a backlog of 1 for the single request.
        try (ServerSocket cutting = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("garteria.openapi", "http://127.0.0.1:" + cutting.getLocalPort());
            new Thread(() -> {
                try (Socket s = cutting.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // The request headers end at the first empty line; the request is read that
                    // far before answering.
                    while (!request.readLine().isEmpty()) { }
                    // The header promises 100 bytes of body, but only a few bytes of JSON follow
                    // before the socket closes, so the body is cut short and unreadable.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n[{\"id\"".getBytes());
                } catch (IOException ignored) { }
            }).start();
            DataManager.getInstance().getDeivceTimimgList(cooker.getDid(), callBack);
            TestSupport.waitFor(() -> errors.size() == 1);
        }
        // The server socket is closed once the try block ends, so this request cannot connect and
        // must still reach onError.
        DataManager.getInstance().getDeivceTimimgList(cooker.getDid(), callBack); // nothing listens now
        TestSupport.waitFor(() -> errors.size() == 2);
    }

    // -- steps

    private void seed(String time, String date, String repeat) {
        Timer timer = new Timer();
        timer.time = time;
        timer.date = date;
        // The comma list becomes the timer's week days; "none" gives a one-element list holding
        // "none".
        timer.weekList = new ArrayList<>(Arrays.asList(repeat.split(",")));
        timer.enabled = true;
        timer.on_off = true;
        timer.remark = "Sunday roast";
        // Adding is asynchronous, so the current count is taken first and the wait below ends when
        // the server holds one more timer.
        int count = SchedulerServer.schedulers(cooker.getDid()).size();
        DataManager.getInstance().addTimer(timer, cooker.getDid(), new HttpCallBack<String>() {
            public void onSuccess(String s) { }

            public void onError(String err, int code) { }
        });
        TestSupport.waitFor(() -> SchedulerServer.schedulers(cooker.getDid()).size() == count + 1);
    }

    private TimeListActivity openList(int timers) {
        Intent intent = new Intent().putExtra("device", cooker);
        // The timer screen reads the cooker from the "device" extra.
        list = Robolectric.buildActivity(TimeListActivity.class, intent).setup();
        waitForRows(timers);
        return list.get();
    }

    /** Back on the list after the screen above it finished. */
    private void back() {
        // Runs the list's stop and restart by hand, which Robolectric skipped when the screen
        // above was started.
        list.pause().stop().restart().start().resume();
    }

    private void waitForRows(int timers) {
        // Zero timers is detected by the visible tip view, because an empty list and a list still
        // loading both have no child rows.
        TestSupport.waitFor(() -> timers == 0
                ? list.get().findViewById(R.id.noTimerTipView).getVisibility() == View.VISIBLE
                : listView().getChildCount() == timers);
    }

    private ListView listView() {
        return list.get().findViewById(R.id.listView_time);
    }

    private View row(int i) {
        // Children are the laid-out rows only, so an index counts from the first visible row.
        return listView().getChildAt(i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int switchIcon(View row) {
        // Robolectric's shadow reports the resource id the drawable was loaded from, which is
        // compared with the switch drawables.
        return shadowOf(((ImageView) row.findViewById(R.id.img_switch)).getDrawable()).getCreatedFromResId();
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // The started activity is only recorded; it is checked for the expected class and then
        // built and set up here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void tapMenu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The first toolbar menu item is invoked by id: add on the list screen, delete on the edit
        // screen.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
        ShadowLooper.idleMainLooper();
    }

    private static void tapBack(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The toolbar's navigation button is an ImageButton child, so clicking that child acts
            // as the back arrow.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        ShadowLooper.idleMainLooper();
    }
}
