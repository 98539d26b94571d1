/*
 * Drives the add-device screens end to end under Robolectric, from the home menu through the type
 * list, the EZ and AP tip screens, the Wi-Fi chooser and the bind screen, to the multi-device
 * search and the GPRS tip. Each test starts signed in and on the "HomeNet" Wi-Fi, then builds one
 * screen at a time from the intent the previous screen started. Results are handed back by hand
 * with receiveResult. The activator's outcome is steered through two system properties, which
 * tearDown clears. Waits for asynchronous work go through TestHost.idleUntil, wrapped in
 * assertTrue.
 */
package com.syteno.stencil.activity.addDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.home.HomeActivity;
import com.tuya.smart.android.device.TuyaSmartDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import standin.Devices;

/**
 * Adding a device over Wi-Fi: the type list, EZ, AP, a failure, several devices, GPRS.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceWifiTest {
    /**
     * Extra keys the Wi-Fi screens use for the chosen network; the EZ test reads PASSWORD back
     * from the bind intent, so they must match what the screens write.
     */
    private static final String SSID = "ssid";
    private static final String PASSWORD = "password";

    @Before
    public void setUp() {
        // Order matters: the host is reset before signing in, and the Wi-Fi is set after both, so
        // every chooser opens with "HomeNet" prefilled.
        TestHost.reset();
        TestHost.signIn("86", "13800000000", "secret1");
        joinWifi("HomeNet");
    }

    /**
     * System properties are JVM-wide, so a failure result or a device count set by one test would
     * otherwise carry into the next.
     */
    @After
    public void tearDown() {
        System.clearProperty("standin.activatorResult");
        System.clearProperty("standin.activatorDevices");
    }

    /** The phone is on this Wi-Fi now. */
    private static void joinWifi(String ssid) {
        // WifiInfo has no public constructor, hence the shadow factory; setting it as the
        // connection info replaces whatever network an earlier call set.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static Intent wifi(String ssid, String password) {
        return new Intent().putExtra(SSID, ssid).putExtra(PASSWORD, password);
    }

    private static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes, and so removes, the oldest started intent and checks its target class; with nothing
     * started the intent is null and the call fails with a NullPointerException instead of an
     * assertion.
     */
    private static Intent next(Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The first row as the list shows it now. */
    private static View row(RecyclerView list) {
        // A RecyclerView creates its child views only during layout, so without measuring and
        // laying out here getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void theAddButtonOpensTheCloudsTypesAndATypeItsTipScreen() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The toolbar is looked up inside the parent of the network tip, so the search is limited
        // to the device list page.
        View deviceList = (View) home.findViewById(R.id.tv_network_tip).getParent();
        ((Toolbar) deviceList.findViewById(R.id.toolbar_top_view)).getMenu().performIdentifierAction(R.id.action_add_device, 0);
        Intent entry = next(home, DeviceTypeActivity.class);
        assertTrue(entry.getBooleanExtra("extra_is_entry", false));

        DeviceTypeActivity types = Robolectric.buildActivity(DeviceTypeActivity.class, entry).setup().get();
        ListView list = (ListView) types.findViewById(R.id.lv_device_type);
        // The types load asynchronously; position 2 of the four is the GPRS entry, shown by the
        // scheme passed to GPRSTipActivity.
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() == 4));
        list.performItemClick(null, 2, 2);
        Intent tip = next(types, GPRSTipActivity.class);
        assertTrue(tip.getStringExtra(AddDeviceStartActivity.EXTRA_DEVICE_TYPE_SHCEME).contains("gprs"));
    }

    @Test
    public void ezChoosesTheWifiBindsTheDeviceAndFinishClosesTheFlow() throws Exception {
        EzTipActivity tip = Robolectric.buildActivity(EzTipActivity.class).setup().get();
        ImageView light = (ImageView) tip.findViewById(R.id.iv_status_light);
        // The status light animation must already be running after setup.
        assertTrue(((AnimationDrawable) light.getDrawable()).isRunning());
        tip.findViewById(R.id.bt_status_light_option).performClick();

        Intent choose = next(tip, WifiChooseActivity.class);
        WifiChooseActivity chooser = Robolectric.buildActivity(WifiChooseActivity.class, choose).setup().get();
        assertEquals("HomeNet", text(chooser, R.id.et_wifi_ssid));
        ((EditText) chooser.findViewById(R.id.et_wifi_password)).setText("pw1");
        chooser.findViewById(R.id.bt_wifi_next).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // Passing the chooser's own result intent back to the tip screen is what makes the tip
        // screen start the bind screen.
        shadowOf(tip).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());

        Intent config = next(tip, DeviceBindActivity.class);
        assertEquals("pw1", config.getStringExtra(PASSWORD));
        DeviceBindActivity bind = Robolectric.buildActivity(DeviceBindActivity.class, config).setup().get();
        // The success page appears only after activation finishes, and all three step labels must
        // be showing by then.
        assertTrue(TestHost.idleUntil(() -> visible(bind, R.id.ll_success_page)));
        assertTrue(visible(bind, R.id.tv_step_find) && visible(bind, R.id.tv_step_bind) && visible(bind, R.id.tv_step_final));
        assertEquals("Smart plug", text(bind, R.id.tv_add_device_name));
        // The device id in the bind result must resolve in the SDK's device cache to the same name
        // the screen shows.
        String devId = shadowOf(bind).getResultIntent().getStringExtra("extra_device_id");
        assertEquals("Smart plug", TuyaSmartDevice.getInstance().getDev(devId).getName());

        bind.findViewById(R.id.bt_bind_finish).performClick();
        // Finish on the bind screen must also close the tip screen, ending the whole flow.
        assertTrue(bind.isFinishing() && tip.isFinishing());
    }

    @Test
    public void apBindsOnlyOnTheDevicesHotspot() throws Exception {
        APTipActivity tip = Robolectric.buildActivity(APTipActivity.class).setup().get();
        tip.findViewById(R.id.bt_status_light_option).performClick();
        Intent chooser = next(tip, WifiChooseActivity.class);
        shadowOf(tip).receiveResult(chooser, Activity.RESULT_OK, wifi("HomeNet", "pw1"));
        // While the phone is still on HomeNet, the AP tip screen starts nothing and only asks, by
        // toast, to join the device's hotspot.
        assertNull(shadowOf(tip).getNextStartedActivity());
        assertEquals(tip.getString(R.string.ap_join_hotspot), ShadowToast.getTextOfLatestToast());

        // The same chooser result, now received while connected to a network other than HomeNet,
        // goes on to the bind screen with the "ap" flag set.
        joinWifi("SmartLife-1A2B");
        shadowOf(tip).receiveResult(chooser, Activity.RESULT_OK, wifi("HomeNet", "pw1"));
        Intent config = next(tip, DeviceBindActivity.class);
        assertTrue(config.getBooleanExtra("ap", false));
        DeviceBindActivity bind = Robolectric.buildActivity(DeviceBindActivity.class, config).setup().get();
        assertTrue(TestHost.idleUntil(() -> visible(bind, R.id.ll_success_page)));
    }

    @Test
    public void aFailedActivationOffersEzAgainOrApWithTheSameWifi() throws Exception {
        // With the activator result set to "1", activation fails and the bind screen shows its
        // failure page.
        System.setProperty("standin.activatorResult", "1");
        Intent config = new Intent(RuntimeEnvironment.getApplication(), DeviceBindActivity.class).putExtras(wifi("HomeNet", "pw1"));
        DeviceBindActivity bind = Robolectric.buildActivity(DeviceBindActivity.class, config).setup().get();
        assertTrue(TestHost.idleUntil(() -> visible(bind, R.id.ll_failure_page)));
        assertEquals(bind.getString(R.string.bind_failure), text(bind, R.id.tv_failure_tip));
        bind.findViewById(R.id.bt_failure_help).performClick();

        // Each next() call takes the next started intent in order: first the retry, then the
        // switch to AP.
        EZFailedActivity failed = Robolectric.buildActivity(EZFailedActivity.class, next(bind, EZFailedActivity.class)).setup().get();
        failed.findViewById(R.id.bt_ez_retry).performClick();
        assertEquals("pw1", next(failed, DeviceBindActivity.class).getStringExtra(PASSWORD));
        failed.findViewById(R.id.bt_ez_to_ap).performClick();
        Intent ap = next(failed, APTipActivity.class);
        // The AP screen is told it came from an EZ failure and receives the same SSID, so the user
        // does not choose the network again.
        assertTrue(ap.getBooleanExtra(APTipActivity.FROM_EZ_FAILURE, false));
        assertEquals("HomeNet", ap.getStringExtra(SSID));
    }

    @Test
    public void severalDevicesArriveOneByOneAndOneIsRenamed() throws Exception {
        // With the device count set to 2, the search reports two devices.
        System.setProperty("standin.activatorDevices", "2");
        Intent config = new Intent(RuntimeEnvironment.getApplication(), MultiEZConifgActivity.class).putExtras(wifi("HomeNet", "pw1"));
        MultiEZConifgActivity multi = Robolectric.buildActivity(MultiEZConifgActivity.class, config).setup().get();
        RecyclerView list = (RecyclerView) multi.findViewById(R.id.rv_multi_devices);
        // The two waits run in order, so the list must pass through a count of 1 before it reaches
        // 2, one device at a time.
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 1));
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 2));
        assertEquals(multi.getString(R.string.multi_num, 2), text(multi, R.id.tv_multi_num));
        // The search ends after its time, with the devices it found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        assertTrue(visible(multi, R.id.iv_multi_success));

        // The rename dialog's text field is android.R.id.edit; the positive button submits the new
        // name.
        row(list).findViewById(R.id.tv_dev_config_rename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("Desk plug");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // row() lays the list out again on each poll, so the rebound name is picked up once the
        // rename has been applied.
        assertTrue(TestHost.idleUntil(() -> "Desk plug".equals(((TextView) row(list).findViewById(R.id.tv_dev_config_name)).getText().toString())));
        String devId = TuyaSmartDevice.getInstance().getDevList().get(0).getDevId();
        // Besides the screen, the stored device record must carry the new name.
        assertEquals("Desk plug", Devices.device(devId).getString("name"));
    }

    @Test
    public void gprsLeadsToTheUuidBindScreen() {
        // The scheme is the JSON a type entry carries; its tip text must appear on the tip screen
        // as given.
        Intent intent = new Intent().putExtra(AddDeviceStartActivity.EXTRA_DEVICE_TYPE_SHCEME, "{\"linkMode\":\"gprs\",\"tip\":\"Insert the SIM card.\"}");
        GPRSTipActivity tip = Robolectric.buildActivity(GPRSTipActivity.class, intent).setup().get();
        assertEquals("Insert the SIM card.", text(tip, R.id.tv_status_light_tip));
        tip.findViewById(R.id.bt_status_light_option).performClick();
        next(tip, DeviceScanActivity.class);
    }
}
