/*
 * Receives the result of one feedback submission and forwards it to the owning AddFeedbackModel's
 * handler. On success the handler gets what=1 with the returned FeedbackMsgBean; on failure it
 * gets what=2 with the BusinessResponse. The untyped onSuccess and onFailure callbacks only cast
 * the result and delegate to the typed handle methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.FeedbackMsgBean;

class AddFeedbackModel$1 implements Business.ResultListener {
    final AddFeedbackModel outer;
    final String content;

    static {
        fixHelper.fixfunc(new int[]{18367, 18368, 18369, 18370});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddFeedbackModel$1(AddFeedbackModel model, String content) {
        outer = model;
        this.content = content;
    }

    public void handleSuccess(BusinessResponse response, FeedbackMsgBean result, String errMsg) {
        // This listener is a separate class, so access$000 hands it the model's protected
        // mHandler; the message then goes to whoever owns that handler.
        AddFeedbackModel.access$000(outer).sendMessage(MessageHelper.obtainMessageWithResult(1, result));
    }

    public void handleFailure(BusinessResponse response, FeedbackMsgBean result, String errMsg) {
        AddFeedbackModel.access$000(outer).sendMessage(MessageHelper.obtainResultMessage(2, response));
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String errMsg) {
        // Casting null succeeds, so a failure that comes back without a body still reaches
        // handleFailure.
        handleFailure(response, (FeedbackMsgBean) result, errMsg);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String errMsg) {
        handleSuccess(response, (FeedbackMsgBean) result, errMsg);
    }
}
