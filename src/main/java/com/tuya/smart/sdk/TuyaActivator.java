/*
 * Process-wide factory for device activators and the entry point for fetching an activator token.
 * newActivator and newMultiActivator both build a DeviceActivator from an ActivatorBuilder. They
 * differ in the config builder they pass and in the boolean flag. The one-argument
 * getActivatorToken sends an async request whose result reaches the caller through
 * ActivatorTokenSecondListener.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.ActiveTokenBean;
import com.tuya.smart.android.device.link.EZConfigBuilder;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.common.DeviceActivator;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.builder.MultiEZConfigBuilder;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;
import com.tuya.smart.sdk.builder.ActivatorBuilder;

public class TuyaActivator {

    private static volatile TuyaActivator mTuyaActivator;

    static {
        fixHelper.fixfunc(new int[]{15953, 15954, 15955, 15956});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The method is already synchronized on the class, so the inner synchronized block re-enters
     * the same lock and every call serializes on TuyaActivator.class.
     */
    public static synchronized TuyaActivator getInstance() {
        if (mTuyaActivator == null) {
            synchronized (TuyaActivator.class) {
                if (mTuyaActivator == null) {
                    mTuyaActivator = new TuyaActivator();
                }
            }
        }
        return mTuyaActivator;
    }

    public ITuyaActivator newActivator(ActivatorBuilder builder) {
        EZConfigBuilder config = new EZConfigBuilder(builder.getContext());
        if (builder.getActivatorModel() == ActivatorModelEnum.TY_AP) {
            // Over its hotspot only the one device takes the config.
            config.setDevices(1);
        }
        // The third argument is false here and true in newMultiActivator.
        return new DeviceActivator(builder, config, false);
    }

    public ITuyaActivator newMultiActivator(ActivatorBuilder builder) {
        // Takes a MultiEZConfigBuilder, and does not apply the single-device setting used for
        // TY_AP.
        return new DeviceActivator(builder, new MultiEZConfigBuilder(builder.getContext()), true);
    }

    /**
     * Native overload that takes a homeId; the one-argument form below sends none.
     */
    public native void getActivatorToken(String homeId, ITuyaActivatorGetToken activatorGetToken);

    public void getActivatorToken(ITuyaActivatorGetToken activatorGetToken) {
        // Requests device.activator.token at version 1.0 and has Business parse the body as
        // ActiveTokenBean. The method returns at once, and the listener receives the result later.
        new Business().asyncRequest(new ApiParams("device.activator.token", "1.0"), ActiveTokenBean.class,
                new ActivatorTokenSecondListener(this, activatorGetToken));
    }
}
