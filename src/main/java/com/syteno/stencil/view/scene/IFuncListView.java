/*
 * Each step replaces the bar title and the whole item list rather than adding to them.
 */
package com.syteno.stencil.view.scene;

import com.syteno.stencil.bean.OperateBean;
import com.tuya.smart.android.mvp.view.IView;

import java.util.List;

/**
 * A list to choose from, step by step: devices, their functions, a function's values.
 */
public interface IFuncListView extends IView {
    void setBarTitle(String title);

    void updateList(List<OperateBean> items);

    void showFinishMenu();

    void showToast(String msg);
}
