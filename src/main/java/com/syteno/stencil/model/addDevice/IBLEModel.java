/*
 * Contract: start a scan, add a device, return the device list.
 */
package com.syteno.stencil.model.addDevice;

import java.util.List;

import unnamed.BleDeviceBean;

public interface IBLEModel {
    void startScan();
    void addDevice(BleDeviceBean device);
    List<BleDeviceBean> getDeviceList();
}
