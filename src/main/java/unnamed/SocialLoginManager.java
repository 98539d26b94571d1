package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.facebook.CallbackManager;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.user.bean.User;

public class SocialLoginManager {
    static {
        fixHelper.fixfunc(new int[]{5821, 5822, 5823, 5824, 5825, 5826, 5827, 5828, 5829, 5830, 5831, 5832, 5833, 5834, 5835, 5836});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static SocialLoginManager instance;
    private Activity activity;
    private Context context;
    public boolean loginInProgress;
    private SafeHandler handler;

    private final String scope = "get_simple_userinfo";

    private native void b(String account, String code);

    public native void a(String code);

    public native void b(String platform);

    public native void a(final Activity activity, final String platform);

    public native void a(String thirdPartyId, String accessToken, String expiresIn);

    public native void a(String countryCode, String account);

    class WeiboListener implements WeiboAuthListener {
        static {
            fixHelper.fixfunc(new int[]{19540, 19541, 19542});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onComplete(Bundle values);

        @Override
        public native void onWeiboException(WeiboException e);

        @Override
        public native void onCancel();
    }

    public SsoHandler ssoHandler;

    private CallbackManager facebookCallbackManager;

    private IUiListener tencentListener;
    private IWXAPI wxApi;
    private final String tencentAppId = "YOUR_APP_ID";
    private Tencent tencent;

    public class TencentListener implements IUiListener {
        static {
            fixHelper.fixfunc(new int[]{19684, 19685, 19686});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onComplete(Object response);

        @Override
        public native void onError(UiError error);

        @Override
        public native void onCancel();
    }

    private AuthInfo mAuthInfo;
    private SocialLoginModel loginModel;
    private final String weiboToken = "";
    private final String weiboRedirectUri = "https://api.weibo.com/oauth2/default.html";
    private int resultCode = 0;

    private SocialLoginManager(Activity activity, Context context, SafeHandler handler) {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
    }

    public static SocialLoginManager getInstance(Activity activity, Context context, SafeHandler handler) {
        if (instance == null) {
            instance = new SocialLoginManager(activity, context, handler);
        }
        return instance;
    }

    public native int b();

    public native void a();

    private native SocialLoginModel f();

    public native void a(Intent intent);

    public native void a(int requestCode, Intent data);

    private native void a(User user, boolean isLoginSuccess);

    private native void g();

    public native void c();

    public native CallbackManager d();

    public native void e();
}
