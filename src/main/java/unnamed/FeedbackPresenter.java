/*
 * Loads the user's feedback talks through the model, which posts them, or an error, back to this
 * presenter's handler for the view. A chosen talk opens the message list with its hdId and hdType
 * as extras, the pair FeedbackListPresenter reads back. Adding feedback opens the type chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.syteno.stencil.activity.personalCenter.ChooseFeedbackTypeActivity;
import com.syteno.stencil.activity.personalCenter.FeedbackListActivity;
import com.syteno.stencil.bean.FeedbackTalkBean;
import com.syteno.stencil.model.personalCenter.IFeedbackView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * The feedback overview: the user's talks; a talk opens its messages, add opens the type chooser.
 */
public class FeedbackPresenter extends BasePresenter {
    private final Activity mActivity;
    private final IFeedbackView mView;
    private final FeedbackModel mModel;

    public FeedbackPresenter(Activity activity, IFeedbackView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new FeedbackModel(activity, mHandler);
    }

    public void loadFeedback() {
        mModel.loadFeedback();
    }

    public void gotoFeedbackList(FeedbackTalkBean bean) {
        Intent intent = new Intent(mActivity, FeedbackListActivity.class);
        intent.putExtra(FeedbackListActivity.EXTRA_HDID, bean.getHdId());
        intent.putExtra(FeedbackListActivity.EXTRA_HDTYPE, bean.getHdType());
        ActivityNavigator.startActivity(mActivity, intent, 0, false);
    }

    public void addFeedback() {
        ActivityNavigator.navigateTo(mActivity, ChooseFeedbackTypeActivity.class, 0, false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Result result = (Result) msg.obj;
        switch (msg.what) {
            // Code 1 is the talk list and code 2 an error shown as a toast; any other code goes to
            // the base presenter.
            case 1:
                mView.updateData((ArrayList<FeedbackTalkBean>) result.getObj());
                return true;
            case 2:
                ToastUtil.showToast(mActivity, result.getError());
                return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model goes down with the presenter, after the base teardown.
        mModel.onDestroy();
    }
}
