/*
 * First step of the avatar upload. It receives the cloud's signed upload target and, on success,
 * passes it to the model together with the stored file and name, so the bytes can be PUT there. On
 * failure, the response's error code and message go to the model's error report as message 10000.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.StorageSign;

import java.io.File;

/**
 * Captures the model, file and path of one upload, so each request needs its own listener. The
 * typed handlers take a StorageSign in place of the raw result.
 */
class UploadResultListener implements Business.ResultListener {
    final DeviceFileModel model;
    final File file;
    final String filePath;

    static {
        fixHelper.fixfunc(new int[]{13940, 13941, 13942, 13943});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UploadResultListener(DeviceFileModel model, File file, String filePath) {
        this.model = model;
        this.file = file;
        this.filePath = filePath;
    }

    /**
     * filePath is the name given to uploadFile and is passed on unchanged. After the PUT, the
     * chain continues with the sign's key, not with this name.
     */
    public void handleSuccess(BusinessResponse response, StorageSign storageSign, String apiName) {
        DeviceFileModel.access$000(model, storageSign, file, filePath);
    }

    public void handleFailure(BusinessResponse response, StorageSign storageSign, String apiName) {
        DeviceFileModel.access$300(model, response.getErrorCode(), response.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        // A null result casts without error, so a failure with no payload still reaches
        // handleFailure. A result that is not a StorageSign throws ClassCastException.
        handleFailure(response, (StorageSign) result, apiName);
    }
    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        handleSuccess(response, (StorageSign) result, apiName);
    }
}
