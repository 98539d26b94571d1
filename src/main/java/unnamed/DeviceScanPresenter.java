/*
 * Binds a device found by scanning a code and closes the scan page with the right result. A scan
 * event from source "3" yields a uuid that the view shows. startBind then asks the model to bind
 * it, and the model's reply reaches handleMessage as 103 (error toast) or 104 (go to the success
 * screen with the new device id). The context must be an Activity, because finishing and setting
 * results cast it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaSdk;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.event.PageCloseEvent;
import com.syteno.stencil.event.ScanEvent;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.syteno.stencil.event.type.ScanEventModel;
import com.syteno.stencil.model.addDevice.IDeviceScanModel;
import com.syteno.stencil.view.IDeviceScanView;

public   class DeviceScanPresenter extends BasePresenter implements PageCloseEvent, ScanEvent {
    private IDeviceScanView view;
    private IDeviceScanModel model;
    private Context context;

    public DeviceScanPresenter(Context context, IDeviceScanView view) {
        super(context);
        this.view = view;
        this.context = context;
        model = new DeviceScanModel(context, mHandler);
        // Registration lets both onEvent methods receive scan and page-close events until
        // onDestroy unregisters.
        TuyaSdk.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSdk.getEventBus().unregister(this);
    }

    public void startBind(String uuid, String timeZone) {
        model.bindDevice(uuid, timeZone);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // 103 carries a Result whose error text is shown as a toast. Loading is hidden for
            // both 103 and 104.
            case 103: {
                Result regResult = (Result) msg.obj;
                ToastUtil.showToast(context, regResult.getError());
                view.hideLoading();
                break;
            }
            case 104: {
                CommonDeviceBean device = (CommonDeviceBean) msg.obj;
                view.hideLoading();
                view.gotoSucc(device.getDevId());
                break;
            }
            default:
                return super.handleMessage(msg);
        }
        return true;
    }

    public void finishWithResult(int requestCode, int resultCode, final Intent intent) {
        // Only request 1101 with result 1012, 1013, 1015 or 1016 passes the result back and
        // closes; any other pair leaves the page open.
        if (requestCode == 1101) {
            switch (resultCode) {
                case 1012:
                case 1013:
                case 1015:
                case 1016:
                    ((Activity) context).setResult(resultCode, intent);
                    ((Activity) context).finish();
                    break;
            }
        }
    }

    @Override
    public void onEvent(ScanEventModel event) {
        // Events from other sources are ignored. The uuid has to come from the parsed URL's query
        // parameters.
        if (TextUtils.equals(event.getSource(), "3")) {
            String result = event.getResult();
            if (!TextUtils.isEmpty(result) && result.startsWith("syteNo--")) {
                // replace() swaps every occurrence, not only the prefix. For example,
                // "syteNo--x" becomes getBaseUrl() + "x".
                result = result.replace("syteNo--", UrlParser.getBaseUrl());
            }
            UrlParser urlParser = new UrlParser(result);
            String uuid = (String) urlParser.getParams().get("uuid");
            // An empty or missing uuid leaves the view unchanged, so the confirm action is not
            // updated.
            if (!TextUtils.isEmpty(uuid)) {
                view.updateUUid(uuid);
                view.updateConfirm();
            }
        }
    }

    @Override
    public void onEvent(PageCloseEventModel event) {
        ((Activity) context).finish();
    }
}
