// Stand-in for the vendor SDK's entry point (not served): keeps the application, the settings the
// app passes in and the session-expiry listener.
package com.tuya.smart.sdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.sdk.api.INeedLoginListener;

import de.greenrobot.event.EventBus;

import unnamed.EnvUrlProvider;

public class TuyaSdk {
    private static INeedLoginListener sNeedLoginListener;

    /**
     * Only the application is used here: appId, appSecret, ttid, sdkVersion and urlProvider are
     * ignored in this stub, unlike the real SDK, whose init takes the app key and secret to sign
     * its cloud requests.
     */
    public static void init(Application application, String appId, String appSecret, String ttid, String sdkVersion,
                            EnvUrlProvider urlProvider) {
        TuyaSmartSdk.init(application);
        // The app's images (SimpleDraweeView) load through Fresco.
        Fresco.initialize(application);
        // The SDK tells its listeners when the network comes and goes.
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getEventBus().post(new NetWorkStatusEventModel(NetworkUtil.isNetworkAvailable(context)));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static Application getApplication() {
        return TuyaSmartSdk.getApplication();
    }

    public static EventBus getEventBus() {
        return TuyaSmartSdk.getEventBus();
    }

    public static void setDebugMode(boolean debugMode) {
        // The stand-in SDK keeps no logs of its own to switch.
    }

    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        sNeedLoginListener = listener;
    }

    public static INeedLoginListener getOnNeedLoginListener() {
        return sNeedLoginListener;
    }

    /**
     * The phone's last position, for the SDK's location-based requests.
     */
    public static void setLatAndLong(String lat, String lon) {
        // The stand-in cloud locates the phone from the app's own location request.
    }
}
