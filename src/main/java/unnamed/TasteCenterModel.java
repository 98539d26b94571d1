/*
 * Wraps the virtual-device network calls of the taste centre. Each request answers through the
 * shared handler, either with a success message holding the result or with an error message
 * holding the response's code and text. Its message codes are the ones TasteCenterPresenter
 * switches on.
 */
package unnamed;

import android.content.Context;

import com.syteno.stencil.bean.CommonDeviceBean;
import com.syteno.stencil.bean.DevVirtualAdd;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.ArrayList;

/**
 * The taste centre's demo products and the virtual devices added from them.
 */
public class TasteCenterModel extends BaseModel {
    /**
     * The list request and the add request each have their own success and error codes, so the
     * presenter can tell which request failed.
     */
    public static final int MSG_LIST_SUCCESS = 1;
    public static final int MSG_LIST_ERROR = 2;
    public static final int MSG_ADD_SUCCESS = 3;
    public static final int MSG_ADD_ERROR = 4;

    private final VirtualDeviceBusiness mBusiness = new VirtualDeviceBusiness();

    public TasteCenterModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    public void getDeviceList() {
        mBusiness.getDemoDeviceList(new Business.ResultListener<ArrayList<CommonDeviceBean>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<CommonDeviceBean> result, String apiName) {
                // A failure passes on the response's error code and message; the result argument
                // is ignored.
                resultError(MSG_LIST_ERROR, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<CommonDeviceBean> result, String apiName) {
                resultSuccess(MSG_LIST_SUCCESS, result);
            }
        });
    }

    public void addVirtualDevice(String productId) {
        // The second argument is passed as null.
        mBusiness.addVirtualDevice(productId, null, new Business.ResultListener<DevVirtualAdd>() {
            @Override
            public void onFailure(BusinessResponse response, DevVirtualAdd result, String apiName) {
                resultError(MSG_ADD_ERROR, response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, DevVirtualAdd result, String apiName) {
                // The added device's data goes out as the result, though TasteCenterPresenter acts
                // only on the success code.
                resultSuccess(MSG_ADD_SUCCESS, result);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the business object the model created.
        mBusiness.onDestroy();
    }
}
