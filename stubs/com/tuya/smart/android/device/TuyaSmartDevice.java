// Stand-in for the vendor SDK's device cache and gateway list (not served): the members the app uses.
package com.tuya.smart.android.device;

import com.tuya.smart.android.device.bean.DevWrapperBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;

import java.util.List;

public class TuyaSmartDevice {

    public static native TuyaSmartDevice getInstance();

    public native GwWrapperBean getGw(String gwId);

    public native DevWrapperBean getDev(String gwId, String devId);

    public native DeviceBean getDev(String devId);

    public native List<DeviceBean> getDevList();

    public native GroupBean getGroupBean(long groupId);

    public native List<GroupBean> getGroupList();

    public native void addGw(String gwId);

    public native void queryGwList();

    public native boolean isMqttConnect();
}
