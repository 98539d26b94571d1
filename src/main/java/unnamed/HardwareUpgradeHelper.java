/*
 * Classifies firmware upgrade info for a gateway and its device: whether a new version exists,
 * whether the upgrade type is forced or check-only, and whether one is upgrading. getUpgradeStatus
 * combines these in a fixed priority: upgrading, then no new version, then forced-or-remind, then
 * check-only. A null gateway or device part counts as neither new nor upgrading.
 */
package unnamed;

import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.device.enums.RomUpgradeStatusEnum;
import com.tuya.smart.android.device.enums.RomUpgradeTypeEnum;
import com.syteno.stencil.bean.UpgradeInfoWrapperBean;
import com.syteno.stencil.enums.UpgradeStatusEnum;

import java.util.ArrayList;

public class HardwareUpgradeHelper {

    /**
     * 网关/设备固件有新版本，需要升级
     */
    public static boolean hasUpgradeAvailable(HardwareUpgradeBean upgradeInfoBean) {
        // True if either part has a new version, whatever its upgrade type.
        return hasGwNewVersion(upgradeInfoBean) || hasDevNewVersion(upgradeInfoBean);
    }

    /**
     * 网关固件有新版本，且不是仅检查升级
     */
    public static boolean hasGwForcedUpgrade(HardwareUpgradeBean upgradeBean) {
        // Any upgrade type other than CHECK counts here, so forced and remind types both pass.
        return hasGwNewVersion(upgradeBean) && !isCheckOnlyUpgrade(upgradeBean.getGw());
    }

    /**
     * 设备固件有新版本，且不是仅检查升级
     */
    public static boolean hasDevForcedUpgrade(HardwareUpgradeBean upgradeBean) {
        return hasDevNewVersion(upgradeBean) && !isCheckOnlyUpgrade(upgradeBean.getDev());
    }

    /**
     * 网关固件有新版本
     */
    public static boolean hasGwNewVersion(HardwareUpgradeBean upgradeBean) {
        UpgradeInfoBean gw = upgradeBean.getGw();
        // The raw status is mapped through RomUpgradeStatusEnum.to before comparing.
        return gw != null && RomUpgradeStatusEnum.to(gw.getUpgradeStatus()) == RomUpgradeStatusEnum.NEW_VERSION;
    }

    /**
     * 设备固件有新版本
     */
    public static boolean hasDevNewVersion(HardwareUpgradeBean upgradeBean) {
        UpgradeInfoBean dev = upgradeBean.getDev();
        return dev != null && RomUpgradeStatusEnum.to(dev.getUpgradeStatus()) == RomUpgradeStatusEnum.NEW_VERSION;
    }

    /**
     * 设备/网关正在升级
     */
    public static boolean isUpgrading(UpgradeInfoBean upgradeBean) {
        return upgradeBean != null && RomUpgradeStatusEnum.to(upgradeBean.getUpgradeStatus()) == RomUpgradeStatusEnum.UPGRADING;
    }

    /**
     * 是否强制升级
     */
    public static boolean isForcedUpgrade(UpgradeInfoBean upgradeInfoBean) {
        return upgradeInfoBean != null && RomUpgradeTypeEnum.to(upgradeInfoBean.getUpgradeType()) == RomUpgradeTypeEnum.FORCED;
    }

    /**
     * 是否仅检查升级
     */
    public static boolean isCheckOnlyUpgrade(UpgradeInfoBean upgradeInfoBean) {
        return upgradeInfoBean != null && RomUpgradeTypeEnum.to(upgradeInfoBean.getUpgradeType()) == RomUpgradeTypeEnum.CHECK;
    }

    /**
     * 存在强制升级
     */
    public static boolean hasForcedUpgrade(ArrayList<UpgradeInfoWrapperBean> waitForUpgrade) {
        boolean hasForcedUpgrade = false;
        // Stops at the first forced entry; an empty list gives false.
        for (UpgradeInfoWrapperBean upgradeInfoBean : waitForUpgrade) {
            if (isForcedUpgrade(upgradeInfoBean.upgradeInfo)) {
                hasForcedUpgrade = true;
                break;
            }
        }
        return hasForcedUpgrade;
    }

    /**
     * 查找正在升级的设备/网关，优先返回设备
     *  
     * @param upgradeInfoBean 固件版本信息
     * @return 正在升级的设备/网关
     */
    public static UpgradeInfoBean getUpgradingInfo(HardwareUpgradeBean upgradeInfoBean) {
        UpgradeInfoBean dev = upgradeInfoBean.getDev();
        // The device is checked first, so when both are upgrading the device's info is returned;
        // null means neither is.
        if (!isUpgrading(dev)) {
            UpgradeInfoBean gw = upgradeInfoBean.getGw();
            if (isUpgrading(gw)) {
                dev = gw;
            } else {
                dev = null;
            }
        }
        return dev;
    }

    /**
     * 固件存在强制/提醒升级
     */

    public static boolean hasForceOrRemindUpgrade(HardwareUpgradeBean upgradeInfoBean) {
        return hasGwForcedUpgrade(upgradeInfoBean) || hasDevForcedUpgrade(upgradeInfoBean);
    }

    /**
     * 检测升级状态，优先升级中
     *  
     * @param upgradeBean 固件信息
     * @return 升级状态
     */
    public static UpgradeStatusEnum getUpgradeStatus(HardwareUpgradeBean upgradeBean) {
        UpgradeInfoBean upgradingDevice = HardwareUpgradeHelper.getUpgradingInfo(upgradeBean);
        if (upgradingDevice != null) {
            return UpgradeStatusEnum.UPGRADING;
        } else {
            // Reached only when nothing is upgrading. Example: a gateway with a new CHECK-type
            // version and no device update gives HAS_CHECK_UPGRADE; the same gateway with a FORCED
            // type gives HAS_FORCE_OR_REMIND_UPGRADE.
            if (!HardwareUpgradeHelper.hasUpgradeAvailable(upgradeBean)) {
                return UpgradeStatusEnum.NO_UPGRADE;
            }
            if (HardwareUpgradeHelper.hasForceOrRemindUpgrade(upgradeBean)) {
                return UpgradeStatusEnum.HAS_FORCE_OR_REMIND_UPGRADE;
            } else {
                return UpgradeStatusEnum.HAS_CHECK_UPGRADE;
            }
        }
    }
}
