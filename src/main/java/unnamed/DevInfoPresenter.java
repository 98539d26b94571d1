/*
 * Asks the model for a device's info, and the model posts the answer to this presenter's handler.
 * That answer becomes four titled rows (id, uuid, product, software version) in a single menu list
 * for the view. A failure shows the error as a toast.
 */
package unnamed;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.DevInfoBean;
import com.syteno.stencil.bean.IMenuBean;
import com.syteno.stencil.view.panel.IDevInfoView;

import java.util.ArrayList;

/**
 * The device facts the cloud keeps, one row each.
 */
public class DevInfoPresenter extends BasePresenter {
    private final IDevInfoView mView;
    private final DevInfoModel mModel;

    public DevInfoPresenter(Context context, IDevInfoView view) {
        super(context);
        mView = view;
        mModel = new DevInfoModel(context, mHandler);
    }

    public void loadDevInfo(String devId) {
        mModel.loadDevInfo(devId);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The cast runs before the switch, so every message reaching here must carry a Result in
        // obj.
        Result result = (Result) msg.obj;
        switch (msg.what) {
            case DevInfoModel.MSG_DEV_INFO:
                DevInfoBean info = (DevInfoBean) result.getObj();
                ArrayList<IMenuBean> rows = new ArrayList<>();
                rows.add(row(R.string.dev_info_id, info.getDevId()));
                rows.add(row(R.string.dev_info_uuid, info.getUuid()));
                rows.add(row(R.string.dev_info_product, info.getProductName()));
                rows.add(row(R.string.dev_info_version, info.getVerSw()));
                mView.updateData(MenuListBuilder.buildSingleMenuList(rows));
                break;
            case DevInfoModel.MSG_DEV_INFO_FAILURE:
                ToastUtil.showToast(mContext, result.getError());
                break;
        }
        // Both cases also pass the message on to the base presenter.
        return super.handleMessage(msg);
    }

    private IMenuBean row(int title, String value) {
        return new IMenuBean(mContext.getString(title), value, "0", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model is destroyed too, after the base presenter.
        mModel.onDestroy();
    }
}
