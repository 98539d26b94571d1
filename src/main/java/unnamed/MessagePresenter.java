/*
 * Drives the message list screen. MessageModel posts results to this presenter's handler, and
 * handleMessage turns them into view updates, toasts and the end of the progress dialog. Deleting
 * shows that dialog first, and the list returned after a deletion replaces the view's data.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.MessageFacadeBean;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.model.personalCenter.IMessageView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre: the user's messages, deleting some, and opening what a message is about.
 */
public class MessagePresenter extends BasePresenter {
    private final Activity mActivity;
    private final IMessageView mView;
    private final MessageModel mModel;

    public MessagePresenter(Activity activity, IMessageView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new MessageModel(activity, mHandler);
    }

    public void loadMessages() {
        mModel.loadMessages();
    }

    public void deleteMessages(List<String> ids) {
        // The dialog stays up until a result with what code 3, 2 or 4 dismisses it.
        ProgressDialogHelper.showMessageRes(mActivity, R.string.loading);
        mModel.deleteMessages(ids);
    }

    /**
     * A device's message opens the device's panel (the home device list does it); others open
     * their page.
     */
    public void openTarget(MessageFacadeBean bean) {
        // A device id takes precedence over any URL on the same message.
        if (!TextUtils.isEmpty(bean.getDevId())) {
            EventSender.sendDevControlPanelOpenedEvent(bean.getDevId());
        } else {
            // The URL is opened with ACTION_VIEW, so any app that handles it may answer.
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl())));
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        Result result = (Result) msg.obj;
        switch (msg.what) {
            case 1:
                // Code 1 only refreshes the list and leaves the dialog alone.
                mView.updateData((ArrayList<MessageFacadeBean>) result.getObj());
                return true;
            case 3:
                ProgressDialogHelper.dismiss();
                mView.updateData((ArrayList<MessageFacadeBean>) result.getObj());
                return true;
            case 2:
            // Both failure codes close the dialog, shown or not, then toast the error text.
            case 4:
                ProgressDialogHelper.dismiss();
                ToastUtil.showToast(mActivity, result.getError());
                return true;
        }
        // Other codes fall through to BasePresenter.
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mModel.onDestroy();
    }
}
