// Stand-in for the vendor SDK's device monitor (not served): hands one device's reports from the
// SDK's event bus to the app's listener.
package com.tuya.smart.common;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.device.event.DpUpdateEvent;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuya.smart.sdk.api.IDevListener;

public class x implements DpUpdateEvent {
    private final String mDevId;
    private final IDevListener mListener;

    public x(String devId, IDevListener listener) {
        mDevId = devId;
        mListener = listener;
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public void onEventMainThread(DpUpdateEventModel event) {
        if (mDevId.equals(event.getDevId())) {
            mListener.onDpUpdate(mDevId, event.getDp());
        }
    }

    public void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);
    }
}
