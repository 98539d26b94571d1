/*
 * Control handle for a single device. It wraps a device id around a DevModel for cloud operations
 * and a FirmwareUpgradeModel for upgrades. State listening and upgrade progress are each held in
 * at most one replaceable object, a DeviceMonitor and a FirmwareUpgradeManager. Registering a new
 * one destroys the old one first, and unregistering or stopping destroys it and clears the field.
 * Publishing data points goes either local or through the cloud, chosen from the requested mode
 * and the gateway's intranet flag. onDestroy releases the monitor and the DevModel but leaves the
 * upgrade manager alone.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.api.IGetDataPointStatCallback;
import com.tuya.smart.android.device.api.IHardwareUpdateAction;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.device.enums.DataPointTypeEnum;
import com.tuya.smart.android.device.model.DevModel;
import com.tuya.smart.android.device.model.FirmwareUpgradeModel;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.common.DeviceMonitor;
import com.tuya.smart.common.FirmwareUpgradeManager;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.util.Map;

public class TuyaDevice implements ITuyaDevice {

    final private String mDevId;

    final private DevModel mDevModel;

    /**
     * Null while no listener is registered; at most one monitor exists at a time.
     */
    private DeviceMonitor mTuyaDeviceMonitor;

    final private FirmwareUpgradeModel mFirmwareUpgradeModel;

    /**
     * Null until setHardwareUpgradeListener is called, and again after stopHardwareUpgrade.
     */
    private FirmwareUpgradeManager mFirmwareUpgradeManager;

    static {
        fixHelper.fixfunc(new int[]{15695, 15696, 15697, 15698, 15699, 15700, 15701, 15702, 15703, 15704, 15705, 15706,
                15707, 15708, 15709, 15710, 15711, 15712, 15713});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TuyaDevice(String devId) {
        this.mDevId = devId;
        // The device id is passed for both of DevModel's id arguments.
        this.mDevModel = new DevModel(TuyaSmartSdk.getContext(), devId, devId);
        // Second argument is null, and the id is again passed twice.
        mFirmwareUpgradeModel = new FirmwareUpgradeModel(TuyaSmartSdk.getContext(), null, mDevId, mDevId);
    }

    public String getDevId() {
        return mDevId;
    }

    @Override
    public void registerDevListener(IDevListener devListener) {
        // The old monitor is destroyed first, so only the newest listener gets events, and
        // registering twice never leaves two monitors alive.
        unRegisterDevListener();
        mTuyaDeviceMonitor = new DeviceMonitor(mDevId, devListener);
    }

    @Override
    public void unRegisterDevListener() {
        if (mTuyaDeviceMonitor != null) {
            mTuyaDeviceMonitor.onDestroy();
            mTuyaDeviceMonitor = null;
        }
    }

    @Override
    public void publishDps(String dps, IControlCallback callback) {
        // AUTO leaves the local-or-cloud choice to the overload below, decided on each call.
        publishDps(dps, TYDevicePublishModeEnum.AUTO, callback);
    }

    @Override
    public void publishDps(String dps, TYDevicePublishModeEnum mode, IControlCallback callback) {
        // Looked up on every publish, so the gateway's current intranet flag is used; the result
        // may be null.
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(mDevId);
        // && binds tighter than ||, so LAN always goes local. AUTO goes local only when a gateway
        // is found and it allows intranet control. Every other case goes to the cloud, so AUTO
        // with gw null, for example, publishes through the cloud.
        if (mode == TYDevicePublishModeEnum.LAN || mode == TYDevicePublishModeEnum.AUTO && gw != null && gw.isIntranetControl()) {
            publishDpsByIntranet(dps, callback);
        } else {
            publishDpsByCloud(dps, callback);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the monitor and then the DevModel. mFirmwareUpgradeManager is not touched, so
        // stopHardwareUpgrade has to be called separately.
        unRegisterDevListener();
        mDevModel.onDestroy();
    }

    @Override
    public void renameDevice(String newName, IControlCallback callback) {
        mDevModel.renameDevice(newName, callback);
    }

    @Override
    public void removeDevice(IControlCallback callback) {
        mDevModel.removeDevice(callback);
    }

    @Override
    public void resetFactory(IControlCallback resetFactoryListener) {
        mDevModel.resetFactory(resetFactoryListener);
    }

    @Override
    public void getFirmwareUpgradeInfo(IHardwareUpdateInfo iFirmwareUpgradeStatusListener) {
        mFirmwareUpgradeModel.getUpgradeInfo(iFirmwareUpgradeStatusListener);
    }

    @Override
    public native void getDataPointStat(DataPointTypeEnum dayType, long startTime, int dimension, String dpIds, IGetDataPointStatCallback callback);

    @Override
    public void setHardwareUpgradeListener(IFirmwareUpgradeListener firmwareUpgradeStatusListener) {
        // Destroys any previous manager so that only one listener receives upgrade progress.
        stopHardwareUpgrade();
        mFirmwareUpgradeManager = new FirmwareUpgradeManager(mDevId, firmwareUpgradeStatusListener);
    }

    @Override
    public void upgradeFirmware(FirmwareUpgradeEnum firmwareUpgradeEnum) {
        // Without an earlier setHardwareUpgradeListener, the action is null and the upgrade call
        // still runs with it.
        IHardwareUpdateAction action = mFirmwareUpgradeManager == null ? null : mFirmwareUpgradeManager.newUpgradeAction(firmwareUpgradeEnum);
        // GW selects the gateway upgrade path; every other enum value uses upgradeNow.
        if (firmwareUpgradeEnum == FirmwareUpgradeEnum.GW) {
            mFirmwareUpgradeModel.upgradeGWNow(action);
        } else {
            mFirmwareUpgradeModel.upgradeNow(action);
        }
    }

    @Override
    public void stopHardwareUpgrade() {
        if (mFirmwareUpgradeManager != null) {
            mFirmwareUpgradeManager.onDestroy();
            mFirmwareUpgradeManager = null;
        }
    }

    @Override
    public void getDp(String dpIds, IControlCallback controlCallback) {
        mDevModel.queryDp(dpIds, controlCallback);
    }

    @Override
    public void getDeviceProperty(IPropertyCallback<Map> callback) {
        mDevModel.getProperty(callback);
    }

    @Override
    public void saveDeviceProperty(String dpCodes, String dpValues, IControlCallback callback) {
        mDevModel.saveProperty(dpCodes, dpValues, callback);
    }

    /**
     * Declared native. publishDps uses it for the local route.
     */
    private native void publishDpsByIntranet(String dps, IControlCallback callback);

    /**
     * Cloud route: the dps string goes unchanged to DevModel.publish.
     */
    private void publishDpsByCloud(String dps, IControlCallback callback) {
        mDevModel.publish(dps, callback);
    }
}
