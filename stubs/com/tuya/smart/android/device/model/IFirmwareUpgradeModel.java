// Stand-in for the vendor SDK's firmware upgrade model interface (not served): the members the app implements.
package com.tuya.smart.android.device.model;

import com.tuya.smart.android.device.api.IHardwareUpdateAction;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;

public interface IFirmwareUpgradeModel {

    void getUpgradeInfo(IHardwareUpdateInfo callback);

    void upgradeNow(IHardwareUpdateAction callback);

    void upgradeGWNow(IHardwareUpdateAction callback);
}
