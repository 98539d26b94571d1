// Stand-in for the vendor SDK's generic request entry (not served): the members the app implements.
package com.tuya.smart.sdk.api;

import java.util.Map;

public interface ITuyaSmartRequest {

    void requestWithApiName(String apiName, String version, Map<String, Object> postData, IRequestCallback callback);

    void onDestroy();
}
