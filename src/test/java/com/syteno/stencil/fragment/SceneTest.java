/*
 * Drives the scene tab of the home screen under Robolectric and checks two things: the rows and
 * dialogs the app shows, and the scene JSON that Scenes stores for the signed-in account. Every
 * test seeds devices and scenes through Devices and Scenes, keyed by the uid that setUp obtains.
 * openScenes must run first, because it builds home, which row lookups and fragment() depend on.
 * Loading, saving and running finish asynchronously, so the checks wait through
 * TestHost.idleUntil. A flow across several screens is a chain of next and returnTo calls: next
 * opens the screen from the recorded intent, and returnTo hands its result back to the screen that
 * started it.
 */
package com.syteno.stencil.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.scene.PlaceChooseActivity;
import com.syteno.stencil.activity.scene.SceneEditActivity;
import com.syteno.stencil.activity.scene.SceneFuncListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import standin.Devices;
import standin.Scenes;

/**
 * Smart scenes: the list on the home screen, creating, editing, running and deleting a scene.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {
    /**
     * The account id from the sign-in in setUp, passed to every Devices and Scenes call that seeds
     * or reads data.
     */
    private String uid;
    /**
     * Set only by openScenes, so fragment() and any lookup on home's views fail with a null
     * reference if they run before it.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // The reset runs before the sign-in so that no account, device or scene from an earlier
        // test carries over.
        TestHost.reset();
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
    }

    /**
     * Builds home, opens the scene tab, and waits until the adapter count and the number of
     * laid-out rows both equal rows. The adapter can hold items before any row views exist, and
     * the row lookups read only the views, so both counts are checked. For example, openScenes(1)
     * returns only once one scene has loaded and its row has been laid out.
     */
    private RecyclerView openScenes(int rows) throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the work that activity setup posted to the main looper before the tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.home_tab_scene).performClick();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_scene_list);
        // idleUntil returns false if the condition never holds, so a list that never reaches the
        // count fails the test here.
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == rows && rows(list) == rows));
        return list;
    }

    /** The number of rows the list shows now. */
    private static int rows(RecyclerView list) {
        // Robolectric does not lay views out by itself. The measure and the layout into a 480 by
        // 1600 box make the list create its row views, and the child count returned is the number
        // of rows laid out in that box, not the adapter size.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildCount();
    }

    /** The row whose text view shows the text, or null. */
    private static View row(RecyclerView list, int id, String text) {
        // rows(list) lays the list out again on every pass, so the scan sees current children; the
        // first row whose view shows the text wins.
        for (int i = 0; i < rows(list); i++) {
            if (text.equals(text(list.getChildAt(i), id))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Works only on screens whose list is R.id.rv_choose. It waits for the row to appear, passes
     * the text as the assertion message so a failure names the missing entry, and then finds the
     * row again, because each lookup lays the list out anew.
     */
    private static void click(Activity activity, int id, String text) throws Exception {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_choose);
        assertTrue(text, TestHost.idleUntil(() -> row(list, id, text) != null));
        row(list, id, text).performClick();
    }

    /**
     * The view under id must be a TextView; any other view type throws ClassCastException, and a
     * missing view throws a null reference error.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The screen the activity started, up and running. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The finished child's result, handed to the screen that started it. */
    private static void returnTo(Activity parent, Activity child) throws Exception {
        assertTrue(TestHost.idleUntil(child::isFinishing));
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * Fires the toolbar item with that id as a tap would, with flags 0.
     */
    private static void menu(BaseActivity activity, int id) {
        activity.getToolBar().getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Returns the first SceneListFragment among home's fragments, or null if there is none.
     */
    private SceneListFragment fragment() {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SceneListFragment) {
                return (SceneListFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The scenes are added after the empty list has loaded, so nothing shows them until a refresh
     * runs. "dev-removed" matches no device that was added, which gives the removed-device case.
     */
    @Test
    public void listShowsTheEmptyTipThenScenesWithARedLineForRemovedDevices() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        RecyclerView list = openScenes(0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_scene_empty).getVisibility());

        Scenes.addScene(uid, "Evening", plug);
        Scenes.addScene(uid, "Garage", "dev-removed");
        // No swipe gesture is simulated, so the refresh listener is read from SwipeRefreshLayout's
        // private mListener field and called directly; renaming that field would break this line.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_scene))).onRefresh();
        assertTrue(TestHost.idleUntil(() -> rows(list) == 2));
        View evening = row(list, R.id.tv_scene_title, "Evening");
        // A scene whose device exists shows no description line.
        assertEquals(View.GONE, evening.findViewById(R.id.tv_scene_describe).getVisibility());
        TextView garage = (TextView) row(list, R.id.tv_scene_title, "Garage").findViewById(R.id.tv_scene_describe);
        assertEquals(home.getString(R.string.ty_smart_scene_device_null), garage.getText().toString());
        assertEquals(Color.RED, garage.getCurrentTextColor());
        assertEquals(View.GONE, home.findViewById(R.id.tv_scene_empty).getVisibility());
    }

    @Test
    public void createASceneWithADeviceActionAndATemperatureCondition() throws Exception {
        Devices.addDevice(uid, "plug", true);
        RecyclerView list = openScenes(0);
        home.findViewById(R.id.tv_scene_add).performClick();
        SceneEditActivity editor = next(home, SceneEditActivity.class);
        ((EditText) editor.findViewById(R.id.et_scene_name)).setText("Good night");

        editor.findViewById(R.id.tv_add_task).performClick();
        SceneFuncListActivity actions = next(editor, SceneFuncListActivity.class);
        // The action is built with one tap per screen in this order: device, then data point, then
        // value, then the summary row.
        click(actions, R.id.tv_title, "Smart plug");
        click(actions, R.id.tv_title, "switch");
        click(actions, R.id.tv_title, "On");
        click(actions, R.id.tv_title, "switch: On");
        menu(actions, R.id.action_save);
        returnTo(editor, actions);

        editor.findViewById(R.id.tv_add_condition).performClick();
        SceneFuncListActivity conditions = next(editor, SceneFuncListActivity.class);
        click(conditions, R.id.tv_title, "Temperature");
        // Choosing the temperature value opens the city chooser from the conditions screen, so a
        // further next is needed here.
        click(conditions, R.id.tv_title, "Below 10°C");
        PlaceChooseActivity places = next(conditions, PlaceChooseActivity.class);
        click(places, R.id.tv_city_name, "Beijing");
        // Results are returned innermost first: the city chooser to the conditions screen, then
        // the conditions screen to the editor.
        returnTo(conditions, places);
        returnTo(editor, conditions);
        View condition = ((ViewGroup) editor.findViewById(R.id.ll_scene_conditions)).getChildAt(0);
        assertEquals("Temperature: Below 10°C", text(condition, R.id.tv_subtitle));

        menu(editor, R.id.action_save);
        // The editor's result goes back to home, and the list then shows the new scene.
        returnTo(home, editor);
        assertTrue(TestHost.idleUntil(() -> row(list, R.id.tv_scene_title, "Good night") != null));
        JSONObject scene = Scenes.scenes(uid).get(0);
        // Data point "1" was stored as true, from the "On" chosen above.
        assertEquals(true, scene.getJSONArray("actions").getJSONObject(0).getJSONObject("executorProperty").get("1"));
        assertEquals("Beijing", scene.getJSONArray("conditions").getJSONObject(0).getString("entityName"));
        // The condition is stored as an expression array of variable, operator and threshold, here
        // "$temp", "<" and 10.
        assertEquals("[[\"$temp\",\"<\",10]]", scene.getJSONArray("conditions").getJSONObject(0).getString("expr"));
    }

    @Test
    public void savingASceneWithoutActionsShowsTheCloudsError() throws Exception {
        // The editor is opened from the fragment's toolbar item this time, not from
        // R.id.tv_scene_add.
        openScenes(0);
        fragment().getToolBar().getMenu().performIdentifierAction(R.id.action_add_scene, 0);
        SceneEditActivity editor = next(home, SceneEditActivity.class);
        ((EditText) editor.findViewById(R.id.et_scene_name)).setText("Nothing");
        menu(editor, R.id.action_save);
        assertTrue(TestHost.idleUntil(() -> "Add at least one action.".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the editor stays open and nothing is stored.
        assertFalse(editor.isFinishing());
        assertTrue(Scenes.scenes(uid).isEmpty());
    }

    @Test
    public void editASceneChangesItsActionAndAsksBeforeDiscarding() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        // Two plugs give the scene two actions; the row at index 1 in the tasks layout is the
        // second one.
        Scenes.addScene(uid, "Morning", plug, Devices.addDevice(uid, "plug", true).getString("devId"));
        RecyclerView list = openScenes(1);
        row(list, R.id.tv_scene_title, "Morning").performClick();
        SceneEditActivity editor = next(home, SceneEditActivity.class);
        EditText name = (EditText) editor.findViewById(R.id.et_scene_name);
        assertEquals("Morning", name.getText().toString());
        // A save the cloud refuses keeps each action as it was.
        name.setText("");
        menu(editor, R.id.action_save);
        assertTrue(TestHost.idleUntil(() -> "Enter a name for the scene.".equals(ShadowToast.getTextOfLatestToast())));
        // The name is restored so the later save succeeds.
        name.setText("Morning");

        ((ViewGroup) editor.findViewById(R.id.ll_scene_tasks)).getChildAt(1).performClick();
        SceneFuncListActivity actions = next(editor, SceneFuncListActivity.class);
        click(actions, R.id.tv_title, "switch: On");
        click(actions, R.id.tv_title, "Off");
        click(actions, R.id.tv_title, "switch: Off");
        menu(actions, R.id.action_save);
        returnTo(editor, actions);
        // The task view is read again after the return, because the result changes what the editor
        // shows.
        View task = ((ViewGroup) editor.findViewById(R.id.ll_scene_tasks)).getChildAt(1);
        assertEquals("switch: Off", text(task, R.id.tv_subtitle));

        // Back, with an edited action, asks for confirmation; the negative button keeps the editor
        // open.
        editor.onBackPressed();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.scene_discard_confirm), ((TextView) discard.findViewById(android.R.id.message)).getText().toString());
        discard.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dialog's posted dismissal before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());

        menu(editor, R.id.action_save);
        // This save succeeds and finishes the editor; home is not given the result, because only
        // the stored data is checked.
        assertTrue(TestHost.idleUntil(editor::isFinishing));
        JSONArray saved = Scenes.scenes(uid).get(0).getJSONArray("actions");
        // The first action keeps true and only the edited second one becomes false.
        assertEquals(2, saved.size());
        assertEquals(true, saved.getJSONObject(0).getJSONObject("executorProperty").get("1"));
        assertEquals(false, saved.getJSONObject(1).getJSONObject("executorProperty").get("1"));
    }

    @Test
    public void runningASceneMarksEachActionAsItsDeviceReportsAndTheRestTimeOut() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        String light = Devices.addDevice(uid, "light", true).getString("devId");
        Scenes.addScene(uid, "All on", plug, light);
        RecyclerView list = openScenes(1);
        // The run goes over MQTT, so it must be connected before the tap.
        assertTrue(TestHost.idleUntil(TestHost::mqttReady));
        // The light stops answering before its lost connection is noticed: the app still sees it online.
        Devices.device(light).put("isOnline", false);

        // The run button sits inside the row; the tasks then appear in the latest dialog.
        row(list, R.id.tv_scene_title, "All on").findViewById(R.id.tv_scene_function).performClick();
        ViewGroup tasks = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_scene_tasks);
        assertTrue(TestHost.idleUntil(() -> home.getString(R.string.scene_execute_done).equals(text(tasks.getChildAt(0), R.id.tv_subtitle))));
        assertEquals(true, Devices.device(plug).getJSONObject("dps").get("1"));
        // The light never reports back, so its task is still shown as running once the plug's task
        // is done.
        assertEquals(home.getString(R.string.scene_execute_running), text(tasks.getChildAt(1), R.id.tv_subtitle));

        // Moves Robolectric's clock on ten seconds, so the unanswered task shows the timeout, not
        // running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(home.getString(R.string.scene_execute_timeout), text(tasks.getChildAt(1), R.id.tv_subtitle));
    }

    @Test
    public void aSceneWhoseDeviceIsOfflineShowsItAndDoesNotRun() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        // The device is already offline when the list loads, unlike in the run test.
        Devices.setOnline(plug, false);
        Scenes.addScene(uid, "Lamp", plug);
        RecyclerView list = openScenes(1);
        View row = row(list, R.id.tv_scene_title, "Lamp");
        TextView describe = (TextView) row.findViewById(R.id.tv_scene_describe);
        assertEquals(home.getString(R.string.ty_smart_scene_device_error), describe.getText().toString());
        assertEquals(Color.RED, describe.getCurrentTextColor());

        row.findViewById(R.id.tv_scene_function).performClick();
        // The run tap shows the same error as a toast and opens no dialog.
        assertEquals(home.getString(R.string.ty_smart_scene_device_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void deleteASceneFromTheLongPressMenu() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        Scenes.addScene(uid, "Away", plug);
        RecyclerView list = openScenes(1);
        // A long press opens a menu dialog; its items are the first child of AppCompat's custom
        // container.
        row(list, R.id.tv_scene_title, "Away").performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = (ListView) ((ViewGroup) menu.findViewById(android.support.v7.appcompat.R.id.custom)).getChildAt(0);
        // Taps the item at position 1 with id 1; no item view is passed.
        items.performItemClick(null, 1, 1);
        assertFalse(menu.isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 0));
        assertTrue(Scenes.scenes(uid).isEmpty());
        // With no rows left, the empty tip shows again.
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_scene_empty).getVisibility());
    }
}
