// Stand-in for the vendor SDK's request parameters (not served): an API name, its version and post data.
package com.tuya.smart.android.network;

import java.util.HashMap;
import java.util.Map;

public class ApiParams {
    private final String mApiName;
    private final String mApiVersion;
    private final Map<String, Object> mPostData = new HashMap<>();
    private boolean mSessionRequire = true;
    private boolean mN4H5Request;

    public ApiParams(String apiName, String apiVersion) {
        mApiName = apiName;
        mApiVersion = apiVersion;
    }

    public void putPostData(String key, Object value) {
        mPostData.put(key, value);
    }

    public void setSessionRequire(boolean sessionRequire) {
        mSessionRequire = sessionRequire;
    }

    public void setIsN4H5Request(boolean n4H5Request) {
        mN4H5Request = n4H5Request;
    }

    public String getApiName() {
        return mApiName;
    }

    public String getApiVersion() {
        return mApiVersion;
    }

    public Map<String, Object> getPostData() {
        return mPostData;
    }

    public boolean isSessionRequire() {
        return mSessionRequire;
    }
}
