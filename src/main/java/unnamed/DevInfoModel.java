/*
 * Loads information about one device through DeviceHelper.getDevInfo. The reply comes back through
 * DevInfoModel$1 as MSG_DEV_INFO or MSG_DEV_INFO_FAILURE on mHandler. onDestroy releases the
 * helper.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.panel.IDevInfoModel;

public class DevInfoModel extends BaseModel implements IDevInfoModel {

    /**
     * These are the what-codes this model's results arrive with on the handler.
     */
    public static final int MSG_DEV_INFO = 1;
    public static final int MSG_DEV_INFO_FAILURE = 2;

    private DeviceHelper helper = new DeviceHelper();

    static {
        fixHelper.fixfunc(new int[]{13021, 13022});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the request's listener reach the presenter's handler.
     */
    static SafeHandler access$000(DevInfoModel model) {
        return model.mHandler;
    }

    public DevInfoModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * Each call starts a new request with its own listener, so two calls produce two result
     * messages.
     */
    public void loadDevInfo(String devId) {
        helper.getDevInfo(devId, new DevInfoModel$1(this, devId));
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }
}
