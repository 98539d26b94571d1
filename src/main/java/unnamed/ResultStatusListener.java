package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.sdk.api.IResultStatusCallback;

/**
 * Listener for a status-only alarm call. It keeps the manager and the caller's callback, and the
 * typed handlers take the result as Boolean where the overrides get an Object.
 */
class ResultStatusListener implements Business.ResultListener {
    final GroupAlarmManager manager;
    final IResultStatusCallback callback;

    static {
        fixHelper.fixfunc(new int[]{15841, 15842, 15843, 15844});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultStatusListener(GroupAlarmManager manager, IResultStatusCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void handleFailure(BusinessResponse response, Boolean result, String apiName) {
        callback.onError(response.getErrorCode(), response.getErrorMsg());
    }

    public void handleSuccess(BusinessResponse response, Boolean result, String apiName) {
        callback.onSuccess();
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        handleFailure(response, (Boolean) result, apiName);
    }
    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        handleSuccess(response, (Boolean) result, apiName);
    }
}
