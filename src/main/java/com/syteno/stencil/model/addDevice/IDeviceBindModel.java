package com.syteno.stencil.model.addDevice;

import com.tuya.smart.android.mvp.model.IModel;

public interface IDeviceBindModel extends IModel {
    void a();

    void a(String ssid, String password, String token);

    void b();

    void b(String ssid, String password, String token);

    void c();
}
