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
    public void onSuccess(BusinessResponse response, Object result1, String apiName) {
        a(response, (User) result1, apiName);
    }

    public void a(BusinessResponse response, User result1, String apiName) {
        SocialLoginManager.access$000(weiboListener.manager, result1, true);
    }

    public void b(BusinessResponse response, User result1, String apiName) {
        SocialLoginManager.access$000(weiboListener.manager, null, false);
    }

    @Override
    public void onFailure(BusinessResponse error, Object result1, String apiName) {
        b(error, (User) result1, apiName);
    }
}
