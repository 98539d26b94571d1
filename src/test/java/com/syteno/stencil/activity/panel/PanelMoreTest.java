/*
 * Exercises PanelMoreActivity's three menus (device, device with group, group) and the screens
 * they open: device information, group creation and editing, and firmware upgrade. setUp signs in
 * one account, and its uid is the owner for every device and group the tests add. openMore loads
 * the gateway list, starts the menu for a result from a bare host activity kept in `panel`, and
 * returns the built menu screen. row lays out the RecyclerView so its rows exist before they are
 * searched by title. confirm drives whatever AlertDialog appeared last, so the click that opens a
 * dialog must come just before it.
 */
package com.syteno.stencil.activity.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.firmware.FirmwareUpgradeActivity;
import com.syteno.stencil.activity.group.GroupDeviceListActivity;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import standin.DeviceAdmin;
import standin.Devices;
import unnamed.PanelMoreModel;

/**
 * The panel's "more" menu: renaming, removing, resetting, dismissing, the device information,
 * groups made and edited from a device, and the firmware upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelMoreTest {
    /**
     * Uid of the signed-in account. It is passed to Devices.addDevice and Devices.addGroup so the
     * new items belong to this user.
     */
    private String uid;
    /**
     * Host activity created by the latest openMore. The group test later starts the group editor
     * from it, so that test relies on openMore having run first.
     */
    private Activity panel;

    @Before
    public void setUp() {
        TestHost.reset();
        // Resets first so no device or group from an earlier test is present, then signs in and
        // keeps the uid from the returned record.
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
    }

    /** The panel of the device, or of the group it belongs to, opens its menu of the type. */
    private PanelMoreActivity openMore(String devId, String name, int menu, long groupId) throws Exception {
        // Loads the gateway list and waits until the device is in TuyaSmartDevice's cache before
        // the menu opens for it. groupId is -1 whenever a device menu is opened.
        TuyaSmartDevice.getInstance().queryGwList();
        assertTrue(TestHost.idleUntil(() -> TuyaSmartDevice.getInstance().getDev(devId) != null));
        panel = Robolectric.buildActivity(Activity.class).setup().get();
        PanelMoreActivity.gotPanelMoreActivity(panel, menu, devId, name, null, groupId);
        // The menu is started for a result with REQUEST_PANEL_MORE. The reset, remove and dismiss
        // checks read that result code afterwards.
        assertEquals(PanelMoreActivity.REQUEST_PANEL_MORE, shadowOf(panel).getNextStartedActivityForResult().requestCode);
        return next(panel, PanelMoreActivity.class);
    }

    private static View row(RecyclerView rows, String title) {
        // A RecyclerView creates child views only when laid out, so it is measured and laid out at
        // 480 by 1600 on every call. This also picks up changed subtitles after a rename. Only
        // rows that fit in those 1600 pixels can be found.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (title.equals(((TextView) rows.getChildAt(i).findViewById(R.id.menu_item_title)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        // A missing title fails the test with the title as its message; the null return after it
        // is never reached.
        fail(title);
        return null;
    }

    private static String subtitle(RecyclerView rows, String title) {
        return ((TextView) row(rows, title).findViewById(R.id.menu_item_subtitle)).getText().toString();
    }

    /** Types into the latest dialog's field, or leaves it, and confirms. */
    private static void confirm(String input) {
        // Casts the latest dialog to the support AlertDialog. With null input the dialog's
        // android.R.id.edit field is left untouched, which suits plain yes/no dialogs.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (input != null) {
            ((EditText) dialog.findViewById(android.R.id.edit)).setText(input);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper after the positive click so work the click posts runs before the
        // test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Asserts the class of the started screen before building it from that same intent, so its
        // extras reach the new activity.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void menusRenameResetAndDismiss() throws Exception {
        String light = Devices.addDevice(uid, "light", false).getString("devId");
        PanelMoreActivity more = openMore(light, "Smart light", PanelMoreModel.MENU_DEVICE_WITH_GROUP, -1);
        RecyclerView rows = (RecyclerView) more.findViewById(R.id.rv_panel_more);
        // The device-with-group menu has 6 rows. Looking up the group_create row fails the test if
        // that row is absent.
        assertEquals(6, rows.getAdapter().getItemCount());
        row(rows, more.getString(R.string.group_create));

        row(rows, more.getString(R.string.rename_device)).performClick();
        confirm("Desk lamp");
        // A rename must show in three places: the cached device, the device record and the row's
        // subtitle.
        assertTrue(TestHost.idleUntil(() -> "Desk lamp".equals(TuyaSmartDevice.getInstance().getDev(light).getName())));
        assertEquals("Desk lamp", Devices.device(light).getString("name"));
        assertEquals("Desk lamp", subtitle(rows, more.getString(R.string.rename_device)));

        more.findViewById(R.id.tv_reset_device).performClick();
        confirm(null);
        assertTrue(TestHost.idleUntil(more::isFinishing));
        // Resetting the device finishes the menu with RESULT_OK and removes the record.
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        assertNull(Devices.device(light));

        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        JSONObject group = Devices.addGroup(uid, "Hall", plug);
        // The same test goes on with a group made from a new plug. Group menus have 3 rows and
        // hide the remove-device button.
        more = openMore(plug, "Hall", PanelMoreModel.MENU_GROUP, group.getLong("id"));
        rows = (RecyclerView) more.findViewById(R.id.rv_panel_more);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, more.findViewById(R.id.tv_remove_device).getVisibility());
        row(rows, more.getString(R.string.group_rename)).performClick();
        confirm("Lobby");
        assertTrue(TestHost.idleUntil(() -> "Lobby".equals(TuyaSmartDevice.getInstance().getGroupList().get(0).getName())));

        more.findViewById(R.id.tv_dismiss_group).performClick();
        confirm(null);
        assertTrue(TestHost.idleUntil(more::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        // Dismissing the group finishes with RESULT_OK and leaves the cached group list empty.
        assertTrue(TuyaSmartDevice.getInstance().getGroupList().isEmpty());
    }

    @Test
    public void aFailedRenameKeepsTheNameAndRemoveClosesThePanel() throws Exception {
        String plug = Devices.addDevice(uid, "plug", true).getString("devId");
        PanelMoreActivity more = openMore(plug, "Smart plug", PanelMoreModel.MENU_DEVICE, -1);
        RecyclerView rows = (RecyclerView) more.findViewById(R.id.rv_panel_more);
        // The plain device menu has 5 rows, one fewer than the menu with a group.
        assertEquals(5, rows.getAdapter().getItemCount());

        row(rows, more.getString(R.string.rename_device)).performClick();
        // A name of only spaces is refused with the 1-to-50-characters toast. Both the record and
        // the subtitle keep "Smart plug".
        confirm("   ");
        assertTrue(TestHost.idleUntil(() -> "Enter a name of 1 to 50 characters.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("Smart plug", Devices.device(plug).getString("name"));
        assertEquals("Smart plug", subtitle(rows, more.getString(R.string.rename_device)));

        more.findViewById(R.id.tv_remove_device).performClick();
        confirm(null);
        assertTrue(TestHost.idleUntil(more::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(more).getResultCode());
        assertNull(Devices.device(plug));
    }

    @Test
    public void deviceInformationShowsTheCloudsFacts() throws Exception {
        JSONObject plug = Devices.addDevice(uid, "plug", true);
        PanelMoreActivity more = openMore(plug.getString("devId"), "Smart plug", PanelMoreModel.MENU_DEVICE, -1);
        row((RecyclerView) more.findViewById(R.id.rv_panel_more), more.getString(R.string.ty_equipment_information)).performClick();

        DevInfoActivity info = next(more, DevInfoActivity.class);
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.rv_dev_info);
        // The information rows load later, so the test waits until exactly 4 are present. Id, uuid
        // and product name must come from the device record.
        assertTrue(TestHost.idleUntil(() -> rows.getAdapter().getItemCount() == 4));
        assertEquals(plug.getString("devId"), subtitle(rows, info.getString(R.string.dev_info_id)));
        assertEquals(plug.getString("uuid"), subtitle(rows, info.getString(R.string.dev_info_uuid)));
        assertEquals("Smart plug", subtitle(rows, info.getString(R.string.dev_info_product)));
    }

    @Test
    public void createAGroupFromADeviceAndEditIt() throws Exception {
        // Adds two online lights, one light set offline and one plug. The group list then shows 3
        // rows: the three lights with no plug. The offline light is at index 2.
        String first = Devices.addDevice(uid, "light", false).getString("devId");
        String second = Devices.addDevice(uid, "light", false).getString("devId");
        Devices.setOnline(Devices.addDevice(uid, "light", false).getString("devId"), false);
        Devices.addDevice(uid, "plug", false);
        PanelMoreActivity more = openMore(first, "Smart light", PanelMoreModel.MENU_DEVICE_WITH_GROUP, -1);
        row((RecyclerView) more.findViewById(R.id.rv_panel_more), more.getString(R.string.group_create)).performClick();

        GroupDeviceListActivity create = next(more, GroupDeviceListActivity.class);
        ListView list = (ListView) create.findViewById(R.id.lv_group_device);
        assertEquals(3, list.getCount());
        // Row 0 is the device the menu was opened from, and it starts out checked.
        assertTrue(((GroupDeviceBean) list.getItemAtPosition(0)).isChecked());
        // The offline light shows faded and can't join.
        assertEquals(0.5f, list.getAdapter().getView(2, null, list).getAlpha(), 0);
        // Tapping row 1 checks the second light. Tapping the offline row 2 leaves it unchecked.
        list.performItemClick(null, 1, 1);
        list.performItemClick(null, 2, 2);
        assertFalse(((GroupDeviceBean) list.getItemAtPosition(2)).isChecked());
        create.findViewById(R.id.tv_group_save).performClick();
        // Saving a new group asks for its name in a dialog. The group's devIds keep list order:
        // first, then second.
        confirm("Lamps");
        assertTrue(TestHost.idleUntil(() -> create.isFinishing() && TuyaSmartDevice.getInstance().getGroupList().size() == 1));
        assertEquals("Lamps", TuyaSmartDevice.getInstance().getGroupList().get(0).getName());
        assertEquals(Arrays.asList(first, second), TuyaSmartDevice.getInstance().getGroupList().get(0).getDevIds());

        // Editing starts from the host activity with the group's id. Row 1 starts checked because
        // the second light is a member.
        GroupDeviceListActivity.startEdit(panel, TuyaSmartDevice.getInstance().getGroupList().get(0).getId());
        GroupDeviceListActivity edit = next(panel, GroupDeviceListActivity.class);
        ListView members = (ListView) edit.findViewById(R.id.lv_group_device);
        assertTrue(((GroupDeviceBean) members.getItemAtPosition(1)).isChecked());
        members.performItemClick(null, 1, 1);
        // Unchecking the second light and saving needs no name dialog. The group is left with only
        // the first light.
        edit.findViewById(R.id.tv_group_save).performClick();
        assertTrue(TestHost.idleUntil(() -> edit.isFinishing()
                && TuyaSmartDevice.getInstance().getGroupList().get(0).getDevIds().equals(Arrays.asList(first))));
    }

    private FirmwareUpgradeActivity openFirmware(String devId) throws Exception {
        PanelMoreActivity more = openMore(devId, "Smart light", PanelMoreModel.MENU_DEVICE_WITH_GROUP, -1);
        // Waits for MQTT before opening the firmware check, since the upgrade later runs on the
        // device.
        assertTrue(TestHost.idleUntil(TestHost::mqttReady));
        row((RecyclerView) more.findViewById(R.id.rv_panel_more), more.getString(R.string.check_update)).performClick();
        FirmwareUpgradeActivity firmware = next(more, FirmwareUpgradeActivity.class);
        // The firmware screen shows an AlertDialog once it has found the published update. Callers
        // read that dialog right away.
        assertTrue(TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        return firmware;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aRemindedUpgradeRunsOnTheDeviceAndBumpsItsVersion() throws Exception {
        String light = Devices.addDevice(uid, "light", false).getString("devId");
        // The fourth argument 0 yields a dialog with a visible negative button. The forced test
        // passes 2 and its dialog hides that button. The label shows the device starting at 1.0.0.
        DeviceAdmin.publishFirmware(light, "gw", "1.1.0", 0, "Faster");
        FirmwareUpgradeActivity firmware = openFirmware(light);
        assertEquals(firmware.getString(R.string.firmware_gw) + " 1.0.0 → 1.1.0: Faster", text(firmware, R.id.tv_firmware));
        AlertDialog remind = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, remind.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // Confirming runs the upgrade. Success is shown by the latest-version status, the new
        // version in the record and the upgrade button hidden.
        confirm(null);
        String latest = firmware.getString(R.string.firmware_latest);
        assertTrue(TestHost.idleUntil(() -> latest.equals(text(firmware, R.id.tv_firmware_status))));
        assertEquals(firmware.getString(R.string.firmware_gw) + " 1.1.0", text(firmware, R.id.tv_firmware));
        assertEquals("1.1.0", Devices.device(light).getString("verSw"));
        assertEquals(View.GONE, firmware.findViewById(R.id.tv_firmware_upgrade).getVisibility());
    }

    @Test
    public void aForcedUpgradeTimesOutWhenTheDeviceStopsAnswering() throws Exception {
        String light = Devices.addDevice(uid, "light", false).getString("devId");
        DeviceAdmin.publishFirmware(light, "gw", "2.0.0", 2, "Security fix");
        FirmwareUpgradeActivity firmware = openFirmware(light);
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        confirm(null);
        // The device goes offline right after the upgrade is confirmed, so the progress status
        // stays at 0.
        Devices.setOnline(light, false);
        assertEquals(firmware.getString(R.string.firmware_progress, 0), text(firmware, R.id.tv_firmware_status));
        // Advances the main looper 61 seconds of virtual time, enough to reach the screen's
        // timeout. After that the timeout status shows and the upgrade button is visible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(firmware.getString(R.string.firmware_timeout), text(firmware, R.id.tv_firmware_status));
        assertEquals(View.VISIBLE, firmware.findViewById(R.id.tv_firmware_upgrade).getVisibility());
    }
}
