package com.syteno.stencil.model.firmware;

import com.tuya.smart.android.mvp.model.IModel;

public interface IUpgradeTimeOutModel extends IModel {
}
