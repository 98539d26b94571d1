/*
 * Runs social sign-in for Facebook, WeChat, QQ, Weibo and Twitter and reports the outcome to a
 * login screen through a SafeHandler. getInstance keeps a single instance. init must run before
 * login, because login uses the SDK clients that init creates. login sets loginInProgress and
 * starts the platform's own flow. Each platform's answer then goes to SocialLoginModel.thirdLogin
 * with the platform name and credentials, and its result listener returns through access$000 to
 * finishLogin, which stores the user or reports failure and clears the flag.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.login.TwitterAuthActivity;

import org.json.JSONObject;

import java.util.Arrays;

import twitter4j.auth.AccessToken;

public class SocialLoginManager {
    static {
        fixHelper.fixfunc(new int[]{5821, 5822, 5823, 5824, 5825, 5826, 5827, 5828, 5829, 5830, 5831, 5832, 5833, 5834, 5835, 5836});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The one shared manager; onDestroy sets it back to null so the next getInstance builds a new
     * one.
     */
    private static SocialLoginManager instance;
    private Activity activity;
    private Context context;
    /**
     * Set by login and cleared in finishLogin; while it is true, further login calls return
     * without doing anything.
     */
    public boolean loginInProgress;
    private SafeHandler handler;

    /**
     * The permission scope asked of QQ in login.
     */
    private final String scope = "get_simple_userinfo";

    private native void b(String account, String code);

    /**
     * Signs in with the one-time code WeChat handed the app.
     */
    public void loginWithWechatCode(String code) {
        // The code is sent as the credential, with no token or name; SocialLoginManager$1 ends the
        // sign-in.
        getLoginModel().thirdLogin("wechat", code, null, null, new SocialLoginManager$1(this));
    }

    public native void b(String platform);

    /**
     * Facebook's answer comes back through the FacebookListener registered in init, WeChat's
     * through handleWechatResponse, QQ's through tencentListener and Weibo's through a new
     * WeiboListener.
     */
    public void login(final Activity activity, final String platform) {
        if (loginInProgress) {
            return;
        }
        loginInProgress = true;
        switch (platform) {
            case "facebook":
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
                break;
            case "wechat":
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                // The WeChat app answers asynchronously; the caller must pass its reply intent to
                // handleWechatResponse.
                wxApi.sendReq(req);
                break;
            case "qq":
                // tencent and tencentListener are created in init, so calling login before init
                // throws NullPointerException here.
                tencent.login(activity, scope, tencentListener);
                break;
            case "weibo":
                ssoHandler.authorize(new WeiboListener());
                break;
        }
    }

    public native void a(String thirdPartyId, String accessToken, String expiresIn);

    public native void a(String countryCode, String account);

    /**
     * Takes Weibo's authorization bundle and starts the app's Weibo third-party login with its uid
     * and access_token.
     */
    class WeiboListener implements WeiboAuthListener {
        static {
            fixHelper.fixfunc(new int[]{19540, 19541, 19542});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** The manager, for this listener's result listener. */
        final SocialLoginManager manager = SocialLoginManager.this;

        @Override
        public void onComplete(Bundle values) {
            getLoginModel().thirdLogin("weibo", values.getString("uid"), values.getString("access_token"), null,
                    new SocialLoginManager$WeiboListener$1(this));
        }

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

    /**
     * Reads the QQ response as a JSONObject and starts the app's QQ third-party login with its
     * openid and access_token.
     */
    public class TencentListener implements IUiListener {
        static {
            fixHelper.fixfunc(new int[]{19684, 19685, 19686});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** The manager, for this listener's result listener. */
        final SocialLoginManager manager = SocialLoginManager.this;

        @Override
        public void onComplete(Object response) {
            // A response that is not a JSONObject throws ClassCastException.
            JSONObject values = (JSONObject) response;
            getLoginModel().thirdLogin("qq", values.optString("openid"), values.optString("access_token"), null,
                    new SocialLoginManager$TencentListener$1(this));
        }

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

    /**
     * Private, so callers go through getInstance and share one instance.
     */
    private SocialLoginManager(Activity activity, Context context, SafeHandler handler) {
        this.activity = activity;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Bridges for the result listeners, which end a sign-in and reach the model.
     */
    static void access$000(SocialLoginManager manager, User user, boolean isLoginSuccess) {
        manager.finishLogin(user, isLoginSuccess);
    }

    static SocialLoginModel access$100(SocialLoginManager manager) {
        return manager.getLoginModel();
    }

    /**
     * Once an instance exists, the arguments of later calls are ignored; the first caller's
     * activity, context and handler stay in use until onDestroy.
     */
    public static SocialLoginManager getInstance(Activity activity, Context context, SafeHandler handler) {
        if (instance == null) {
            instance = new SocialLoginManager(activity, context, handler);
        }
        return instance;
    }

    public native int b();

    /**
     * Sets up the sign-in services.
     */
    public void init() {
        // Every call builds new SDK clients and registers one more FacebookListener for this
        // manager.
        tencent = Tencent.createInstance(tencentAppId, context);
        tencentListener = new TencentListener();
        // The same WeChat app id resource is used both to create the API and to register the app.
        wxApi = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id), true);
        wxApi.registerApp(context.getString(R.string.wechat_app_id));
        mAuthInfo = new AuthInfo(context, weiboToken, weiboRedirectUri, "all");
        ssoHandler = new SsoHandler(activity, mAuthInfo);
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookListener(this));
    }

    /**
     * Created on first use and shared by every platform; onDestroy releases it.
     */
    private SocialLoginModel getLoginModel() {
        if (loginModel == null) {
            loginModel = new SocialLoginModel(context, handler);
        }
        return loginModel;
    }

    /**
     * WeChat's answer to a sign-in request.
     */
    public void handleWechatResponse(Intent intent) {
        SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());
        // Any error code, including a cancelled request, ends the sign-in as a failure.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            loginWithWechatCode(resp.code);
        } else {
            finishLogin(null, false);
        }
    }

    /**
     * A sign-in screen's answer: Twitter's access token from TwitterAuthActivity.
     */
    public void onActivityResult(int requestCode, Intent data) {
        // data must carry the token, or a NullPointerException follows; the token is saved locally
        // before the server sign-in, whatever its outcome.
        AccessToken token = (AccessToken) data.getSerializableExtra(TwitterAuthActivity.EXTRA_TOKEN);
        TwitterTokenStore.saveTwitterToken(token);
        getLoginModel().thirdLogin("twitter", String.valueOf(token.getUserId()), token.getToken(), token.getScreenName(),
                new SocialLoginManager$3(this));
    }

    /**
     * The end of a sign-in: the user is stored and the login screen hears of it.
     */
    private void finishLogin(User user, boolean isLoginSuccess) {
        // Cleared before reporting, so the login screen can start another sign-in as soon as it
        // gets the message.
        loginInProgress = false;
        if (isLoginSuccess) {
            TuyaSmartUserManager.getInstance().saveUser(user);
            // A success message carries the user; a failure message carries the localized
            // login_social_failed text.
            handler.sendMessage(MessageHelper.obtainMessageWithResult(LoginModel.MSG_LOGIN_SUCCESS, user));
        } else {
            handler.sendMessage(MessageHelper.obtainResultMessage(LoginModel.MSG_FAILURE, (String) null,
                    context.getString(R.string.login_social_failed)));
        }
    }

    private native void g();

    /**
     * Releases the manager with its login screen.
     */
    public void onDestroy() {
        // The model exists only if a sign-in reached getLoginModel.
        if (loginModel != null) {
            loginModel.onDestroy();
        }
        // Drops the shared instance so that the next getInstance builds a new manager with fresh
        // arguments.
        instance = null;
    }

    public native CallbackManager d();

    public native void e();
}
