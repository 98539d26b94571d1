/*
 * Screen that lists BleDeviceBean entries between loadStart and loadFinish, and closes through
 * exit with a result code and an Intent.
 */
package com.syteno.stencil.view;

import android.content.Intent;

import java.util.List;

import unnamed.BleDeviceBean;

public interface IBLEConfigView {
    void loadStart();
    void updateList(List<BleDeviceBean> beans);
    void loadFinish();
    void exit(int result, Intent intent);
}
