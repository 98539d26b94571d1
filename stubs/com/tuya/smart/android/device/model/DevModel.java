// Stand-in for the vendor SDK's device request model (not served): a device's dp commands over
// MQTT and its requests to the cloud.
package com.tuya.smart.android.device.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.device.bean.PublishBean;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.common.MqttModel;

import java.util.Map;

import unnamed.CryptoUtil;

public class DevModel {
    /** protocol of a dp command */
    private static final int PROTOCOL_DP = 5;
    /** protocol of a dp query */
    private static final int PROTOCOL_QUERY = 8;
    private final Business mBusiness = new Business();
    private String gwId;
    private String devId;

    public DevModel(Context context, String gwId, String devId) {
        this.gwId = gwId;
        this.devId = devId;
    }

    /**
     * Sends the dps to the device: {devId, dps} on the gateway's command topic.
     */
    public void publish(String dps, IControlCallback callback) {
        JSONObject data = new JSONObject();
        data.put("dps", JSON.parseObject(dps));
        sendToDevice(PROTOCOL_DP, data, callback);
    }

    /**
     * Asks the device for the dps (ids separated by commas); it reports them as after a command.
     */
    public void queryDp(String dpIds, IControlCallback callback) {
        JSONObject data = new JSONObject();
        data.put("dpIds", dpIds);
        sendToDevice(PROTOCOL_QUERY, data, callback);
    }

    /**
     * A PublishBean whose data, with the devId added, is encrypted with the gateway's local key.
     */
    private void sendToDevice(int protocol, JSONObject data, IControlCallback callback) {
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(gwId);
        if (gw == null) {
            callback.onError("DEVICE_NOT_EXIST", "The device does not exist.");
            return;
        }
        data.put("devId", devId);
        PublishBean bean = new PublishBean();
        bean.setProtocol(protocol);
        bean.setPv(gw.getGwBean().getPv());
        bean.setT(System.currentTimeMillis() / 1000);
        bean.setGwId(gwId);
        bean.setData(CryptoUtil.encrypt(data.toJSONString(), gw.getGwBean().getLocalKey()));
        MqttModel.getInstance().publish("smart/mb/in/" + gwId, JSON.toJSONString(bean), callback);
    }

    /**
     * The properties the device's panel keeps in the cloud.
     */
    public void getProperty(final IPropertyCallback<Map> callback) {
        mBusiness.asyncRequest(request("device.property.get"), Map.class, new Business.ResultListener<Map>() {
            @Override
            public void onFailure(BusinessResponse response, Map result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Map result, String apiName) {
                callback.onSuccess(result);
            }
        });
    }

    public void saveProperty(String code, String value, IControlCallback callback) {
        ApiParams params = request("device.property.save");
        params.putPostData("code", code);
        params.putPostData("value", value);
        sendToCloud(params, callback, null);
    }

    public void removeDevice(IControlCallback callback) {
        sendToCloud(request("device.remove"), callback, new Runnable() {
            @Override
            public void run() {
                TuyaSmartDevice.getInstance().removeGw(gwId);
            }
        });
    }

    /**
     * The cloud keeps the new name; the cache asks for the list again.
     */
    public void renameDevice(String name, IControlCallback callback) {
        ApiParams params = request("device.rename");
        params.putPostData("name", name);
        sendToCloud(params, callback, new Runnable() {
            @Override
            public void run() {
                TuyaSmartDevice.getInstance().queryGwList();
            }
        });
    }

    /**
     * A factory reset unbinds the device from the account, as a removal does.
     */
    public void resetFactory(IControlCallback callback) {
        sendToCloud(request("device.reset"), callback, new Runnable() {
            @Override
            public void run() {
                TuyaSmartDevice.getInstance().removeGw(gwId);
            }
        });
    }

    private ApiParams request(String apiName) {
        ApiParams params = new ApiParams(apiName, "1.0");
        params.putPostData("devId", devId);
        return params;
    }

    /**
     * Sends the request; on success the cache follows first, then the callback hears of it.
     */
    private void sendToCloud(ApiParams params, final IControlCallback callback, final Runnable cacheUpdate) {
        mBusiness.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                if (cacheUpdate != null) {
                    cacheUpdate.run();
                }
                callback.onSuccess();
            }
        });
    }

    public void onDestroy() {
        mBusiness.onDestroy();
    }
}
