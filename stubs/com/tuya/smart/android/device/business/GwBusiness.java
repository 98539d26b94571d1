// Stand-in for the vendor SDK's gateway requests (not served): the calls the app makes.
package com.tuya.smart.android.device.business;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.device.bean.HardwareUpgradeBean;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.sdk.enums.FirmwareUpgradeEnum;

import java.util.ArrayList;

public class GwBusiness extends Business {

    public native void getUpgradeInfo(String gwId, String devId, ResultListener<UpgradeInfoBean> listener);

    public void getUpgradeInfo2(String gwId, String devId, ResultListener<HardwareUpgradeBean> listener) {
        ApiParams params = new ApiParams("firmware.info", "1.0");
        params.putPostData("gwId", gwId);
        params.putPostData("devId", devId);
        asyncRequest(params, HardwareUpgradeBean.class, listener);
    }

    public native void confirmUpgrade(String gwId, String devId, ResultListener<Boolean> listener);

    public void confirmDeviceUpgrade(String gwId, String devId, ResultListener<Boolean> listener) {
        confirm(gwId, devId, FirmwareUpgradeEnum.DEV, listener);
    }

    public void confirmGWUpgrade(String gwId, ResultListener<Boolean> listener) {
        confirm(gwId, gwId, FirmwareUpgradeEnum.GW, listener);
    }

    private void confirm(String gwId, String devId, FirmwareUpgradeEnum type, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("firmware.confirm", "1.0");
        params.putPostData("gwId", gwId);
        params.putPostData("devId", devId);
        params.putPostData("type", type.name());
        asyncRequest(params, Boolean.class, listener);
    }

    public void getAlarmTimerList(String gwId, ResultListener<ArrayList<AlarmTimerBean>> listener) {
        ApiParams params = new ApiParams("alarm.list", "1.0");
        params.putPostData("gwId", gwId);
        asyncArrayList(params, AlarmTimerBean.class, listener);
    }

    /**
     * Answers the new alarm's id.
     */
    public void addAlarmTimer(String gwId, String devId, AlarmTimerBean alarmTimerBean, ResultListener<Integer> listener) {
        asyncRequest(alarmParams("alarm.add", gwId, devId, alarmTimerBean), Integer.class, listener);
    }

    public void updateAlarmTimer(String gwId, String devId, AlarmTimerBean alarmTimerBean, ResultListener<Boolean> listener) {
        asyncRequest(alarmParams("alarm.update", gwId, devId, alarmTimerBean), Boolean.class, listener);
    }

    public void updateAlarmTimerStatus(String alarmId, int status, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("alarm.status.update", "1.0");
        params.putPostData("alarmId", alarmId);
        params.putPostData("status", status);
        asyncRequest(params, Boolean.class, listener);
    }

    public void removeAlarmTimer(String alarmId, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("alarm.remove", "1.0");
        params.putPostData("alarmId", alarmId);
        asyncRequest(params, Boolean.class, listener);
    }

    private static ApiParams alarmParams(String apiName, String gwId, String devId, AlarmTimerBean alarmTimerBean) {
        ApiParams params = new ApiParams(apiName, "1.0");
        params.putPostData("gwId", gwId);
        params.putPostData("devId", devId);
        params.putPostData("alarm", JSON.toJSONString(alarmTimerBean));
        return params;
    }
}
