package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;
import com.syteno.stencil.model.addDevice.IDeviceBindModel;

/**
 * Base model for device activation. activator, activatorModel and activating are protected so that
 * subclasses such as MultiEZDeviceBindModel share them.
 */
public class DeviceBindModel extends BaseModel implements IDeviceBindModel {
    protected ITuyaActivator activator;
    protected ActivatorModelEnum activatorModel;
    protected boolean activating;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12692, 12693, 12694, 12695, 12696, 12697});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Fields keep their defaults here: activator and activatorModel are null, and activating is
     * false.
     */
    public DeviceBindModel(Context context, SafeHandler mMHandler) {
        super(context, mMHandler);
    }

    public native void a();

    public native void a(String ssid, String password, String token);

    public native void b();

    public native void b(String ssid, String password, String token);

    public native void c();

    @Override
    public native void onDestroy();
}
