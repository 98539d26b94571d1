/*
 * Device type screen: lists type wrappers, opens the tip screen for the chosen one, shows messages
 * and closes itself.
 */
package com.syteno.stencil.view;

import com.tuya.smart.android.mvp.view.IView;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;

import java.util.List;

public interface IDeviceTypeView extends IView {
    void updateTypeList(List<DeviceTypeBeanWrapper> typeWrappers);

    void gotoTipActivity(DeviceTypeBeanWrapper wrapper);

    void showToast(String s);

    void finishActivity();
}
