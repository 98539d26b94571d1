// Stand-in for the vendor SDK's login model base (not served): the account requests the app's login
// models make, each answered to the listener it passes.
package com.tuya.smart.android.user.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.user.bean.User;

public abstract class BaseLoginModel extends BaseModel {
    private final Business mBusiness = new Business();

    public BaseLoginModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * Has the cloud send a verification code to the phone or e-mail address; the type tells what
     * the code is for (1 a new account, 2 a login, 3 a password reset).
     */
    public void sendValidateCode(String countryCode, String username, int type, Business.ResultListener<Boolean> listener) {
        ApiParams params = params("user.code.send", countryCode, username);
        params.putPostData("type", type);
        mBusiness.asyncRequest(params, Boolean.class, listener);
    }

    public void login(String countryCode, String username, String password, Business.ResultListener<User> listener) {
        ApiParams params = params("user.login", countryCode, username);
        params.putPostData("password", password);
        mBusiness.asyncRequest(params, User.class, listener);
    }

    public void loginWithValidateCode(String countryCode, String username, String code, Business.ResultListener<User> listener) {
        ApiParams params = params("user.login.code", countryCode, username);
        params.putPostData("code", code);
        mBusiness.asyncRequest(params, User.class, listener);
    }

    public void register(String countryCode, String username, String code, String password, Business.ResultListener<User> listener) {
        ApiParams params = params("user.register", countryCode, username);
        params.putPostData("code", code);
        params.putPostData("password", password);
        mBusiness.asyncRequest(params, User.class, listener);
    }

    public void resetPassword(String countryCode, String username, String code, String password, Business.ResultListener<Boolean> listener) {
        ApiParams params = params("user.password.reset", countryCode, username);
        params.putPostData("code", code);
        params.putPostData("password", password);
        mBusiness.asyncRequest(params, Boolean.class, listener);
    }

    /**
     * Signs in with an identity of a sign-in service ("facebook", "twitter", "qq", "weibo"; for
     * "wechat" the id is the code WeChat handed the app).
     */
    public void thirdLogin(String type, String id, String token, String nickName, Business.ResultListener<User> listener) {
        ApiParams params = new ApiParams("user.third.login", "1.0");
        params.setSessionRequire(false);
        params.putPostData("type", type);
        params.putPostData("id", id);
        params.putPostData("token", token);
        params.putPostData("nickName", nickName);
        mBusiness.asyncRequest(params, User.class, listener);
    }

    private ApiParams params(String apiName, String countryCode, String username) {
        ApiParams params = new ApiParams(apiName, "1.0");
        params.setSessionRequire(false);
        params.putPostData("countryCode", countryCode);
        params.putPostData("username", username);
        return params;
    }

    @Override
    public void onDestroy() {
        mBusiness.onDestroy();
    }
}
