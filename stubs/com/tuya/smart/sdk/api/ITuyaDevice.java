// Stand-in for the vendor SDK's device handle (not served): the members the app implements.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.device.api.IGetDataPointStatCallback;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.enums.DataPointTypeEnum;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;
import com.tuya.smart.sdk.enums.TYDevicePublishModeEnum;

import java.util.Map;

public interface ITuyaDevice {

    void registerDevListener(IDevListener listener);

    void unRegisterDevListener();

    void publishDps(String dps, IControlCallback callback);

    void publishDps(String dps, TYDevicePublishModeEnum mode, IControlCallback callback);

    void getDp(String dpIds, IControlCallback callback);

    void getDeviceProperty(IPropertyCallback<Map> callback);

    void saveDeviceProperty(String dpCodes, String dpValues, IControlCallback callback);

    void renameDevice(String name, IControlCallback callback);

    void removeDevice(IControlCallback callback);

    void resetFactory(IControlCallback callback);

    void getFirmwareUpgradeInfo(IHardwareUpdateInfo listener);

    void setHardwareUpgradeListener(IFirmwareUpgradeListener listener);

    void upgradeFirmware(FirmwareUpgradeEnum firmwareUpgradeEnum);

    void stopHardwareUpgrade();

    void getDataPointStat(DataPointTypeEnum dayType, long startTime, int dimension, String dpIds, IGetDataPointStatCallback callback);

    void onDestroy();
}
