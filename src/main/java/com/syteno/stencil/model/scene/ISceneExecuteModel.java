/*
 * Model contract for a scene being executed: its name, its task wrappers and a boolean timeout
 * check.
 */
package com.syteno.stencil.model.scene;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.SceneTaskExecuteWrapper;

import java.util.List;

public interface ISceneExecuteModel extends IModel {
    List<SceneTaskExecuteWrapper> getTaskWrappers();

    boolean checkTimeout();

    String getSceneName();
}
