package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.personalCenter.IFeedbackModel;

/**
 * Loads the feedback overview. It owns a private DeviceHelper that is created with the model and
 * never replaced.
 */
public class FeedbackModel extends BaseModel implements IFeedbackModel {
    private DeviceHelper helper = new DeviceHelper();

    static {
        fixHelper.fixfunc(new int[]{13211, 13212});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public FeedbackModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public native void loadFeedback();

    @Override
    public native void onDestroy();
}
