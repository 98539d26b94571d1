/*
 * Dispatches an action string from a scan, together with its parameter map, to one of four
 * handlers: "category", "addDevice", "addVirtualDev" and "browser". It returns false for an empty
 * or unknown action. Each handler starts its own request or opens a URL and reports through toasts
 * and EventSender events, not through the model's handler. A true return only means the action was
 * dispatched, not that it succeeded. Every request uses a business object created for that call,
 * and onDestroy cancels nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.R;
import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.bean.DevVirtualAdd;
import com.syteno.stencil.bean.DeviceTypeBean;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.EventSender;
import com.syteno.stencil.model.scan.IScanModel;

import java.util.ArrayList;
import java.util.Map;

public class ScanActionModel extends BaseModel implements IScanModel {

    /**
     * Kept so that the asynchronous callbacks can show toasts and open URLs after the dispatch
     * call has returned.
     */
    private Context context;

    public ScanActionModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
        this.context = context;
    }

    @Override
    public boolean handleScanAction(String action, final Map<String, String> data) {
        // Checked first because switching on a null String throws NullPointerException.
        if (TextUtils.isEmpty(action)) {
            return false;
        }
        switch (action) {
            case "category":
                loadCategories(data);
                break;

            case "addDevice":
                addDevice(data);
                break;

            case "addVirtualDev":
                addVirtualDevice(data);
                break;

            case "browser":
                openUrl(data);
                break;

            default:
                return false;
        }
        return true;
    }

    private void loadCategories(Map<String, String> data) {
        // The product id is read from data under "productId". A failed query only shows the
        // server's error message as a toast.
        new CallbackHolder().queryDeviceTypes(data.get("productId"), new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
                onCategoryError(businessResponse, (ArrayList<DeviceTypeBean>) result, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
                onCategoryReceived(businessResponse, (ArrayList<DeviceTypeBean>) result, apiName);
            }

            public void onCategoryError(BusinessResponse businessResponse, ArrayList<DeviceTypeBean> deviceTypeBeen, String apiName) {
                ToastUtil.showToast(context, businessResponse.getErrorMsg());
            }

            public void onCategoryReceived(BusinessResponse businessResponse, ArrayList<DeviceTypeBean> deviceTypeBeen, String apiName) {
                // Only the first returned device type becomes an event. An empty list sends
                // nothing.
                if (deviceTypeBeen.size() > 0) {
                    EventSender.sendDeviceTypeEvent(new DeviceTypeBeanWrapper(deviceTypeBeen.get(0)));
                }
            }
        });
    }

    private void addDevice(Map<String, String> data) {
        String uuid = data.get("uuid");
        String devId = data.get("devId");
        // When devId is missing or empty, uuid stands in as the device id. For example, {uuid:
        // "u1"} is added with devId "u1".
        if (TextUtils.isEmpty(devId)) {
            devId = uuid;
        }
        // The device is added to the home that HomeUtil reports as current at the moment of the
        // call.
        new CommonDeviceBusiness().addDeviceToHome(uuid, devId, HomeUtil.getCurrentHomeId(), new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
                onDeviceAddError(businessResponse, (CommonDeviceBean) result, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
                onDeviceAdded(businessResponse, (CommonDeviceBean) result, apiName);
            }

            public void onDeviceAddError(BusinessResponse businessResponse, CommonDeviceBean commonDeviceBean, String apiName) {
                ToastUtil.showToast(context, businessResponse.getErrorMsg());
            }

            public void onDeviceAdded(BusinessResponse businessResponse, CommonDeviceBean commonDeviceBean, String apiName) {
                EventSender.sendAddDeviceEvent(commonDeviceBean);
            }
        });
    }

    private void addVirtualDevice(final Map<String, String> data) {
        // data is final because the success callback reads "configInfo" from it after this method
        // returns.
        new VirtualDeviceBusiness().addVirtualDevice(data.get("productId"), data.get("token"), new Business.ResultListener() {
            @Override
            public void onFailure(BusinessResponse businessResponse, Object result, String apiName) {
                onVirtualAddError(businessResponse, (DevVirtualAdd) result, apiName);
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, Object result, String apiName) {
                onVirtualAdded(businessResponse, (DevVirtualAdd) result, apiName);
            }

            public void onVirtualAddError(BusinessResponse businessResponse, DevVirtualAdd devVirtualAdd, String apiName) {
                ToastUtil.showToast(context, businessResponse.getErrorMsg());
            }

            public void onVirtualAdded(BusinessResponse businessResponse, DevVirtualAdd devVirtualAdd, String apiName) {
                ToastUtil.showToast(context, R.string.ty_virtual_device_add_succ);
                // Stores a per-device flag under the fixed prefix followed by the new device id.
                // It is true only when configInfo is exactly the string "true", so a missing value
                // stores false. It is written before the panel event is sent.
                UserPrefs.putBoolean("tyrct_universal_panel" + devVirtualAdd.getDevId(), TextUtils.equals(data.get("configInfo"), "true"));
                EventSender.sendDevControlPanelOpenedEvent(devVirtualAdd.getDevId());
            }
        });
    }

    private void openUrl(Map<String, String> data) {
        String url = data.get("url");
        // A missing or empty url is ignored without any message.
        if (!TextUtils.isEmpty(url)) {
            UrlParser urlParser = new UrlParser(url);
            urlParser.open(context);
        }
    }

    /**
     * Has nothing to release, because no field holds a request object.
     */
    @Override
    public void onDestroy() {

    }
}
