package com.syteno.stencil.activity.addDevice;

import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.model.addDevice.IECBindView;

/**
 * EZ/AP activation screen: progress, then the success or failure page.
 */
public class DeviceBindActivity extends BaseActivity implements IECBindView {

    @Override
    protected native String getPageName();

    protected native void initView();

    protected native void initPresenter();

    protected native void startConfig();

    public native void onClickShare();

    public native void onClickFinish();

    @Override
    public native void showFailurePage();

    @Override
    public native void showDeviceFindTip(String number);

    @Override
    public native void showBindDeviceSuccessTip();

    @Override
    public native void showBindDeviceSuccessFinalTip();

    @Override
    public native void hideMainPage();

    @Override
    public native void showConnectPage();

    @Override
    public native void setConnectProgress(float progress, int total);

    @Override
    public native void showConfigSuccessTip();

    @Override
    public native void setAddDeviceName(String name);

    @Override
    public native void showSuccessPage();

    @Override
    public native void showNetWorkFailurePage();

    @Override
    public native void hideSubPage();

    @Override
    public native void showSubPage();
}
