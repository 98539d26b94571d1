/*
 * Callbacks a presenter uses to drive the device list screen: the loading spinner, the item list,
 * one device's online state and two tip views.
 */
package com.syteno.stencil.model;

import com.tuya.smart.android.mvp.view.IView;

import java.util.List;

public interface IDeviceListFragmentView extends IView {
    void loadStart();

    void loadFinish();

    /**
     * Groups first, then devices.
     */
    void updateDeviceData(List<Object> list);

    void updateDeviceOnlineStatus(String devId, boolean online);

    void showNetWorkTipView(int tipRes);

    void hideNetWorkTipView();

    void showBackGroundTip();

    void hideBackGroundTip();
}
