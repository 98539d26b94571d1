/*
 * Receives the device type list requested by DeviceTypeModel.loadDeviceTypes. On success it
 * refills the model's own list in place, wrapping each DeviceTypeBean in a DeviceTypeBeanWrapper,
 * and sends an empty 102. On failure it sends 101 with the BusinessResponse. Because the list is
 * refilled in place, a list already obtained from getDeviceTypes shows the new types.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.syteno.stencil.bean.DeviceTypeBean;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;

import java.util.ArrayList;
import java.util.List;

class DeviceTypeListener implements Business.ResultListener {
    final DeviceTypeModel model;
    final int type;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{9515, 9516, 9517, 9518});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceTypeListener(DeviceTypeModel model, int type) {
        this.model = model;
        this.type = type;
    }

    public void handleFailure(BusinessResponse response, ArrayList<DeviceTypeBean> result, String tag) {
        DeviceTypeModel.access$3400(model).sendMessage(MessageHelper.obtainResultMessage(101, response));
    }

    public void handleSuccess(BusinessResponse response, ArrayList<DeviceTypeBean> result, String tag) {
        List<DeviceTypeBeanWrapper> types = DeviceTypeModel.access$3300(model);
        // Clearing first makes the list mirror only the latest reply, keeping its order. An empty
        // reply leaves the list empty and still sends 102.
        types.clear();
        for (DeviceTypeBean bean : result) {
            types.add(new DeviceTypeBeanWrapper(bean));
        }
        DeviceTypeModel.access$3000(model).sendEmptyMessage(102);
    }

    @Override
    public void onFailure(BusinessResponse response, Object result, String tag) {
        handleFailure(response, (ArrayList<DeviceTypeBean>) result, tag);
    }

    @Override
    public void onSuccess(BusinessResponse response, Object result, String tag) {
        handleSuccess(response, (ArrayList<DeviceTypeBean>) result, tag);
    }
}
