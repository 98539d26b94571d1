/*
 * Model contract for activating devices: two create methods take the network name, password and
 * token, and start and stop drive the activator.
 */
package com.syteno.stencil.model.addDevice;

import com.tuya.smart.android.mvp.model.IModel;

public interface IDeviceBindModel extends IModel {
    void startActivator();

    void createEZActivator(String ssid, String password, String token);

    void stopActivator();

    void createAPActivator(String ssid, String password, String token);

    void c();
}
