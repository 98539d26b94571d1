/*
 * Exercises app-wide services under Robolectric. It covers the floating quick panel started from
 * the settings switch, push messages that TuyaNotifyService handles, the alert sounds that
 * PlayMediaService queues, and the location looked up by LocationService. setUp resets TestHost
 * and keeps the application; tests that need an account sign in themselves. Float windows are read
 * back from the shadow window manager, and windows() filters them to the small icon and the big
 * panel. Services are driven by hand: each one is built from the intent the app recorded as
 * started, and its lifecycle methods are called directly.
 */
package com.syteno.stencil.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.personalCenter.SettingActivity;
import com.syteno.stencil.component.notify.TuyaNotifyService;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.enums.PlayMediaEnum;
import com.tuya.smart.service.PlayMediaService;
import com.umeng.message.PushAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Devices;
import unnamed.FloatWindowManager;
import unnamed.LocationCache;
import unnamed.LocationService;
import unnamed.UserPrefs;

/**
 * The float-window quick panel, push messages, alert sounds and the phone's location.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * The application under test, used for its system services and to inspect the services and
     * activities it started.
     */
    private Application app;

    @Before
    public void setUp() {
        TestHost.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** The float windows on the screen now. */
    private List<View> windows() {
        // The list follows the window manager's own order; the tests expect the icon first and the
        // panel, added later, second.
        List<View> windows = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view instanceof FloatWindowSmallView || view instanceof FloatWindowBigView) {
                windows.add(view);
            }
        }
        return windows;
    }

    /**
     * Sends a single event straight to onTouchEvent, skipping dispatch, so no parent can intercept
     * it. Down time and event time are both now, and the meta state is 0.
     */
    private static void touch(View view, int action, float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static View widget(View panel) {
        // Lays the panel out at an exact 900 by 900, then lays the pager's first page out at 900
        // by 600 so the page creates its item views. The result is the first widget, or null if
        // that page is empty. Callers call it again before each use, so they read the views as
        // laid out now.
        panel.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 900, 900);
        ViewPager pager = (ViewPager) panel.findViewById(R.id.vp_widget_panel);
        RecyclerView page = (RecyclerView) pager.getChildAt(0);
        page.measure(0, 0);
        page.layout(0, 0, 900, 600);
        return page.getChildAt(0);
    }

    @Test
    public void launchSwitchAsksForOverlaysAndThePanelTogglesADevice() throws Exception {
        String uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
        String devId = Devices.addDevice(uid, "plug", true).getString("devId");
        // Overlays start out denied, so turning the switch on has to ask for the permission first.
        ShadowSettings.setCanDrawOverlays(false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchButton) settings.findViewById(R.id.sb_setting_launch)).setChecked(true);
        ShadowActivity.IntentForResult ask = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        // The permission is granted before the result comes back, so the settings screen goes on
        // to start FloatWindowService.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(settings).receiveResult(ask.intent, Activity.RESULT_OK, null);
        Intent started = shadowOf(settings).getNextStartedService();
        assertEquals(FloatWindowService.class.getName(), started.getComponent().getClassName());

        // API 21 on, the service's poll keeps the window away.
        ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, started).create().startCommand(0, 1);
        // A real-time sleep lets work off the main thread run; the idle that follows runs what
        // that work posted to the main looper.
        Thread.sleep(600);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(FloatWindowManager.isWindowShowing());
        service.destroy();

        // The panel as the service shows it below API 21: the icon drags and snaps to the left edge.
        TuyaSmartDevice.getInstance().queryGwList();
        assertTrue(TestHost.idleUntil(TestHost::mqttReady));
        ActivityManagerProxy.getInstance().showFloatWindow(app);
        FloatWindowSmallView icon = (FloatWindowSmallView) windows().get(0);
        // Dragged from x 500 to x 100 at y 900 and released. The icon ends at x 0, the left edge,
        // and the test waits because the snap does not finish at once.
        touch(icon, MotionEvent.ACTION_DOWN, 500, 900);
        touch(icon, MotionEvent.ACTION_MOVE, 100, 900);
        touch(icon, MotionEvent.ACTION_UP, 100, 900);
        assertTrue(TestHost.idleUntil(() -> ((WindowManager.LayoutParams) icon.getLayoutParams()).x == 0));

        // A tap opens the panel of switches; a widget's tap turns its device on over MQTT.
        touch(icon, MotionEvent.ACTION_DOWN, 10, 900);
        touch(icon, MotionEvent.ACTION_UP, 10, 900);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A tap without a drag adds the panel as a second window and keeps the icon.
        assertEquals(2, windows().size());
        View panel = windows().get(1);
        assertTrue(panel instanceof FloatWindowBigView);
        assertEquals("Smart plug", ((TextView) widget(panel).findViewById(R.id.tv_widget_name)).getText().toString());
        // The state view is unselected while the plug is off; after the tap both the device's data
        // point "1" and the selected state must change.
        assertFalse(widget(panel).findViewById(R.id.v_widget_state).isSelected());
        widget(panel).performClick();
        assertTrue(TestHost.idleUntil(() -> Boolean.TRUE.equals(Devices.device(devId).getJSONObject("dps").get("1"))
                && widget(panel).findViewById(R.id.v_widget_state).isSelected()));

        panel.findViewById(R.id.bt_panel_close).performClick();
        // Closing the panel removes only the panel, which leaves the icon as the one float window.
        assertEquals(Collections.singletonList(icon), windows());
    }

    private void deliver(String message) {
        // Started services are cleared first, so the next started service is the one this message
        // starts.
        shadowOf(app).clearStartedServices();
        PushAgent.getInstance(app).receive(app, message);
        // The raw message JSON goes to PushAgent; the service intent it starts is then built and
        // run by hand. A message that starts no service gives a null intent and fails here.
        Robolectric.buildService(TuyaNotifyService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    @Test
    public void anUpdatePushReloadsTheListAndOthersBecomeNotificationsWithTheirAlert() throws Exception {
        String uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
        // With the voice setting on, a notification message also starts an alert sound.
        UserPrefs.putBoolean("setting_voice_state", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_devices);
        // The device is added after home has loaded, so only the "update" message can make the
        // list show it.
        Devices.addDevice(uid, "plug", true);
        deliver("{\"msg_id\":\"m1\",\"display_type\":\"message\",\"body\":{\"custom\":\"update\"}}");
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 1));

        deliver("{\"msg_id\":\"m2\",\"display_type\":\"notification\",\"body\":{\"title\":\"Door\",\"text\":\"The door opened\"}}");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // deliver already consumed the notification service's intent, so the service started after
        // it is the alert.
        assertTrue(TestHost.idleUntil(() -> !shadowOf(app).getAllStartedServices().isEmpty()));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("The door opened", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent alert = shadowOf(app).getNextStartedService();
        assertEquals(PlayMediaService.class.getName(), alert.getComponent().getClassName());
        assertEquals(PlayMediaEnum.COMMON.medialFile, alert.getStringExtra(PlayMediaService.INTENT_MEDIA_PLAY));
    }

    private static Intent sound(String file, int shake) {
        // Builds a start intent with the file to play and the shake flag.
        return new Intent().putExtra(PlayMediaService.INTENT_MEDIA_PLAY, file).putExtra(PlayMediaService.INTENT_MEDIA_SHAKE, shake);
    }

    @Test
    public void soundsPlayInTurnWithTheirVibrationAndNoneDuringACall() throws Exception {
        String first = PlayMediaEnum.COMMON.medialFile;
        // The second sound is a raw resource, addressed as an android.resource URI in the app's
        // package.
        String second = "android.resource://" + app.getPackageName() + "/" + com.tuya.smart.base.R.raw.refund;
        for (String file : new String[]{first, second}) {
            // Each source is registered with a 100 ms duration and no preparation delay, so both
            // play to the end in Robolectric.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file)), new ShadowMediaPlayer.MediaInfo(100, 0));
        }
        // The list is synchronized because the create listener may run off the test thread;
        // players are recorded in creation order.
        List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ServiceController<PlayMediaService> service = Robolectric.buildService(PlayMediaService.class).create();
        service.get().onStartCommand(sound(first, 1), 0, 1);
        service.get().onStartCommand(sound(second, 0), 0, 2);
        // The second player reaching END shows that both sounds played in turn, and the first
        // player shows which file came first.
        assertTrue(TestHost.idleUntil(() -> players.size() == 2 && players.get(1).getState() == ShadowMediaPlayer.State.END));
        assertEquals(DataSource.toDataSource(app, Uri.parse(first)), players.get(0).getDataSource());
        // The 500 ms vibration comes from the first start, the only one with shake 1.
        assertEquals(500, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        service.get().onStartCommand(sound(first, 0), 0, 3);
        // The result is ignored because the condition should never hold; the wait only lets any
        // queued work run before the count is checked.
        TestHost.idleUntil(() -> players.size() > 2);
        assertEquals(2, players.size());
        service.destroy();
    }

    @Test
    public void aFixIsLookedUpInTheCloudAndCached() throws Exception {
        // Clears the private static instance fields of both singletons, so the service and its
        // cache are built fresh in this test.
        for (Class<?> singleton : new Class<?>[]{LocationService.class, LocationCache.class}) {
            Field instance = singleton.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationService service = LocationService.getInstance(app);
        // A location exists before any update arrives, which lets the wait below read it without a
        // null check.
        assertNotNull(service.getLocation());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.51);
        fix.setLongitude(13.38);
        // The simulated GPS location at 52.51, 13.38 is what the lookup turns into the city, the
        // phone code and the country.
        shadowOf(manager).simulateLocation(fix);
        assertTrue(TestHost.idleUntil(() -> "Berlin".equals(service.getLocation().getCityName())));
        assertEquals("49", service.getLocation().getPhoneCode());
        // The coordinates pass through the lookup unchanged.
        assertEquals(52.51, service.getLocation().getLat(), 0);
        // The cache holds the same result, so a new LocationCache instance sees the looked-up
        // country.
        assertEquals("Germany", LocationCache.getInstance(app).getLocation().getCountryName());
    }
}
