/*
 * Device-related helpers: an instance method asks the cloud for device info through a Business
 * object, while static methods map error codes to text, judge gateway reachability, report
 * connection type, open the feedback screen and clear cached panel fonts. getNetworkType builds on
 * isGatewayOnline, and text lookups use the application context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.Business;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.personalCenter.AddFeedbackActivity;
import com.syteno.stencil.bean.DevInfoBean;
import com.syteno.stencil.app.StencilApp;

import java.io.File;

public class DeviceHelper {
    private final Business mBusiness = new Business();

    /**
     * The cloud's facts about the device.
     */
    public void getDevInfo(String devId, Business.ResultListener<DevInfoBean> listener) {
        // Posts devId to the "device.info" API, version "1.0", and parses the reply into
        // DevInfoBean for the listener.
        ApiParams params = new ApiParams("device.info", "1.0");
        params.putPostData("devId", devId);
        mBusiness.asyncRequest(params, DevInfoBean.class, listener);
    }

    /**
     * Forwards teardown to mBusiness, the same object getDevInfo sends every request through.
     */
    public void onDestroy() {
        mBusiness.onDestroy();
    }

    /**
     * Unknown codes and null both fall through to the generic system error text.
     */
    public static String getErrorText(String code) {
        String error;
        if (code != null && code.equals("HTTP_ERROR")) {
            error = StencilApp.context.getString(R.string.network_error);
        } else if (code != null && code.equals("UPGRADEING")) {
            error = StencilApp.context.getString(R.string.firmware_upgrading);
        } else if (code != null && code.equals("GW_OFFLINE")){
            error = StencilApp.context.getString(R.string.title_device_offline);
        } else {
            error = StencilApp.context.getString(R.string.system_error);
        }
        return error;
    }

    /**
     * 用于判断当前的网关是否在线
     *
     * @param gwId 设备ID
     * @return 返回当前的网关是否在线
     */
    public static boolean isGatewayOnline(String gwId) {
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(gwId);
        // Parsed as (gateway present and controllable on the local network) or MQTT connected, so
        // a missing gateway still counts as online while MQTT is up.
        return gw != null && gw.isIntranetControl() || TuyaSmartDevice.getInstance().isMqttConnect();
    }

    /**
     * 获取当前网络类型
     *
     * @param gwId 设备ID
     * @return 网络类型
     */
    public static String getNetworkType(String gwId) {
        String networkType = NetworkUtil.getNetConnType(StencilApp.context);
        String wifiType = "NONE";
        // An unreachable gateway reports "NONE" whatever the phone's connection; otherwise "wifi"
        // and "gprs" map to upper case and any other type stays "NONE".
        if (isGatewayOnline(gwId)) {
            switch (networkType) {
                case "wifi":
                    wifiType = "WIFI";
                    break;
                case "gprs":
                    wifiType = "GPRS";
                    break;
            }
        }
        return wifiType;
    }



    /**
     * 打开用户反馈问题页面
     */
    public static void openFeedback(Context context,String productId) {
        Intent intent = new Intent(context, AddFeedbackActivity.class);
        intent.putExtra("hdId", productId);
        intent.putExtra("extra_from", "choose_feedback");
        intent.putExtra("hdType", 2);
        // The cast requires context to be an Activity; any other context throws
        // ClassCastException.
        ActivityNavigator.startActivity((Activity) context, intent, 3, false);
    }

    public static void clearFontCache() {
        // Deletes the panel cache directory, then blanks the stored font icon name.
        FileUtil.delete(new File(PanelCache.getCacheDir()));
        GlobalPrefs.putString("fonts_icon_name", "");
    }
}
