/*
 * Model contract for a device's scene actions: request the list, optionally with an existing task,
 * then read the wrappers, find one by int id, or update the chosen one.
 */
package com.syteno.stencil.model.scene;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.ActionBeanWrapper;
import com.syteno.stencil.bean.SceneTaskReqBean;

import java.util.List;

public interface IActionListModel extends IModel {
    void requestActionList(String devId);

    void requestActionListWithTask(String devId, SceneTaskReqBean data);

    List<ActionBeanWrapper> getActionWrappers();

    ActionBeanWrapper findActionById(int key);

    boolean updateActionChoice(ActionBeanWrapper beanWrapper);
}
