/*
 * The constructor registers this presenter as the model's upgrade listener and asks for the
 * device's upgrade info at once. When the info arrives through the handler, the view shows the
 * gateway and any device module versions, plus a status or an upgrade button chosen by the upgrade
 * status. upgrade() starts each module that has a new version, along with a timeout. Progress
 * resets the timeout, and a failure or timeout offers the button again. The last module's success
 * fetches the info again.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.device.enums.RomUpgradeStatusEnum;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.UpgradeInfoWrapperBean;
import com.syteno.stencil.model.firmware.IFirmwareUpgradeModel;
import com.syteno.stencil.model.firmware.IUpgradeTimeOutModel;
import com.syteno.stencil.view.firmware.IFirmwareUpgradeView;

import java.util.ArrayList;

/**
 * Checks a device's firmware and upgrades its modules with a new version: the device reports the
 * progress, and an upgrade that stops reporting times out.
 */
public class FirmwareUpgradePresenter extends BasePresenter implements IFirmwareUpgradeListener {
    private final IFirmwareUpgradeView mView;
    private final FirmwareUpgradeModel2 mModel;
    private final UpgradeTimeoutModel mTimeoutModel;
    /**
     * Null until the first MSG_UPGRADE_INFO arrives; upgrade() passes it to the helper as it
     * stands.
     */
    private HardwareUpgradeBean mInfo;
    /** modules whose upgrade has not finished */
    private int mUpgrading;

    public FirmwareUpgradePresenter(Context context, IFirmwareUpgradeView view, String devId) {
        super(context);
        mView = view;
        mModel = new FirmwareUpgradeModel2(context, mHandler, devId);
        mTimeoutModel = new UpgradeTimeoutModel(context, mHandler);
        mModel.setUpgradeListener(this);
        mModel.getUpgradeInfo();
    }

    public void upgrade() {
        // The count restarts at each call: it ends at 2 when both the gateway and the device have
        // new versions, and at 1 when only the gateway does.
        mUpgrading = 0;
        if (HardwareUpgradeHelper.hasGwNewVersion(mInfo)) {
            mUpgrading++;
            mModel.upgradeGw();
        }
        if (HardwareUpgradeHelper.hasDevNewVersion(mInfo)) {
            mUpgrading++;
            mModel.upgradeDev();
        }
        mView.showUpgradeButton(false);
        mView.showStatus(mContext.getString(R.string.firmware_progress, 0));
        // The timer starts here and each progress report resets it, so only a stretch with no
        // report ends in MSG_UPGRADE_TIMEOUT.
        mTimeoutModel.startTimeout();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case IFirmwareUpgradeModel.MSG_UPGRADE_INFO:
                mInfo = (HardwareUpgradeBean) ((Result) msg.obj).getObj();
                // The gateway line always appears; a second line follows only when a device module
                // exists.
                mView.showFirmware(mContext.getString(R.string.firmware_gw) + " " + versions(mInfo.getGw())
                        + (mInfo.getDev() == null ? "" : "\n" + mContext.getString(R.string.firmware_dev) + " " + versions(mInfo.getDev())));
                switch (HardwareUpgradeHelper.getUpgradeStatus(mInfo)) {
                    case UPGRADING:
                        mView.showStatus(mContext.getString(R.string.firmware_upgrading));
                        mView.showUpgradeButton(false);
                        break;
                    case NO_UPGRADE:
                        mView.showStatus(mContext.getString(R.string.firmware_latest));
                        mView.showUpgradeButton(false);
                        break;
                    case HAS_FORCE_OR_REMIND_UPGRADE:
                        mView.showUpgradeButton(true);
                        // The dialog is told whether any module with a new version is a forced
                        // upgrade.
                        mView.showUpgradeDialog(HardwareUpgradeHelper.hasForcedUpgrade(waitForUpgrade()));
                        break;
                    case HAS_CHECK_UPGRADE:
                        mView.showUpgradeButton(true);
                        break;
                }
                break;
            case IFirmwareUpgradeModel.MSG_UPGRADE_INFO_FAILURE:
                mView.showToast(((Result) msg.obj).getError());
                break;
            case IUpgradeTimeOutModel.MSG_UPGRADE_TIMEOUT:
                mView.showStatus(mContext.getString(R.string.firmware_timeout));
                mView.showUpgradeButton(true);
                break;
        }
        return super.handleMessage(msg);
    }

    /**
     * "current" or "current → new: what it brings" for a module with a new version.
     */
    private static String versions(UpgradeInfoBean module) {
        // Example: current "1.0.2" with version "1.0.2" gives "1.0.2"; current "1.0.2" with
        // version "1.1.0" gives "1.0.2 → 1.1.0: " followed by the description.
        if (module.getCurrentVersion().equals(module.getVersion())) {
            return module.getCurrentVersion();
        }
        return module.getCurrentVersion() + " → " + module.getVersion() + ": " + module.getDesc();
    }

    /**
     * The modules with a new version.
     */
    private ArrayList<UpgradeInfoWrapperBean> waitForUpgrade() {
        ArrayList<UpgradeInfoWrapperBean> modules = new ArrayList<>();
        // The gateway and device modules are checked alike; a missing device module is skipped by
        // the null check.
        for (UpgradeInfoBean module : new UpgradeInfoBean[]{mInfo.getGw(), mInfo.getDev()}) {
            if (module != null && RomUpgradeStatusEnum.to(module.getUpgradeStatus()) == RomUpgradeStatusEnum.NEW_VERSION) {
                UpgradeInfoWrapperBean wrapper = new UpgradeInfoWrapperBean();
                wrapper.upgradeInfo = module;
                modules.add(wrapper);
            }
        }
        return modules;
    }

    @Override
    public void onSuccess(FirmwareUpgradeEnum type) {
        // With two modules, the first success brings the count to 1 and returns. The second
        // reaches 0, stops the timer, shows the toast and fetches the info again, which refreshes
        // the view.
        if (--mUpgrading > 0) {
            return;
        }
        mTimeoutModel.stopTimeout();
        mView.showToast(mContext.getString(R.string.firmware_success));
        mModel.getUpgradeInfo();
    }

    @Override
    public void onFailure(FirmwareUpgradeEnum type, String code, String error) {
        // Any module's failure stops the timer and offers the button again, even while another
        // module is still upgrading.
        mTimeoutModel.stopTimeout();
        mView.showStatus(error);
        mView.showUpgradeButton(true);
    }

    @Override
    public void onProgress(FirmwareUpgradeEnum type, int progress) {
        mTimeoutModel.resetTimeout();
        mView.showStatus(mContext.getString(R.string.firmware_progress, progress));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The running upgrade is stopped before the models are destroyed.
        mModel.stopUpgrade();
        mModel.onDestroy();
        mTimeoutModel.onDestroy();
    }
}
