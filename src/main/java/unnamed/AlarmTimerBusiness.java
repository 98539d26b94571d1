/*
 * Sends group alarm-timer requests to the cloud API. Each method builds an ApiParams with an API
 * name, version "1.0" and post fields, then passes it to the inherited async call along with the
 * result type its listener expects. The class keeps no fields of its own.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;

import java.util.ArrayList;

public class AlarmTimerBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{6232, 6233, 6234});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void addGroupAlarm(long groupId, AlarmTimerBean alarmTimerBean, ResultListener<Integer> listener) {
        // Answers the new timer's id.
        ApiParams params = new ApiParams("group.alarm.add", "1.0");
        params.putPostData("groupId", groupId);
        // The whole bean goes as one JSON text field made by fastjson rather than as separate post
        // fields.
        params.putPostData("alarm", JSON.toJSONString(alarmTimerBean));
        asyncRequest(params, Integer.class, listener);
    }


    public void getGroupAlarms(long groupId, ResultListener<ArrayList<AlarmTimerBean>> listener) {
        ApiParams params = new ApiParams("group.alarm.list", "1.0");
        params.putPostData("groupId", groupId);
        // Uses the list variant, so the listener gets an ArrayList of AlarmTimerBean rather than a
        // single bean.
        asyncArrayList(params, AlarmTimerBean.class, listener);
    }

    public void updateGroupAlarm(long groupId, AlarmTimerBean alarmTimerBean, ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("group.alarm.update", "1.0");
        params.putPostData("groupId", groupId);
        params.putPostData("alarm", JSON.toJSONString(alarmTimerBean));
        // Sends the same group id and JSON form as addGroupAlarm; only the API name and the
        // Boolean result type differ.
        asyncRequest(params, Boolean.class, listener);
    }
}
