/*
 * Model contract that supplies the menu items as an ArrayList.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IAboutModel extends IModel{
    ArrayList<MenuBean> getMenus();
}
