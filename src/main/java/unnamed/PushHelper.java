/*
 * Manages push registration for the logged-in user: one shared instance binds an alias taken from
 * the phone's device id on login, uploads the push token to the backend, and removes the alias on
 * logout. The alias id is cached in the instance and cleared by unbindAlias, so the next bind or
 * upload reads it afresh.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.tuya.smart.android.common.utils.PhoneUtil;
import com.tuya.smart.android.common.utils.TyCommonUtil;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.component.notify.TuyaNotifyService;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class PushHelper {

    private static final String TAG = "PushHelper";
    private static final String ALIAS_TYPE = "TUYA_SMART";
    private static PushHelper instance;
    private String cachedAliasId;
    /**
     * When a push agent call using this callback succeeds, the alias is also removed.
     */
    private IUmengCallback umengCallback = new IUmengCallback() {

        @Override
        public void onSuccess() {
            unbindAlias();
        }

        @Override
        public void onFailure(String code, String message) {
            Log.d(TAG, "umeng IUmengCallback " + code + " msg " + message);
        }
    };

    private PushHelper() {

    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static PushHelper getInstance() {
        if (instance == null) {
            instance = new PushHelper();
        }
        return instance;
    }

    public void initPush() {
        Logger.debug(TAG, "init push");
        // Debug output follows DebugFlags; notifications are routed to TuyaNotifyService.
        PushAgent.getInstance(StencilApp.context).setDebugMode(DebugFlags.enabled);
        PushAgent.getInstance(StencilApp.context).setPushIntentServiceClass(TuyaNotifyService.class);
        PushAgent.getInstance(StencilApp.context).setPushCheck(true);
    }

    public void unregisterPush() {
        if (isRegistered()) {
            Log.e(TAG, "umeng unRegister ");
            unbindAlias();
        }
    }

    private boolean isRegistered() {
        // Counts as registered only when the registration id has some non-digit character, so an
        // empty id means not registered.
        return !TextUtils.isDigitsOnly(PushAgent.getInstance(StencilApp.context).getRegistrationId());
    }

    private String getDeviceToken() {
        String deviceId = PushAgent.getInstance(StencilApp.context).getRegistrationId();
        Logger.debug(TAG, "umeng getDeviceId " + deviceId);
        return deviceId;
    }

    private void bindAlias() {
        PushAgent.getInstance(StencilApp.context).addAlias(getAliasId(), ALIAS_TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.d(TAG, "umeng addAlias " + isSuccess + " msg " + message);
            }
        });
    }

    private String getAliasId() {
        // Cached after the first lookup; an empty id is fetched again next time.
        if (!TextUtils.isEmpty(cachedAliasId)) {
            return cachedAliasId;
        } else {
            cachedAliasId = PhoneUtil.getDeviceID(StencilApp.context);
            return cachedAliasId;
        }
    }

    private void unbindAlias() {
        Logger.debug(TAG, "unBindUser");

        String aliasId = getAliasId();
        // The remove request is skipped without an alias, but the cache is cleared in every case.
        if (!TextUtils.isEmpty(aliasId)) {
            PushAgent.getInstance(StencilApp.context).removeAlias(aliasId, ALIAS_TYPE, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    Log.d(TAG, "umeng unBindUser " + isSuccess + " msg " + message);
                }
            });
        }
        cachedAliasId = null;
    }

    private synchronized void uploadDeviceToken() {
        String deviceId = getDeviceToken();
        Logger.debug(TAG, "deviceId: " + deviceId);
        // Needs both a push token and a logged-in user; the language argument is 1 for Chinese and
        // 0 otherwise.
        if (!TextUtils.isEmpty(deviceId) && TuyaSmartUserManager.getInstance().isLogin()) {
            String aliasId = getAliasId();
            if (!TextUtils.isEmpty(aliasId)) {
                new VirtualDeviceBusiness().saveVirtualDevice(aliasId, TyCommonUtil.isZh(StencilApp.context) ? 1 : 0, deviceId);
            } else {
                Logger.error(TAG, "aliasId get fail.");
            }
        }
    }

    public void onLogin() {
        // Binds before uploading; both use the same cached alias id.
        bindAlias();
        uploadDeviceToken();
    }
}
