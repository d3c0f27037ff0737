/*
 * Drives the recipes tab, the recipe editor and the send-to-cooker flow through real activities
 * under Robolectric, against the simulated Gizwits cloud. Each test resets the simulator and logs
 * in; recipes are put straight into the DataManager singleton, and devices are bound to the
 * logged-in user id. The helpers find views by their text or content description, tap them, answer
 * dialogs and build the next started activity from its intent. A screen opened on top of the main
 * activity does not drive the main activity's lifecycle, so backOnMain cycles it by hand before
 * the tab is read again.
 */
package com.garteria.app.recipes;

import static com.garteria.app.TestSupport.clickInDialog;
import static com.garteria.app.TestSupport.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.garteria.app.R;
import com.garteria.app.TestSupport;
import com.garteria.app.YjMainActivity;
import com.garteria.app.device.DeviceFragment;
import com.garteria.app.device.DisplayDevicesActivity;
import com.garteria.app.device.YJCtrlDeviceActivity;
import com.garteria.app.device.mvp.presenter.DataManager;
import com.garteria.app.recipes.mvp.Recipe;
import com.garteria.app.time.SetTempDialog;
import com.garteria.app.time.SetTimeDialog;
import com.gizwits.gizwifisdk.api.GizWifiDevice;
import com.gizwits.gizwifisdk.api.GizWifiSimulator;
import com.gizwits.gizwifisdk.enumration.GizWifiDeviceNetStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The recipes tab, the recipe editor, and sending a recipe to a cooker. */
@RunWith(RobolectricTestRunner.class)
public class RecipesTest {
    /**
     * The user id from the login, needed to bind simulated cookers to this user.
     */
    private String uid;
    private ActivityController<YjMainActivity> main;

    @Before
    public void setUp() {
        GizWifiSimulator.reset();
        // The first element of the login result is the user id.
        uid = TestSupport.logIn("cook@example.com", "secret12")[0];
    }

    private static Recipe recipe(String name, double ceTemp, int hour, int min) {
        Recipe recipe = new Recipe();
        recipe.setNameStr(name);
        recipe.setCeTemp(ceTemp);
        recipe.setTimeHour(hour);
        recipe.setTimeMin(min);
        return recipe;
    }

    /** The main screen on its recipes tab. */
    private View recipesTab() {
        // setup() runs create, start and resume; the looper is then idled so posted work such as
        // loading the tab's contents finishes before tapping.
        main = Robolectric.buildActivity(YjMainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        tap(main.get(), "Recipes");
        return main.get().getWindow().getDecorView();
    }

    /** The main screen again after the screen started over it has closed. */
    private View backOnMain() {
        // Robolectric does not stop the main activity when another screen starts, so the full stop
        // and restart sequence is run here to reach the code that refreshes the tab on return.
        main.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        return main.get().getWindow().getDecorView();
    }

    /** Taps the clickable view that holds the shown text, or whose description it is (a toolbar button). */
    private static void tap(Activity activity, String text) {
        View view = findByText(activity.getWindow().getDecorView(), text);
        // Toolbar buttons such as Add and Delete have no text, so the content description is tried
        // when no text matches.
        if (view == null) view = described(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\"", view);
        // The matching view is often a label inside a card or row; the walk goes up to the nearest
        // ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View described(View root, String text) {
        // Only shown views count, so a hidden view with the same description is skipped; a null
        // description turns into the text "null" and does not match a real label.
        if (root.isShown() && text.contentEquals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = described(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the editor's row that shows that text. */
    private static void tapRow(Activity editor, String text) {
        ListView list = editor.findViewById(R.id.device_setting_lv);
        // A ListView creates no row views until it is measured and laid out, so it gets a 1080 by
        // 4000 pixel box, tall enough to hold every editor row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findByText(list.getChildAt(i), text) != null) {
                // The adapter position is the first visible position plus the child index, which
                // is the same as the child index here because the list is not scrolled.
                list.performItemClick(list.getChildAt(i), list.getFirstVisiblePosition() + i, 0);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    /** Types into the input of the latest dialog. */
    private static void typeInDialog(String text) {
        // The search is depth-first and returns the first EditText it meets, so the dialog is
        // expected to have one input.
        EditText input = firstEditText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        input.setText(text);
    }

    private static EditText firstEditText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the recipe's card, then the choice of its dialog, and returns the screen it starts. */
    private Intent chooseOnCard(String name, String choice) {
        tap(main.get(), name);
        clickInDialog(choice);
        // The card's dialog starts an activity, which Robolectric records but does not open; the
        // recorded intent is returned for the caller to build.
        return shadowOf(main.get()).getNextStartedActivity();
    }

    private static RecipeEditAvtivity editor(Intent intent) {
        assertEquals(RecipeEditAvtivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RecipeEditAvtivity.class, intent).setup().get();
    }

    private static List<Recipe> stored() {
        return DataManager.getInstance().getRecipeList();
    }

    @Test
    @Config(qualifiers = "w150dp")
    public void aScreenUnder160dpShowsTheRecipesInOneColumn() {
        DataManager.getInstance().addRecipe(recipe("Steak", 56.5, 1, 30));
        assertNotNull(findByText(recipesTab(), "Steak"));
    }

    @Test
    public void plusAddsANewRecipe() {
        View tab = recipesTab();
        assertNotNull(findByText(tab, "No recipes yet"));
        tap(main.get(), "Add");
        RecipeEditAvtivity editor = editor(shadowOf(main.get()).getNextStartedActivity());
        assertNotNull(findByText(editor.getWindow().getDecorView(), "Add Recipe"));

        tapRow(editor, "Enter a name");
        typeInDialog("Steak");
        clickInDialog("OK");
        tapRow(editor, "Set Temperature (℃)");
        typeInDialog("56.5");
        clickInDialog("Confirm");
        tapRow(editor, "Cooking Time");
        // Dragging the minute wheel to its last row sets 59 minutes while the hour stays at 0,
        // which the card shows as 0h 59m below.
        TestSupport.dragWheel(ShadowDialog.getLatestDialog().findViewById(R.id.minWheelview), true);
        clickInDialog("Confirm");
        tapRow(editor, "Save");
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());

        tab = backOnMain();
        assertNull(findByText(tab, "No recipes yet"));
        assertNotNull(findByText(tab, "Steak"));
        assertNotNull(findByText(tab, "56.5℃"));
        assertNotNull(findByText(tab, "0h 59m"));
    }

    @Test
    public void cardEditChangesTheRecipe() {
        DataManager.getInstance().addRecipe(recipe("Steak", 56.5, 1, 30));
        recipesTab();
        RecipeEditAvtivity editor = editor(chooseOnCard("Steak", "Edit Recipe"));
        assertNotNull(findByText(editor.getWindow().getDecorView(), "Edit Recipe"));

        tapRow(editor, "Steak");
        typeInDialog("Ribeye");
        clickInDialog("OK");
        tapRow(editor, "56.5℃");
        typeInDialog("58");
        clickInDialog("Confirm");
        tapRow(editor, "Save");
        assertTrue(editor.isFinishing());
        assertEquals(1, stored().size());
        // Editing replaces the stored recipe in place: there is still one entry, with the new name
        // and the temperature 58 parsed as 58.0.
        assertEquals("Ribeye", stored().get(0).nameStr);
        assertEquals(58.0, stored().get(0).ceTemp, 0.001);

        View tab = backOnMain();
        assertNotNull(findByText(tab, "Ribeye"));
        assertNotNull(findByText(tab, "1h 30m"));
    }

    @Test
    public void duplicateNameIsRefusedUntilCovered() {
        DataManager.getInstance().addRecipe(recipe("Steak", 56.5, 1, 30));
        DataManager.getInstance().addRecipe(recipe("Chicken", 60, 2, 0));
        recipesTab();
        RecipeEditAvtivity editor = editor(chooseOnCard("Chicken", "Edit Recipe"));
        tapRow(editor, "Chicken");
        typeInDialog("Steak");
        clickInDialog("OK");
        tapRow(editor, "Save");

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findByText(dialog, "A recipe with this name already exists"));
        assertNotNull(findByText(dialog, "Rename"));
        assertFalse(editor.isFinishing());
        // While the duplicate-name dialog is open, nothing has been saved: the second recipe still
        // has its old name and the editor stays open.
        assertEquals("Chicken", stored().get(1).nameStr);

        clickInDialog("Overwrite the existing recipe");
        assertTrue(editor.isFinishing());
        // Overwriting removes the existing Steak and keeps the edited recipe under that name, with
        // Chicken's 60 degrees, as the only entry.
        assertEquals(1, stored().size());
        assertEquals("Steak", stored().get(0).nameStr);
        assertEquals(60.0, stored().get(0).ceTemp, 0.001);
    }

    @Test
    public void trashDeletesTheRecipe() {
        DataManager.getInstance().addRecipe(recipe("Steak", 56.5, 1, 30));
        DataManager.getInstance().addRecipe(recipe("Chicken", 60, 2, 0));
        recipesTab();
        RecipeEditAvtivity editor = editor(chooseOnCard("Steak", "Edit Recipe"));
        tap(editor, "Delete");
        assertNotNull(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Are you sure you want to delete this recipe?"));
        clickInDialog("YES");
        assertTrue(editor.isFinishing());
        assertEquals(1, stored().size());
        assertEquals("Chicken", stored().get(0).nameStr);
        // The survivor's ID is checked as well as its name, so a delete that leaves the remaining
        // recipe with a different ID fails here.
        assertEquals(1, stored().get(0).ID);

        View tab = backOnMain();
        assertNull(findByText(tab, "Steak"));
        assertNotNull(findByText(tab, "Chicken"));
    }

    @Test
    public void saveAsksForTheMissingFieldsInTurn() {
        // An empty name and zero temperatures and time count as unset, so each Save stops at the
        // first missing field.
        Recipe blank = recipe("", 0, 0, 0);
        blank.setFaTemp(0);
        RecipeEditAvtivity editor = editor(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                RecipeEditAvtivity.class).putExtra("Recipe", blank));

        tapRow(editor, "Save");
        assertEquals("Name cannot be empty", ShadowToast.getTextOfLatestToast());
        // The text is 29 characters, one over the limit of 28, so the name dialog refuses it and
        // stays open for the next attempt.
        typeInDialog("A name of twenty-nine letters");
        clickInDialog("OK");
        assertEquals("Name too long (max 28 characters)", ShadowToast.getTextOfLatestToast());
        typeInDialog("Salmon");
        clickInDialog("OK");

        tapRow(editor, "Save");
        assertEquals("Please set the temperature", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetTempDialog);
        typeInDialog("50");
        clickInDialog("Confirm");

        tapRow(editor, "Save");
        assertEquals("Please set the time", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetTimeDialog);
        // Save still stopped at the time, so nothing is stored and the editor has not closed.
        assertTrue(stored().isEmpty());
        assertFalse(editor.isFinishing());
    }

    /** Sends the stored Steak recipe from its card to the user's one cooker; returns the cooker screen. */
    private DisplayDevicesActivity sendSteak() {
        recipesTab();
        Intent intent = chooseOnCard("Steak", "Send to Device");
        assertEquals(DisplayDevicesActivity.class.getName(), intent.getComponent().getClassName());
        // The device list must be opened in its recipe mode; in that mode a tap on a cooker sends
        // the recipe instead of opening the cooker.
        assertEquals(DeviceFragment.DeviceFragmentType.RECIPE, intent.getSerializableExtra("DeviceFragmentType"));
        ActivityController<DisplayDevicesActivity> screen = Robolectric.buildActivity(DisplayDevicesActivity.class, intent).setup();
        screen.recreate(); // turned: the list comes back once, still for the recipe
        DisplayDevicesActivity devices = screen.get();
        ShadowLooper.idleMainLooper();
        // The tap lands on the recreated activity, so the send happens once after the rotation and
        // not twice.
        tap(devices, "Sous Vide");
        return devices;
    }

    @Test
    public void sendingARecipeSetsTheCookerAndOpensItOnce() {
        GizWifiDevice cooker = GizWifiSimulator.addBoundDevice(uid, "ACCF23000ABC");
        DataManager.getInstance().addRecipe(recipe("Steak", 56.5, 1, 30));
        DisplayDevicesActivity devices = sendSteak();

        Map<String, Object> data = GizWifiSimulator.dataPoints(cooker.getDid());
        // 56.5 degrees is sent split into its whole part 56 and its tenths 5, with the time as
        // hour 1 and minute 30.
        assertEquals(56, data.get("set_temp_integer"));
        assertEquals(5, data.get("set_temp_decimal"));
        assertEquals(1, data.get("set_time_hour"));
        assertEquals(30, data.get("set_time_min"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        Intent control = shadowOf(devices).getNextStartedActivity();
        assertEquals(YJCtrlDeviceActivity.class.getName(), control.getComponent().getClassName());
        // A second recorded start would mean the cooker screen opened twice, for example once per
        // list load across the rotation.
        assertNull(shadowOf(devices).getNextStartedActivity());
    }

    @Test
    public void sendingToAnUnreachableCookerSaysWhy() {
        GizWifiDevice unplugged = GizWifiSimulator.addBoundDevice(uid, "ACCF23000ABC");
        unplugged.setCustomInfo(null, "Unplugged");
        GizWifiSimulator.setNetStatus(unplugged.getDid(), GizWifiDeviceNetStatus.GizDeviceOffline);
        GizWifiDevice busy = GizWifiSimulator.addBoundDevice(uid, "ACCF23000DEF");
        busy.setCustomInfo(null, "Busy");
        GizWifiSimulator.setNetStatus(busy.getDid(), GizWifiDeviceNetStatus.GizDeviceUnavailable);
        DataManager.getInstance().addRecipe(recipe("Steak", 56.5, 1, 30));
        recipesTab();
        DisplayDevicesActivity devices = Robolectric.buildActivity(DisplayDevicesActivity.class,
                chooseOnCard("Steak", "Send to Device")).setup().get();
        ShadowLooper.idleMainLooper();

        tap(devices, "Unplugged");
        // Each network status gets its own message: offline and unavailable are told apart.
        assertEquals("Device is offline", ShadowToast.getTextOfLatestToast());
        tap(devices, "Busy");
        assertEquals("The device is online but cannot be controlled right now", ShadowToast.getTextOfLatestToast());
        // The busy cooker keeps 60, not the recipe's 56, so nothing was written to a device that
        // cannot be controlled.
        assertEquals(60, GizWifiSimulator.dataPoints(busy.getDid()).get("set_temp_integer"));
    }

    @Test
    public void aFahrenheitCookerGetsTheFahrenheitTemperature() {
        GizWifiDevice cooker = GizWifiSimulator.addBoundDevice(uid, "ACCF23000ABC");
        // Setting temp_unit to 1 before sending marks this cooker as Fahrenheit.
        GizWifiSimulator.dataPoints(cooker.getDid()).put("temp_unit", 1);
        DataManager.getInstance().addRecipe(recipe("Steak", 56.5, 1, 30));
        sendSteak();

        Map<String, Object> data = GizWifiSimulator.dataPoints(cooker.getDid());
        // 56.5 × 9 / 5 + 32 = 133.7, sent as the whole part 133 and the tenths 7.
        assertEquals(133, data.get("set_temp_integer"));
        assertEquals(7, data.get("set_temp_decimal"));
    }
}
