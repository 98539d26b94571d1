/*
 * View whose only callback receives a fresh list of MenuBean rows.
 */
package com.syteno.stencil.view.panel;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.MenuBean;

import java.util.List;

public interface IDevInfoView extends IView{
    void updateData(List<MenuBean> beans);
}
