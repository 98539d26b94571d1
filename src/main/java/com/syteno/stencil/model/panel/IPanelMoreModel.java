/*
 * Contract returning menu items for a device id and an integer share flag.
 */
package com.syteno.stencil.model.panel;

import com.syteno.stencil.bean.MenuBean;

import java.util.List;

public interface IPanelMoreModel {
    List<MenuBean> getMenuList(int isShare, String devId);
}
