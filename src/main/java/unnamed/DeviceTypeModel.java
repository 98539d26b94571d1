/*
 * Loads the device types offered for adding a device through a CallbackHolder and keeps them in a
 * list that DeviceTypeListener fills. loadDeviceTypes starts the request. The handler then gets
 * 102 on success or 101 on failure, and getDeviceTypes returns the filled list.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.model.addDevice.IDeviceTypeModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeModel extends BaseModel implements IDeviceTypeModel {
    private CallbackHolder typeHelper = new CallbackHolder();
    /**
     * The same list object lasts for the whole life of the model; the listener clears and refills
     * it rather than replacing it.
     */
    private List<DeviceTypeBeanWrapper> deviceTypes = new ArrayList<>();

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12739, 12740, 12741, 12742, 12743, 12744});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * access$3000 and access$3400 both return the same handler.
     */
    static SafeHandler access$3000(DeviceTypeModel model) {
        return model.mHandler;
    }

    static String access$3100(DeviceTypeModel model) {
        return model.c();
    }

    static String access$3200(DeviceTypeModel model) {
        return model.d();
    }

    static List access$3300(DeviceTypeModel model) {
        return model.deviceTypes;
    }

    static SafeHandler access$3400(DeviceTypeModel model) {
        return model.mHandler;
    }

    public DeviceTypeModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    private native String c();

    private native String d();

    private native int e();

    @Override
    public void loadDeviceTypes() {
        typeHelper.queryDeviceTypes(null, new DeviceTypeListener(this, 0));
    }

    @Override
    public List<DeviceTypeBeanWrapper> getDeviceTypes() {
        // Returns the live list, not a copy, so callers see the results of later reloads.
        return deviceTypes;
    }

    @Override
    public void onDestroy() {
        typeHelper.onDestroy();
    }
}
