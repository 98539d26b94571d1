package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.DeviceTypeBean;

import java.util.ArrayList;

/**
 * Network result listener bound to one DeviceTypeModel. The int type value is final and set when
 * the listener is created.
 */
class DeviceTypeListener implements Business.ResultListener {
    final DeviceTypeModel model;
    final int type;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{9515, 9516, 9517, 9518});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceTypeListener(DeviceTypeModel model, int type) {
        this.model = model;
        this.type = type;
    }

    /**
     * Typed as ArrayList of DeviceTypeBean, while the interface methods receive the result as
     * Object.
     */
    public native void a(BusinessResponse response, ArrayList<DeviceTypeBean> result, String tag);

    public native void b(BusinessResponse response, ArrayList<DeviceTypeBean> result, String tag);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String tag);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String tag);
}
