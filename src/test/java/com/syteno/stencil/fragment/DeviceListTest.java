/*
 * Exercises the home screen's device list. Each test seeds devices and groups for the signed-in
 * phone account, opens HomeActivity through openList, and acts on the rows, the refresh listener,
 * a network broadcast or a dialog. Rows are measured and laid out again on every read, because
 * child views exist and show current data only after that. Results that depend on the cloud or on
 * MQTT are awaited with TestHost.idleUntil, and the switch tests wait for TestHost.mqttReady
 * before clicking.
 */
package com.syteno.stencil.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import standin.Devices;

/**
 * The device list on the home screen: the user's groups and devices, quick control over MQTT,
 * removing, the tips.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {
    private String uid;
    /**
     * Set by openList; a test must call openList before using it.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        TestHost.reset();
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
    }

    /**
     * Lays the list out inside the polled condition, so child views are created as data arrives.
     * It succeeds only when both the adapter count and the laid-out children equal rows, for
     * example 3 for one group and two devices.
     */
    private RecyclerView openList(int rows) throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_devices);
        assertTrue(TestHost.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            return list.getAdapter().getItemCount() == rows && list.getChildCount() == rows;
        }));
        return list;
    }

    /** The row as the list shows it now. */
    private static View row(RecyclerView list, int position) {
        // Laid out again before each read, so the child reflects the adapter's latest data rather
        // than an earlier binding.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsGroupsThenDevicesWithTheirState() throws Exception {
        JSONObject plug = Devices.addDevice(uid, "plug", true);
        Devices.addDevice(uid, "light", true);
        Devices.addGroup(uid, "Living room", plug.getString("devId"));
        RecyclerView list = openList(3);
        // Groups come first: row 0 is the group and row 1 the first device.
        assertEquals("Living room", text(row(list, 0), R.id.tv_device));
        assertEquals("Smart plug", text(row(list, 1), R.id.tv_device));
        assertEquals("Online", text(row(list, 1), R.id.tv_device_status));
        assertEquals(View.GONE, home.findViewById(R.id.tv_empty_tip).getVisibility());

        // Pulled down, the list asks the cloud again and shows a device added meanwhile.
        Devices.addDevice(uid, "plug", true);
        // SwipeRefreshLayout keeps its refresh listener in a private field, so the test reads it
        // by reflection and calls it directly in place of a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh))).onRefresh();
        // Three rows plus the device added meanwhile make 4.
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 4));
    }

    @Test
    public void emptyListShowsTheTipAndTheNetworkTipFollowsTheNetwork() throws Exception {
        openList(0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_empty_tip).getVisibility());

        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Sets an inactive Wi-Fi network as the active network; the broadcast that follows tells
        // the app about the change.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TextView tip = (TextView) home.findViewById(R.id.tv_network_tip);
        assertTrue(TestHost.idleUntil(() -> tip.getVisibility() == View.VISIBLE));
        assertEquals(home.getString(R.string.ty_no_net_info), tip.getText().toString());
    }

    @Test
    public void switchGoesToTheDeviceOverMqttAndTheRowShowsItsReport() throws Exception {
        String devId = Devices.addDevice(uid, "plug", true).getString("devId");
        RecyclerView list = openList(1);
        SwitchCompat toggle = (SwitchCompat) row(list, 0).findViewById(R.id.sb_device_switch);
        // The seeded plug starts off.
        assertFalse(toggle.isChecked());
        assertTrue(TestHost.idleUntil(TestHost::mqttReady));

        toggle.performClick();
        // Both the cloud record's dp "1" and the re-laid-out row's switch must turn on, so the row
        // has to follow the device's report.
        assertTrue(TestHost.idleUntil(() -> Boolean.TRUE.equals(Devices.device(devId).getJSONObject("dps").get("1"))
                && ((SwitchCompat) row(list, 0).findViewById(R.id.sb_device_switch)).isChecked()));
    }

    @Test
    public void anOfflineDeviceDoesNotAnswerAndItsGroupAsksForAnOnlineMember() throws Exception {
        String devId = Devices.addDevice(uid, "plug", true).getString("devId");
        Devices.addGroup(uid, "Hall", devId);
        // Taken offline after joining the group, so the group's only member is offline.
        Devices.setOnline(devId, false);
        RecyclerView list = openList(2);
        // Row 1 is the device, since the group takes row 0.
        assertEquals("Offline", text(row(list, 1), R.id.tv_device_status));
        assertTrue(TestHost.idleUntil(TestHost::mqttReady));

        row(list, 1).findViewById(R.id.sb_device_switch).performClick();
        // The condition never holds, so this only lets pending work run for the whole wait; its
        // result is not checked.
        TestHost.idleUntil(() -> false);
        // Compared with false, so dp "1" must exist and still be false; a missing value would
        // fail.
        assertEquals(false, Devices.device(devId).getJSONObject("dps").get("1"));
        assertFalse(((SwitchCompat) row(list, 1).findViewById(R.id.sb_device_switch)).isChecked());

        // With no online member, the group's switch shows a dialog instead of sending.
        row(list, 0).findViewById(R.id.sb_device_switch).performClick();
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.group_no_online_device), message.getText().toString());
    }

    @Test
    public void anUnreachableBluetoothDeviceOffersItsOfflineChoices() throws Exception {
        String devId = Devices.addDevice(uid, "plug", true).getString("devId");
        // Written into the stored device record before the list loads, so the loaded device
        // carries this ability value.
        Devices.device(devId).put("ability", 5);
        RecyclerView list = openList(1);

        row(list, 0).performClick();
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView content = (TextView) offline.findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.content_device_offline), content.getText().toString());
        // The positive button leads to the remove confirmation.
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView confirm = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.device_confirm_remove), confirm.getText().toString());

        // The same offline dialog's neutral button starts a help screen whose Title extra is
        // left_button_device_offline.
        offline.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(home.getString(R.string.left_button_device_offline), help.getStringExtra("Title"));
    }

    @Test
    public void removeADeviceAndDismissAGroup() throws Exception {
        String devId = Devices.addDevice(uid, "plug", true).getString("devId");
        // A group with no members.
        Devices.addGroup(uid, "Hall");
        RecyclerView list = openList(2);

        // Row 1 is the device; long-pressing it asks whether to remove it.
        row(list, 1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertNull(Devices.device(devId));

        // Only the group is left, at row 0; long-pressing it and confirming dismisses it.
        row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 0));
    }
}
