/*
 * Entry point for group alarm timers. Each call sends the group id, and the bean where there is
 * one, to this instance's business object. It wraps the caller's callback in a listener that turns
 * the untyped network result into the callback's form. onDestroy passes the release on to that
 * same business object.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.sdk.api.ICreateGroupAlarmCallback;
import com.tuya.smart.sdk.api.IGetGroupAlarmCallback;
import com.tuya.smart.sdk.api.IResultStatusCallback;

/**
 * Each instance owns its own AlarmTimerBusiness. The alarm methods take a group id and a caller
 * callback, which the listener classes below hold alongside this manager.
 */
public class GroupAlarmManager {
    private AlarmTimerBusiness alarmApi;

    static {
        fixHelper.fixfunc(new int[]{12358, 12359, 12360, 12361});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GroupAlarmManager() {
        this.alarmApi = new AlarmTimerBusiness();
    }

    /**
     * On success the bean passed here gets the new id set on it, so the caller's object is changed
     * in place.
     */
    public void createGroupAlarm(long groupId, AlarmTimerBean bean, ICreateGroupAlarmCallback callback) {
        alarmApi.addGroupAlarm(groupId, bean, new CreateAlarmListener(this, callback, bean));
    }
    public void getGroupAlarms(long groupId, IGetGroupAlarmCallback callback) {
        alarmApi.getGroupAlarms(groupId, new GetAlarmsListener(this, callback));
    }
    /**
     * An update reports only success or failure; the bean is not handed back.
     */
    public void updateGroupAlarm(long groupId, AlarmTimerBean bean, IResultStatusCallback callback) {
        alarmApi.updateGroupAlarm(groupId, bean, new ResultStatusListener(this, callback));
    }
    public void onDestroy() {
        alarmApi.onDestroy();
    }
}
