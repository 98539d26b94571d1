package com.syteno.stencil.fragment;

import com.syteno.stencil.model.IDeviceListFragmentView;

import java.util.List;

/**
 * Home tab with the user's groups and devices; its DeviceListPresenter drives it.
 */
public class DeviceListFragment extends BaseFragment implements IDeviceListFragmentView {

    @Override
    protected native String getPageName();

    @Override
    public native void loadStart();

    @Override
    public native void loadFinish();

    @Override
    public native void updateDeviceData(List<Object> list);

    @Override
    public native void updateDeviceOnlineStatus(String devId, boolean online);

    @Override
    public native void showNetWorkTipView(int tipRes);

    @Override
    public native void hideNetWorkTipView();

    @Override
    public native void showBackGroundTip();

    @Override
    public native void hideBackGroundTip();
}
