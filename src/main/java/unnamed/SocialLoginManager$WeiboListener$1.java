/*
 * Result listener for the Weibo sign-in that WeiboListener.onComplete starts. It ends the sign-in
 * through SocialLoginManager.access$000, reaching the manager through the WeiboListener's manager
 * field. Success passes the server's User with true, and failure passes null with false. Either
 * way finishLogin clears loginInProgress and posts the matching message to the login screen's
 * handler.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;

class SocialLoginManager$WeiboListener$1 implements Business.ResultListener {
    final SocialLoginManager.WeiboListener weiboListener;

    static {
        fixHelper.fixfunc(new int[]{3786, 3787, 3788, 3789});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SocialLoginManager$WeiboListener$1(SocialLoginManager.WeiboListener weiboListener) {
        this.weiboListener = weiboListener;
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String apiName) {
        // Unchecked cast: the result must be a User or null, or ClassCastException is thrown.
        handleSuccess(response, (User) result, apiName);
    }

    public void handleSuccess(BusinessResponse response, User result, String apiName) {
        SocialLoginManager.access$000(weiboListener.manager, result, true);
    }

    public void handleFailure(BusinessResponse response, User result, String apiName) {
        // The failure result is not used; only the failed outcome is reported.
        SocialLoginManager.access$000(weiboListener.manager, null, false);
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String apiName) {
        handleFailure(response, (User) result, apiName);
    }
}
