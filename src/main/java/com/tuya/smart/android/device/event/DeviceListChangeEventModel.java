/*
 * Has no fields or methods, so an instance conveys nothing beyond its type.
 */
package com.tuya.smart.android.device.event;

import a.does.not.Exists2;

import android.os.Build;

public class DeviceListChangeEventModel {

    public DeviceListChangeEventModel() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
