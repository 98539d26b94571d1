/*
 * Receives a page of feedback messages. On success it first saves the reply's update time on
 * FeedbackListModel, then posts what=1 with only the message list. On failure it posts what=2 with
 * the BusinessResponse. The untyped callbacks only cast and delegate.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.FeedbackMsgListBean;

class FeedbackListModel$1 implements Business.ResultListener {
    final FeedbackListModel outer;

    static {
        fixHelper.fixfunc(new int[]{15812, 15813, 15814, 15815});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FeedbackListModel$1(FeedbackListModel model) {
        outer = model;
    }

    public void handleSuccess(BusinessResponse response, FeedbackMsgListBean result, String errMsg) {
        // The timestamp is saved before the message is sent, so when the handler runs it already
        // sees the new time, both in the field and in the stored preferences.
        FeedbackListModel.access$100(outer, result.getUpdateTime());
        // The handler receives the inner list, not the FeedbackMsgListBean wrapper.
        FeedbackListModel.access$000(outer).sendMessage(MessageHelper.obtainMessageWithResult(1, result.getList()));
    }

    public void handleFailure(BusinessResponse response, FeedbackMsgListBean result, String errMsg) {
        // On failure the saved timestamp stays unchanged.
        FeedbackListModel.access$000(outer).sendMessage(MessageHelper.obtainResultMessage(2, response));
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String errMsg) {
        handleFailure(response, (FeedbackMsgListBean) result, errMsg);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String errMsg) {
        handleSuccess(response, (FeedbackMsgListBean) result, errMsg);
    }
}
