/*
 * Session lifecycle for the user account: after login it binds push and uploads the location; on
 * logout or an expired session it clears local user data, closes all activities and opens the
 * login screen. handleSessionInvalid and logout share clearUserData, while logoutWithCallback only
 * asks the SDK to log out and leaves local cleanup to its caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.location.bean.LocationBean;
import com.tuya.smart.sdk.TuyaSdk;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.login.LoginWithRegisterActivity;
import com.syteno.stencil.app.StencilApp;

public class LogoutHelper {

    /**
     * 登录或者注册成功后同步用户设置
     */
    public static void syncUserSettings() {
        TuyaSdkInitializer.resetUserOnEnvMismatch();
        //绑定推送别名并上传设备信息
        PushHelper.getInstance().onLogin();
        LocationBean location = LocationService.getInstance(TuyaSdkInitializer.application).getLocation();
        // The location upload is skipped when no fix is available.
        if (location != null) {
            TuyaSdk.setLatAndLong(String.valueOf(location.getLat()), String.valueOf(location.getLon()));
        }
    }

    /**
     * 注销或者Session失效时候，清理用户数据
     *
     * @param context
     */
    public static void clearUserData(Context context) {
        TuyaUIDownloadManager.getInstance().clearDownloaders();
        //注销的时候，取消绑定的友盟推送
        PushHelper.getInstance().unregisterPush();
        StorageCleaner.clean();
        ((StencilApp) context.getApplicationContext()).layoutFix();
        //注销的时候，清除已经登陆的用户数据
        TuyaSmartUserManager.getInstance().removeUser();
        //登出后，重置添加设备的红点
        GlobalPrefs.putBoolean("add_device_has_tip", false);
        // Runs last, so every open screen is finished after the user data is gone.
        clearWebCache(context);
    }

    public static void clearWebCache(Context context) {
        // Only finishes the tracked activities.
        ActivityStack.finishAll();
    }

    /**
     * 处理 session 失效
     * session 失效的登出不调用 SDK 注销接口
     */
    public static void handleSessionInvalid(Context context) {
        Logger.logToFile("session is invalidate");
        EventTracker.track(context, "logout_with_session_invalidate");
        // Passes true so the user sees the session-expired toast.
        logout(context, true);
    }

    /**
     * 用户登出，页面跳转到登陆页面
     *
     * @param context
     * @param showTip 是否提示 session 已过期
     */
    public static void logout(final Context context, boolean showTip) {
        EventTracker.track(context, "logout");
        clearUserData(context);
        Logger.logToFile("logout + tip" + showTip);
        if (showTip) {
            ToastUtil.showToast(context, R.string.login_session_expired);
        }
        Intent intent = new Intent(context, LoginWithRegisterActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; from an
        // Activity, that screen is finished first instead.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            ((Activity) context).finish();
            ActivityNavigator.finishWithTransition((Activity) context, 0);
        }
        context.startActivity(intent);
    }

    /**
     * 注销登录
     */
    public static void logoutWithCallback(final ILogoutCallback listener) {
        // Only the SDK logout; no local data is cleared here.
        TuyaSmartUserManager.getInstance().logout(listener);
    }
}
