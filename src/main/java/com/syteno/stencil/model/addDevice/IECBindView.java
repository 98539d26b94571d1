/*
 * View contract with callbacks to show or hide main, sub, connect, success and failure pages,
 * report connection progress against a total, show tips and set the added device's name.
 */
package com.syteno.stencil.model.addDevice;

import com.tuya.smart.android.mvp.view.IView;

public interface IECBindView extends IView {
    void showFailurePage();

    void showDeviceFindTip(String number);

    void showBindDeviceSuccessTip();

    void showBindDeviceSuccessFinalTip();

    void hideMainPage();

    void showConnectPage();

    void setConnectProgress(float progress, int total);

    void showConfigSuccessTip();

    void setAddDeviceName(String name);

    void showSuccessPage();

    void showNetWorkFailurePage();

    void hideSubPage();

    void showSubPage();

}
