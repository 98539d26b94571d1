// Stand-in for the vendor SDK's firmware upgrade progress listener (not served): what the device reports.
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public interface IFirmwareUpgradeListener {

    void onSuccess(FirmwareUpgradeEnum type);

    void onFailure(FirmwareUpgradeEnum type, String code, String error);

    void onProgress(FirmwareUpgradeEnum type, int progress);
}
