/*
 * Wraps one TuyaDevice, chosen by device id, for firmware upgrades. getUpgradeInfo asks the device
 * for its upgrade info, and FirmwareUpgradeInfoListener feeds the answer back, so the handler gets
 * MSG_UPGRADE_INFO or MSG_UPGRADE_INFO_FAILURE. The upgrade itself reports through the
 * IFirmwareUpgradeListener given to setUpgradeListener, so that listener should be set before
 * upgradeGw or upgradeDev is called.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;
import com.syteno.stencil.model.firmware.IFirmwareUpgradeModel;

public class FirmwareUpgradeModel2 extends BaseModel implements IFirmwareUpgradeModel {
    /**
     * Created once in the constructor; every method of the model acts on this device, and
     * onDestroy releases it.
     */
    private final TuyaDevice device;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12811, 12812, 12813, 12814, 12815, 12816, 12817});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets other classes in the package call the private
     * onUpgradeInfo(HardwareUpgradeBean).
     */
    static void access$3000(FirmwareUpgradeModel2 model, HardwareUpgradeBean info) {
        model.onUpgradeInfo(info);
    }

    public FirmwareUpgradeModel2(Context context, SafeHandler handler, String devId) {
        super(context, handler);
        device = new TuyaDevice(devId);
    }

    private void onUpgradeInfo(HardwareUpgradeBean info) {
        resultSuccess(MSG_UPGRADE_INFO, info);
    }

    /**
     * Static accessor that lets the info listener report a failed query.
     */
    static void access$3100(FirmwareUpgradeModel2 model, String code, String error) {
        model.resultError(MSG_UPGRADE_INFO_FAILURE, code, error);
    }

    @Override
    public void getUpgradeInfo() {
        device.getFirmwareUpgradeInfo(new FirmwareUpgradeInfoListener(this));
    }

    @Override
    public void setUpgradeListener(IFirmwareUpgradeListener listener) {
        device.setHardwareUpgradeListener(listener);
    }

    @Override
    public void upgradeGw() {
        // GW and DEV choose which firmware of the device is upgraded; both calls go to the same
        // TuyaDevice.
        device.upgradeFirmware(FirmwareUpgradeEnum.GW);
    }

    @Override
    public void upgradeDev() {
        device.upgradeFirmware(FirmwareUpgradeEnum.DEV);
    }

    @Override
    public void stopUpgrade() {
        device.stopHardwareUpgrade();
    }

    @Override
    public void onDestroy() {
        device.onDestroy();
    }
}
