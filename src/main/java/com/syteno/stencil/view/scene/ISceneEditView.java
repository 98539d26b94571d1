/*
 * Scene edit screen: the name, the delete menu, and the task and condition lists, each replaced
 * whole, plus toasts and a loading state.
 */
package com.syteno.stencil.view.scene;

import com.syteno.stencil.bean.SceneDeviceConditionWapperBean;
import com.syteno.stencil.bean.SceneDeviceTaskWapperBean;
import com.tuya.smart.android.mvp.view.IView;

import java.util.List;

public interface ISceneEditView extends IView {
    void setSceneName(String name);

    void showDeleteMenu();

    void updateTasks(List<SceneDeviceTaskWapperBean> tasks);

    void updateConditions(List<SceneDeviceConditionWapperBean> conditions);

    void showToast(String msg);

    void showLoading();

    void hideLoading();
}
