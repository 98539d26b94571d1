package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.personalCenter.IAddFeedbackModel;

/**
 * Submits one feedback message made of content, contact and talkId. Like the other models, it owns
 * a private DeviceHelper created with the instance.
 */
public class AddFeedbackModel extends BaseModel implements IAddFeedbackModel {
    private DeviceHelper helper = new DeviceHelper();

    static {
        fixHelper.fixfunc(new int[]{13039, 13040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AddFeedbackModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public native void submitFeedback(String content, String contact, int talkId);

    @Override
    public native void onDestroy();
}
