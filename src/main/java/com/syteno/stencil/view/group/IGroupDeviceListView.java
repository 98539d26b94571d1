/*
 * The group-forming screen gets its whole candidate list in one call and closes itself through
 * finishActivity.
 */
package com.syteno.stencil.view.group;

import com.tuya.smart.android.mvp.view.IView;
import com.tuya.smart.sdk.bean.GroupDeviceBean;

import java.util.List;

/**
 * The devices that may form the group, each chosen or not.
 */
public interface IGroupDeviceListView extends IView {
    void updateDeviceList(List<GroupDeviceBean> devices);

    void finishActivity();
}
