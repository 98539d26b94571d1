/*
 * Callback passed by FirmwareUpgradeModel2.getUpgradeInfo. It forwards the device's firmware
 * upgrade info to the model, which reports MSG_UPGRADE_INFO with the bean. A failed query is
 * forwarded as MSG_UPGRADE_INFO_FAILURE with the code and error text.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;

class FirmwareUpgradeInfoListener implements IHardwareUpdateInfo {
    final FirmwareUpgradeModel2 model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{18375, 18376});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FirmwareUpgradeInfoListener(FirmwareUpgradeModel2 model) {
        this.model = model;
    }

    @Override
    public void onError(String code, String error) {
        FirmwareUpgradeModel2.access$3100(model, code, error);
    }

    @Override
    public void onSuccess(HardwareUpgradeBean upgradeInfo) {
        FirmwareUpgradeModel2.access$3000(model, upgradeInfo);
    }
}
