/*
 * Model contract for firmware upgrades: getUpgradeInfo reports through the MSG_UPGRADE_INFO codes,
 * upgradeGw or upgradeDev start one, progress goes to the set listener, stopUpgrade ends it.
 */
package com.syteno.stencil.model.firmware;

import com.tuya.smart.android.mvp.model.IModel;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;

public interface IFirmwareUpgradeModel extends IModel {
    /** the firmware info (Result.obj: HardwareUpgradeBean), or the error of its query */
    int MSG_UPGRADE_INFO = 1;
    int MSG_UPGRADE_INFO_FAILURE = 2;

    void getUpgradeInfo();

    void setUpgradeListener(IFirmwareUpgradeListener listener);

    void upgradeGw();

    void upgradeDev();

    void stopUpgrade();
}
