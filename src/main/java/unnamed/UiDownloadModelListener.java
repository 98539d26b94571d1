package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

/**
 * Network result listener bound to one UiDownloadModel. Its only state is that final model
 * reference.
 */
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

    /**
     * Takes the result as a String, while onSuccess and onFailure receive it as Object.
     */
    public void a(BusinessResponse response, String result, String tag) {
        UiDownloadModel.access$3200(model, 43001, result);
    }

    public void b(BusinessResponse response, String result, String tag) {
        UiDownloadModel.access$3300(model, 43003, response.getErrorCode(), response.getErrorMsg());
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String tag) {
        b(response, (String) result, tag);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String tag) {
        a(response, (String) result, tag);
    }
}
