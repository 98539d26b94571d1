/*
 * Requests the feedback talks through FeedbackBusiness.getFeedbackTalks. FeedbackModel$1 posts the
 * outcome to mHandler as what=1 with the list or what=2 with the response, reaching the handler
 * through access$000.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.model.personalCenter.IFeedbackModel;

/**
 * Loads the feedback overview. It owns a private FeedbackBusiness that is created with the model and
 * never replaced.
 */
public class FeedbackModel extends BaseModel implements IFeedbackModel {
    private FeedbackBusiness helper = new FeedbackBusiness();

    static {
        fixHelper.fixfunc(new int[]{13211, 13212});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the separate listener class reach the protected handler.
     */
    static SafeHandler access$000(FeedbackModel model) {
        return model.mHandler;
    }

    public FeedbackModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void loadFeedback() {
        // Each call starts a new request with a new listener.
        helper.getFeedbackTalks(new FeedbackModel$1(this));
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }
}
