package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.FeedbackTypeServerBean;

import java.util.ArrayList;

/**
 * Listener for the feedback type request. It holds only the model and no request data, so
 * overlapping loads cannot be told apart here.
 */
class ChooseFeedbackTypeModel$1 implements Business.ResultListener {
    final ChooseFeedbackTypeModel outer;

    static {
        fixHelper.fixfunc(new int[]{13958, 13959, 13960, 13961});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChooseFeedbackTypeModel$1(ChooseFeedbackTypeModel this$0) {
        outer = this$0;
    }

    /**
     * The typed handlers receive the whole list of server type beans, while the Object overrides
     * get the raw result.
     */
    public native void handleSuccess(BusinessResponse response, ArrayList<FeedbackTypeServerBean> result, String errMsg);

    public native void handleFailure(BusinessResponse response, ArrayList<FeedbackTypeServerBean> result, String errMsg);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String errMsg);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String errMsg);
}
