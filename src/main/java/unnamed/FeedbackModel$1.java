/*
 * Receives the list of feedback talks and forwards it to FeedbackModel's handler. On success the
 * handler gets what=1 with the list of FeedbackTalkBean; on failure it gets what=2 with the
 * BusinessResponse. The untyped onSuccess and onFailure callbacks only cast the result and
 * delegate to the typed handle methods.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.FeedbackTalkBean;

import java.util.ArrayList;

class FeedbackModel$1 implements Business.ResultListener {
    final FeedbackModel outer;

    static {
        fixHelper.fixfunc(new int[]{11278, 11279, 11280, 11281});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FeedbackModel$1(FeedbackModel model) {
        outer = model;
    }

    public void handleSuccess(BusinessResponse response, ArrayList<FeedbackTalkBean> result, String errMsg) {
        // The list is posted as received, with no conversion, so the handler gets exactly what the
        // server returned.
        FeedbackModel.access$000(outer).sendMessage(MessageHelper.obtainMessageWithResult(1, result));
    }

    public void handleFailure(BusinessResponse response, ArrayList<FeedbackTalkBean> result, String errMsg) {
        FeedbackModel.access$000(outer).sendMessage(MessageHelper.obtainResultMessage(2, response));
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String errMsg) {
        // Casting null succeeds, so a failure without a body still reaches handleFailure.
        handleFailure(response, (ArrayList<FeedbackTalkBean>) result, errMsg);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String errMsg) {
        handleSuccess(response, (ArrayList<FeedbackTalkBean>) result, errMsg);
    }
}
