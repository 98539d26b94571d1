/*
 * Result listener for a second network request of BleDeviceModel. It has the same shape as the
 * first listener, but its typed handle methods take a BleRequestResult. It keeps the model it
 * reports to, and all four callbacks are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class BleDeviceModel$2
implements Business.ResultListener {
    final BleDeviceModel model;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{19489, 19490, 19491, 19492});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-private: the model that receives these results is fixed here for the listener's
     * lifetime.
     */
    BleDeviceModel$2(BleDeviceModel model) {
        this.model = model;
    }

    public native void handleFailure(BusinessResponse response, BleRequestResult result, String apiName);

    public native void handleSuccess(BusinessResponse response, BleRequestResult result, String apiName);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String apiName);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String apiName);
}
