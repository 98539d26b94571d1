// Stand-in for the vendor SDK's firmware upgrade command callback (not served): the members the app uses.
package com.tuya.smart.android.device.api;

public interface IHardwareUpdateAction {

    void sendUpgradeCommandSuccess();

    void onError(String code, String error);
}
