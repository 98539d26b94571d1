// Stand-in for the vendor SDK's firmware upgrade manager (not served): hands one
// device's upgrade reports and the upgrade command's failure to the app's listener.
package com.tuya.smart.common;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.device.api.IHardwareUpdateAction;
import com.tuya.smart.android.device.event.HardwareUpgradeEventModel;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

public class FirmwareUpgradeManager {
    private final String mDevId;
    private final IFirmwareUpgradeListener mListener;

    public FirmwareUpgradeManager(String devId, IFirmwareUpgradeListener listener) {
        mDevId = devId;
        mListener = listener;
        TuyaSmartSdk.getEventBus().register(this);
    }

    /**
     * The callback of the upgrade command for the module: a refused command is a failed upgrade.
     */
    public IHardwareUpdateAction newUpgradeAction(final FirmwareUpgradeEnum type) {
        return new IHardwareUpdateAction() {
            @Override
            public void sendUpgradeCommandSuccess() {
            }

            @Override
            public void onError(String code, String error) {
                mListener.onFailure(type, code, error);
            }
        };
    }

    public void onEventMainThread(HardwareUpgradeEventModel event) {
        if (mDevId.equals(event.getDevId())) {
            if (event.getProgress() >= 100) {
                mListener.onSuccess(event.getType());
            } else {
                mListener.onProgress(event.getType(), event.getProgress());
            }
        }
    }

    public void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);
    }
}
