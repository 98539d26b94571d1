/*
 * Wraps three cloud requests: a font package fetched by type, a font version query and a device
 * bind. Each builds an ApiParams with version "1.0" and passes it to the inherited async call, and
 * no state is shared between them.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.bean.CssTtfBean;

/**
 * Font requests, and the binding of a found device to a home.
 */
public class CommonDeviceBusiness extends Business {
    static {
        fixHelper.fixfunc(new int[]{6541, 6542, 6543, 6544});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void a(String devId, ResultListener<String> listener);

    public void getFontPackage(String type, ResultListener<CssTtfBean> listener) {
        ApiParams params = new ApiParams("fonts.package.get", "1.0");
        params.putPostData("type", type);
        // The type is the only post field; the listener gets the package as a CssTtfBean.
        asyncRequest(params, CssTtfBean.class, listener);
    }

    public void addDeviceToHome(String uuid, String devId, long homeId, ResultListener<CommonDeviceBean> listener) {
        // Binds the device that waits with this uuid (or id) to the user's home.
        ApiParams params = new ApiParams("device.bind", "1.0");
        params.putPostData("uuid", uuid);
        params.putPostData("devId", devId);
        params.putPostData("homeId", homeId);
        asyncRequest(params, CommonDeviceBean.class, listener);
    }

    public void getFontVersion(ResultListener<String> listener) {
        // Sends no post fields, and the version comes back as a plain String, unlike the package
        // call, which yields a CssTtfBean.
        asyncRequest(new ApiParams("fonts.version.get", "1.0"), String.class, listener);
    }
}
