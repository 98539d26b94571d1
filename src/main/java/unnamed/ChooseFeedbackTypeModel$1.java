/*
 * Receives the feedback type list and forwards it to ChooseFeedbackTypeModel's handler. On success
 * the server groups are first flattened by the model's convertTypes, then posted as what=1. On
 * failure the BusinessResponse is posted as what=2. The untyped callbacks only cast and delegate.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.FeedbackTypeServerBean;

import java.util.ArrayList;

class ChooseFeedbackTypeModel$1 implements Business.ResultListener {
    final ChooseFeedbackTypeModel outer;

    static {
        fixHelper.fixfunc(new int[]{13958, 13959, 13960, 13961});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChooseFeedbackTypeModel$1(ChooseFeedbackTypeModel model) {
        outer = model;
    }

    public void handleSuccess(BusinessResponse response, ArrayList<FeedbackTypeServerBean> result, String errMsg) {
        // Conversion runs inside the callback, so the handler receives the flat view list and
        // never sees the server groups. A null result would make convertTypes throw here, before
        // any message is sent.
        ChooseFeedbackTypeModel.access$000(outer).sendMessage(MessageHelper.obtainMessageWithResult(1, outer.convertTypes(result)));
    }

    public void handleFailure(BusinessResponse response, ArrayList<FeedbackTypeServerBean> result, String errMsg) {
        ChooseFeedbackTypeModel.access$000(outer).sendMessage(MessageHelper.obtainResultMessage(2, response));
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String errMsg) {
        // The generic cast is unchecked, so element types are only checked when convertTypes reads
        // each item.
        handleFailure(response, (ArrayList<FeedbackTypeServerBean>) result, errMsg);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String errMsg) {
        handleSuccess(response, (ArrayList<FeedbackTypeServerBean>) result, errMsg);
    }
}
