/*
 * Drives the sharing screen. The presenter asks the model for both lists, and the model answers
 * through this presenter's mHandler, so every result arrives in handleMessage. There the lists go
 * to the view, any add, remove or cancel reloads both lists, and errors become toasts.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import com.syteno.stencil.view.shared.ISharedView;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.PersonBean;

import java.util.List;

/**
 * The people this user shares with (members) and the shares this user received.
 */
public class SharedPresenter extends BasePresenter {
    private final Activity mActivity;
    private final ISharedView mView;
    private final SharedModel mModel;

    public SharedPresenter(Activity activity, ISharedView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new SharedModel(activity, mHandler);
    }

    /**
     * Starts two independent queries, each answered by its own message, so the view's two lists
     * may update in either order.
     */
    public void getShareList() {
        mModel.queryShareUsers();
        mModel.queryReceivedShares();
    }

    public void addMember(String countryCode, String account, String nickName) {
        // The model's last argument is passed as null here.
        mModel.addMember(countryCode, account, nickName, null);
    }

    public void removeShare(PersonBean person) {
        // The model takes the id as text, so the person's numeric id is converted with
        // String.valueOf.
        mModel.removeMember(String.valueOf(person.getId()));
    }

    public void leaveShare(PersonBean person) {
        mModel.cancelShare(String.valueOf(person.getId()));
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(Message msg) {
        // The cast runs before the switch, so every message reaching this handler must carry a
        // Result or null in obj, even one the switch does not handle.
        Result result = (Result) msg.obj;
        switch (msg.what) {
            case SharedModel.MSG_SHARE_USERS:
                mView.updateShareUsers((List<PersonBean>) result.getObj());
                return true;
            case SharedModel.MSG_RECEIVED_SHARES:
                mView.updateReceivedShares((List<PersonBean>) result.getObj());
                return true;
            case SharedModel.MSG_ADD_MEMBER:
            case SharedModel.MSG_REMOVE_MEMBER:
            case SharedModel.MSG_CANCEL_SHARE:
                // There is no partial update: any successful change reloads both lists through two
                // fresh queries.
                getShareList();
                return true;
            case SharedModel.MSG_ERROR:
                ToastUtil.showToast(mActivity, result.getError());
                return true;
        }
        return super.handleMessage(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is created by this presenter, so this presenter also releases it.
        mModel.onDestroy();
    }
}
