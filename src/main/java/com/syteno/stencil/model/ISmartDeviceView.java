/*
 * Declares what a device detail screen must offer its presenter: title and left button updates, a
 * right-hand menu, the hybrid web view it hosts, full-screen and colour changes, and exit.
 */
package com.syteno.stencil.model;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.GWDetailMenuBean;
import com.syteno.stencil.component.webview.BrowserHybridWebView;

import java.util.ArrayList;

public interface ISmartDeviceView extends IView {
    String getDeviceTitle();

    void updateTitle(String title);

    void updateLeftButton(String icon, boolean ifShow, String text);

    void setRightMenuList(ArrayList<GWDetailMenuBean> menuList);

    BrowserHybridWebView getWebView();

    void setFullScreen(boolean fullScreen);

    void colorChange(int color);

    void deviceExit();
}
