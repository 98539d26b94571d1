package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.device.bean.AlarmTimerBean;
import com.tuya.smart.android.network.Business;

import java.util.ArrayList;

/**
 * Device ids are long here, unlike the String ids used by the other Business classes.
 */
public class AlarmTimerBusiness extends Business {

    static {
        fixHelper.fixfunc(new int[]{6232, 6233, 6234});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void a(long devId, AlarmTimerBean alarmTimerBean, ResultListener<Integer> listener);


    public native void a(long devId, ResultListener<ArrayList<AlarmTimerBean>> listener);

    public native void b(long devId, AlarmTimerBean alarmTimerBean, ResultListener<Boolean> listener);
}
