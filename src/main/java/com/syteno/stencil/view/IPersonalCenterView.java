/*
 * View callbacks that set the shown nick name and user name, refresh the head picture, and rebuild
 * the menu from MenuBean items.
 */
package com.syteno.stencil.view;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.MenuBean;

import java.util.ArrayList;

public interface IPersonalCenterView extends IView {
    void setNickName(String nickName);
    void setUserName(String userName);
    void updateViewWithAdapter(ArrayList<MenuBean> list);
    void updateHeadPic();
}
