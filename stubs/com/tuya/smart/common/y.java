// Stand-in for the vendor SDK's group handle (not served, obfuscated name): the members the app uses.
package com.tuya.smart.common;

import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.sdk.api.ITuyaGroup;

public class y implements ITuyaGroup {
    private long groupId;

    public y(long groupId) {
        this.groupId = groupId;
    }

    @Override
    public native void publishDps(String dps, IControlCallback callback);

    @Override
    public native void dismissGroup(IControlCallback callback);

    @Override
    public native void onDestroy();
}
