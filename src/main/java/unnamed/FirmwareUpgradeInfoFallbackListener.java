/*
 * IHardwareUpdateInfo callback bound to a FirmwareUpgradeModel2, with native onError and
 * onSuccess. By contrast, FirmwareUpgradeInfoListener forwards both results to the model in Java.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.api.IHardwareUpdateInfo;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;

class FirmwareUpgradeInfoFallbackListener implements IHardwareUpdateInfo {
    final FirmwareUpgradeModel2 model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{17978, 17979});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FirmwareUpgradeInfoFallbackListener(FirmwareUpgradeModel2 model) {
        this.model = model;
    }

    @Override
    public native void onError(String code, String error);

    @Override
    public native void onSuccess(HardwareUpgradeBean upgradeInfo);
}
