/*
 * Receives the font package info requested by UiDownloadModel.downloadFonts. On success it hands
 * the CssTtfBean to the model, which starts downloading the zip from the bean's URL. On failure it
 * reports 43003 with the response's error code and message, and nothing is downloaded.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.CssTtfBean;

class UiDownloadTtfListener implements Business.ResultListener {
    final UiDownloadModel model;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{1781, 1782, 1783, 1784});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UiDownloadTtfListener(UiDownloadModel model) {
        this.model = model;
    }

    public void handleSuccess(BusinessResponse response, CssTtfBean result, String apiName) {
        // This only starts the download; 43002 comes later from the file listener, once the zip
        // has been unpacked.
        UiDownloadModel.access$3100(model, result);
    }

    public void handleFailure(BusinessResponse response, CssTtfBean result, String apiName) {
        UiDownloadModel.access$3300(model, 43003, response.getErrorCode(), response.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        handleFailure(response, (CssTtfBean) result, apiName);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        handleSuccess(response, (CssTtfBean) result, apiName);
    }
}
