package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.builder.ActivatorBuilder;

/**
 * Shared entry point for device activation. Obtain it through getInstance().
 */
public class TuyaActivator {

    private static volatile TuyaActivator mTuyaActivator;

    static {
        fixHelper.fixfunc(new int[]{15953, 15954, 15955, 15956});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The method lock, the inner class lock and the second null check all keep two threads from
     * creating separate instances. The volatile field keeps the stored reference visible across
     * threads.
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

    public native ITuyaActivator newActivator(ActivatorBuilder builder);

    public native ITuyaActivator newMultiActivator(ActivatorBuilder builder);

    public native void getActivatorToken(String homeId, ITuyaActivatorGetToken activatorGetToken);

    /**
     * Same as the overload above, but without a homeId argument.
     */
    public native void getActivatorToken(ITuyaActivatorGetToken activatorGetToken);
}
