// Stand-in for the vendor SDK's device cache (not served): the signed-in user's gateways, devices and
// groups as the cloud lists them, kept current by the devices' reports over MQTT. The last list is kept in
// the app's storage, so a new process starts with it until the signed-in user logs out.
package com.tuya.smart.android.device;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.database.StorageHelper;
import com.tuya.smart.android.device.api.response.DpResp;
import com.tuya.smart.android.device.api.response.MqttResp;
import com.tuya.smart.android.device.bean.DevBean;
import com.tuya.smart.android.device.bean.DevWrapperBean;
import com.tuya.smart.android.device.bean.GwBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.device.event.DeviceListChangeEventModel;
import com.tuya.smart.android.device.event.DpUpdateEventModel;
import com.tuya.smart.android.device.event.GwUpdateEventModel;
import com.tuya.smart.android.device.event.HardwareUpgradeEventModel;
import com.tuya.smart.android.device.mqtt.IMqttCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.common.MqttModel;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.syteno.stencil.event.type.GwRelationUpdateEventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CryptoUtil;

public class TuyaSmartDevice implements IMqttCallback {
    /** A device's reports arrive on REPORTS + gwId. */
    private static final String REPORTS = "smart/mb/out/";
    private static final int PROTOCOL_REPORT = 4;
    /** a device's firmware upgrade report */
    private static final int PROTOCOL_UPGRADE = 10;
    /** a device's connection changed: {devId, online} */
    private static final int PROTOCOL_ONLINE = 11;
    /** the cloud took a device away from a user: {devId, uid} */
    private static final int PROTOCOL_REMOVED = 12;
    /** the last list taken from the cloud */
    private static final String LAST_LIST = "device_list";
    private static TuyaSmartDevice sInstance;
    private final Map<String, GwWrapperBean> mGws = new LinkedHashMap<>();
    private final List<DeviceBean> mDevices = new ArrayList<>();
    private final List<GroupBean> mGroups = new ArrayList<>();
    private final Business mBusiness = new Business();

    public static synchronized TuyaSmartDevice getInstance() {
        if (sInstance == null) {
            sInstance = new TuyaSmartDevice();
            MqttModel.getInstance().setCallback(sInstance);
            String last = StorageHelper.getStringValue(LAST_LIST, null);
            if (last != null) {
                sInstance.update(JSON.parseObject(last));
            }
        }
        return sInstance;
    }

    /**
     * Logging out or an expired session: the user's list goes, from memory and from storage.
     */
    public static synchronized void clearCache() {
        sInstance = null;
        StorageHelper.setStringValue(LAST_LIST, null);
    }

    public GwWrapperBean getGw(String gwId) {
        return mGws.get(gwId);
    }

    public DevWrapperBean getDev(String gwId, String devId) {
        GwWrapperBean gw = mGws.get(gwId);
        return gw == null ? null : gw.getDevMap().get(devId);
    }

    public DeviceBean getDev(String devId) {
        for (DeviceBean device : mDevices) {
            if (device.getDevId().equals(devId)) {
                return device;
            }
        }
        return null;
    }

    public List<DeviceBean> getDevList() {
        return new ArrayList<>(mDevices);
    }

    public GroupBean getGroupBean(long groupId) {
        for (GroupBean group : mGroups) {
            if (group.getId() == groupId) {
                return group;
            }
        }
        return null;
    }

    public List<GroupBean> getGroupList() {
        return new ArrayList<>(mGroups);
    }

    /**
     * A gateway just added to the user: the cache takes the cloud's list again at once and the
     * list change is posted.
     */
    public void addGw(String gwId) {
        JSONObject list = mBusiness.syncRequest(new ApiParams("device.list", "1.0"), JSONObject.class);
        if (list != null) {
            update(list);
            TuyaSmartSdk.getEventBus().post(new DeviceListChangeEventModel());
        }
    }

    /**
     * Asks the cloud for the user's devices and groups; the cache then holds them and the list
     * change is posted, also when the request failed (the cache is unchanged then).
     */
    public void queryGwList() {
        mBusiness.asyncRequest(new ApiParams("device.list", "1.0"), JSONObject.class, new Business.ResultListener<JSONObject>() {
            @Override
            public void onFailure(BusinessResponse response, JSONObject result, String apiName) {
                TuyaSmartSdk.getEventBus().post(new DeviceListChangeEventModel());
            }

            @Override
            public void onSuccess(BusinessResponse response, JSONObject result, String apiName) {
                update(result);
                TuyaSmartSdk.getEventBus().post(new DeviceListChangeEventModel());
                // The user's gateways as the cloud now relates them to the user.
                GwRelationUpdateEventModel relation = new GwRelationUpdateEventModel();
                relation.list = new ArrayList<>(mGws.values());
                relation.success = true;
                TuyaSmartSdk.getEventBus().post(relation);
            }
        });
    }

    private void update(JSONObject list) {
        StorageHelper.setStringValue(LAST_LIST, list.toJSONString());
        mGws.clear();
        mDevices.clear();
        mGroups.clear();
        for (Object item : list.getJSONArray("devices")) {
            String json = JSON.toJSONString(item);
            DeviceBean device = JSON.parseObject(json, DeviceBean.class);
            DevWrapperBean dev = new DevWrapperBean();
            dev.setDevBean(JSON.parseObject(json, DevBean.class));
            // One map of dps for the device and its wrapper, so a report updates both.
            dev.setDps(device.getDps());
            dev.setSchemaMap(device.getSchemaMap());
            Map<String, DevWrapperBean> devMap = new HashMap<>();
            devMap.put(device.getDevId(), dev);
            GwBean gwBean = JSON.parseObject(json, GwBean.class);
            mGws.put(gwBean.getGwId(), new GwWrapperBean(gwBean, devMap, device.getIsOnline()));
            mDevices.add(device);
            MqttModel.getInstance().subscribe(REPORTS + gwBean.getGwId());
        }
        mGroups.addAll(JSON.parseArray(list.getString("groups"), GroupBean.class));
    }

    /**
     * Drops a removed gateway with its device and tells the list.
     */
    public void removeGw(String gwId) {
        mGws.remove(gwId);
        mDevices.remove(getDev(gwId));
        MqttModel.getInstance().unsubscribe(REPORTS + gwId);
        TuyaSmartSdk.getEventBus().post(new DeviceListChangeEventModel());
    }

    /**
     * Drops a dismissed group and tells the list.
     */
    public void removeGroup(long groupId) {
        mGroups.remove(getGroupBean(groupId));
        TuyaSmartSdk.getEventBus().post(new DeviceListChangeEventModel());
    }

    /**
     * A device's report: its dps, encrypted with the gateway's local key, go into the cache and to
     * the device's listeners. A change of its connection, or its removal from this user, goes into
     * the cache and is posted as a gateway update.
     */
    @Override
    public void onMessage(String topic, MqttResp resp) {
        GwWrapperBean gw = mGws.get(topic.substring(REPORTS.length()));
        if (gw != null && resp.getProtocol() == PROTOCOL_UPGRADE) {
            String report = CryptoUtil.decrypt(resp.getData(), gw.getGwBean().getLocalKey());
            TuyaSmartSdk.getEventBus().post(JSON.parseObject(report, HardwareUpgradeEventModel.class));
            return;
        }
        if (gw != null && (resp.getProtocol() == PROTOCOL_ONLINE || resp.getProtocol() == PROTOCOL_REMOVED)) {
            JSONObject state = JSON.parseObject(CryptoUtil.decrypt(resp.getData(), gw.getGwBean().getLocalKey()));
            String devId = state.getString("devId");
            if (resp.getProtocol() == PROTOCOL_ONLINE) {
                gw.setOnline(state.getBooleanValue("online"));
                getDev(devId).setIsOnline(state.getBooleanValue("online"));
                TuyaSmartSdk.getEventBus().post(new GwUpdateEventModel(devId, state.getBooleanValue("online"), false));
            } else if (state.getString("uid").equals(TuyaSmartUserManager.getInstance().getUser().getUid())) {
                removeGw(gw.getGwId());
                TuyaSmartSdk.getEventBus().post(new GwUpdateEventModel(devId, false, true));
            }
            return;
        }
        if (gw == null || resp.getProtocol() != PROTOCOL_REPORT) {
            return;
        }
        DpResp dp = JSON.parseObject(CryptoUtil.decrypt(resp.getData(), gw.getGwBean().getLocalKey()), DpResp.class);
        DevWrapperBean dev = gw.getDevMap().get(dp.devId);
        if (dev != null) {
            dev.getDps().putAll(JSON.parseObject(dp.dps));
            TuyaSmartSdk.getEventBus().post(new DpUpdateEventModel(dp.devId, dp.dps));
        }
    }

    public boolean isMqttConnect() {
        return MqttModel.getInstance().isRealConnect();
    }
}
