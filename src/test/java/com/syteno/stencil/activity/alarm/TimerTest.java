/*
 * Exercises the timer screens reached from a device panel: the alarm list, the setting screen, the
 * repeat-day chooser and the group variants. Each test signs in and adds one plug whose id serves
 * as both gateway and device id. Timers are stored through Timers, and the device record is
 * reached through Devices. Screens start either from panelIntent or from a panel built by
 * openPanel and driven through TYRCTPanelManager. The save flow relies on the setting screen's
 * intent being peeked, not taken, so that saveAndReturn can take it and feed the result back to
 * the list.
 */
package com.syteno.stencil.activity.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.soloader.SoLoader;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.group.GroupAlarmActivity;
import com.syteno.stencil.activity.panel.TYRCTSmartPanelActivity;
import com.syteno.stencil.model.reactnative.manager.TYRCTPanelManager;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.widget.NumberPicker;
import com.tuya.smart.widget.SwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Devices;
import standin.Timers;

/**
 * Timers from the panel: the list of a device's gateway alarms or task timers, adding and editing
 * one, its repeat days, and the timers of a group.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    /** The dp list a panel passes: the switch, on or off. */
    private static final String DPS = "[{\"dpId\":\"1\",\"dpName\":\"Switch\",\"rangeKeys\":[true,false],\"rangeValues\":[\"On\",\"Off\"]}]";
    /**
     * Set in setUp and used by openPanel, which also stores the built panel so a test can read the
     * intent that panel started.
     */
    private String uid;
    private String devId;
    private TYRCTSmartPanelActivity panel;

    @Before
    public void setUp() {
        TestHost.reset();
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
        devId = Devices.addDevice(uid, "plug", true).getString("devId");
    }

    /** The extras DeviceBridge.goToAlarmList passes; addDpAlarm adds the task name. */
    private Intent panelIntent(Class<?> screen, String taskName) {
        // The device id also fills the gateway extra; the repeat mode is 0, which the setting
        // screen shows as "Once".
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(AlarmActivity.EXTRA_GWID, devId)
                .putExtra(AlarmActivity.EXTRA_DEVID, devId).putExtra(AlarmActivity.EXTRA_DP, DPS)
                .putExtra(AlarmActivity.EXTRA_TASK_NAME, taskName).putExtra(AlarmActivity.EXTRA_REPEAT_MODE, 0);
    }

    /** The plug's panel (a group's, for a group id other than -1) and the module its script calls. */
    private TYRCTPanelManager openPanel(long groupId) throws Exception {
        // The device's gateway must be in the SDK cache before the panel is built, so the list is
        // queried and the test waits for it.
        TuyaSmartDevice.getInstance().queryGwList();
        assertTrue(TestHost.idleUntil(() -> TuyaSmartDevice.getInstance().getGw(devId) != null));
        // Test mode is set on SoLoader before the panel activity is built.
        SoLoader.setInTestMode();
        Intent intent = new Intent().putExtra("devId", devId).putExtra("gwId", devId).putExtra("uiPath", "plug_1.0")
                .putExtra(GroupAlarmActivity.EXTRA_GROUP_ID, groupId);
        panel = Robolectric.buildActivity(TYRCTSmartPanelActivity.class, intent).setup().get();
        // The manager is built against the panel's presenter and a JS host with an empty module
        // list, so calls on it act as the panel's script would.
        return new TYRCTPanelManager(TestHost.jsHost(panel, new ArrayList<>()), panel.getPresenter(), panel, devId);
    }

    private static RecyclerView list(Activity screen, int rows) throws Exception {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_alarm_list);
        // Measures and lays out on every poll so the shown children keep up with the adapter;
        // returns only once both the item count and the child count equal rows, which also lets
        // rows of 0 wait for an emptied list.
        assertTrue(TestHost.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            return list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        }));
        return list;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the latest dialog is an AlertDialog; presses its positive button.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Saves the setting screen opened from the list, and hands its result back. */
    private static void saveAndReturn(AlarmActivity alarms, Activity setting) throws Exception {
        Toolbar toolbar = (Toolbar) setting.findViewById(R.id.toolbar_top_view);
        // Saving runs through the toolbar menu; the screen finishes only after the save is done,
        // hence the wait.
        toolbar.getMenu().performIdentifierAction(R.id.action_alarm_save, 0);
        assertTrue(TestHost.idleUntil(setting::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        // Takes the setting screen's intent, left queued by the caller's peek, as the request and
        // returns RESULT_OK with no data to the list.
        shadowOf(alarms).receiveResult(shadowOf(alarms).getNextStartedActivity(), Activity.RESULT_OK, null);
    }

    @Test
    public void gatewayAlarmsListSwitchAndDelete() throws Exception {
        // One enabled alarm at 07:30 with dp 1 true shows as "Switch: On", because true is
        // rangeKeys[0] and that maps to rangeValues[0] "On".
        Timers.addAlarm(devId, "07:30", "0111110", "{\"1\":true}");
        AlarmActivity alarms = Robolectric.buildActivity(AlarmActivity.class, panelIntent(AlarmActivity.class, null)).setup().get();
        View row = list(alarms, 1).getChildAt(0);
        assertEquals("07:30", text(row, R.id.tv_show_open_off_time));
        assertEquals("Mon Tue Wed Thu Fri", text(row, R.id.tv_day_time));
        assertEquals("Switch: On", text(row, R.id.tv_desc_dp));
        // The offline mask stays invisible while the timer is on.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.v_offline).getVisibility());

        row.findViewById(R.id.sb_open_clock_time).performClick();
        // Toggling the switch sets the stored status to 0, and the row then shows its mask.
        assertTrue(TestHost.idleUntil(() -> Timers.of(devId).get(0).getIntValue("status") == 0));
        assertTrue(TestHost.idleUntil(() -> list(alarms, 1).getChildAt(0).findViewById(R.id.v_offline).getVisibility() == View.VISIBLE));

        list(alarms, 1).getChildAt(0).performLongClick();
        confirm();
        // After the delete is confirmed, the list is waited on until it is empty before the store
        // and the empty view are checked.
        list(alarms, 0);
        assertTrue(Timers.of(devId).isEmpty());
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.ll_alarm_none).getVisibility());
    }

    @Test
    public void aFailedDeleteKeepsTheTimer() throws Exception {
        Timers.addAlarm(devId, "07:30", "0000000", "{\"1\":true}");
        AlarmActivity alarms = Robolectric.buildActivity(AlarmActivity.class, panelIntent(AlarmActivity.class, null)).setup().get();
        View row = list(alarms, 1).getChildAt(0);
        // The device was reset and bound to another account meanwhile.
        Devices.device(devId).put("ownerUid", "someone else");

        row.performLongClick();
        confirm();
        assertTrue(TestHost.idleUntil(() -> "The device does not exist.".equals(ShadowToast.getTextOfLatestToast())));
        // A failed delete shows the error toast and leaves the row in place.
        assertEquals(1, list(alarms, 1).getAdapter().getItemCount());
    }

    @Test
    public void addAndEditATaskTimerIn12HourMode() throws Exception {
        // The 12-hour setting makes the setting screen show the meridiem picker.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "12");
        // The panel's script opens its switch's timers, with a background Android reads no colour from.
        openPanel(-1).gotoDpAlarm(JavaOnlyMap.of("category", "switch", "repeat", 0, "data", JavaOnlyArray.from(JSON.parseArray(DPS)),
                "timerConfig", JavaOnlyMap.of("background", "#fff")));
        Intent intent = shadowOf(panel).getNextStartedActivity();
        // The extra is present and holds 0 rather than the default -1, since no colour comes from
        // "#fff".
        assertEquals(0, intent.getIntExtra(AlarmActivity.EXTRA_TITLE_BACKGROUND_COLOR, -1));
        AlarmActivity alarms = Robolectric.buildActivity(AlarmActivity.class, intent).setup().get();
        list(alarms, 0);
        assertEquals(View.VISIBLE, alarms.findViewById(R.id.ll_alarm_none).getVisibility());

        alarms.findViewById(R.id.btn_alarm_add).performClick();
        // Peeked, not taken, so saveAndReturn can still take this intent as the request.
        Activity setting = Robolectric.buildActivity(AlarmSettingActivity.class, shadowOf(alarms).peekNextStartedActivity()).setup().get();
        NumberPicker meridiem = (NumberPicker) setting.findViewById(R.id.np_alarm_meridiem);
        NumberPicker hour = (NumberPicker) setting.findViewById(R.id.np_alarm_hour);
        // A new timer opens at hour 8, which the group test shows again as "08:00".
        assertEquals(8, hour.getValue());
        meridiem.setValue(1);
        // Meridiem 1 with hour 7 and minute 30 must save as 19:30.
        hour.setValue(7);
        ((NumberPicker) setting.findViewById(R.id.np_alarm_minute)).setValue(30);
        RecyclerView dps = (RecyclerView) setting.findViewById(R.id.rv_alarm_dp);
        dps.measure(0, 0);
        dps.layout(0, 0, 480, 800);
        dps.getChildAt(0).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Choosing item 1 picks rangeValues[1] "Off", which is stored as rangeKeys[1], giving dps
        // {"1":false}.
        choice.getListView().performItemClick(null, 1, 1);
        assertEquals("Off", text(dps.getChildAt(0), R.id.setting_item_content));
        saveAndReturn(alarms, setting);
        assertEquals("19:30", text(list(alarms, 1).getChildAt(0), R.id.tv_show_open_off_time));
        JSONObject timer = Timers.of(devId).get(0);
        // The category passed by the panel's script is stored with the timer.
        assertEquals("switch", timer.getString("category"));
        assertEquals("{\"1\":false}", timer.getJSONArray("instruct").getJSONObject(0).getJSONObject("dps").toJSONString());

        // Edited: the screen shows the timer's time, and the cloud keeps one timer with the new one.
        list(alarms, 1).getChildAt(0).performClick();
        setting = Robolectric.buildActivity(AlarmSettingActivity.class, shadowOf(alarms).peekNextStartedActivity()).setup().get();
        // Editing reopens with the saved time, so meridiem 1 for 19:30.
        assertEquals(1, ((NumberPicker) setting.findViewById(R.id.np_alarm_meridiem)).getValue());
        ((NumberPicker) setting.findViewById(R.id.np_alarm_minute)).setValue(45);
        saveAndReturn(alarms, setting);
        assertTrue(TestHost.idleUntil(() -> "19:45".equals(text(list(alarms, 1).getChildAt(0), R.id.tv_show_open_off_time))));
        // Editing must replace the timer, not add a second one.
        assertEquals(1, Timers.of(devId).size());
    }

    @Test
    public void aFailedSaveStaysOnTheScreen() throws Exception {
        Activity setting = Robolectric.buildActivity(AlarmSettingActivity.class, panelIntent(AlarmSettingActivity.class, null)).setup().get();
        // The owner change happens after the screen is set up, so it affects only the save
        // request.
        Devices.device(devId).put("ownerUid", "someone else");

        ((Toolbar) setting.findViewById(R.id.toolbar_top_view)).getMenu().performIdentifierAction(R.id.action_alarm_save, 0);
        assertTrue(TestHost.idleUntil(() -> "The device does not exist.".equals(ShadowToast.getTextOfLatestToast())));
        // On a failed save the screen must stay open, so the user's input is kept.
        assertTrue(!setting.isFinishing());
    }

    @Test
    public void repeatDaysComeBackSundayFirst() throws Exception {
        // In 24-hour mode the meridiem picker is gone.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.TIME_12_24, "24");
        AlarmSettingActivity setting = Robolectric.buildActivity(AlarmSettingActivity.class, panelIntent(AlarmSettingActivity.class, null)).setup().get();
        assertEquals(View.GONE, setting.findViewById(R.id.np_alarm_meridiem).getVisibility());
        assertEquals("Once", text(setting.findViewById(android.R.id.content), R.id.tv_alarm_repeat));

        setting.findViewById(R.id.rl_alarm_repeat).performClick();
        Intent chooser = shadowOf(setting).getNextStartedActivity();
        AlarmOptionActivity option = Robolectric.buildActivity(AlarmOptionActivity.class, chooser).setup().get();
        ListView days = (ListView) option.findViewById(R.id.lv_alarm_option);
        days.measure(0, 0);
        // Laid out tall enough for every day row to exist, because performItemClick is handed the
        // child view at each position.
        days.layout(0, 0, 480, 1600);
        // Positions 1 to 5 are chosen; position 0 is Sunday, so the result "0111110" has one
        // character per day, Sunday first, with only Monday to Friday set.
        for (int day = 1; day <= 5; day++) {
            days.performItemClick(days.getChildAt(day), day, day);
        }
        // Back ends the chooser and carries the chosen days out as its result.
        option.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(option.isFinishing());
        Intent result = shadowOf(option).getResultIntent();
        assertEquals("0111110", result.getStringExtra(AlarmOptionActivity.EXTRA_ITEM_VALUE));

        // Feeding the result back shows the days as "Mon Tue Wed Thu Fri" on the setting screen.
        shadowOf(setting).receiveResult(chooser, Activity.RESULT_OK, result);
        assertEquals("Mon Tue Wed Thu Fri", text(setting.findViewById(android.R.id.content), R.id.tv_alarm_repeat));
    }

    @Test
    public void groupTimersAreAddedAndSwitched() throws Exception {
        // A group holding the plug; its id is passed to the panel and selects the group timer
        // screens.
        long groupId = Devices.addGroup(uid, "Hall", devId).getLong("id");
        // The group's panel asks for its timers.
        openPanel(groupId).goToAlarmListActivity(JavaOnlyArray.from(JSON.parseArray(DPS)));
        Intent intent = shadowOf(panel).getNextStartedActivity();
        // With a group id, the alarm list call opens GroupAlarmActivity, which is built as an
        // AlarmActivity.
        assertEquals(GroupAlarmActivity.class.getName(), intent.getComponent().getClassName());
        AlarmActivity alarms = Robolectric.buildActivity(GroupAlarmActivity.class, intent).setup().get();
        list(alarms, 0);

        alarms.findViewById(R.id.btn_alarm_add).performClick();
        // Saving the add screen untouched gives the default time of 08:00.
        saveAndReturn(alarms, Robolectric.buildActivity(com.syteno.stencil.activity.group.GroupAddAlarmActivity.class,
                shadowOf(alarms).peekNextStartedActivity()).setup().get());
        View row = list(alarms, 1).getChildAt(0);
        assertEquals("08:00", text(row, R.id.tv_show_open_off_time));

        ((SwitchButton) row.findViewById(R.id.sb_open_clock_time)).performClick();
        // Group timers are stored under the group id as a string, and the switch sets the status
        // to 0.
        List<JSONObject> timers = Timers.of(String.valueOf(groupId));
        assertTrue(TestHost.idleUntil(() -> timers.get(0).getIntValue("status") == 0));
    }
}
