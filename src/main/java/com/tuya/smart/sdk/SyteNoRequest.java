/*
 * Process-wide ITuyaSmartRequest that exposes generic API requests by name, version and post data,
 * reporting to an IRequestCallback. It holds one GwBusiness, and because the class is a singleton,
 * every caller shares that one object.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.business.GwBusiness;
import com.tuya.smart.sdk.api.IRequestCallback;
import com.tuya.smart.sdk.api.ITuyaSmartRequest;

import java.util.Map;

public class SyteNoRequest implements ITuyaSmartRequest {

    private GwBusiness mGwBusiness = new GwBusiness();

    /**
     * volatile makes the double-checked getInstance publish a fully constructed instance to other
     * threads.
     */
    private static volatile SyteNoRequest mSyteNoRequest;

    static {
        fixHelper.fixfunc(new int[]{18760, 18761});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two racing threads from each creating an instance.
     */
    public static SyteNoRequest getInstance() {
        if (mSyteNoRequest == null) {
            synchronized (SyteNoRequest.class) {
                if (mSyteNoRequest == null) {
                    mSyteNoRequest = new SyteNoRequest();
                }
            }
        }
        return mSyteNoRequest;
    }

    @Override
    public native void requestWithApiName(String apiName, String version, Map<String, Object> postData, IRequestCallback callback);

    @Override
    public native void onDestroy();
}
