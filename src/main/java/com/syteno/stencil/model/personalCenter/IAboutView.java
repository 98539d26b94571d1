/*
 * View contract that either receives menu data for its adapter or refreshes its menu list.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IAboutView extends IView {
    void updateViewWithAdapter(ArrayList<MenuBean> data);

    void updateMenuList();
}
