/*
 * loadFeedbackTypes asks the model for the types. The model's reply reaches handleMessage through
 * the shared handler: what 1 carries the list for the view, and what 2 carries an error to show.
 * onDestroy also ends the model.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.syteno.stencil.activity.personalCenter.AddFeedbackActivity;
import com.syteno.stencil.activity.personalCenter.ChooseFeedbackTypeActivity;
import com.syteno.stencil.activity.personalCenter.FeedbackListActivity;
import com.syteno.stencil.bean.FeedbackTypeViewBean;
import com.syteno.stencil.model.personalCenter.IChooseFeedbackTypeView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * The feedback types: the app and the user's devices. An entry opens the feedback form in place
 * of this screen.
 */
public class ChooseFeedbackTypePresenter extends BasePresenter {
    private final Activity mActivity;
    private final IChooseFeedbackTypeView mView;
    private final ChooseFeedbackTypeModel mModel;

    public ChooseFeedbackTypePresenter(Activity activity, IChooseFeedbackTypeView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new ChooseFeedbackTypeModel(activity, mHandler);
    }

    public void loadFeedbackTypes() {
        mModel.loadFeedbackTypes();
    }

    public void onItemClick(FeedbackTypeViewBean bean) {
        // Title rows only head a group and open nothing.
        if (bean.isTitle()) {
            return;
        }
        Intent intent = new Intent(mActivity, AddFeedbackActivity.class);
        // AddFeedbackPresenter checks the origin against FROM_FEEDBACK_LIST. With FROM_CHOOSE, the
        // form opens the talk list after sending instead of returning a result.
        intent.putExtra(AddFeedbackActivity.EXTRA_FROM, ChooseFeedbackTypeActivity.FROM_CHOOSE);
        intent.putExtra(FeedbackListActivity.EXTRA_HDID, bean.getHdId());
        intent.putExtra(FeedbackListActivity.EXTRA_HDTYPE, bean.getHdType());
        ActivityNavigator.startActivity(mActivity, intent, 0, true);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Result result = (Result) msg.obj;
        switch (msg.what) {
            case 1:
                // Result.obj on what 1 must be an ArrayList of FeedbackTypeViewBean.
                mView.updateData((ArrayList<FeedbackTypeViewBean>) result.getObj());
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
        mModel.onDestroy();
    }
}
