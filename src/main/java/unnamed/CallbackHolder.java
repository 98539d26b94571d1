/*
 * A Business subclass that gathers cloud calls. Each one builds ApiParams with an API name and
 * version "1.0", adds post data, and runs the request asynchronously. List replies are parsed into
 * the given bean class with asyncArrayList, single ones with asyncRequest. The caller's listener
 * gets the success or failure callback.
 */
package unnamed;

import com.tuya.smart.android.network.Business;
import com.syteno.stencil.bean.BLEConfigBean;
import com.syteno.stencil.bean.DeviceTypeBean;
import com.syteno.stencil.bean.MessageFacadeBean;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;

import java.util.ArrayList;
import java.util.List;

public class CallbackHolder extends Business {

    /**
     * The cloud's device types; with a product id only the types of that product.
     */
    public void queryDeviceTypes(String productId, Business.ResultListener<ArrayList<DeviceTypeBean>> listener) {
        ApiParams params = new ApiParams("device.type.list", "1.0");
        params.putPostData("productId", productId);
        asyncArrayList(params, DeviceTypeBean.class, listener);
    }

    /**
     * The user's messages of the message centre.
     */
    public void getMessageList(Business.ResultListener<ArrayList<MessageFacadeBean>> listener) {
        asyncArrayList(new ApiParams("message.list", "1.0"), MessageFacadeBean.class, listener);
    }

    /**
     * The product of a Bluetooth device that waits to be bound, by its address.
     */
    public void getBleConfig(String uuid, Business.ResultListener<BLEConfigBean> listener) {
        ApiParams params = new ApiParams("device.ble.config", "1.0");
        params.putPostData("uuid", uuid);
        asyncRequest(params, BLEConfigBean.class, listener);
    }

    public void removeMessages(List<String> ids, Business.ResultListener<Boolean> listener) {
        ApiParams params = new ApiParams("message.remove", "1.0");
        // The ids go out as one JSON array text, for example ["a","b"].
        params.putPostData("ids", JSON.toJSONString(ids));
        asyncRequest(params, Boolean.class, listener);
    }
}
