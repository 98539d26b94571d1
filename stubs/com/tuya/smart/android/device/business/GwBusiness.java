// Stand-in for the vendor SDK's gateway requests (not served): the calls the app makes.
package com.tuya.smart.android.device.business;

import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.network.Business;

import java.util.ArrayList;

public class GwBusiness extends Business {

    public native void getUpgradeInfo(String gwId, String devId, ResultListener<UpgradeInfoBean> listener);

    public native void getUpgradeInfo2(String gwId, String devId, ResultListener<HardwareUpgradeBean> listener);

    public native void confirmUpgrade(String gwId, String devId, ResultListener<Boolean> listener);

    public native void confirmDeviceUpgrade(String gwId, String devId, ResultListener<Boolean> listener);

    public native void confirmGWUpgrade(String gwId, ResultListener<Boolean> listener);

    public native void getAlarmTimerList(String gwId, ResultListener<ArrayList<AlarmTimerBean>> listener);

    public native void addAlarmTimer(String gwId, String devId, AlarmTimerBean alarmTimerBean, ResultListener<Integer> listener);

    public native void updateAlarmTimer(String gwId, String devId, AlarmTimerBean alarmTimerBean, ResultListener<Boolean> listener);

    public native void updateAlarmTimerStatus(String alarmId, int status, ResultListener<Boolean> listener);

    public native void removeAlarmTimer(String alarmId, ResultListener<Boolean> listener);
}
