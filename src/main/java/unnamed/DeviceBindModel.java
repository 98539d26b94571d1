/*
 * Drives Wi-Fi pairing of one device through the Tuya activator and reports progress as MSG_*
 * messages on the handler given to BaseModel. A caller first builds the activator with
 * createEZActivator or createAPActivator, then calls startActivator, and may call stopActivator.
 * The listener attached at creation posts the messages and clears activating when the activator
 * ends in success or error. onDestroy stops a running activator and then releases it.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.TuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;
import com.syteno.stencil.model.addDevice.IDeviceBindModel;

public class DeviceBindModel extends BaseModel implements IDeviceBindModel {
    protected ITuyaActivator activator;
    protected ActivatorModelEnum activatorModel;
    /**
     * True from startActivator until stopActivator runs or the listener reports success or error.
     * stopActivator calls activator.stop() only while this is true.
     */
    protected boolean activating;

    /** a device took the config (obj: its uuid) */
    public static final int MSG_FIND = 201;
    /** the device registered in the cloud */
    public static final int MSG_BIND = 202;
    /** the device is active (obj: its GwDevResp) */
    public static final int MSG_ACTIVE = 203;
    /**
     * Sent with the SDK's error code and message, built by MessageHelper.obtainResultMessage.
     */
    public static final int MSG_ERROR = 204;
    /** several devices: the active ones so far (obj: List of DeviceBean) */
    public static final int MSG_DEVICES = 205;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{12692, 12693, 12694, 12695, 12696, 12697});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SafeHandler access$000(DeviceBindModel model) {
        return model.mHandler;
    }

    public DeviceBindModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /**
     * activator is null until one of the create methods has run, so calling this first throws
     * NullPointerException.
     */
    public void startActivator() {
        activating = true;
        activator.start();
    }

    public void createEZActivator(String ssid, String password, String token) {
        activatorModel = ActivatorModelEnum.TY_EZ;
        // Built from mContext, the network credentials and the pairing token. createAPActivator
        // builds the same way and differs only in using TY_AP and DeviceBindSecondListener.
        activator = TuyaActivator.getInstance().newActivator(new ActivatorBuilder().setContext(mContext).setSsid(ssid)
                .setPassword(password).setToken(token).setActivatorModel(activatorModel).setTimeOut(100)
                .setListener(new DeviceBindFirstListener(this)));
    }

    public void stopActivator() {
        if (activating) {
            activating = false;
            activator.stop();
        }
    }

    public void createAPActivator(String ssid, String password, String token) {
        activatorModel = ActivatorModelEnum.TY_AP;
        activator = TuyaActivator.getInstance().newActivator(new ActivatorBuilder().setContext(mContext).setSsid(ssid)
                .setPassword(password).setToken(token).setActivatorModel(activatorModel).setTimeOut(100)
                .setListener(new DeviceBindSecondListener(this)));
    }

    public native void c();

    @Override
    public void onDestroy() {
        // Stopping comes first so that a running activator is halted before it is destroyed. The
        // null check covers a model whose activator was never created.
        stopActivator();
        if (activator != null) {
            activator.onDestroy();
        }
    }
}
