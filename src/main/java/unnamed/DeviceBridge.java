package unnamed;

import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.hardware.model.IControlCallback;

/**
 * The device a React Native panel controls, as the panel module sees it.
 */
public interface DeviceBridge {
    /**
     * Operations a React Native panel calls on its device: reading and writing data points,
     * querying properties, sending a control code, and opening the menu, the alarm list or a
     * data-point alarm.
     */
    void queryDp(String dpId, IControlCallback callback);

    void setDpData(String data, IControlCallback callback);

    void queryProperty(IPropertyCallback callback);

    void sendControl(String code, String value, IControlCallback callback);

    void showMenu();

    void goToAlarmList(String data);

    void addDpAlarm(String data, String category, int repeat, int bgColor);
}
