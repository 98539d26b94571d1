/*
 * Last step of the avatar upload. It relays the cloud's answer to the avatar update back into the
 * model: the returned URL on success, which is delivered as message 20001, and the response's
 * error code and message on failure, which are delivered as message 10000.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class FetchResultListener implements Business.ResultListener {
    final DeviceFileModel model;

    static {
        fixHelper.fixfunc(new int[]{14019, 14020, 14021, 14022});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FetchResultListener(DeviceFileModel model) {
        this.model = model;
    }

    public void handleSuccess(BusinessResponse response, String url, String msg) {
        DeviceFileModel.access$200(model, url);
    }

    public void handleFailure(BusinessResponse response, String url, String msg) {
        DeviceFileModel.access$300(model, response.getErrorCode(), response.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse response, Object url, String msg) {
        // A null result casts without error, so a failure with no payload still reaches
        // handleFailure. A result that is not a String throws ClassCastException.
        handleFailure(response, (String) url, msg);
    }
    @Override
    public void onSuccess(BusinessResponse response, Object url, String msg) {
        handleSuccess(response, (String) url, msg);
    }
}
