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
 * a private FeedbackBusiness created with the instance.
 */
public class AddFeedbackModel extends BaseModel implements IAddFeedbackModel {
    private FeedbackBusiness helper = new FeedbackBusiness();
    private String hdId;

    static {
        fixHelper.fixfunc(new int[]{13039, 13040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SafeHandler access$000(AddFeedbackModel model) {
        return model.mHandler;
    }

    public AddFeedbackModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    /**
     * A model that writes to the talk about hdId (the app or a product); submitFeedback gives its
     * hdType.
     */
    public AddFeedbackModel(Context context, SafeHandler mHandler, String hdId) {
        this(context, mHandler);
        this.hdId = hdId;
    }

    @Override
    public void submitFeedback(String content, String contact, int talkId) {
        helper.addFeedback(content, contact, hdId, talkId, new AddFeedbackModel$1(this, content));
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }
}
