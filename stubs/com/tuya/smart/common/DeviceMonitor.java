// Stand-in for the vendor SDK's device monitor (not served): hands one device's reports, its connection,
// its removal and the phone's network from the SDK's event bus to the app's listener.
package com.tuya.smart.common;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.device.event.DpUpdateEvent;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuya.smart.android.device.event.GwUpdateEvent;
import com.tuya.smart.android.device.event.GwUpdateEventModel;
import com.tuya.smart.sdk.api.IDevListener;

/**
 * The listener's onDevInfoUpdate is never called in this stub, unlike the Tuya SDK, which calls it
 * when the device's information is updated.
 */
public class DeviceMonitor implements DpUpdateEvent, GwUpdateEvent, NetWorkStatusEvent {
    private final String mDevId;
    private final IDevListener mListener;

    public DeviceMonitor(String devId, IDevListener listener) {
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

    @Override
    public void onEventMainThread(GwUpdateEventModel event) {
        if (!mDevId.equals(event.getDevId())) {
            return;
        }
        if (event.isRemoved()) {
            mListener.onRemoved(mDevId);
        } else {
            mListener.onStatusChanged(mDevId, event.isOnline());
        }
    }

    @Override
    public void onEvent(NetWorkStatusEventModel event) {
        mListener.onNetworkStatusChanged(mDevId, event.isAvailable());
    }

    public void onDestroy() {
        TuyaSmartSdk.getEventBus().unregister(this);
    }
}
