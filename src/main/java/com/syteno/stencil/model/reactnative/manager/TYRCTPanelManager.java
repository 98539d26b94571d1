/*
 * Exposes a device control panel to React Native JavaScript. It covers device info and constants,
 * data point reads and writes, property queries, cloud API calls, alarm and menu screens, reverse
 * geocoding and coordinate maths. Device commands go through the DeviceBridge given to the
 * constructor. Device info comes from VirtualDeviceCache or the live device SDK, chosen by the
 * launching Activity's intent extras, which are read once at construction and then stay fixed.
 * Results reach JavaScript through Callbacks, mostly from asynchronous listeners, and the
 * HomeBusiness is released when the React instance is destroyed.
 */
package com.syteno.stencil.model.reactnative.manager;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.tuya.ble.BLEPresenter;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.api.IPropertyCallback;
import com.tuya.smart.android.device.bean.DevBean;
import com.tuya.smart.android.device.bean.DevWrapperBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.business.HomeBusiness;
import com.tuya.smart.location.bean.LocationBean;
import com.tuya.smart.sdk.TuyaUser;
import com.tuya.smart.sdk.bean.GroupBean;
import com.syteno.stencil.activity.panel.TYRCTSmartPanelActivity;
import com.syteno.stencil.app.StencilApp;
import com.syteno.stencil.utils.TuyaJniUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import unnamed.BridgeUtil;
import unnamed.DeviceBridge;
import unnamed.CoordinateConverter;
import unnamed.HomeUtil;
import unnamed.FileUtil;
import unnamed.LocationService;
import unnamed.Logger;
import unnamed.PanelCache;
import unnamed.UserPrefs;
import unnamed.VirtualDeviceCache;

public class TYRCTPanelManager extends ReactContextBaseJavaModule {
    private static final String TAG = "TYRCTPanelManager";

    private DeviceBridge mPanel;

    private Activity mActivity;

    private String mDeviceId;

    /**
     * True only when the intent's "isVDevice" extra equals
     * TYRCTSmartPanelActivity.VALUE_IS_VDEVICE. It makes getLang and getDevInfo read
     * VirtualDeviceCache instead of the live device SDK, and it is reported to JavaScript as
     * "isVDevice".
     */
    private Boolean mIsTasteData = false;

    /**
     * Taken from the "ble_address" intent extra; getDevInfo uses it for the online flag of ability
     * 5 devices.
     */
    private String mBLEAddress;

    /**
     * Holds -1 when the intent has no "extra_group_id"; any other value makes getDevInfo try to
     * report the group's name.
     */
    private long mGroupId;

    private HomeBusiness mHomeBusiness;

    /**
     * The option codes putDpData receives: 1 asks for shake feedback, 2 for voice and 3 for both,
     * each still gated by its user setting in playShakeAndVoice.
     */
    private static final int OPTION_SHAKE = 1;

    private static final int OPTION_VOICE = 2;

    private static final int OPTION_VOICE_SHAKE = 3;

    public TYRCTPanelManager(ReactApplicationContext reactContext, DeviceBridge panel, Activity activity, String deviceId) {
        super(reactContext);
        mPanel = panel;
        mActivity = activity;
        mDeviceId = deviceId;
        initBusiness();
        // Reads the intent extras here, once, so a later change to the Activity's intent does not
        // reach this module.
        initData();
    }

    private void initData() {
        mIsTasteData = TYRCTSmartPanelActivity.VALUE_IS_VDEVICE.equals(mActivity.getIntent().getStringExtra("isVDevice"));
        mBLEAddress = mActivity.getIntent().getStringExtra("ble_address");
        mGroupId = mActivity.getIntent().getLongExtra("extra_group_id", -1);
    }


    private void initBusiness() {
        mHomeBusiness = new HomeBusiness();
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this name.
        return TAG;
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // The universal panel flag is stored per device under "tyrct_universal_panel" plus the
        // device id and defaults to false.
        Map<String, Object> panelInfo = new HashMap<>();
        panelInfo.put("isVDevice", mIsTasteData);
        panelInfo.put("isUniversalPanel", UserPrefs.getBoolean("tyrct_universal_panel" + mDeviceId, false));

        Map<String, Object> rntConstants = new HashMap<>();
        rntConstants.put("panelInfo", panelInfo);
        rntConstants.put("lang", getLang());
        return rntConstants;
    }

    /**
     * Returns the cached translation map for the device's product, read from the file PanelCache
     * names for the product id and i18n time. When the device is unknown, the i18n time is 0 or
     * less, or parsing throws, the empty map created first is returned.
     */
    private Map getLang() {
        Map map = new HashMap<String, HashMap<String, Object>>();
        DevWrapperBean wrapperBean;
        if (mIsTasteData) {
            wrapperBean = VirtualDeviceCache.getInstance().getDevWrapper(mDeviceId, mDeviceId);
        } else {
            wrapperBean = TuyaSmartDevice.getInstance().getDev(mDeviceId, mDeviceId);
        }
        if (wrapperBean != null && wrapperBean.getDevBean() != null) {
            long i18nTime = wrapperBean.getDevBean().getI18nTime();
            String productId = wrapperBean.getDevBean().getProductId();
            if (i18nTime > 0) {
                String langStr = FileUtil.readFile(PanelCache.getCachePath(productId, i18nTime));
                try {
                    map = JSONObject.parseObject(langStr, HashMap.class);
                } catch (Exception e) {
                }
            }
        }
        return map;
    }

    @ReactMethod
    public void getDpDataFromDevice(ReadableMap params, final Callback success, final Callback error) {
        try {
            String dpId = params.getString("dpId");
            // The callback's own error parameter hides the error Callback.
            final Callback failure = error;
            mPanel.queryDp(dpId, new IControlCallback() {
                @Override
                public void onSuccess() {
                    success.invoke();
                }

                @Override
                public void onError(String code, String error) {
                    // Only the error message goes back to JavaScript; the error code is dropped.
                    failure.invoke(BridgeUtil.errorToMap(error));
                }
            });
        } catch (IllegalViewOperationException e) {
            // Sends the exception message to the same error callback the device query would use.
            error.invoke(BridgeUtil.errorToMap(e.getMessage()));
        }
    }

    @ReactMethod
    public void putDpData(ReadableMap params, final Callback success, final Callback error) {
        try {
            ReadableMap rntData = params.getMap("command");
            // The option picks the shake and voice feedback; see playShakeAndVoice.
            int option = params.getInt("option");
            // Feedback plays before the command is sent, so it happens whether or not the device
            // later accepts it.
            playShakeAndVoice(option);
            final Callback failure = error;
            // The command map is turned into a Java map and sent to the device as a JSON string.
            mPanel.setDpData(JSON.toJSONString(BridgeUtil.convert(rntData)), new IControlCallback() {
                @Override
                public void onSuccess() {
                    success.invoke();
                }

                @Override
                public void onError(String code, String error) {
                    failure.invoke(BridgeUtil.errorToMap(error));
                }
            });
        } catch (IllegalViewOperationException e) {
            error.invoke(BridgeUtil.errorToMap(e.getMessage()));
        }
    }

    /**
     * Each kind of feedback needs both its user setting and a matching option. For option 3 with
     * shake on and voice off, shake is true and voice false; option 2 with voice on gives only
     * voice, and any code other than 1, 2 or 3 gives neither.
     */
    private static void playShakeAndVoice(int option) {

        boolean shake = UserPrefs.getBoolean("setting_shake_state", false)
                && (option == OPTION_SHAKE || option == OPTION_VOICE_SHAKE);

        boolean voice = UserPrefs.getBoolean("setting_voice_state", false)
                && (option == OPTION_VOICE || option == OPTION_VOICE_SHAKE);
        HomeUtil.playFeedback(StencilApp.context, shake, voice);
    }

    @ReactMethod
    public void calculateWhiteModeColor(ReadableMap params, final Callback callback) {
        try {
            int brightness = params.getInt("brightness");
            int temperature = params.getInt("temperature");
            // The native helper returns a packed colour int whose red, green and blue channels are
            // split out below.
            int color = TuyaJniUtil.adjustBrightnessColor(brightness, temperature);
            WritableMap writableMap = Arguments.createMap();
            writableMap.putInt("r", Color.red(color));
            writableMap.putInt("g", Color.green(color));
            writableMap.putInt("b", Color.blue(color));
            // "w" is the brightness exactly as passed in, not a value taken from the computed
            // colour.
            writableMap.putInt("w", brightness);
            Logger.debug(TAG, "color:" + color + ", r:" + Color.red(color) + ", g:" + Color.green(color) + ", b:" + Color.blue(color) + ", w" + brightness);
            callback.invoke(writableMap);
        } catch (IllegalViewOperationException e) {
            callback.invoke(BridgeUtil.errorToMap(e.getMessage()));
        }
    }

    @ReactMethod
    public void getDevInfo(ReadableMap params, final Callback callback) {
        try {
            Logger.debug(TAG, "getDevInformation");
            DevWrapperBean dev;
            GwWrapperBean gw;
            WritableMap map = Arguments.createMap();
            if (mIsTasteData) {
                dev = VirtualDeviceCache.getInstance().getDevWrapper(mDeviceId, mDeviceId);
                gw = VirtualDeviceCache.getInstance().getGwWrapper(mDeviceId);
            } else {
                dev = TuyaSmartDevice.getInstance().getDev(mDeviceId, mDeviceId);
                gw = TuyaSmartDevice.getInstance().getGw(mDeviceId);
            }
            // When either the device or its gateway is missing, JavaScript gets an empty map
            // rather than an error.
            if (dev == null || gw == null) {
                callback.invoke(map);
                return;
            }
            DevBean bean = dev.getDevBean();
            map.putArray("schema", BridgeUtil.convert(dev.getSchemaMap()));
            // ability 5 devices are reached over Bluetooth, so their state comes from the BLE connection
            if (bean.getAbility() == 5) {
                map.putBoolean("isOnline", BLEPresenter.a().b(mBLEAddress));
            } else {
                // Other devices count as online only when the device and its gateway both report
                // online.
                map.putBoolean("isOnline", bean.getIsOnline() && gw.isOnline());
            }
            map.putInt("ability", bean.getAbility());
            map.putString("icon", bean.getIcon());
            map.putString("devId", bean.getDevId());
            map.putString("gwId", gw.getGwId());
            map.putMap("dps", BridgeUtil.convert((Object) dev.getDps()));
            // The gateway's name is the default; it is replaced below by the group's name when a
            // group id was passed and the group exists.
            map.putString("name", gw.getGwBean().getName());
            if (mGroupId != -1) {
                GroupBean groupBean = TuyaUser.getDeviceInstance().getGroupBean(mGroupId);
                if (groupBean != null) {
                    map.putString("name", groupBean.getName());
                }
            }
            map.putString("ui", bean.getUi());
            map.putString("verSw", bean.getVerSw());
            map.putBoolean("isShare", gw.getGwBean().getIsShare());
            map.putMap("uiConfig", BridgeUtil.convert((Object) bean.getUiConfig()));
            map.putBoolean("isVDevice", mIsTasteData);
            // Keeps the part of the UI string before the first underscore, so "abc_2.1" gives
            // "abc", and a string with no underscore is kept whole.
            map.putString("uiId", bean.getUi().split("_")[0]);
            map.putString("bv",gw.getGwBean().getBv());
            map.putString("uiPhase",bean.getUiPhase());
            map.putString("productId",bean.getProductId());
            map.putMap("panelConfig", BridgeUtil.convert((Object) bean.getPanelConfig()));
            callback.invoke(map);
        } catch (IllegalViewOperationException e) {
            callback.invoke(BridgeUtil.errorToMap(e.getMessage()));
        }
    }

    @ReactMethod
    public void getDevProperty(final Callback success, final Callback error) {
        final Callback failure = error;
        mPanel.queryProperty(new IPropertyCallback() {
            @Override
            public void onSuccess(Object result) {
                // The property result is cast to a String, parsed as a JSON map and converted for
                // JavaScript in handleProperty.
                handleProperty(JSON.parseObject((String) result, Map.class));
            }

            @Override
            public void onError(String code, String error) {
                failure.invoke(BridgeUtil.errorToMap(error));
            }

            public void handleProperty(Map map) {
                success.invoke(BridgeUtil.convert((Object) map));
            }
        });
    }

    @ReactMethod
    public void setDevProperty(String code, String value, final Callback success, final Callback error) {
        final Callback failure = error;
        // The code and value go to the device unchanged; success carries no payload.
        mPanel.sendControl(code, value, new IControlCallback() {
            @Override
            public void onSuccess() {
                success.invoke();
            }

            @Override
            public void onError(String code, String error) {
                failure.invoke(BridgeUtil.errorToMap(error));
            }
        });
    }

    @ReactMethod
    public void apiRequest(ReadableMap params, final Callback success, final Callback error) {
        // Reads "a" as the API name, "v" as its version and "postData" as the request body from
        // the converted parameters.
        HashMap<String, Object> map = BridgeUtil.convert(params);
        String api = (String) map.get("a");
        // The post data is serialized back to JSON so it can be read as a JSONObject and copied
        // key by key below.
        String postData = JSON.toJSONString(map.get("postData"));
        String version = (String) map.get("v");
        if (TextUtils.isEmpty(api)) {
            error.invoke((BridgeUtil.convert("Api is empty")));
            return;
        }
        // A missing or empty version falls back to "1.0".
        if (TextUtils.isEmpty(version)) {
            version = "1.0";
        }
        ApiParams apiParams = new ApiParams(api, version);
        if (!TextUtils.isEmpty(postData)) {
            JSONObject postDataParams = JSONObject.parseObject(postData);
            if (postDataParams != null) {
                // Keys whose value is null are not copied. For postData {k: 1, n: null} only k is
                // sent.
                for (String key : postDataParams.keySet()) {
                    Object value = postDataParams.get(key);
                    if (value != null) {
                        apiParams.putPostData(key, value);
                    }
                }
            }
        }
        // This flag is the only setting that apiRequest has and apiRNRequest lacks.
        apiParams.setIsN4H5Request(true);
        apiParams.setSessionRequire(true);
        // Both "gwId" and "devId" are set to this panel's device id and added after the caller's
        // keys.
        apiParams.putPostData("gwId", mDeviceId);
        apiParams.putPostData("devId", mDeviceId);
        // The response comes back as a raw String and goes to JavaScript unparsed. On failure only
        // the response's error message is passed on.
        mHomeBusiness.asyncRequest(apiParams, String.class, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String result, String apiName) {
                handleFailure(businessResponse, result, apiName);
            }

            public void handleFailure(BusinessResponse businessResponse, String result, String apiName) {
                error.invoke(BridgeUtil.errorToMap(businessResponse.getErrorMsg()));
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, String result, String apiName) {
                handleSuccess(businessResponse, result, apiName);
            }

            public void handleSuccess(BusinessResponse businessResponse, String result, String apiName) {
                success.invoke(result);
            }
        });
    }

    @ReactMethod
    public void apiRNRequest(ReadableMap params, final Callback success, final Callback error) {
        HashMap<String, Object> map = BridgeUtil.convert(params);
        String api = (String) map.get("a");
        String postData = JSON.toJSONString(map.get("postData"));
        String version = (String) map.get("v");
        if (TextUtils.isEmpty(api)) {
            error.invoke((BridgeUtil.convert("Api is empty")));
            return;
        }
        if (TextUtils.isEmpty(version)) {
            version = "1.0";
        }
        ApiParams apiParams = new ApiParams(api, version);
        if (!TextUtils.isEmpty(postData)) {
            JSONObject postDataParams = JSONObject.parseObject(postData);
            if (postDataParams != null) {
                for (String key : postDataParams.keySet()) {
                    Object value = postDataParams.get(key);
                    if (value != null) {
                        apiParams.putPostData(key, value);
                    }
                }
            }
        }
        apiParams.putPostData("gwId", mDeviceId);
        apiParams.putPostData("devId", mDeviceId);
        apiParams.setSessionRequire(true);
        // As in apiRequest, success passes the raw response string and failure passes the error
        // message map.
        mHomeBusiness.asyncRequest(apiParams, String.class, new Business.ResultListener<String>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, String result, String apiName) {
                handleFailure(businessResponse, result, apiName);
            }

            public void handleFailure(BusinessResponse businessResponse, String result, String apiName) {
                error.invoke(BridgeUtil.errorToMap(businessResponse.getErrorMsg()));
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, String result, String apiName) {
                handleSuccess(businessResponse, result, apiName);
            }

            public void handleSuccess(BusinessResponse businessResponse, String result, String apiName) {
                success.invoke(result);
            }
        });
    }

    @ReactMethod
    public void showDeviceMenu() {
        mPanel.showMenu();
    }

    @ReactMethod
    public void goToAlarmListActivity(ReadableArray paramMap) {
        // A null array is ignored; otherwise it is converted and sent to the alarm list as a JSON
        // string.
        if (paramMap != null) {
            mPanel.goToAlarmList(JSONObject.toJSONString(BridgeUtil.convert(paramMap)));
        }
    }

    @ReactMethod
    public void gotoDpAlarm(ReadableMap paramMap) {
        // "category" is required: without it no alarm is added. "repeat" defaults to 0, and the
        // background color defaults to 0 when "timerConfig" or its "background" key is missing, or
        // the background is no colour that Color.parseColor reads.
        if (paramMap != null) {
            String category = "";
            try {
                category = paramMap.getString("category");
            } catch (NoSuchKeyException ignore) {
            }
            if (!TextUtils.isEmpty(category)) {
                int repeat = 0;
                try {
                    repeat = paramMap.getInt("repeat");
                } catch (NoSuchKeyException ignore) {

                }
                int bgColor = 0;
                try {
                    ReadableMap timerConfig = paramMap.getMap("timerConfig");
                    // Color.parseColor takes strings such as "#FF0000", which yields the opaque
                    // red int 0xFFFF0000.
                    String color = timerConfig.getString("background");
                    bgColor = Color.parseColor(color);
                } catch (NoSuchKeyException | IllegalArgumentException ignore) {

                }
                // The data array is serialized to JSON and passed with the category, repeat count
                // and background colour.
                ReadableArray data = paramMap.getArray("data");
                mPanel.addDpAlarm(JSONObject.toJSONString(BridgeUtil.convert(data)), category, repeat, bgColor);
            }
        }
    }

    @ReactMethod
    public void evilTransform(ReadableArray paramList, final Callback callback) {
        // Every entry must hold "latitude" and "longitude" doubles; each becomes one point in the
        // same order.
        int length = paramList.size();
        ArrayList<TuyaGeocodeSearch.GeoPoint> points = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            ReadableMap param = paramList.getMap(i);
            double lat = param.getDouble("latitude");
            double lng = param.getDouble("longitude");
            TuyaGeocodeSearch.GeoPoint point = new TuyaGeocodeSearch.GeoPoint();
            point.latitude = lat;
            point.longitude = lng;
            points.add(point);
        }
        TuyaGeocodeSearch search = new TuyaGeocodeSearch();
        // All points are reverse geocoded in a single search, and the callback gets one array from
        // the listener.
        search.reverseGeocode(mActivity, points, new TuyaGeocodeSearch.OnTuyaGeocodeSearchListener() {
            @Override
            public void onGeocodeSearched(List<TuyaGeocodeSearch.GeocodeAddress> result) {
                callback.invoke(toArray(result));
            }
        });
    }

    /**
     * Keeps the list's order, with each address turned into a map by toMap.
     */
    private static WritableArray toArray(List<TuyaGeocodeSearch.GeocodeAddress> addresses) {
        WritableArray array = Arguments.createArray();
        for (TuyaGeocodeSearch.GeocodeAddress address : addresses) {
            array.pushMap(toMap(address));
        }
        return array;
    }

    /**
     * An address found, with its point.
     */
    private static WritableMap toMap(TuyaGeocodeSearch.GeocodeAddress address) {
        // The keys match the point keys JavaScript sends to evilTransform, plus "city" and
        // "address".
        WritableMap map = Arguments.createMap();
        map.putDouble("latitude", address.latitude);
        map.putDouble("longitude", address.longitude);
        map.putString("city", address.city);
        map.putString("address", address.address);
        return map;
    }

    @ReactMethod
    public void calculationDistance(ReadableMap param, Callback callback) {
        Logger.debug(TAG, JSONObject.toJSONString(param));
        try {
            // Both "oldLocation" and "newLocation" must be present; a missing map or key lands in
            // the catch below and is returned as an error map.
            LatLng oldLocation = getLatLng(param.getMap("oldLocation"));
            LatLng newLocation = getLatLng(param.getMap("newLocation"));
            // The distance from the map library's straight line calculation is passed to the
            // callback as a float.
            float distance = AMapUtils.calculateLineDistance(newLocation, oldLocation);
            callback.invoke(distance);
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(BridgeUtil.errorToMap(e.getMessage()));
        }
    }


    /**
     * Reads the two coordinate doubles; a missing key raises an exception, which
     * calculationDistance turns into an error map.
     */
    public static LatLng getLatLng(ReadableMap map) {
        double latitude = map.getDouble("latitude");
        double longitude = map.getDouble("longitude");
        return new LatLng(latitude, longitude);
    }

    @ReactMethod
    public void updateLocation(ReadableMap param, final Callback callback) {
        try {
            // The point comes from LocationService's current location, not from the param map.
            LocationBean bean = LocationService.getInstance(mActivity).getLocation();
            TuyaGeocodeSearch.GeoPoint point = new TuyaGeocodeSearch.GeoPoint();
            point.latitude = bean.getLat();
            point.longitude = bean.getLon();
            TuyaGeocodeSearch search = new TuyaGeocodeSearch();
            ArrayList<TuyaGeocodeSearch.GeoPoint> list = new ArrayList<>();
            list.add(point);
            search.reverseGeocode(mActivity, list, new TuyaGeocodeSearch.OnTuyaGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(List<TuyaGeocodeSearch.GeocodeAddress> result) {
                    // Only the first address of the one-point search is returned, in the same map
                    // shape toMap gives evilTransform results.
                    callback.invoke(toMap(result.get(0)));
                }
            });
        } catch (IllegalViewOperationException e) {
            e.printStackTrace();
            callback.invoke(BridgeUtil.errorToMap(e.getMessage()));
        }
    }

    @ReactMethod
    public void gcj02ToWgs84Location(ReadableMap param, Callback callback) {
        try {
            double lat = param.getDouble("latitude");
            double lng = param.getDouble("longitude");
            // The converted pair is returned under the same "latitude" and "longitude" keys it was
            // read from; any exception becomes an error map.
            CoordinateConverter.LatLonPair gps = CoordinateConverter.gcj02ToWgs84(lat, lng);

            WritableMap writableMap = Arguments.createMap();
            writableMap.putDouble("latitude", gps.getLat());
            writableMap.putDouble("longitude", gps.getLon());
            callback.invoke(writableMap);
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke(BridgeUtil.errorToMap(e.getMessage()));
        }
    }

    @Override
    public void onCatalystInstanceDestroy() {
        // Calls the superclass first, then releases the HomeBusiness created by initBusiness, if
        // any.
        super.onCatalystInstanceDestroy();
        if (mHomeBusiness != null) {
            mHomeBusiness.onDestroy();
        }
    }
}
