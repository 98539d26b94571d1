/*
 * Sets up the SDK for an application. init stores the app, its channel, the ttid, the config and a
 * secret derived from the key in static fields. It then picks logging from the environment,
 * registers the need-login listener, initializes the SDK, and in the main process posts a task
 * that reports device statistics. The later getters and resetUserOnEnvMismatch read those static
 * fields, so init must run before them, since until then the fields are null.
 */
package unnamed;

import a.does.not.Exists0;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.task.Coordinator;
import com.tuya.smart.android.common.utils.PhoneUtil;
import com.tuya.smart.android.network.TuyaSmartNetWork;
import com.tuya.smart.android.user.bean.Domain;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.component.webview.config.EnvEnum;

public class TuyaSdkInitializer {
    /**
     * Starts false; init sets it from DebugFlags and then setWriteLogs overwrites it, so its final
     * value follows the logging choice.
     */
    public static boolean debugMode = false;

    public static Application application;

    public static String appId = null;
    public static String appSecret = null;
    private static H5UrlConfig config;
    public static String appChannel;
    public static String ttid;

    public static void init(Application context, String appId, String appKey, String ttid, H5UrlConfig config) {
        TuyaSdkInitializer.application = context;
        TuyaSdkInitializer.appChannel = HomeUtil.getAppChannel(context);
        TuyaSdkInitializer.ttid = ttid;
        TuyaSdkInitializer.config = config;

        TuyaSdkInitializer.appId = appId;
        // The secret is derived from appKey through SecretUtil; appKey itself is not kept.
        TuyaSdkInitializer.appSecret = SecretUtil.getAppSecret(appKey);

        debugMode = DebugFlags.isDebug;

        StencilApp.EnvConfig env = config.getEnvConfig();

        /**
         * 线上、预发和日常环境默认开启日志，其它环境按调试标志开启或关闭
         */

        if (env.equals(StencilApp.EnvConfig.ONLINE) || env.equals(StencilApp.EnvConfig.PREVIEW) || env.equals(StencilApp.EnvConfig.DAILY)) {
            // For example, an ONLINE config with DebugFlags.isDebug false still ends with logging
            // on and debugMode true, because setWriteLogs overwrites the value set above.
            setWriteLogs(true);
            TuyaSdk.setDebugMode(true);
        } else {
            setWriteLogs(debugMode);
            TuyaSdk.setDebugMode(debugMode);
        }

        // Must follow the static assignments above, because the SDK init inside reads application,
        // appId, appSecret, ttid and config.
        registerLoginListener();

        // 只在主进程中执行，其它进程避免冗余
        if (StencilApp.PACKAGE_NAME.equals(((StencilApp) application).PROCESS_NAME)) {
            initGlobalTask();
        }
    }

    private static void initGlobalTask() {
        // Posted to the Coordinator under the tag initGlobal instead of being run inline.
        Coordinator.postTask(new Coordinator.TaggedRunnable("initGlobal") {
            static {
                fixHelper.fixfunc(new int[]{5649, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void run() {
                reportDeviceInfo();
            }
        });
    }

    /**
     * Sets the need-login listener and initializes the SDK.
     */
    private static void registerLoginListener() {
        TuyaSdk.setOnNeedLoginListener(new INeedLoginListener() {
            static {
                fixHelper.fixfunc(new int[]{5667, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onNeedLogin(Context context) {
                // Whenever the SDK reports that login is needed, LogoutHelper handles it with the
                // context the SDK passes in.
                LogoutHelper.handleSessionInvalid(context);
            }
        });
        // The listener is set before init, and the SDK gets the version string "2.8" and an
        // EnvUrlProvider built from the same env config.
        TuyaSdk.init(application, appId, appSecret, ttid, "2.8", new EnvUrlProvider(application, config.getEnvConfig()));
    }

    /**
     * 采集设备统计
     */
    public static void reportDeviceInfo() {
        // The statistics env is fixed to ONLINE whatever config init received, and userId is sent
        // empty.
        DeviceStatistics.setEnv(EnvEnum.ONLINE);
        DeviceStatParams params = new DeviceStatParams();
        // Uses two contexts: DebugFlags.getContext for IMEI and IMSI, and StencilApp.context for
        // the device id and the init call below.
        params.imei = PhoneUtil.getImei(DebugFlags.getContext());
        params.imsi = PhoneUtil.getImsi(DebugFlags.getContext());
        params.deviceId = PhoneUtil.getDeviceID(StencilApp.context);
        params.appVersion = DebugFlags.getAppVersion();
        params.channel = DebugFlags.channel;
        params.userId = "";
        params.osVersion = DebugFlags.getOsVersion();
        DeviceStatistics.init(StencilApp.context, "tuya", 0, params);

    }

    public static Context getContext() {
        // Throws NullPointerException if called before init, because application is still null.
        return application.getApplicationContext();
    }

    public static String getConfigKey() {
        // The config key is the H5 config's URL.
        return config.getUrl();
    }

    public static StencilApp.EnvConfig getEnvConfig() {
        return config.getEnvConfig();
    }

    /**
     * 文件是否写log。
     */
    public static void setWriteLogs(boolean writeLogs) {
        TuyaSdkInitializer.debugMode = writeLogs;
        Logger.setLogEnabled(writeLogs);
    }

    /**
     * 切换服务器，endpoint 服务器地址
     */
    public static void switchServer(final String endpoint) {
        TuyaSmartNetWork.switchServer(endpoint);
    }

    /**
     * 用户所在服务器与当前环境不一致时，移除用户并退出登录
     */
    public static void resetUserOnEnvMismatch() {
        // User, domain and gateway URL may each be absent; any null ends the check with nothing
        // changed.
        User user = TuyaUser.getUserInstance().getUser();
        if (user == null) {
            return;
        }
        Domain domain = user.getDomain();
        if (domain == null) {
            return;
        }
        String gwApiUrl = domain.getGwApiUrl();
        if (gwApiUrl == null) {
            return;
        }
        // Lower-cased so the substring checks below match whatever the URL's case.
        gwApiUrl = gwApiUrl.toLowerCase();
        String envName = getEnvConfig().name();

        // For example, a URL containing "wgine" under ONLINE, or one containing "tuya" under
        // PREVIEW or DAILY, counts as a mismatch; no other env name ever does.
        boolean mismatchOfWgine = gwApiUrl.contains("wgine") && envName.equals(StencilApp.EnvConfig.ONLINE.name());
        boolean mismatchOfTuya = gwApiUrl.contains("tuya") && (envName.equals(StencilApp.EnvConfig.PREVIEW.name()) || envName.equals(StencilApp.EnvConfig.DAILY.name()));
        if (mismatchOfWgine || mismatchOfTuya) {
            TuyaUser.getUserInstance().removeUser();
            LogoutHelper.logout(application, false);
        }
    }

}
