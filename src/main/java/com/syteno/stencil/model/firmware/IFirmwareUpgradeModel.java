package com.syteno.stencil.model.firmware;

import com.tuya.smart.android.mvp.model.IModel;
import com.tuya.smart.sdk.api.IFirmwareUpgradeListener;

public interface IFirmwareUpgradeModel extends IModel {
    void a();

    void a(IFirmwareUpgradeListener listener);

    void b();

    void c();

    void d();
}
