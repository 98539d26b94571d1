/*
 * A screen with a loading state around the refresh of its untyped device list.
 */
package com.syteno.stencil.view;

import com.tuya.smart.android.mvp.view.IView;

import java.util.List;

public interface ITasteCenterView extends IView {
    void loadStart();

    void loadFinish();

    void updateDeviceList(List<Object> list);
}
