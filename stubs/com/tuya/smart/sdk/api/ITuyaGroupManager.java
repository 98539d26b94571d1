// Stand-in for the vendor SDK's group manager (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.hardware.model.IControlCallback;

import java.util.List;

public interface ITuyaGroupManager {

    void createGroup(String name, List<String> devIds, IControlCallback callback);
}
