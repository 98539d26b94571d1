/*
 * Model contract for editing a scene. Tasks and conditions are held as wrapper lists that callers
 * add to, replace in or remove from. buildSceneTasks and buildSceneConditions turn these lists
 * into lists of task and condition request beans, while submitScene takes a whole scene request
 * bean. The scene can also be renamed or removed, and isModified returns a boolean.
 */
package com.syteno.stencil.model.scene;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.ConditionReqBean;
import com.syteno.stencil.bean.SceneDeviceConditionWapperBean;
import com.syteno.stencil.bean.SceneDeviceTaskWapperBean;
import com.syteno.stencil.bean.SceneReqBean;
import com.syteno.stencil.bean.SceneTaskReqBean;

import java.util.List;

public interface IBaseSceneModel extends IModel {
    List<SceneDeviceTaskWapperBean> getTaskWrappers();

    void replaceTask(SceneDeviceTaskWapperBean taskWapperBean);

    void removeTask(SceneDeviceTaskWapperBean taskWapperBean);

    void addTask(SceneDeviceTaskWapperBean taskWapperBean);

    void removeScene();

    String getSceneName();

    void submitScene(SceneReqBean sceneReqBean);

    void updateSceneWithName(String name);

    List<SceneTaskReqBean> buildSceneTasks();

    void removeCondition(SceneDeviceConditionWapperBean conditionWapperBean);

    void replaceCondition(SceneDeviceConditionWapperBean conditionWapperBean);

    void addCondition(SceneDeviceConditionWapperBean conditionWapperBean);

    List<ConditionReqBean> buildSceneConditions();

    List<SceneDeviceConditionWapperBean> getConditionWrappers();

    boolean isModified();
}
