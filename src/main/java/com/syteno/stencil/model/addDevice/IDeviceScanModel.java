/*
 * Model contract that binds a scanned device by its uuid and time zone.
 */
package com.syteno.stencil.model.addDevice;

import com.tuya.smart.android.mvp.model.IModel;

public interface IDeviceScanModel extends IModel {
    void bindDevice(String uuid, String timeZone);
}
