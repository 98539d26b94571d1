/*
 * Reads the talk's hdId and hdType from the starting intent once and gives them to the model. The
 * model posts the loaded messages, or an error, back to this presenter's handler. reply() opens
 * the add-feedback screen for the same talk, tagged as coming from the list, and waits for its
 * result under REQUEST_REPLY.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import com.syteno.stencil.activity.personalCenter.AddFeedbackActivity;
import com.syteno.stencil.activity.personalCenter.FeedbackListActivity;
import com.syteno.stencil.bean.FeedbackMsgBean;
import com.syteno.stencil.model.personalCenter.IFeedbackListView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * One feedback talk (hdId, hdType from the intent): its messages and the reply.
 */
public class FeedbackListPresenter extends BasePresenter {
    /**
     * The reply screen's result comes back under this request code.
     */
    public static final int REQUEST_REPLY = 1;

    private final Activity mActivity;
    private final IFeedbackListView mView;
    private final FeedbackListModel mModel;
    private final String mHdId;
    private final int mHdType;

    public FeedbackListPresenter(Activity activity, IFeedbackListView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mHdId = activity.getIntent().getStringExtra(FeedbackListActivity.EXTRA_HDID);
        // A missing hdType extra reads as 0.
        mHdType = activity.getIntent().getIntExtra(FeedbackListActivity.EXTRA_HDTYPE, 0);
        mModel = new FeedbackListModel(activity, mHandler, mHdId, mHdType);
    }

    public void refreshList() {
        mModel.refreshList();
    }

    public void reply() {
        Intent intent = new Intent(mActivity, AddFeedbackActivity.class);
        intent.putExtra(AddFeedbackActivity.EXTRA_FROM, FeedbackListActivity.FROM_FEEDBACK_LIST);
        intent.putExtra(FeedbackListActivity.EXTRA_HDID, mHdId);
        intent.putExtra(FeedbackListActivity.EXTRA_HDTYPE, mHdType);
        ActivityNavigator.startActivityForResult(mActivity, intent, REQUEST_REPLY, 0, false);
    }

    @Override
    public boolean handleMessage(Message msg) {
        Result result = (Result) msg.obj;
        switch (msg.what) {
            // Code 1 carries the talk's messages and code 2 the error text; both are handled here
            // and not passed to the base presenter.
            case 1:
                mView.updateData((ArrayList<FeedbackMsgBean>) result.getObj());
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
