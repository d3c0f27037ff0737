/*
 * Robolectric tests for how a Timer words its repeat and date text and how it decides that its
 * time has passed. Each test builds Timer objects with the timer helper, which sets the public
 * fields directly. The today and tomorrow strings come from DataManager, so they match whatever
 * dates the Timer code compares against.
 */
package com.garteria.app.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.garteria.app.AppManager;
import com.garteria.app.device.mvp.presenter.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The rules of Timer that the timer screens show and decide by. */
@RunWith(RobolectricTestRunner.class)
public class TimerRulesTest {
    private Activity screen;
    /**
     * Both dates are read once, when JUnit builds the test instance before setUp, and are then
     * reused by every assertion in that test.
     */
    private final String today = DataManager.getInstance().getCurrentDateStr();
    private final String tomorrow = DataManager.getInstance().getTomorrowDateStr();

    @Before
    public void setUp() {
        // the date text names today and tomorrow through the current screen
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(screen);
    }

    @Test
    public void repeatAndDateText() {
        assertEquals("Every Day", timer("08:00", "2030-05-06", "mon,tue,wed,thu,fri,sat,sun").getWeekStr());
        assertEquals("Weekend", timer("08:00", "2030-05-06", "sat,sun").getWeekStr());
        assertEquals("Weekdays", timer("08:00", "2030-05-06", "mon,tue,wed,thu,fri").getWeekStr());
        // A day set that matches no named group lists each day with a space before its comma,
        // exactly as getWeekStr builds it.
        assertEquals("Mon ,Wed ,Sun", timer("08:00", "2030-05-06", "mon,wed,sun").getWeekStr());
        assertEquals("Once (Today)", timer("08:00", today, "none").getWeekStr());
        // other dates are shown month first on English screens
        assertEquals("Once (05-06-2030)", timer("08:00", "2030-05-06", "none").getWeekStr());

        // Switching the timer off turns the wording into "Stop heating", and a one-off date of
        // tomorrow is shown as "(Tomorrow)" instead of a date.
        Timer stop = timer("07:05", tomorrow, "none");
        stop.on_off = false;
        assertEquals("Stop heating at 07:05 (Tomorrow)", stop.getTimeText(screen));
        assertEquals("Start heating at 07:05 (Weekend)", timer("07:05", "2030-05-06", "sat,sun").getTimeText(screen));
    }

    @Test
    public void timeHasPassByDateThenMinute() {
        // Any earlier date counts as passed, even at the last minute of that day.
        assertTrue(timer("23:59", "2020-01-01", "none").timeHasPass());
        assertFalse(timer("00:00", tomorrow, "none").timeHasPass());
        // today, the current minute and any before it count as passed
        assertTrue(timer("00:00", today, "none").timeHasPass());
        // The current minute itself already counts as passed, not only the minutes before it.
        assertTrue(timer(DataManager.getInstance().getCurrentTimeStr(), today, "none").timeHasPass());
    }

    private static Timer timer(String time, String date, String repeat) {
        Timer timer = new Timer();
        timer.time = time;
        timer.date = date;
        // The repeat string is split on commas, so "sat,sun" gives ["sat","sun"] and "none" gives
        // the single entry ["none"], which the rules read as a one-off timer.
        timer.weekList = new ArrayList<>(Arrays.asList(repeat.split(",")));
        timer.on_off = true;
        return timer;
    }
}
