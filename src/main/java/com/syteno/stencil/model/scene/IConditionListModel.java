/*
 * Model contract for a device's scene conditions: request them, optionally with existing condition
 * data, then list them, find one by its long id, or select one.
 */
package com.syteno.stencil.model.scene;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.ConditionBeanWrapper;
import com.syteno.stencil.bean.ConditionReqBean;

import java.util.List;

public interface IConditionListModel extends IModel {
    void requestConditions(String devId);

    void requestConditionsWithData(String devId, ConditionReqBean data);

    ConditionBeanWrapper findConditionById(long key);

    List<ConditionBeanWrapper> getConditionBeanWrappers();

    boolean selectCondition(ConditionBeanWrapper beanWrapper);
}
