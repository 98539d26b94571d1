/*
 * Timer operations for devices. Each method sends a request through one TimerBusiness and reports
 * to a caller-supplied callback. Methods with Java bodies wrap that callback in a listener.
 * getTimerWithTask uses TimerWithTaskListener. addTimer, removeTimer, the six-argument
 * updateTimerStatus and operateTimer use the inner ResultBooleanListener, which turns any Business
 * outcome into onSuccess or onError. The remaining operations are declared native.
 */
package com.tuya.smart.sdk;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.timer.business.TimerBusiness;
import com.tuya.smart.sdk.api.IGetAllTimerWithDevIdCallback;
import com.tuya.smart.sdk.api.IGetDeviceTimerStatusCallback;
import com.tuya.smart.sdk.api.IGetTimerWithTaskCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;

import java.util.Map;

public class TuyaTimerManager {

    /**
     * One TimerBusiness per manager, shared by every request the manager makes.
     */
    private TimerBusiness mBusiness = new TimerBusiness();

    static {
        fixHelper.fixfunc(new int[]{7438, 7439, 7440, 7441, 7442, 7443, 7444, 7445, 7446, 7447, 7448, 7449, 7450});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void onDestroy();

    public void getTimerWithTask(String taskType, String devId, IGetTimerWithTaskCallback callback) {
        // Takes taskType before devId, the reverse of the order in the native add and operate
        // methods.
        mBusiness.getTimerWithTask(taskType, devId, new TimerWithTaskListener(this, callback));
    }

    public native void getAllTimerWithDeviceId(String devId, IGetAllTimerWithDevIdCallback callback);

    public native void getTimerTaskStatusWithDeviceId(String devId, IGetDeviceTimerStatusCallback callback);

    /**
     * The two addTimerWithTask overloads differ only in the fourth argument, a dps map or a time
     * zone id string.
     */
    public native void addTimerWithTask(String devId, String taskType, String loops, Map<String, Object> dps, String time, IResultStatusCallback callback);

    public native void addTimerWithTask(String devId, String taskType, String loops, String timeZoneId, String time, IResultStatusCallback callback);

    public void addTimer(String taskType, String devId, String loops, String instruct, IResultStatusCallback callback) {
        mBusiness.addTimer(taskType, devId, loops, instruct, new ResultBooleanListener(callback));
    }

    public void removeTimer(String taskType, String devId, String timerId, IResultStatusCallback callback) {
        mBusiness.removeTimer(taskType, devId, timerId, new ResultBooleanListener(callback));
    }

    public void updateTimerStatus(String taskType, String devId, String timerId, String loops, String instruct, IResultStatusCallback callback) {
        // Calls TimerBusiness.updateTimer, which takes loops and instruct. Switching a timer on or
        // off goes through operateTimer.
        mBusiness.updateTimer(taskType, devId, timerId, loops, instruct, new ResultBooleanListener(callback));
    }

    public native void updateTimerStatus(String timerId, String time, String devId, String taskType, String loops, boolean isOpen, IResultStatusCallback callback);

    public void operateTimer(String taskType, String devId, String timerId, boolean isOpen, IResultStatusCallback callback) {
        // Calls TimerBusiness.updateTimerStatus with the isOpen flag.
        mBusiness.updateTimerStatus(taskType, devId, timerId, isOpen, new ResultBooleanListener(callback));
    }

    /**
     * Two native overloads: one takes an on/off flag, the other an int offset.
     */
    public native void operateTimerInTask(String devId, String taskType, boolean isOpen, IResultStatusCallback callback);

    public native void operateTimerInTask(String devId, String taskType, int offset, IResultStatusCallback callback);

    /**
     * Inner, non-static class, so each instance also holds a reference to the enclosing manager.
     * It bridges Business results to one IResultStatusCallback.
     */
    class ResultBooleanListener implements Business.ResultListener {
        IResultStatusCallback callback;

        static {
            fixHelper.fixfunc(new int[]{4576, 4577, 4578, 4579});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        ResultBooleanListener(IResultStatusCallback callback) {
            this.callback = callback;
        }

        /**
         * The Boolean result is ignored; only the error code and message are passed on.
         */
        public void onFailure(BusinessResponse businessResponse, Boolean result, String apiName) {
            callback.onError(businessResponse.getErrorCode(), businessResponse.getErrorMsg());
        }

        @Override
        public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
            // A null result passes the cast unchanged, and a result of any other type throws
            // ClassCastException.
            onFailure(businessResponse, (Boolean) result, apiName);
        }

        /**
         * Any delivered success calls onSuccess, even when the Boolean value is false.
         */
        public void onSuccess(BusinessResponse businessResponse, Boolean result, String apiName) {
            callback.onSuccess();
        }

        @Override
        public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
            onSuccess(businessResponse, (Boolean) result, apiName);
        }
    }


}
