// Stand-in for the vendor SDK's firmware upgrade info callback (not served): the members the app uses.
package com.tuya.smart.android.device.api;

import com.tuya.smart.android.device.bean.HardwareUpgradeBean;

public interface IHardwareUpdateInfo {

    void onSuccess(HardwareUpgradeBean upgradeInfo);

    void onError(String code, String error);
}
