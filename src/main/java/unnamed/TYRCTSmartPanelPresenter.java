/*
 * Backs a React Native panel for one device or group. The panel's bridge calls queryDp, setDpData,
 * queryProperty and sendControl, which pass straight to the device object; the menu, alarm and
 * title calls open or describe other screens. The device object is chosen once in the constructor,
 * Bluetooth or network, and registered for reports. Each report becomes a named script event
 * through sendEvent. An mGroupId of -1 means a single device and selects the device-only branches
 * in the menu, alarm and title code.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.syteno.stencil.activity.alarm.AlarmActivity;
import com.syteno.stencil.activity.group.GroupAlarmActivity;
import com.syteno.stencil.activity.panel.PanelMoreActivity;
import com.syteno.stencil.activity.panel.TYRCTSmartPanelActivity;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.bean.DevWrapperBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.Map;

/**
 * The device behind an RN panel: commands and queries go to the device, its reports go to the
 * script as events, and the panel's menu opens the "more" screen.
 */
public class TYRCTSmartPanelPresenter extends BasePresenter implements DeviceBridge, TitleSupportingPresenter, IDevListener {
    private final TYRCTSmartPanelActivity mActivity;
    private final String mDevId;
    private final long mGroupId;
    private final ITuyaDevice mTuyaDevice;

    public TYRCTSmartPanelPresenter(TYRCTSmartPanelActivity activity, String devId) {
        super(activity);
        mActivity = activity;
        mDevId = devId;
        // A missing extra gives -1, the single-device case used throughout this class.
        mGroupId = activity.getIntent().getLongExtra("extra_group_id", -1);
        String bleAddress = activity.getIntent().getStringExtra(TYRCTSmartPanelActivity.EXTRA_BLE_ADDRESS);
        // A Bluetooth device is driven over its link.
        mTuyaDevice = bleAddress == null ? new TuyaDevice(devId) : new TuyaBleDevice(activity, devId, bleAddress);
        mTuyaDevice.registerDevListener(this);
    }

    @Override
    public void queryDp(String dpId, IControlCallback callback) {
        mTuyaDevice.getDp(dpId, callback);
    }

    @Override
    public void setDpData(String data, IControlCallback callback) {
        // The data text goes to the device as given, and the caller's callback hears the result.
        mTuyaDevice.publishDps(data, callback);
    }

    /**
     * The panel module reads the properties as JSON text.
     */
    @Override
    public void queryProperty(final IPropertyCallback callback) {
        // The device answers with a Map, which is turned into JSON text before it reaches the
        // caller; errors pass through unchanged.
        mTuyaDevice.getDeviceProperty(new IPropertyCallback<Map>() {
            @Override
            public void onSuccess(Map result) {
                callback.onSuccess(JSON.toJSONString(result));
            }

            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }
        });
    }

    @Override
    public void sendControl(String code, String value, IControlCallback callback) {
        // A control is saved as the device property named by code.
        mTuyaDevice.saveDeviceProperty(code, value, callback);
    }

    /**
     * The "more" screen of a group, of a device that can join groups or of a device.
     */
    @Override
    public void showMenu() {
        DevWrapperBean dev = TuyaSmartDevice.getInstance().getDev(mDevId, mDevId);
        // A group panel always gets the group menu. Otherwise, a device found in the cache and
        // marked as supporting groups gets the group-capable device menu, and a device missing
        // from the cache gets the plain device menu.
        int panel = mGroupId != -1 ? PanelMoreModel.MENU_GROUP : dev != null && dev.getDevBean().isSupportGroup()
                ? PanelMoreModel.MENU_DEVICE_WITH_GROUP : PanelMoreModel.MENU_DEVICE;
        // The title, the Bluetooth address extra (possibly null) and the group id are passed on,
        // so the "more" screen works on the same target.
        PanelMoreActivity.gotPanelMoreActivity(mActivity, panel, mDevId, getTitle(),
                mActivity.getIntent().getStringExtra(TYRCTSmartPanelActivity.EXTRA_BLE_ADDRESS), mGroupId);
    }

    @Override
    public void goToAlarmList(String data) {
        mActivity.startActivity(alarmIntent(data));
    }

    @Override
    public void addDpAlarm(String data, String category, int repeat, int bgColor) {
        Intent intent = alarmIntent(data);
        // On top of the common extras, the alarm screen receives the category as its task name,
        // plus the repeat mode and the title colour.
        intent.putExtra(AlarmActivity.EXTRA_TASK_NAME, category);
        intent.putExtra(AlarmActivity.EXTRA_REPEAT_MODE, repeat);
        intent.putExtra(AlarmActivity.EXTRA_TITLE_BACKGROUND_COLOR, bgColor);
        mActivity.startActivity(intent);
    }

    private Intent alarmIntent(String data) {
        // A group panel opens the group alarm screen. Both screens get the same extras, including
        // the group id even when it is -1, and the gateway id from this panel's own intent.
        Intent intent = new Intent(mActivity, mGroupId == -1 ? AlarmActivity.class : GroupAlarmActivity.class);
        intent.putExtra(GroupAlarmActivity.EXTRA_GROUP_ID, mGroupId);
        intent.putExtra(AlarmActivity.EXTRA_GWID, mActivity.getIntent().getStringExtra(TYRCTSmartPanelActivity.EXTRA_GWID));
        intent.putExtra(AlarmActivity.EXTRA_DEVID, mDevId);
        intent.putExtra(AlarmActivity.EXTRA_DP, data);
        return intent;
    }

    /**
     * The group's name for a group panel, else the device's.
     */
    @Override
    public String getTitle() {
        // A group id the cache no longer holds falls through to the device's name. With no gateway
        // either, the title is empty rather than null.
        GroupBean group = mGroupId == -1 ? null : TuyaUser.getDeviceInstance().getGroupBean(mGroupId);
        if (group != null) {
            return group.getName();
        }
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(mDevId);
        return gw == null ? "" : gw.getGwBean().getName();
    }

    @Override
    public boolean isRightMenuHidden() {
        // The right menu is always shown, and gotoDetail opens the same screen as showMenu.
        return false;
    }

    @Override
    public void gotoDetail() {
        showMenu();
    }

    /**
     * Back from the "more" screen: a device that is gone closes its panel, otherwise the script
     * reads the device again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PanelMoreActivity.REQUEST_PANEL_MORE) {
            // RESULT_OK: the device or the group of this panel is gone.
            if (resultCode == Activity.RESULT_OK) {
                mActivity.finish();
            } else {
                // Any other result, such as a cancel, sends devInfoUpdate so the script reads the
                // device again.
                onDevInfoUpdate(mDevId);
            }
        }
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        WritableMap map = Arguments.createMap();
        // The dp report text is converted to a map and sent under "payload" of the "dpDataChange"
        // event.
        map.putMap("payload", BridgeUtil.convert(dpStr));
        sendEvent("dpDataChange", map);
    }

    @Override
    public void onRemoved(String devId) {
        // Removal of the device closes the panel at once.
        mActivity.finish();
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        WritableMap map = Arguments.createMap();
        map.putBoolean("online", online);
        sendEvent("deviceStateChange", map);
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
        WritableMap map = Arguments.createMap();
        map.putBoolean("status", status);
        sendEvent("networkStateChange", map);
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        WritableMap map = Arguments.createMap();
        map.putString("devId", devId);
        sendEvent("devInfoUpdate", map);
    }

    /**
     * Reaches the script only while it runs.
     */
    private void sendEvent(String name, WritableMap params) {
        // Before the React context exists, or after its instance is gone, the event is dropped
        // rather than queued, so the script can miss reports made in those windows.
        ReactContext context = mActivity.getReactInstanceManager().getCurrentReactContext();
        if (context != null && context.hasActiveCatalystInstance()) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(name, params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the device object, which may be the Bluetooth one, after the base presenter.
        mTuyaDevice.onDestroy();
    }
}
