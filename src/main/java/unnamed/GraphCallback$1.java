/*
 * Receives the server's answer to the Facebook third-party login and ends the sign-in through
 * SocialLoginManager.access$000. It reaches the manager through GraphCallback and its
 * FacebookListener. Success passes the returned User with true; failure passes null with false,
 * whatever result came back.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;

class GraphCallback$1 implements Business.ResultListener {
    final GraphCallback callback;

    static {
        fixHelper.fixfunc(new int[]{22281, 22282, 22283, 22284});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GraphCallback$1(GraphCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        // Unchecked cast: the result must be a User or null, or ClassCastException is thrown.
        handleSuccess(response, (User) result, apiName);
    }

    public void handleSuccess(BusinessResponse response, User result, String apiName) {
        SocialLoginManager.access$000(callback.listener.manager, result, true);
    }

    public void handleFailure(BusinessResponse response, User result, String apiName) {
        // The failure result is not used; the manager only learns that the sign-in failed.
        SocialLoginManager.access$000(callback.listener.manager, null, false);
    }

    @Override
    public void onFailure(BusinessResponse error, Object result, String apiName) {
        handleFailure(error, (User) result, apiName);
    }
}
