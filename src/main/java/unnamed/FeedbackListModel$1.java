package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.FeedbackMsgListBean;

/**
 * Listener for one feedback list refresh. It holds only the model, and its typed handlers expect a
 * FeedbackMsgListBean where the overrides get Object.
 */
class FeedbackListModel$1 implements Business.ResultListener {
    final FeedbackListModel outer;

    static {
        fixHelper.fixfunc(new int[]{15812, 15813, 15814, 15815});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FeedbackListModel$1(FeedbackListModel this$0) {
        outer = this$0;
    }

    public native void handleSuccess(BusinessResponse response, FeedbackMsgListBean result, String errMsg);

    public native void handleFailure(BusinessResponse response, FeedbackMsgListBean result, String errMsg);

    @Override
    public native void onFailure(BusinessResponse response, Object result, String errMsg);

    @Override
    public native void onSuccess(BusinessResponse response, Object result, String errMsg);
}
