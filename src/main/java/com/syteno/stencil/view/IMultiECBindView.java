/*
 * Extends IECBindView with a refreshed DevConfigFacadeBean list and a call that hides the progress
 * bar.
 */
package com.syteno.stencil.view;

import com.syteno.stencil.bean.DevConfigFacadeBean;
import com.syteno.stencil.model.addDevice.IECBindView;

import java.util.List;

public interface IMultiECBindView extends IECBindView {
    void updateDevList(List<DevConfigFacadeBean> beanList);
    void hideProgressBar();
}
