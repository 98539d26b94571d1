/*
 * Receives the result of the add-device-to-home request made by DeviceScanModel.bindDevice and
 * posts it to the model's handler. Failure sends what 103 with the BusinessResponse, and success
 * sends 104 with the returned CommonDeviceBean. onFailure and onSuccess only cast the untyped
 * result and delegate.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.CommonDeviceBean;

class DeviceScanListener implements Business.ResultListener {
    final DeviceScanModel model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{8513, 8514, 8515, 8516});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceScanListener(DeviceScanModel model) {
        this.model = model;
    }

    public void handleFailure(BusinessResponse response, CommonDeviceBean result, String tag) {
        // The whole response is passed on, so the receiver can read its error code and message.
        DeviceScanModel.access$3100(model).sendMessage(MessageHelper.obtainResultMessage(103, response));
    }

    public void handleSuccess(BusinessResponse response, CommonDeviceBean result, String tag) {
        DeviceScanModel.access$3000(model).sendMessage(MessageHelper.obtainMessageWithObj(104, result));
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String tag) {
        handleFailure(response, (CommonDeviceBean) result, tag);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String tag) {
        handleSuccess(response, (CommonDeviceBean) result, tag);
    }
}
