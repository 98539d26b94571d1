package com.syteno.stencil.activity.addDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.facebook.soloader.SoLoader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.base.BrowserActivity;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.panel.TYRCTSmartPanelActivity;
import com.syteno.stencil.activity.personalCenter.FeedbackActivity;
import com.syteno.stencil.component.qrcode.android.CaptureActivity;
import com.syteno.stencil.event.type.ScanEventModel;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.TuyaSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

import standin.Devices;
import standin.Nearby;

/**
 * Adding a device by QR code, by UUID and over Bluetooth.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceScanTest {
    private Application app;
    /**
     * The uid of the account signed in by setUp; devices bound during a test must have it as their
     * ownerUid.
     */
    private String uid;

    @Before
    public void setUp() {
        TestHost.reset();
        uid = TestHost.signIn("86", "13800000000", "secret1").getString("uid");
        app = RuntimeEnvironment.getApplication();
        // Camera and fine location are granted up front, so the capture and scan screens start
        // without a prompt; one test revokes the camera on purpose.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Waits, within idleUntil's limit, for the activity to start another, checks the started
     * screen's class and returns the intent for building that screen.
     */
    private static Intent next(Activity activity, Class<?> screen) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(TestHost.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The capture screen the intent starts, with the camera showing a QR code of the text: the
     * surface and the preview frame come from the host.
     */
    private static void scan(Intent intent, String text) throws Exception {
        // setup creates, starts and resumes the capture screen from the intent the asking screen
        // started, so its result goes back to that screen.
        ActivityController<CaptureActivity> controller = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        CaptureActivity capture = controller.get();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) capture.findViewById(R.id.preview_view)).getFakeSurfaceHolder();
        // Robolectric's fake holder never creates a surface by itself, so each registered callback
        // is told that one was created; the list is copied first because a callback may change the
        // holder's callbacks.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        // One 640×480 YUV 4:2:0 preview frame: 307200 luminance bytes plus half as many chroma
        // bytes, 460800 in all; filling it with 255 makes the whole picture white.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 400; y++) {
            for (int x = 0; x < 400; x++) {
                // Only the luminance plane is drawn: the code fills x 120 to 519 and y 40 to 439,
                // centred because 120+400+120 is 640 and 40+400+40 is 480, with set modules black.
                frame[(y + 40) * 640 + x + 120] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // The camera is read by reflection from the capture screen's camera manager, so the shadow
        // fires the preview callback on the camera that screen really opened.
        Camera camera = ReflectionHelpers.getField(capture.getCameraManager(), "camera");
        shadowOf(camera).invokePreviewCallback(frame);
        // The capture screen finishes once it has read a code, so waiting for isFinishing confirms
        // that the frame was decoded.
        assertTrue(TestHost.idleUntil(capture::isFinishing));
        // Runs the rest of the capture screen's lifecycle before the test goes on, so a later
        // capture screen in the same test starts from a closed one.
        controller.pause().stop().destroy();
    }

    @Test
    public void aScannedCodeGoesBackToTheScreenThatAskedAndTheCaptureCloses() throws Exception {
        DeviceScanActivity screen = Robolectric.buildActivity(DeviceScanActivity.class).setup().get();
        // Confirm starts disabled, with the UUID field empty.
        assertTrue(!screen.findViewById(R.id.bt_confirm).isEnabled());
        screen.findViewById(R.id.tv_scan).performClick();
        Intent capture = next(screen, CaptureActivity.class);
        scan(capture, "syteNo--device?uuid=0123456789abcdef");
        // The payload's uuid value came back to the asking screen, which put it in the UUID field
        // and enabled Confirm.
        assertEquals("0123456789abcdef", text(screen, R.id.et_uuid));
        assertTrue(screen.findViewById(R.id.bt_confirm).isEnabled());

        // Without the camera permission the screen asks for it and, refused, shows the tip.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // The same capture intent is reused, now with the camera permission denied.
        CaptureActivity refused = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        // Stands in for the user refusing the system prompt, with the request code the screen used
        // when it asked.
        refused.onRequestPermissionsResult(CaptureActivity.EXTERNAL_CAMERA_REQ_CODE, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, refused.findViewById(R.id.tv_permission_tip).getVisibility());
    }

    @Test
    public void aTypedUuidBindsTheWaitingDeviceAndAnUnknownOneGivesTheCloudsError() throws Exception {
        String uuid = Nearby.addDevice("plug", false).getString("uuid");
        DeviceScanActivity screen = Robolectric.buildActivity(DeviceScanActivity.class).setup().get();
        EditText field = (EditText) screen.findViewById(R.id.et_uuid);
        // No waiting device has this UUID, so the cloud refuses the bind and the screen shows the
        // cloud's message as a toast.
        field.setText("ffffffffffffffff");
        screen.findViewById(R.id.bt_confirm).performClick();
        assertTrue(TestHost.idleUntil(() -> "No device with this UUID is waiting to be bound.".equals(ShadowToast.getTextOfLatestToast())));

        field.setText(uuid);
        screen.findViewById(R.id.bt_confirm).performClick();
        Intent bind = next(screen, DeviceScanBindActivity.class);
        // The started intent carries the new device id under the gateway-id extra; the cloud must
        // now list the signed-in user as its owner.
        String devId = bind.getStringExtra(DeviceScanBindActivity.EXTRA_DEVICE_SCAN_BIND_GWID);
        assertEquals(uid, Devices.device(devId).getString("ownerUid"));
    }

    @Test
    public void aScannedAddDeviceCodeBindsItAndItsScreenConfirmsTheGatewayId() throws Exception {
        String uuid = Nearby.addDevice("light", false).getString("uuid");
        DeviceTypeActivity types = Robolectric.buildActivity(DeviceTypeActivity.class).setup().get();
        // Opens the capture screen through the toolbar's scan action, as a tap on the menu item
        // would.
        types.getToolBar().getMenu().performIdentifierAction(R.id.action_scan, 0);
        scan(next(types, CaptureActivity.class), "syteNo--addDevice?uuid=" + uuid);

        Intent intent = next(types, DeviceScanBindActivity.class);
        // The bind screen is built from the intent the type screen started, so it gets the extras
        // the scanned code produced.
        DeviceScanBindActivity bind = Robolectric.buildActivity(DeviceScanBindActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, bind.findViewById(R.id.ll_success_page).getVisibility());
        assertEquals("Smart light", text(bind, R.id.tv_add_device_name));
        bind.findViewById(R.id.bt_bind_finish).performClick();
        assertTrue(bind.isFinishing());
        // Hands the bind screen's result back to the type screen as Android would on return; the
        // type screen then sets its own result, 1012 with the device id, for whoever opened it.
        shadowOf(types).receiveResult(intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals(1012, shadowOf(types).getResultCode());
        String devId = shadowOf(types).getResultIntent().getStringExtra("extra_device_id");
        assertEquals(uid, Devices.device(devId).getString("ownerUid"));
    }

    @Test
    public void scanActionsOpenACategoryAddAVirtualDeviceAndOpenALink() throws Exception {
        DeviceTypeActivity types = Robolectric.buildActivity(DeviceTypeActivity.class).setup().get();
        // What the capture screen posts for the type screen's scans.
        TuyaSdk.getEventBus().post(new ScanEventModel("4", "syteNo--category?productId=light"));
        Intent tip = next(types, EzTipActivity.class);
        // The category action opens the tip screen, whose scheme extra is JSON containing multi
        // set to true.
        assertTrue(tip.getStringExtra(AddDeviceStartActivity.EXTRA_DEVICE_TYPE_SHCEME).contains("\"multi\":true"));

        // The virtual-device action asks the cloud to add a curtain and reports success as a
        // toast; queryGwList then refreshes the SDK's device list, which must hold just that
        // curtain.
        TuyaSdk.getEventBus().post(new ScanEventModel("4", "syteNo--addVirtualDev?productId=curtain&token=t1"));
        assertTrue(TestHost.idleUntil(() -> app.getString(R.string.ty_virtual_device_add_succ).equals(ShadowToast.getTextOfLatestToast())));
        TuyaSmartDevice.getInstance().queryGwList();
        assertTrue(TestHost.idleUntil(() -> TuyaSmartDevice.getInstance().getDevList().size() == 1
                && "Smart curtain".equals(TuyaSmartDevice.getInstance().getDevList().get(0).getName())));

        // The url parameter is percent-encoded; decoded to an app URL, it opens that page's
        // screen.
        TuyaSdk.getEventBus().post(new ScanEventModel("4", "syteNo--browser?url=syteno%3A%2F%2Ffeedback"));
        next(types, FeedbackActivity.class);
        TuyaSdk.getEventBus().post(new ScanEventModel("4", "syteNo--browser?url=https%3A%2F%2Fexample.org%2Fmanual"));
        // Decoded to a web address, it opens the browser screen with the decoded address in the
        // Uri extra.
        assertEquals("https://example.org/manual", next(types, BrowserActivity.class).getStringExtra("Uri"));
    }

    private static View row(BLEDeviceConfigActivity screen, int position) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_ble_devices);
        // RecyclerView creates row views only when measured and laid out; without this, getChildAt
        // returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    @Test
    public void aBluetoothDeviceNearTheAppIsAddedAndOneOutOfRangeFails() throws Exception {
        String near = Nearby.addDevice("light", true).getString("devId");
        String away = Nearby.addDevice("plug", true).getString("devId");
        // Bluetooth LE, Bluetooth and location on: the screen scans.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The SDK's Bluetooth adapter and GPS provider are switched on, so the screen goes on to
        // scan.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Device types, the Bluetooth type, its tip, Next.
        DeviceTypeActivity types = Robolectric.buildActivity(DeviceTypeActivity.class).setup().get();
        ListView kinds = (ListView) types.findViewById(R.id.lv_device_type);
        // The device kinds load asynchronously; the click at position 3 leads into the Bluetooth
        // flow, which the screens that follow confirm.
        assertTrue(TestHost.idleUntil(() -> kinds.getAdapter().getCount() == 4));
        kinds.performItemClick(null, 3, 3);
        EzTipActivity tip = Robolectric.buildActivity(EzTipActivity.class, next(types, EzTipActivity.class)).setup().get();
        // The tip screen's confirm button moves on to the Bluetooth configuration screen, whose
        // intent next then picks up.
        tip.findViewById(R.id.bt_status_light_option).performClick();
        BLEDeviceConfigActivity screen = Robolectric.buildActivity(BLEDeviceConfigActivity.class, next(tip, BLEDeviceConfigActivity.class)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rv_ble_devices);
        // Both nearby devices appear once the scan has found them.
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 2));

        // The plug is put out of range before its Add is tapped, so its link fails; row 1 is the
        // plug, as the failure message naming it shows.
        Nearby.setNear(away, false);
        row(screen, 1).findViewById(R.id.tv_ble_add).performClick();
        assertTrue(TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog failure = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.bluetooth_on_failure_ex, "Smart plug"), ((TextView) failure.findViewById(android.R.id.message)).getText().toString());
        failure.dismiss();

        row(screen, 0).findViewById(R.id.tv_ble_add).performClick();
        // Waits for any dialog other than the dismissed failure dialog.
        assertTrue(TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != failure));
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.bluetooth_on_ok_ex, "Smart light"), ((TextView) success.findViewById(android.R.id.message)).getText().toString());
        // Success means the cloud records the signed-in user as owner and the SDK already holds
        // the device as a gateway.
        assertEquals(uid, Devices.device(near).getString("ownerUid"));
        assertTrue(TuyaSmartDevice.getInstance().getGw(near) != null);
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the result is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1012, shadowOf(screen).getResultCode());
        assertEquals(near, shadowOf(screen).getResultIntent().getStringExtra("extra_device_id"));
    }

    @Test
    public void aLinkedBluetoothDeviceOpensItsPanelTakesCommandsAndIsRemovedOverItsLink() throws Exception {
        JSONObject plug = Nearby.addDevice("plug", true);
        String devId = plug.getString("devId");
        // Owned in the cloud from the start, the plug shows up in the home list without going
        // through an add flow.
        plug.put("ownerUid", uid);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.rv_devices);
        // Both conditions must hold in the same round; the removal check at the end waits for the
        // same BLEPresenter call to turn false.
        assertTrue(TestHost.idleUntil(() -> list.getAdapter().getItemCount() == 1 && BLEPresenter.a().a(devId)));
        // Test mode keeps SoLoader from loading native libraries when the React panel starts.
        SoLoader.setInTestMode();
        // devId is also the gateway id, and the device's uuid is given as the Bluetooth address,
        // so the panel controls it over the link.
        Intent intent = new Intent().putExtra("devId", devId).putExtra("gwId", devId).putExtra("uiPath", "plug_1.0")
                .putExtra(TYRCTSmartPanelActivity.EXTRA_BLE_ADDRESS, plug.getString("uuid"));
        TYRCTSmartPanelActivity panel = Robolectric.buildActivity(TYRCTSmartPanelActivity.class, intent).setup().get();
        boolean[] sent = new boolean[1];
        // Sets data point 1 to true; the wait below needs both the success callback and the
        // cloud's stored dps showing the new value.
        panel.getPresenter().setDpData("{\"1\":true}", new IControlCallback() {
            @Override
            public void onError(String code, String error) {
            }

            @Override
            public void onSuccess() {
                sent[0] = true;
            }
        });
        assertTrue(TestHost.idleUntil(() -> sent[0] && Boolean.TRUE.equals(Devices.device(devId).getJSONObject("dps").get("1"))));

        // Scanned and linked, the device's row opens its panel over the link.
        list.measure(0, 0);
        // Measuring and laying out the list makes the row exist, so it can be clicked; the height
        // gives the row room to be laid out.
        list.layout(0, 0, 480, 1600);
        list.getChildAt(0).performClick();
        // The row's click passes the device's uuid on as the panel's Bluetooth address.
        assertEquals(plug.getString("uuid"), next(home, TYRCTSmartPanelActivity.class).getStringExtra(TYRCTSmartPanelActivity.EXTRA_BLE_ADDRESS));

        // A long press opens a dialog whose confirm button must delete the device in the cloud and
        // make BLEPresenter's check false.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(() -> Devices.device(devId) == null && !BLEPresenter.a().a(devId)));
    }
}
