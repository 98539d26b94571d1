package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.DevVirtualAdd;
import com.syteno.stencil.bean.StorageSign;

/**
 * Every call takes the device id first; results are typed by the listener, such as DevVirtualAdd,
 * String or StorageSign.
 */
public class VirtualDeviceBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{6268, 6269, 6270, 6271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void addVirtualDevice(String devId, String dpId, ResultListener<DevVirtualAdd> listener);

    public native void b(String devId, String dpIdList, ResultListener<String> listener);

    public native void a(final String devId, String dpId, String dpValue, final String imeId, final ResultListener<StorageSign> listener);

    /**
     * The only call here without a listener, so its outcome is not reported back to the caller.
     */
    public native void saveVirtualDevice(String devId, int cid, String mac);
}
