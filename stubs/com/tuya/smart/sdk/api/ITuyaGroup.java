// Stand-in for the vendor SDK's group handle (not served): the members the app uses.
package com.tuya.smart.sdk.api;

import com.tuya.smart.android.hardware.model.IControlCallback;

import java.util.List;

public interface ITuyaGroup {

    void publishDps(String dps, IControlCallback callback);

    void dismissGroup(IControlCallback callback);

    void renameGroup(String name, IControlCallback callback);

    void updateDeviceList(List<String> devIds, IControlCallback callback);

    void onDestroy();
}
