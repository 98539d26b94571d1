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
    public native void a(BusinessResponse response, String result, String tag);

    public native void b(BusinessResponse response, String result, String tag);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String tag);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String tag);
}
