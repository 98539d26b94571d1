/*
 * Scan screen: shows the uuid found and a loading state, then opens the success screen with the
 * device id.
 */
package com.syteno.stencil.view;

import com.tuya.smart.android.mvp.view.IView;

public interface IDeviceScanView extends IView {
    void updateConfirm();

    void updateUUid(String uuid);

    void showLoading();

    void hideLoading();

    void gotoSucc(String devId);
}
