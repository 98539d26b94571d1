/*
 * Inspects the devices of a group through the SDK's device cache: whether any is online, which one
 * to use as the gateway, and whether a single device is unavailable, with devices of ability 5
 * judged through a Bluetooth link manager.
 */
package unnamed;

import com.tuya.ble.BLELinkManager;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public class GroupDeviceHelper {

    /**
     * 当前组下是否有在线设备
     */
    public static boolean hasOnlineDevice(GroupBean groupBean) {
        boolean hasOnline = false;
        List<String> devIds = groupBean.getDevIds();
        // A null or empty id list means no online device.
        if (devIds == null || devIds.size() <= 0) {
            return hasOnline;
        }
        DeviceBean dev;
        for (String devId : devIds) {
            dev = TuyaUser.getDeviceInstance().getDev(devId);
            if (dev != null && dev.getIsOnline()) {
                hasOnline = true;
                break;
            }
        }
        return hasOnline;
    }

    /**
     *选择组下一个可用的网关
     */
    public static DeviceBean chooseGatewayDevice(GroupBean groupBean) {
        List<String> gwIds = groupBean.getDevIds();
        if (gwIds == null || gwIds.isEmpty()) {
            // 组内无设备
            return null;
        } else {
            // 优先选择第一个在线设备
            DeviceBean chooseBean = null;
            // The first online device in list order wins.
            for (String gwId : gwIds) {
                DeviceBean device = TuyaUser.getDeviceInstance().getDev(gwId);
                if (device != null && device.getIsOnline()) {
                    chooseBean = device;
                    break;
                }
            }
            // 暂时认为全部不在线取第一个
            if (chooseBean == null) {
                // With none online the first id is looked up anyway, which can still give null if
                // that device is not in the cache.
                chooseBean = TuyaUser.getDeviceInstance().getDev(gwIds.get(0));
            }
            return chooseBean;
        }
    }


    public static boolean isDeviceUnavailable(DeviceBean deviceBean) {
        DeviceBean inList = TuyaUser.getDeviceInstance().getDev(deviceBean.getDevId());
        boolean unavailable;
        // A device missing from the cache is always unavailable.
        if (inList == null) {
            unavailable = true;
        } else if (deviceBean.getAbility() == 5) {
            BLELinkManager manager = BLEPresenter.a().c(deviceBean.getDevId());
            if (manager == null) {
                unavailable = false;
            } else {
                unavailable = manager.a();
            }
        } else {
            // Uses the online flag of the bean passed in, not of the cached copy.
            unavailable = !deviceBean.getIsOnline();
        }
        return unavailable;
    }
}
