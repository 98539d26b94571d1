// Stand-in for the vendor SDK's timer requests (not served): the task timers of a device, each
// task named by the app (its category).
package com.tuya.smart.android.timer.business;

import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.timer.response.DpTimerListBean;

public class TimerBusiness extends Business {

    public void getTimerWithTask(String taskType, String devId, ResultListener<DpTimerListBean> listener) {
        asyncRequest(params("timer.task.list", taskType, devId), DpTimerListBean.class, listener);
    }

    /**
     * instruct is a JSON list of {"dps":{...},"time":"HH:mm"}.
     */
    public void addTimer(String taskType, String devId, String loops, String instruct, ResultListener<Boolean> listener) {
        ApiParams params = params("timer.add", taskType, devId);
        params.putPostData("loops", loops);
        params.putPostData("instruct", instruct);
        asyncRequest(params, Boolean.class, listener);
    }

    public void updateTimer(String taskType, String devId, String groupId, String loops, String instruct, ResultListener<Boolean> listener) {
        ApiParams params = params("timer.update", taskType, devId);
        params.putPostData("groupId", groupId);
        params.putPostData("loops", loops);
        params.putPostData("instruct", instruct);
        asyncRequest(params, Boolean.class, listener);
    }

    public void removeTimer(String taskType, String devId, String groupId, ResultListener<Boolean> listener) {
        ApiParams params = params("timer.remove", taskType, devId);
        params.putPostData("groupId", groupId);
        asyncRequest(params, Boolean.class, listener);
    }

    public void updateTimerStatus(String taskType, String devId, String groupId, boolean isOpen, ResultListener<Boolean> listener) {
        ApiParams params = params("timer.status.update", taskType, devId);
        params.putPostData("groupId", groupId);
        params.putPostData("isOpen", isOpen);
        asyncRequest(params, Boolean.class, listener);
    }

    private static ApiParams params(String apiName, String taskType, String devId) {
        ApiParams params = new ApiParams(apiName, "1.0");
        params.putPostData("category", taskType);
        params.putPostData("devId", devId);
        return params;
    }
}
