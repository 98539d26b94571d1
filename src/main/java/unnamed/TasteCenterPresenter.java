/*
 * Runs the taste centre list. Requests go to the model, which answers through this presenter's
 * handler, and handleMessage updates the view's loading state, the list and the progress dialog.
 * Adding a device shows a progress dialog that the add's success or error dismisses; success also
 * refreshes the user's devices and reloads this list.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import com.syteno.stencil.R;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.view.ITasteCenterView;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;

import java.util.ArrayList;

/**
 * Taste centre: lists the demo products; a product without a device of the user adds a virtual
 * one, and one with a device opens it in the home device list.
 */
public class TasteCenterPresenter extends BasePresenter {
    private final Activity mActivity;
    private final ITasteCenterView mView;
    private final TasteCenterModel mModel;

    public TasteCenterPresenter(Activity activity, ITasteCenterView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        mModel = new TasteCenterModel(activity, mHandler);
    }

    public void getDeviceList() {
        // The view stays in loading state until a list reply or an error calls loadFinish.
        mView.loadStart();
        mModel.getDeviceList();
    }

    public void onItemClick(CommonDeviceBean bean) {
        // A null devId means the user has no device of this product yet.
        if (bean.getDevId() == null) {
            ProgressDialogHelper.showMessageRes(mActivity, R.string.loading);
            mModel.addVirtualDevice(bean.getProductId());
        } else {
            // The panel-opened event carries the existing device's id, and finishing leaves this
            // screen.
            EventSender.sendDevControlPanelOpenedEvent(bean.getDevId());
            mActivity.finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        Result result = (Result) msg.obj;
        switch (msg.what) {
            case TasteCenterModel.MSG_LIST_SUCCESS:
                mView.loadFinish();
                // The list is copied into a new ArrayList<Object> to fit the view's parameter
                // type.
                mView.updateDeviceList(new ArrayList<Object>((ArrayList<?>) result.getObj()));
                return true;
            case TasteCenterModel.MSG_ADD_SUCCESS:
                ProgressDialogHelper.dismiss();
                ToastUtil.showToast(mActivity, R.string.ty_virtual_device_add_succ);
                // The new device joins the user's device list, and this list shows it added.
                TuyaSmartDevice.getInstance().queryGwList();
                getDeviceList();
                return true;
            case TasteCenterModel.MSG_LIST_ERROR:
            case TasteCenterModel.MSG_ADD_ERROR:
                // Both errors reset both the loading state and the progress dialog, since either
                // request may have caused them.
                mView.loadFinish();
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
