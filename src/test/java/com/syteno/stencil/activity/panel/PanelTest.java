/*
 * Covers device panels end to end. Tapping a device row fetches its UI package, language pack and
 * fonts, then starts the matching panel. The React Native panel's modules and view managers are
 * called here in place of a script. The web panel's JavaScript bridge is called here in place of
 * its page. The debug launcher keeps its fields. Calls from the app into the script are recorded
 * in jsCalls by the context TestHost.jsHost returns. Values handed to the script's callbacks are
 * collected in answers through one shared Callback.
 */
package com.syteno.stencil.activity.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.soloader.SoLoader;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.personalCenter.FeedbackActivity;
import com.syteno.stencil.activity.webview.SmartDeviceActivity;
import com.syteno.stencil.model.reactnative.manager.TYRCTPanelManager;
import com.syteno.stencil.model.reactnative.manager.TYRCTPublicManager;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.network.ApiParams;
import com.syteno.stencil.model.reactnative.view.TYRCTMultiLineChart;
import com.syteno.stencil.model.reactnative.view.TYRCTSeekBar;
import com.syteno.stencil.model.reactnative.view.TYRCTSimpleLineChart;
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

import java.io.File;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.Cloud;
import standin.Devices;
import standin.Shares;
import unnamed.BleReactPackage;
import unnamed.GlobalPrefs;
import unnamed.MultiLineChartViewManager;
import unnamed.NewTopBarViewManager;
import unnamed.NumberPickerViewManager;
import unnamed.PanelCache;
import unnamed.SimpleLineChartViewManager;
import unnamed.SmartDevicePresenter;
import unnamed.SliderViewManager;
import unnamed.SwitchViewManager;
import unnamed.TuyaUIDownloadManager;

/**
 * Device panels: the UI package download from the device list, the React Native panel with the JS
 * host's part played here, the web panel with its page's part, the RN debug launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class PanelTest {
    /**
     * Uid of the signed-in account, the owner of every device added in these tests except the
     * shared one.
     */
    private String uid;
    /** Calls the app made on the script's modules. */
    private final List<String> jsCalls = new ArrayList<>();
    /** What the script's callbacks were given. */
    private final List<Object[]> answers = new ArrayList<>();
    /**
     * Used as both the success and the failure callback, so answers records every reply in call
     * order. last() reads the newest reply and answered() searches all of them.
     */
    private final Callback answer = args -> answers.add(args);

    @Before
    public void setUp() {
        // Resets, then signs in before each test. The panels and the device list need a signed-in
        // user.
        TestHost.reset();
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
    }

    /** Opens the device list and taps its only row. */
    private HomeActivity tapTheRow() throws Exception {
        // Rows arrive later, so each poll measures and lays out the list again at 480 by 1600. It
        // waits for exactly one row, so callers must add exactly one device.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_devices);
        assertTrue(TestHost.idleUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            return list.getChildCount() == 1;
        }));
        list.getChildAt(0).performClick();
        return home;
    }

    /** Taps the list's only row and returns the screen the row starts. */
    private Intent tapTheDevice() throws Exception {
        // Polls until the home screen starts another screen and returns its intent. If nothing
        // starts, it returns null; the fetch-error test ignores the result.
        HomeActivity home = tapTheRow();
        Intent[] started = new Intent[1];
        TestHost.idleUntil(() -> (started[0] = shadowOf(home).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void openingAPanelFetchesItsPackageLanguagePackAndFontThenStartsIt() throws Exception {
        String devId = Devices.addDevice(uid, "light", false).getString("devId");
        // A light opens the React Native panel with its devId and a uiPath of "light_1.0". The
        // package and the language pack for "light" at that timestamp must already be cached.
        Intent started = tapTheDevice();
        assertEquals(TYRCTSmartPanelActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(devId, started.getStringExtra("devId"));
        assertEquals("light_1.0", started.getStringExtra("uiPath"));
        assertTrue(PanelCache.isPanelReady("light_1.0"));
        assertTrue(PanelCache.isLanguagePackReady("light", 1500000000000L));
        // The fonts may land after the panel starts, so the test waits for the fonts file and for
        // the stored "fonts_ttf_version" of "1".
        assertTrue(TestHost.idleUntil(() -> new File(PanelCache.getFontsPath()).exists()
                && "1".equals(GlobalPrefs.getString("fonts_ttf_version"))));
    }

    @Test
    public void aPanelThatCannotBeFetchedShowsTheError() throws Exception {
        // Changing "ui" on the record returned by addDevice points the device at a package that
        // cannot be fetched. Tapping it shows the unzip-error toast.
        Devices.addDevice(uid, "plug", false).put("ui", "gone_1.0");
        tapTheDevice();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.download_unzip_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignOutStopsThePanelDownload() throws Exception {
        Devices.addDevice(uid, "light", false);
        HomeActivity home = tapTheRow();
        // A sign-out clears the downloads before the package's address has come back.
        TuyaUIDownloadManager.getInstance().clearDownloaders();
        assertTrue(TestHost.idleUntil(() -> home.getString(R.string.download_unzip_error).equals(ShadowToast.getTextOfLatestToast())));
        // Sleeps one real second and idles the main looper so any late download result has
        // arrived. Only then does it check that nothing was cached or started.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PanelCache.isPanelReady("light_1.0"));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void rnPanelModulesAndViewsServeTheScript() throws Exception {
        // Keeps SoLoader from loading native libraries so React Native classes can be used in a
        // JVM test.
        SoLoader.setInTestMode();
        String devId = Devices.addDevice(uid, "light", false).getString("devId");
        TuyaSmartDevice.getInstance().queryGwList();
        // Waits for MQTT and for the gateway entry before the panel is built, because the panel
        // reads its device from that cache.
        assertTrue(TestHost.idleUntil(() -> TestHost.mqttReady() && TuyaSmartDevice.getInstance().getGw(devId) != null));
        Intent intent = new Intent().putExtra("devId", devId).putExtra("gwId", devId).putExtra("uiPath", "light_1.0");
        TYRCTSmartPanelActivity panel = Robolectric.buildActivity(TYRCTSmartPanelActivity.class, intent).setup().get();
        // Every module and view manager of the panel's first package is indexed by getName, so
        // each can be fetched by the name the script would use.
        ReactApplicationContext js = TestHost.jsHost(panel, jsCalls);
        BleReactPackage reactPackage = (BleReactPackage) panel.getPackages().get(0);
        Map<String, Object> modules = new HashMap<>();
        for (NativeModule module : reactPackage.createNativeModules(js)) {
            modules.put(module.getName(), module);
        }
        for (ViewManager manager : reactPackage.createViewManagers(js)) {
            modules.put(manager.getName(), manager);
        }
        TYRCTPanelManager device = (TYRCTPanelManager) modules.get("TYRCTPanelManager");

        device.getDevInfo(new JavaOnlyMap(), answer);
        assertEquals("Smart light", last().getString("name"));
        // The script switches the light on: the device takes it over MQTT and reports back.
        device.putDpData(JavaOnlyMap.of("command", JavaOnlyMap.of("1", true), "option", 0), answer, answer);
        // First waits until the device record has dp 1 set to true. Then it polls getDevInfo until
        // the panel's own view of the dps shows it too; each poll adds another answer.
        assertTrue(TestHost.idleUntil(() -> Boolean.TRUE.equals(Devices.device(devId).getJSONObject("dps").get("1"))));
        assertTrue(TestHost.idleUntil(() -> {
            device.getDevInfo(new JavaOnlyMap(), answer);
            return last().getMap("dps").getBoolean("1");
        }));
        device.setDevProperty("scene", "reading", answer, answer);
        // An API request for the stored property answers with the JSON string the test compares
        // exactly.
        device.apiRequest(JavaOnlyMap.of("a", "device.property.get"), answer, answer);
        assertTrue(TestHost.idleUntil(() -> answered("{\"scene\":\"reading\"}")));
        // An empty api name fails at once with "Api is empty", so it is checked without waiting.
        device.apiRequest(JavaOnlyMap.of("a", ""), answer, answer);
        assertEquals("Api is empty", last().getString("error"));
        // Counts the replies so far. getDpDataFromDevice adds one, getMobileInfo a second and the
        // confirmed dialog a third, hence before + 3 below.
        int before = answers.size();
        device.getDpDataFromDevice(JavaOnlyMap.of("dpId", "2"), answer, answer);
        assertTrue(TestHost.idleUntil(() -> answers.size() == before + 1));

        TYRCTPublicManager app = (TYRCTPublicManager) modules.get("TYRCTPublicManager");
        app.getMobileInfo(answer);
        assertEquals("Android", last().getString("os"));
        app.jumpTo("syteno://feedback");
        assertEquals(FeedbackActivity.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        app.simpleConfirmDialog("Reset", "Reset the timer?", answer, null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> answers.size() == before + 3));

        // Each view the script places, with its props; a touch reaches the script as an event.
        ThemedReactContext themed = new ThemedReactContext(js, panel);
        // Every manager whose name starts with "TYRCT" must create a view when given null as its
        // second argument.
        for (Object module : modules.values()) {
            if (module instanceof ViewManager && ((ViewManager) module).getName().startsWith("TYRCT")) {
                assertTrue(((ViewManager) module).createView(themed, null) != null);
            }
        }
        NumberPickerViewManager pickers = (NumberPickerViewManager) modules.get("TYRCTNumberPicker");
        NumberPicker picker = (NumberPicker) pickers.createView(themed, null);
        // Two displayed values with value 1 must leave the picker at index 1.
        pickers.setValues(picker, JavaOnlyMap.of("displayedValues", JavaOnlyArray.of("low", "high"), "value", 1));
        assertEquals(1, picker.getValue());
        NewTopBarViewManager bars = (NewTopBarViewManager) modules.get("TYRCTNewTopBar");
        RelativeLayout bar = (RelativeLayout) bars.createView(themed, null);
        bars.setCenterText(bar, "Light");
        assertEquals("Light", ((TextView) bar.findViewById(R.id.title)).getText().toString());
        SwitchViewManager switches = (SwitchViewManager) modules.get("TYRCTSwitch");
        SwitchButton button = (SwitchButton) switches.createView(themed, null);
        switches.setValue(button, true);
        // The switch was set on, so a click turns it off. The last call into the script is a
        // topChange event carrying the view's id and isOn=false.
        button.performClick();
        assertEquals("receiveEvent[" + button.getId() + ", topChange, {isOn=false}]", jsCalls.get(jsCalls.size() - 1));
        SliderViewManager sliders = (SliderViewManager) modules.get("TYRCTSlider");
        TYRCTSeekBar slider = (TYRCTSeekBar) sliders.createView(themed, null);
        // With a maximum of 100 and a step of 1, the value 40 becomes progress 40.
        sliders.setMaximumValue(slider, 100);
        sliders.setStep(slider, 1);
        sliders.setValue(slider, 40);
        assertEquals(40, slider.getProgress());
        // Points and titles the script takes away leave the charts empty.
        SimpleLineChartViewManager lines = (SimpleLineChartViewManager) modules.get("TYRCTLineChartView");
        TYRCTSimpleLineChart line = (TYRCTSimpleLineChart) lines.createView(themed, null);
        lines.setPointArray(line, JavaOnlyArray.of("20", "40"));
        lines.setPointArray(line, null);
        lines.setXAxisTitleArray(line, null);
        MultiLineChartViewManager charts = (MultiLineChartViewManager) modules.get("TYRCTMultiLineChartView");
        TYRCTMultiLineChart chart = (TYRCTMultiLineChart) charts.createView(themed, null);
        charts.setDataList(chart, null);
        charts.setLineColors(chart, null);
        // Drawing both charts on a 100 by 100 canvas after their data was cleared passes if no
        // exception is thrown.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        line.draw(canvas);
        chart.draw(canvas);
    }

    @Test
    public void aSharedDeviceGoingOfflineAndTakenAwayReachesTheListAndItsPanel() throws Exception {
        SoLoader.setInTestMode();
        // A second account owns the plug and shares it with the signed-in user, so the device
        // reaches this user only through the share.
        JSONObject owner = Cloud.signIn(Cloud.createAccount("86", "13900000000", "secret2"));
        String devId = Devices.addDevice(owner.getString("uid"), "plug", false).getString("devId");
        long shareId = Shares.addShare(owner.getString("uid"), uid, devId).getLong("id");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_devices);
        // Returns an empty string when the list has no rows, so the device's removal can be
        // detected with the same check.
        Callable<String> status = () -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.tv_device_status)).getText().toString();
        };
        assertTrue(TestHost.idleUntil(() -> TestHost.mqttReady() && home.getString(R.string.device_online).equals(status.call())));
        Intent intent = new Intent().putExtra("devId", devId).putExtra("gwId", devId).putExtra("uiPath", "plug_1.0");
        TYRCTSmartPanelActivity panel = Robolectric.buildActivity(TYRCTSmartPanelActivity.class, intent).setup().get();
        // Puts the recording context into ReactInstanceManager's private mCurrentReactContext
        // field, so events the panel emits land in jsCalls. This depends on that field existing
        // under that name.
        Field script = ReactInstanceManager.class.getDeclaredField("mCurrentReactContext");
        script.setAccessible(true);
        script.set(panel.getReactInstanceManager(), TestHost.jsHost(panel, jsCalls));

        Devices.setOnline(devId, false);
        // Going offline must reach both the script, as a deviceStateChange event, and the row's
        // status text.
        assertTrue(TestHost.idleUntil(() -> jsCalls.contains("emit[deviceStateChange, {online=false}]")));
        assertTrue(TestHost.idleUntil(() -> home.getString(R.string.device_offline).equals(status.call())));

        // The phone reports its network anew: the script hears its state.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(TestHost.idleUntil(() -> jsCalls.contains("emit[networkStateChange, {status=true}]")));

        // The owner stops sharing it.
        ApiParams unshare = new ApiParams("share.remove", "1.0");
        unshare.putPostData("shareId", shareId);
        assertTrue(Cloud.request(unshare, owner.getString("sid")).isSuccess());
        assertTrue(TestHost.idleUntil(panel::isFinishing));
        assertTrue(TestHost.idleUntil(() -> "".equals(status.call())));
    }

    /**
     * Compares only each reply's first argument with equals. Replies with no arguments are
     * skipped.
     */
    private boolean answered(Object value) {
        for (Object[] args : answers) {
            if (args.length > 0 && value.equals(args[0])) {
                return true;
            }
        }
        return false;
    }

    private ReadableMap last() {
        // Throws if no reply has been recorded yet or if the newest first argument is not a
        // ReadableMap.
        return (ReadableMap) answers.get(answers.size() - 1)[0];
    }

    @Test
    public void webPanelLoadsItsPageAndServesItsBridge() throws Exception {
        String devId = Devices.addDevice(uid, "curtain", false).getString("devId");
        Intent started = tapTheDevice();
        // A curtain opens the web panel. Its "Uri" extra is a file URI that must exist on disk and
        // is loaded into the WebView unchanged.
        assertTrue(new File(URI.create(started.getStringExtra("Uri"))).exists());
        assertTrue(TestHost.idleUntil(TestHost::mqttReady));
        SmartDeviceActivity web = Robolectric.buildActivity(SmartDeviceActivity.class, started).setup().get();
        WebView page = web.getWebView();
        assertEquals(started.getStringExtra("Uri"), shadowOf(page).getLastLoadedUrl());
        assertEquals("Smart curtain", web.getToolBar().getTitle().toString());

        // The page's calls on its bridge.
        SmartDevicePresenter bridge = (SmartDevicePresenter) shadowOf(page).getJavascriptInterface(SmartDevicePresenter.BRIDGE);
        bridge.setTitle("Bedroom curtain");
        bridge.setRightMenu("[{\"name\":\"Timer\",\"action\":\"openTimer\"}]");
        bridge.publishDps("{\"1\":40}");
        // Published dps both reach the device record and come back to the page as an onDpUpdate
        // call.
        assertTrue(TestHost.idleUntil(() -> shadowOf(page).getLastLoadedUrl().equals("javascript:onDpUpdate({\"1\":40})")));
        assertEquals(40, Devices.device(devId).getJSONObject("dps").get("1"));
        assertEquals("Bedroom curtain", web.getToolBar().getTitle().toString());
        // Menu.FIRST is the id of the menu's first item. Triggering it runs that item's action,
        // openTimer, in the page.
        web.getToolBar().getMenu().performIdentifierAction(Menu.FIRST, 0);
        assertEquals("javascript:openTimer()", shadowOf(page).getLastLoadedUrl());
        bridge.exit();
        // The result of this wait is not checked; the cast on the next line throws if no
        // AlertDialog appeared.
        TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(web::isFinishing));
    }

    @Test
    public void debugLauncherKeepsItsFieldsAndOpensTheDebugPanel() {
        TYRCTBeforeActivity launcher = Robolectric.buildActivity(TYRCTBeforeActivity.class).setup().get();
        launcher.mDeviceIdET.setText("dev7");
        launcher.mUiPathET.setText("light_1.0");
        launcher.mGwIdET.setText("dev7");
        launcher.mRnDebugSB.setChecked(true);
        launcher.mRnIpET.setText("localhost");
        // Submitting opens the React Native panel in debug mode. It stores the host as
        // "localhost:8081", with the port appended to what was typed.
        launcher.mRnIpSubmitTV.performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TYRCTSmartPanelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dev7", next.getStringExtra("devId"));
        assertTrue(next.getBooleanExtra("debug", false));
        assertEquals("localhost:8081", PreferenceManager.getDefaultSharedPreferences(launcher).getString("debug_http_host", null));

        // A fresh launcher must show the ui path, the debug switch and the host from the previous
        // run.
        TYRCTBeforeActivity again = Robolectric.buildActivity(TYRCTBeforeActivity.class).setup().get();
        assertEquals("light_1.0", again.mUiPathET.getText().toString());
        assertTrue(again.mRnDebugSB.isChecked());
        assertEquals("localhost", again.mRnIpET.getText().toString());
    }
}
