/*
 * Receives the result of one device-info request and forwards it to DevInfoModel's handler. On
 * success the handler gets MSG_DEV_INFO with the DevInfoBean; on failure it gets
 * MSG_DEV_INFO_FAILURE with the BusinessResponse. The untyped callbacks only cast the result and
 * delegate to the typed handle methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.DevInfoBean;

class DevInfoModel$1 implements Business.ResultListener {
    final DevInfoModel outer;
    final String devId;

    static {
        fixHelper.fixfunc(new int[]{8521, 8522, 8523, 8524});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DevInfoModel$1(DevInfoModel model, String devId) {
        outer = model;
        this.devId = devId;
    }

    public void handleSuccess(BusinessResponse response, DevInfoBean result, String errMsg) {
        // These what-codes are the public constants on DevInfoModel, so a presenter can switch on
        // them by name.
        DevInfoModel.access$000(outer).sendMessage(MessageHelper.obtainMessageWithResult(DevInfoModel.MSG_DEV_INFO, result));
    }

    public void handleFailure(BusinessResponse response, DevInfoBean result, String errMsg) {
        DevInfoModel.access$000(outer).sendMessage(MessageHelper.obtainResultMessage(DevInfoModel.MSG_DEV_INFO_FAILURE, response));
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String errMsg) {
        // Casting null succeeds, so a failure without a body still reaches handleFailure.
        handleFailure(response, (DevInfoBean) result, errMsg);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String errMsg) {
        handleSuccess(response, (DevInfoBean) result, errMsg);
    }
}
