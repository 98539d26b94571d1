/*
 * Model contract that loads the device types and then returns them as a list of wrappers.
 */
package com.syteno.stencil.model.addDevice;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;

import java.util.List;

public interface IDeviceTypeModel extends IModel {
    void loadDeviceTypes();

    List<DeviceTypeBeanWrapper> getDeviceTypes();
}
