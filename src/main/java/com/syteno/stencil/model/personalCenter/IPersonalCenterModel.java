/*
 * Model contract supplying the user's name, the user's icon string and the menu items.
 */
package com.syteno.stencil.model.personalCenter;

import com.tuya.smart.android.mvp.model.IModel;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IPersonalCenterModel extends IModel {

    String getUserName();
    String getUserIcon();
    ArrayList<MenuBean> getMenus();
}
