/*
 * Model contract that loads scene devices and returns them as a SceneDevBean list.
 */
package com.syteno.stencil.model.scene;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.SceneDevBean;

import java.util.List;

public interface ISceneDeviceListModel extends IModel {
    void loadDevices();

    List<SceneDevBean> getDevices();
}
