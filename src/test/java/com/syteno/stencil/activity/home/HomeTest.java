/*
 * Tests the home shell and the taste centre: page switching from the bottom entries, back moving
 * the task to the back, the gesture-lock check on resume, opening a device panel when home starts
 * with a device id, the update dot, and the taste centre's demo device. Each test starts from a
 * reset host and a signed-in user. Some tests clear the SDK's cached singleton through
 * TestHost.clear so the next access builds it again. Asynchronous results are awaited with
 * TestHost.idleUntil.
 */
package com.syteno.stencil.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.panel.TYRCTSmartPanelActivity;
import com.syteno.stencil.activity.personalCenter.TasteCenterActivity;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.event.type.DevControlPanelEventModel;
import com.syteno.stencil.fragment.DeviceListFragment;
import com.syteno.stencil.fragment.PersonalCenterFragment;
import com.syteno.stencil.fragment.SceneListFragment;
import com.syteno.stencil.gesturePassword.GesturePasswordActivity;
import com.syteno.stencil.model.personalCenter.ApkUpdateModel;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.sdk.TuyaUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.Cloud;
import standin.Devices;
import standin.Files;
import unnamed.LogoutHelper;
import unnamed.UserPrefs;

/**
 * The home shell (pages, bottom entries, back, gesture lock) and the taste centre.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private String uid;

    @Before
    public void setUp() {
        TestHost.reset();
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
    }

    /**
     * Returns the item the pager adapter gives for the current page, which the tests only check by
     * type.
     */
    private static Object page(HomeActivity home) {
        return ((FragmentPagerAdapter) home.mFragmentContainer.getAdapter()).getItem(home.mFragmentContainer.getCurrentItem());
    }

    @Test
    public void bottomEntriesSwitchPagesAndBackMovesTheTaskToTheBack() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertTrue(page(home) instanceof DeviceListFragment);
        // A plain start of home must not start any other screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.home_tab_personal).performClick();
        assertTrue(page(home) instanceof PersonalCenterFragment);
        // The selected entry's label turns red and the others stay black.
        assertEquals(Color.RED, ((TextView) home.findViewById(R.id.tv_home_personal)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) home.findViewById(R.id.tv_home_device)).getCurrentTextColor());
        home.findViewById(R.id.home_tab_scene).performClick();
        assertTrue(page(home) instanceof SceneListFragment);
        home.showMyDevicePage();
        assertTrue(page(home) instanceof DeviceListFragment);

        // Back on home moves the task to the back and does not finish home.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());

        // With a gesture password stored, coming back asks for it; a failed check closes home.
        UserPrefs.putString("gesture_password", "1235");
        // The pause and resume cycle is what triggers the gesture check.
        controller.pause().resume();
        Intent check = shadowOf(home).getNextStartedActivity();
        assertEquals(GesturePasswordActivity.class.getName(), check.getComponent().getClassName());
        // A cancelled check finishes home.
        shadowOf(home).receiveResult(check, Activity.RESULT_CANCELED, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeStartedAfreshForADeviceOpensItsPanel() throws Exception {
        String devId = Devices.addDevice(uid, "light", false).getString("devId");
        TuyaSmartDevice.getInstance().queryGwList();
        // Waits until the device is in the SDK cache before that cache is dropped.
        assertTrue(TestHost.idleUntil(() -> TuyaUser.getDeviceInstance().getDev(devId) != null));
        // A new process: the SDK's cache is made anew, with the list the last start took.
        TestHost.clear(TuyaSmartDevice.class, "sInstance");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("devId", devId)).setup().get();
        Intent[] panel = new Intent[1];
        // The panel opens asynchronously, so the loop stores each polled intent in the array the
        // lambda can write and stops at the first one started.
        assertTrue(TestHost.idleUntil(() -> (panel[0] = shadowOf(home).getNextStartedActivity()) != null));
        assertEquals(TYRCTSmartPanelActivity.class.getName(), panel[0].getComponent().getClassName());
        assertEquals(devId, panel[0].getStringExtra("devId"));

        // After logout, a cache built again no longer holds the device.
        LogoutHelper.logout(home, false);
        TestHost.clear(TuyaSmartDevice.class, "sInstance");
        assertNull(TuyaUser.getDeviceInstance().getDev(devId));
    }

    /** The update check the About screen runs, with the version the cloud offers. */
    private static void checkForUpdate(String version) throws Exception {
        // Publishes the given version with a one-byte file, then runs the model's check and waits
        // until its callback sets the flag; the array lets the lambda write the flag.
        Cloud.publishAppVersion(version, "Faster start", 1, Files.publish("/app/stencil.apk", new byte[1]), "");
        ApkUpdateModel model = new ApkUpdateModel(RuntimeEnvironment.getApplication());
        boolean[] done = new boolean[1];
        model.setCallback(wrapper -> done[0] = true);
        model.checkUpdate();
        assertTrue(TestHost.idleUntil(() -> done[0]));
    }

    @Test
    public void theMeEntryShowsADotWhileANewerVersionIsOut() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        View dot = controller.get().findViewById(R.id.iv_home_personal_dot);
        // After a newer version is published, a pause and resume makes home show the dot.
        checkForUpdate("9.0.0");
        controller.pause().resume();
        assertEquals(View.VISIBLE, dot.getVisibility());
        // An older version clears the dot on the next resume.
        checkForUpdate("1.0.0");
        controller.pause().resume();
        assertEquals(View.GONE, dot.getVisibility());
    }

    /**
     * A subscriber registered on the SDK event bus that records the id of the last panel event.
     */
    public static class PanelOpened {
        String devId;

        public void onEvent(DevControlPanelEventModel event) {
            // Stores the gateway id, which the test compares with the device id.
            devId = event.getGwId();
        }
    }

    @Test
    public void tasteCentreAddsADemoDeviceAndOpensAnAddedOne() throws Exception {
        TasteCenterActivity taste = Robolectric.buildActivity(TasteCenterActivity.class).setup().get();
        ListView list = taste.mDevListView;
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getCount() > 0));
        // The first entry starts as a demo with no device id.
        assertNull(((CommonDeviceBean) list.getAdapter().getItem(0)).getDevId());

        // The first click adds the demo device and gives the entry an id.
        list.performItemClick(null, 0, 0);
        assertTrue(TestHost.idleUntil(() -> ((CommonDeviceBean) list.getAdapter().getItem(0)).getDevId() != null));
        String devId = ((CommonDeviceBean) list.getAdapter().getItem(0)).getDevId();
        assertTrue(TestHost.idleUntil(() -> TuyaUser.getDeviceInstance().getDev(devId) != null));

        PanelOpened opened = new PanelOpened();
        TuyaSmartSdk.getEventBus().register(opened);
        // Once added, a click posts the panel event at once, with no wait, and finishes the taste
        // centre.
        list.performItemClick(null, 0, 0);
        assertEquals(devId, opened.devId);
        assertTrue(taste.isFinishing());
    }
}
