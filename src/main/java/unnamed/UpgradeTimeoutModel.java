package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.firmware.IUpgradeTimeOutModel;

/**
 * Firmware upgrade timeout model. The handler is created with no Looper argument, so it binds to
 * the Looper of the thread that builds the model. Construct it on a thread that has a Looper, such
 * as the main thread.
 */
public class UpgradeTimeoutModel extends BaseModel implements IUpgradeTimeOutModel {
    public Handler handler = new Handler(new Handler.Callback() {
        static {
            fixHelper.fixfunc(new int[]{13990, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native boolean handleMessage(Message msg);
    });
    private boolean timedOut;
    private long startTime;

    static {
        fixHelper.fixfunc(new int[]{12748, 12749, 12750, 12751, 12752});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UpgradeTimeoutModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    public native void startTimeout();

    public native void stopTimeout();

    private native void checkTimeout();

    public native void resetTimeout();

    @Override
    public native void onDestroy();
}
