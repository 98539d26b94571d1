package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.bean.CssTtfBean;

/**
 * a is overloaded three times; only the one-argument form takes no device id.
 */
public class CommonDeviceBusiness extends Business {
    static {
        fixHelper.fixfunc(new int[]{6541, 6542, 6543, 6544});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void a(String devId, ResultListener<String> listener);

    public native void b(String type, ResultListener<CssTtfBean> listener);

    public native void addDeviceToHome(String devId, String newName, long devType, ResultListener<CommonDeviceBean> listener);

    public native void a(ResultListener<String> listener);
}
