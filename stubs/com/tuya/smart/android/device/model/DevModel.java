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
    private Context context;
    private String gwId;
    private String devId;

    public DevModel(Context context, String gwId, String devId) {
        this.context = context;
        this.gwId = gwId;
        this.devId = devId;
    }

    /**
     * Sends the dps to the device: a PublishBean whose data is {devId, dps} encrypted with the
     * gateway's local key, on the gateway's command topic.
     */
    public void publish(String dps, IControlCallback callback) {
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(gwId);
        if (gw == null) {
            callback.onError("DEVICE_NOT_EXIST", "The device does not exist.");
            return;
        }
        JSONObject data = new JSONObject();
        data.put("devId", devId);
        data.put("dps", JSON.parseObject(dps));
        PublishBean bean = new PublishBean();
        bean.setProtocol(PROTOCOL_DP);
        bean.setPv(gw.getGwBean().getPv());
        bean.setT(System.currentTimeMillis() / 1000);
        bean.setGwId(gwId);
        bean.setData(CryptoUtil.encrypt(data.toJSONString(), gw.getGwBean().getLocalKey()));
        MqttModel.getInstance().publish("smart/mb/in/" + gwId, JSON.toJSONString(bean), callback);
    }

    /**
     * Asks the device for the dps (ids separated by commas); it reports them as after a command.
     */
    public void queryDp(String dpIds, IControlCallback callback) {
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(gwId);
        if (gw == null) {
            callback.onError("DEVICE_NOT_EXIST", "The device does not exist.");
            return;
        }
        JSONObject data = new JSONObject();
        data.put("devId", devId);
        data.put("dpIds", dpIds);
        PublishBean bean = new PublishBean();
        bean.setProtocol(PROTOCOL_QUERY);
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
        ApiParams params = new ApiParams("device.property.get", "1.0");
        params.putPostData("devId", devId);
        mBusiness.asyncRequest(params, Map.class, new Business.ResultListener<Map>() {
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

    public void saveProperty(String code, String value, final IControlCallback callback) {
        ApiParams params = new ApiParams("device.property.save", "1.0");
        params.putPostData("devId", devId);
        params.putPostData("code", code);
        params.putPostData("value", value);
        mBusiness.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                callback.onSuccess();
            }
        });
    }

    public void removeDevice(final IControlCallback callback) {
        ApiParams params = new ApiParams("device.remove", "1.0");
        params.putPostData("devId", devId);
        mBusiness.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                TuyaSmartDevice.getInstance().removeGw(gwId);
                callback.onSuccess();
            }
        });
    }

    /**
     * The cloud keeps the new name; the cache asks for the list again.
     */
    public void renameDevice(String name, final IControlCallback callback) {
        ApiParams params = new ApiParams("device.rename", "1.0");
        params.putPostData("devId", devId);
        params.putPostData("name", name);
        mBusiness.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                TuyaSmartDevice.getInstance().queryGwList();
                callback.onSuccess();
            }
        });
    }

    /**
     * A factory reset unbinds the device from the account, as a removal does.
     */
    public void resetFactory(final IControlCallback callback) {
        ApiParams params = new ApiParams("device.reset", "1.0");
        params.putPostData("devId", devId);
        mBusiness.asyncRequest(params, Boolean.class, new Business.ResultListener<Boolean>() {
            @Override
            public void onFailure(BusinessResponse response, Boolean result, String apiName) {
                callback.onError(response.getErrorCode(), response.getErrorMsg());
            }

            @Override
            public void onSuccess(BusinessResponse response, Boolean result, String apiName) {
                TuyaSmartDevice.getInstance().removeGw(gwId);
                callback.onSuccess();
            }
        });
    }

    public void onDestroy() {
        mBusiness.onDestroy();
    }
}
