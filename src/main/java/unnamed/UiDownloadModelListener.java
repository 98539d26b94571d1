/*
 * Receives the font version reply requested by UiDownloadModel.queryFontsVersion. Success reports
 * 43001 with the version string. Failure reports 43003 with the response's error code and message,
 * the same code used for every failure in the font flow.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

class UiDownloadModelListener implements Business.ResultListener {
    final UiDownloadModel model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{1754, 1755, 1756, 1757});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UiDownloadModelListener(UiDownloadModel model) {
        this.model = model;
    }

    public void handleSuccess(BusinessResponse response, String result, String apiName) {
        UiDownloadModel.access$3200(model, 43001, result);
    }

    public void handleFailure(BusinessResponse response, String result, String apiName) {
        UiDownloadModel.access$3300(model, 43003, response.getErrorCode(), response.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        handleFailure(response, (String) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        handleSuccess(response, (String) result, apiName);
    }
}
