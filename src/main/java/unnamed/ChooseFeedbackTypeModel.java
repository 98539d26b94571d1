/*
 * Fetches the feedback categories through FeedbackBusiness.getFeedbackTypes. The listener
 * ChooseFeedbackTypeModel$1 calls back into convertTypes and posts either what=1 with the
 * flattened list or what=2 with the response to mHandler. onDestroy releases the helper.
 */
package unnamed;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.syteno.stencil.bean.FeedbackTypeServerBean;
import com.syteno.stencil.bean.FeedbackTypeViewBean;
import com.syteno.stencil.model.personalCenter.IChooseFeedbackTypeModel;

import java.util.ArrayList;

/**
 * Loads the feedback type list and converts each FeedbackTypeServerBean into a
 * FeedbackTypeViewBean for display. It keeps its own FeedbackBusiness, created with the model.
 */
public class ChooseFeedbackTypeModel extends BaseModel implements IChooseFeedbackTypeModel {
    private FeedbackBusiness helper = new FeedbackBusiness();

    static {
        fixHelper.fixfunc(new int[]{13142, 13143, 13144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the separate listener class access to the protected handler.
     */
    static SafeHandler access$000(ChooseFeedbackTypeModel model) {
        return model.mHandler;
    }

    public ChooseFeedbackTypeModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
    }

    @Override
    public void loadFeedbackTypes() {
        helper.getFeedbackTypes(new ChooseFeedbackTypeModel$1(this));
    }

    /**
     * Builds one list for display, in server order: a title row for each group, followed by that
     * group's own items. For example, groups A[a1, a2] and B[b1] give [A, a1, a2, B, b1]. An empty
     * input gives an empty list.
     */
    public ArrayList<FeedbackTypeViewBean> convertTypes(ArrayList<FeedbackTypeServerBean> typeBeans) {
        ArrayList<FeedbackTypeViewBean> viewBeans = new ArrayList<>();
        for (FeedbackTypeServerBean typeBean : typeBeans) {
            viewBeans.add(new FeedbackTypeViewBean(typeBean.getTitle()));
            // The items are added as they are, so getList() must already hold FeedbackTypeViewBean
            // objects.
            viewBeans.addAll(typeBean.getList());
        }
        return viewBeans;
    }

    @Override
    public void onDestroy() {
        helper.onDestroy();
    }
}
