/*
 * Variant of DeviceBindModel that pairs several devices in one EZ search and collects them as they
 * activate. Instead of activating, it tracks the search with its own flags: scanning while the
 * activator runs, stopped once it has been stopped, and binding while a found device is being
 * activated. MultiEZActivatorListener reads and writes these flags and the device list through the
 * access$ methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.sdk.TuyaActivator;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import java.util.ArrayList;
import java.util.List;

public class MultiEZDeviceBindModel extends DeviceBindModel {
    public String tag = "MultiEZDevBindModel ggg";

    private boolean binding;
    private boolean scanning;
    private boolean stopped;
    /**
     * startActivator leaves this list as it is, so a second search on the same model reports
     * earlier devices along with the new ones.
     */
    private List<DeviceBean> devices = new ArrayList<>();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12709, 12710, 12711});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static boolean access$3000(MultiEZDeviceBindModel model) {
        return model.stopped;
    }

    /**
     * Setter accessors return the value they store, the way an assignment expression does.
     */
    static boolean access$3100(MultiEZDeviceBindModel model, boolean value) {
        model.stopped = value;
        return value;
    }

    static List access$3200(MultiEZDeviceBindModel model) {
        return model.devices;
    }

    static boolean access$3300(MultiEZDeviceBindModel model, boolean value) {
        model.scanning = value;
        return value;
    }

    static boolean access$3400(MultiEZDeviceBindModel model) {
        return model.scanning;
    }

    static boolean access$3500(MultiEZDeviceBindModel model, boolean value) {
        model.binding = value;
        return value;
    }

    static boolean access$3600(MultiEZDeviceBindModel model) {
        return model.binding;
    }

    public MultiEZDeviceBindModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public void startActivator() {
        // Clearing stopped lets this search's results through. createMultiActivator must have run
        // first, because activator is null until a create method sets it.
        stopped = false;
        scanning = true;
        activator.start();
    }

    @Override
    public void stopActivator() {
        // stopped is set even if the search has already ended, so any late activation is ignored.
        // activator.stop() runs only while scanning is true, and the listener clears scanning on
        // error. DeviceBindModel.onDestroy calls this override.
        stopped = true;
        if (scanning) {
            scanning = false;
            activator.stop();
        }
    }

    public void createMultiActivator(String ssid, String password, String token) {
        activatorModel = ActivatorModelEnum.TY_EZ;
        activator = TuyaActivator.getInstance().newMultiActivator(new ActivatorBuilder().setContext(mContext).setSsid(ssid)
                .setPassword(password).setToken(token).setActivatorModel(activatorModel).setTimeOut(100)
                .setListener(new MultiEZActivatorListener(this)));
    }
}
