package com.syteno.stencil.event;

import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.type.DevControlPanelEventModel;
import com.tuya.smart.android.base.TuyaSmartSdk;

/**
 * Posts the app's events on the SDK's event bus.
 */
public class EventSender {

    public static native void personalInfoChanged();

    public static native void addUserShare();

    public static native void sendAddDeviceEvent(CommonDeviceBean bean);

    public static native void sendDeviceTypeEvent(DeviceTypeBeanWrapper wrapper);

    /**
     * Asks the device list to open the panel of devId once the device is in the cache.
     */
    public static void sendDevControlPanelOpenedEvent(String devId) {
        TuyaSmartSdk.getEventBus().post(new DevControlPanelEventModel(devId));
    }
}
