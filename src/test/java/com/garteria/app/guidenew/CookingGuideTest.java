/*
 * Tests of the cooking guide tab and its detail screen. openGuide goes through the main activity,
 * taps a food and builds the detail screen from the intent it starts. Food, level and thickness
 * are changed through wheel pickers in dialogs, and the tests check how the temperature and time
 * texts follow. Other tests check that time is kept per thickness and that the Fahrenheit setting
 * carries into the recipe sent to the device list.
 */
package com.garteria.app.guidenew;

import static com.garteria.app.TestSupport.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.garteria.app.YjMainActivity;
import com.garteria.app.device.DeviceFragment;
import com.garteria.app.device.DisplayDevicesActivity;
import com.garteria.app.recipes.mvp.Recipe;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The cooking guide tab and its detail screen: foods from the asset, picks, temperature and time. */
@RunWith(RobolectricTestRunner.class)
public class CookingGuideTest {

    @Before
    public void setUp() {
        // The guide opens from the main activity, which uses the simulator, so its shared state is
        // reset.
        GizWifiSimulator.reset();
    }

    /** Taps the clickable row that holds the shown text. */
    private static void tap(Activity activity, String text) {
        // Climbs from the text's view to the nearest ancestor with a click listener and clicks it.
        View view = findByText(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\"", view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a row of the detail screen and picks the last choice of its picker. */
    private static void pickLast(Activity detail, String row) {
        tap(detail, row);
        // Dragging to the end selects the last choice, and Confirm applies it.
        TestSupport.dragWheel(ShadowDialog.getLatestDialog().findViewById(R.id.wheelview), true);
        TestSupport.clickInDialog("Confirm");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the guide tab, taps the food, and starts the detail screen the tap asks for. */
    private static SVGuideDetailActivity openGuide(String food) {
        YjMainActivity main = Robolectric.buildActivity(YjMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        tap(main, "Cooking Guide");
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Three foods come from the asset, Poultry among them.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertNotNull(findByText(main.getWindow().getDecorView(), "Poultry"));
        tap(main, food);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SVGuideDetailActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent so the detail screen receives the chosen food.
        return Robolectric.buildActivity(SVGuideDetailActivity.class, next).setup().get();
    }

    @Test
    public void guideListsAssetFoodsAndDetailFollowsThePicks() {
        SVGuideDetailActivity detail = openGuide("Beef");
        assertNotNull(findByText(detail.getWindow().getDecorView(), "Steak"));
        assertNotNull(findByText(detail.getWindow().getDecorView(), "Rare"));
        assertNotNull(findByText(detail.getWindow().getDecorView(), "1.0in/2.5cm"));
        // Steak, Rare and 1.0in/2.5cm are the defaults for Beef, giving 52.0℃ and 01:30.
        assertEquals("Cooking Temp 52.0℃", text(detail, R.id.tempTextView));
        assertEquals("Cooking Time 01:30", text(detail, R.id.timeTextView));

        // The last level is Medium rare, which raises the temperature to 56.0℃.
        pickLast(detail, "Rare");
        assertNotNull(findByText(detail.getWindow().getDecorView(), "Medium rare"));
        assertEquals("Cooking Temp 56.0℃", text(detail, R.id.tempTextView));
        pickLast(detail, "1.0in/2.5cm");
        assertEquals("Cooking Time 02:30", text(detail, R.id.timeTextView));

        // Choosing the last food, Boneless, resets the level and thickness, giving 57.0℃ and
        // 24:00.
        pickLast(detail, "Steak");
        assertNotNull(findByText(detail.getWindow().getDecorView(), "Boneless"));
        assertEquals("Cooking Temp 57.0℃", text(detail, R.id.tempTextView));
        assertEquals("Cooking Time 24:00", text(detail, R.id.timeTextView));
    }

    @Test
    public void eachThicknessKeepsItsChosenTime() {
        SVGuideDetailActivity detail = openGuide("Beef");
        ((SeekBar) detail.findViewById(R.id.timeSeekBar)).setProgress(90);
        assertEquals("Cooking Time 03:00", text(detail, R.id.timeTextView));
        // Switching to another thickness shows that thickness's own time, 02:30.
        pickLast(detail, "1.0in/2.5cm");
        assertEquals("Cooking Time 02:30", text(detail, R.id.timeTextView));

        tap(detail, "2.0in/5.1cm");
        // Returning to 1.0in restores its 03:00, so a changed time is kept per thickness.
        TestSupport.tapRowsDown(ShadowDialog.getLatestDialog().findViewById(R.id.wheelview), -2); // back to 1.0in
        TestSupport.clickInDialog("Confirm");
        assertEquals("Cooking Time 03:00", text(detail, R.id.timeTextView));
    }

    /** A level with a single thickness has no thickness row. */
    @Test
    public void theThicknessRowFollowsTheChosenLevel() {
        SVGuideDetailActivity detail = openGuide("Poultry");
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // Row count while the default level still has a thickness row.
        int withThickness = rows.getAdapter().getItemCount();
        // The last level, Firm, has a single thickness, so the list loses one row.
        pickLast(detail, "Juicy");
        assertNotNull(findByText(detail.getWindow().getDecorView(), "Firm"));
        assertEquals(withThickness - 1, rows.getAdapter().getItemCount());
    }

    @Test
    public void fahrenheitDetailShowsAndStartsTheFahrenheitRecipe() {
        // The "Celcius" flag set to false in the "config" preferences switches the guide to
        // Fahrenheit before it opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE)
                .edit().putBoolean("Celcius", false).commit();
        SVGuideDetailActivity detail = openGuide("Beef");
        assertEquals("Cooking Temp 126.0℉", text(detail, R.id.tempTextView));

        // Start opens the device list in RECIPE mode and passes the recipe with 126.0 ℉ and 1 h 30
        // min, matching the time shown.
        detail.findViewById(R.id.startCookBtn).performClick();
        Intent send = shadowOf(detail).getNextStartedActivity();
        assertEquals(DisplayDevicesActivity.class.getName(), send.getComponent().getClassName());
        assertEquals(DeviceFragment.DeviceFragmentType.RECIPE, send.getSerializableExtra("DeviceFragmentType"));
        Recipe recipe = (Recipe) send.getSerializableExtra("Recipe");
        assertEquals(126.0, recipe.faTemp, 0.001);
        assertEquals(1, recipe.timeHour);
        assertEquals(30, recipe.timeMin);
    }
}
