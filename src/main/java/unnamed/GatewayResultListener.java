/*
 * A network result listener tied to one GatewayModel. Its success and failure entry points are
 * declared native, as are the two handlers that take a DeviceListRespBean result.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.DeviceListRespBean;

class GatewayResultListener implements Business.ResultListener {

    /**
     * The model this listener reports to, fixed at construction.
     */
    final GatewayModel model;

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{9539, 9540, 9541, 9542});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GatewayResultListener(GatewayModel model) {
        this.model = model;
    }

    public native void handleGatewaysError(BusinessResponse response, DeviceListRespBean result, String tag);

    public native void handleGatewaysLoaded(BusinessResponse response, DeviceListRespBean result, String tag);

    @Override
    public native void onFailure(BusinessResponse response, Object resp, String tag);

    @Override
    public native void onSuccess(BusinessResponse response, Object resp, String tag);
}
