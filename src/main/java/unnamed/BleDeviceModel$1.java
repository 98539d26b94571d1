/*
 * Result listener for a network request made for a BleDeviceModel, holding that model so the
 * results can act on it. onSuccess and onFailure take the result as Object, and the handle methods
 * take it typed as BleRequestInfo; all four are native.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class BleDeviceModel$1
implements Business.ResultListener {
    final BleDeviceModel model;

    static {
        // binds the native methods of this class
        fixHelper.fixfunc(new int[]{19500, 19501, 19502, 19503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-private: the model that the results belong to is passed in here and kept for the
     * listener's lifetime.
     */
    BleDeviceModel$1(BleDeviceModel model) {
        this.model = model;
    }

    public native void handleFailure(BusinessResponse response, BleRequestInfo result, String apiName);

    public native void handleSuccess(BusinessResponse response, BleRequestInfo result, String apiName);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String apiName);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String apiName);
}
