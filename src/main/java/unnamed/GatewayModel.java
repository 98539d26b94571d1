/*
 * Holds the state of a gateway list model: a loading flag, a CallbackHolder, and lists of devices
 * and of GwWrapperBean gateways, all set up when the model is created. Finding the gateway for a
 * DeviceBean, loading gateways, reading the device list and teardown are declared native.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class GatewayModel extends BaseModel {
    /**
     * Starts false, so a new model begins in the not-loading state.
     */
    private boolean loading = false;
    private CallbackHolder helper = new CallbackHolder();
    private List<Object> devices = new ArrayList<>();
    private List<GwWrapperBean> gateways = new ArrayList<>();

    static {
        // Native method bodies are registered by the protection helper.
        fixHelper.fixfunc(new int[]{13332, 13333, 13334, 13335});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GatewayModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public native GwWrapperBean findGateway(DeviceBean deviceBean);

    public native void loadGateways();

    public native List<Object> getDevices();

    @Override
    public native void onDestroy();
}
