/*
 * Reads the talk id, talk type and origin from the starting intent once, in the constructor, and
 * gives the id and the shared handler to AddFeedbackModel. submit() opens a progress dialog and
 * asks the model to send. The answer arrives in handleMessage as what 1 (sent) or 2 (failed), and
 * both cases close that dialog. onDestroy also ends the model's work.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.personalCenter.AddFeedbackActivity;
import com.syteno.stencil.activity.personalCenter.FeedbackListActivity;
import com.syteno.stencil.model.personalCenter.IAddFeedbackView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.utils.DialogUtil;

/**
 * Writes a feedback message to the talk the intent names (hdId, hdType). Sent from a talk, it
 * returns there; sent from elsewhere, it opens the talk.
 */
public class AddFeedbackPresenter extends BasePresenter {
    private final Activity mActivity;
    private final IAddFeedbackView mView;
    private final AddFeedbackModel mModel;
    private final String mHdId;
    private final int mHdType;
    private final String mFrom;

    public AddFeedbackPresenter(Activity activity, IAddFeedbackView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        Intent intent = activity.getIntent();
        mHdId = intent.getStringExtra(FeedbackListActivity.EXTRA_HDID);
        // Falls back to type 0 when the intent carries no type extra.
        mHdType = intent.getIntExtra(FeedbackListActivity.EXTRA_HDTYPE, 0);
        mFrom = intent.getStringExtra(AddFeedbackActivity.EXTRA_FROM);
        mModel = new AddFeedbackModel(activity, mHandler, mHdId);
    }

    public void submit() {
        // Support answers through the account: its phone number, else its e-mail address.
        User user = TuyaSmartUserManager.getInstance().getUser();
        String contact = TextUtils.isEmpty(user.getMobile()) ? user.getEmail() : user.getMobile();
        // The dialog stays up until handleMessage gets a what 1 or 2 message.
        ProgressDialogHelper.showMessageRes(mActivity, R.string.loading);
        mModel.submitFeedback(mView.getFeedbackMessage(), contact, mHdType);
    }

    /**
     * Leaving with text that was not sent asks first.
     */
    public void quit() {
        // Either button dismisses the dialog, but only the positive one closes the screen and
        // drops the unsent text.
        DialogUtil.b(mActivity, mActivity.getString(R.string.feedback_quit_tip), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    mActivity.finish();
                }
            }
        });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The cast runs before the switch, so every message reaching this handler must carry a
        // Result or null in obj.
        Result result = (Result) msg.obj;
        switch (msg.what) {
            case 1:
                ProgressDialogHelper.dismiss();
                ToastUtil.showToast(mActivity, R.string.feedback_submit_succ);
                // Calling equals on the constant also works when the intent had no origin extra: a
                // null mFrom takes the else branch and opens the talk.
                if (FeedbackListActivity.FROM_FEEDBACK_LIST.equals(mFrom)) {
                    mActivity.setResult(Activity.RESULT_OK);
                } else {
                    Intent intent = new Intent(mActivity, FeedbackListActivity.class);
                    intent.putExtra(FeedbackListActivity.EXTRA_HDID, mHdId);
                    intent.putExtra(FeedbackListActivity.EXTRA_HDTYPE, mHdType);
                    mActivity.startActivity(intent);
                }
                // The form closes in both branches, once the result is set or the talk screen is
                // started.
                mActivity.finish();
                return true;
            case 2:
                ProgressDialogHelper.dismiss();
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
