/*
 * Loads the list of device types and routes the user from a chosen type to the next screen.
 * loadTypes asks the model, which answers through mHandler with 101 (error, shown as a toast) or
 * 102 (types ready, read back from the model). Selection and closing go to the view, while
 * scan-bind navigation is started here. getSourceType tags this flow as "4".
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.mvp.bean.Result;
import com.syteno.stencil.activity.addDevice.DeviceScanBindActivity;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.model.addDevice.IDeviceTypeModel;
import com.syteno.stencil.view.IDeviceTypeView;

public   class DeviceTypePresenter extends BaseDeviceTypePresenter {

    private IDeviceTypeModel model;
    private Context mContext;
    private IDeviceTypeView view;

    public DeviceTypePresenter(Context context, IDeviceTypeView view) {
        super(context);
        this.mContext = context;
        this.view = view;
        model = new DeviceTypeModel(context, mHandler);
        // Registered for the presenter's lifetime; onDestroy must run to unregister.
        TuyaSmartSdk.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSmartSdk.getEventBus().unregister(this);
    }

    public void loadTypes() {
        model.loadDeviceTypes();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 101: {
                Result regResult = (Result) msg.obj;
                view.showToast(regResult.getError());
                break;
            }
            case 102: {
                // The message carries no data; the list is read from the model, which must already
                // hold it when 102 arrives.
                view.updateTypeList(model.getDeviceTypes());
                break;
            }
            default:
                return super.handleMessage(msg);
        }
        return true;
    }

    @Override
    public void onTypeSelected(DeviceTypeBeanWrapper bean) {
        view.gotoTipActivity(bean);

    }

    @Override
    public String getSourceType() {
        return "4";
    }

    @Override
    public void closePage() {
        view.finishActivity();
    }

    @Override
    public void gotoScanBind(String gwId) {
        Intent intent = new Intent(mContext, DeviceScanBindActivity.class);
        intent.putExtra("extra_device_scan_bind_gwid", gwId);
        // Starts the scan-bind screen for request 911 with the gateway id; mContext must be an
        // Activity for this cast.
        ActivityNavigator.startActivityForResult((Activity) mContext, intent, 911, 0, false);
    }
}
