/*
 * Result listener for the QQ sign-in that TencentListener.onComplete starts. It ends the sign-in
 * through SocialLoginManager.access$000, reaching the manager through the TencentListener's
 * manager field. Success passes the server's User with true, and failure passes null with false.
 * Either way finishLogin clears loginInProgress and posts the matching message to the login
 * screen's handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;

class SocialLoginManager$TencentListener$1 implements Business.ResultListener {
    final SocialLoginManager.TencentListener tencentListener;

    static {
        fixHelper.fixfunc(new int[]{5345, 5346, 5347, 5348});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SocialLoginManager$TencentListener$1(SocialLoginManager.TencentListener tencentListener) {
        this.tencentListener = tencentListener;
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        // Unchecked cast: the result must be a User or null, or ClassCastException is thrown.
        handleSuccess(response, (User) result, apiName);
    }

    public void handleSuccess(BusinessResponse response, User result, String apiName) {
        SocialLoginManager.access$000(tencentListener.manager, result, true);
    }

    public void handleFailure(BusinessResponse response, User result, String apiName) {
        // The failure result is not used; only the failed outcome is reported.
        SocialLoginManager.access$000(tencentListener.manager, null, false);
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        handleFailure(response, (User) result, apiName);
    }
}
