/*
 * View that shows a MenuBean item list and closes with a result code and an Intent.
 */
package com.syteno.stencil.view.panel;

import android.content.Intent;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.MenuBean;

import java.util.List;

public interface IPanelMoreView extends IView{
    void updateItemList(List<MenuBean> list);

    void exit(int result,Intent intent);
}
