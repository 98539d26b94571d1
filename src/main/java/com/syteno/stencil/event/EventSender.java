/*
 * Static helpers that each build a new event model and post it on the SDK's shared bus. Senders
 * and subscribers meet only through the model types.
 */
package com.syteno.stencil.event;

import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.type.AddDeviceEventModel;
import com.syteno.stencil.event.type.DevControlPanelEventModel;
import com.syteno.stencil.event.type.PersonalInfoEventModel;
import com.syteno.stencil.event.type.UserShareEventModel;
import com.syteno.stencil.event.type.DeviceTypeEventModel;
import com.tuya.smart.android.base.TuyaSmartSdk;

/**
 * Posts the app's events on the SDK's event bus.
 */
public class EventSender {

    public static void personalInfoChanged() {
        // Fieldless events like this one tell subscribers only that something happened.
        TuyaSmartSdk.getEventBus().post(new PersonalInfoEventModel());
    }

    public static void addUserShare() {
        TuyaSmartSdk.getEventBus().post(new UserShareEventModel());
    }

    /**
     * A device added from a scanned code: the add-device screens go on with it.
     */
    public static void sendAddDeviceEvent(CommonDeviceBean bean) {
        TuyaSmartSdk.getEventBus().post(new AddDeviceEventModel(bean));
    }

    public static void sendDeviceTypeEvent(DeviceTypeBeanWrapper wrapper) {
        TuyaSmartSdk.getEventBus().post(new DeviceTypeEventModel(wrapper));
    }

    /**
     * Asks the device list to open the panel of devId once the device is in the cache.
     */
    public static void sendDevControlPanelOpenedEvent(String devId) {
        // The device id travels in the model's gwId field.
        TuyaSmartSdk.getEventBus().post(new DevControlPanelEventModel(devId));
    }
}
