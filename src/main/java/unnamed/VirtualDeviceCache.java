/*
 * Singleton with two lookups, one by gateway id and device id and one by gateway id only; both are
 * native methods, implemented outside Java.
 */
package unnamed;

import com.tuya.smart.android.device.bean.DevWrapperBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;

/**
 * The taste-centre (virtual) devices a panel can open.
 */
public class VirtualDeviceCache {
    private static final VirtualDeviceCache INSTANCE = new VirtualDeviceCache();

    public static VirtualDeviceCache getInstance() {
        return INSTANCE;
    }

    public native DevWrapperBean getDevWrapper(String gwId, String devId);

    public native GwWrapperBean getGwWrapper(String gwId);
}
