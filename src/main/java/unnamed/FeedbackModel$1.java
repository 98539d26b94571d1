package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.FeedbackTalkBean;

import java.util.ArrayList;

/**
 * Listener for the feedback overview request. It holds only the model, and its typed handlers take
 * a list of FeedbackTalkBean where the overrides get Object.
 */
class FeedbackModel$1 implements Business.ResultListener {
    final FeedbackModel outer;

    static {
        fixHelper.fixfunc(new int[]{11278, 11279, 11280, 11281});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FeedbackModel$1(FeedbackModel this$0) {
        outer = this$0;
    }

    public native void handleSuccess(BusinessResponse response, ArrayList<FeedbackTalkBean> result, String errMsg);

    public native void handleFailure(BusinessResponse response, ArrayList<FeedbackTalkBean> result, String errMsg);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String errMsg);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String errMsg);
}
