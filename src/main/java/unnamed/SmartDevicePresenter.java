/*
 * Connects a web panel page to one device. The constructor reads the device id from the starting
 * intent, registers for device reports and exposes this object to the page under BRIDGE. Page
 * calls arrive on the web view's bridge thread, not the UI thread, so each setter only packs its
 * arguments into a message, and handleMessage later applies them to the view. Device reports go
 * the other way through callJs, which also posts to the handler before the web view runs the page
 * function.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syteno.stencil.activity.panel.PanelMoreActivity;
import com.syteno.stencil.bean.GWDetailMenuBean;
import com.syteno.stencil.model.ISmartDeviceView;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.bean.DevWrapperBean;
import com.tuya.smart.android.device.bean.GwWrapperBean;
import com.tuya.smart.android.hardware.model.IControlCallback;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.sdk.TuyaDevice;
import com.tuya.smart.sdk.api.IDevListener;

import java.util.ArrayList;

/**
 * The device behind a web panel, and the page's JS bridge ("TYJSBridge"): the page's calls come
 * on the bridge's thread and reach the screen through the handler; the device's reports go to
 * the page's functions.
 */
public class SmartDevicePresenter extends BasePresenter implements IDevListener {
    public static final String BRIDGE = "TYJSBridge";
    /**
     * Message codes private to this presenter's handler; each matches one case of handleMessage.
     */
    private static final int MSG_TITLE = 1;
    private static final int MSG_LEFT_BUTTON = 2;
    private static final int MSG_RIGHT_MENU = 3;
    private static final int MSG_COLOR = 4;
    private static final int MSG_FULL_SCREEN = 5;
    private static final int MSG_EXIT = 6;
    private static final int MSG_JS = 7;

    private final Activity mActivity;
    private final ISmartDeviceView mView;
    private final String mDevId;
    private final TuyaDevice mTuyaDevice;

    public SmartDevicePresenter(Activity activity, ISmartDeviceView view) {
        super(activity);
        mActivity = activity;
        mView = view;
        // The id comes from the "devId" extra; without that extra mDevId is null, and every lookup
        // below uses null.
        mDevId = activity.getIntent().getStringExtra("devId");
        mTuyaDevice = new TuyaDevice(mDevId);
        mTuyaDevice.registerDevListener(this);
        view.getWebView().addJavascriptInterface(this, BRIDGE);
    }

    /**
     * The device as the page sees it: ids, name, online, schema and dps.
     */
    @JavascriptInterface
    public String getDevInfo() {
        JSONObject info = new JSONObject();
        // The device is looked up with mDevId in both arguments, and its gateway by the same id.
        DevWrapperBean dev = TuyaSmartDevice.getInstance().getDev(mDevId, mDevId);
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(mDevId);
        // When either lookup fails the page gets "{}" rather than null, so it must check each
        // field before using it.
        if (dev != null && gw != null) {
            info.put("devId", mDevId);
            info.put("gwId", gw.getGwId());
            info.put("name", mView.getDeviceTitle());
            info.put("productId", dev.getDevBean().getProductId());
            info.put("verSw", dev.getDevBean().getVerSw());
            // The page sees the device online only when both the device and its gateway report
            // online.
            info.put("isOnline", dev.getDevBean().getIsOnline() && gw.isOnline());
            info.put("schema", dev.getSchemaMap());
            info.put("dps", dev.getDps());
        }
        return info.toJSONString();
    }

    /**
     * Sends the dps ({dpId: value}); a failure goes to the page's onPublishFail.
     */
    @JavascriptInterface
    public void publishDps(String dps) {
        // The dps text goes to the device unchanged; a success is not reported to the page.
        mTuyaDevice.publishDps(dps, new IControlCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String code, String error) {
                // The failure becomes {"code": ..., "error": ...}. It is sent through callJs,
                // which always posts to the handler, so the thread that runs onError does not
                // matter.
                JSONObject result = new JSONObject();
                result.put("code", code);
                result.put("error", error);
                callJs("onPublishFail", result.toJSONString());
            }
        });
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // Like every page call, this only queues a message; the view changes later on the
        // handler's thread.
        mHandler.sendMessage(MessageHelper.obtainMessageWithObj(MSG_TITLE, title));
    }

    @JavascriptInterface
    public void setLeftButton(String icon, boolean show, String action) {
        // The three values travel as one Object[] in the order icon, show, action, and
        // handleMessage unpacks them by index; show is boxed as a Boolean.
        mHandler.sendMessage(MessageHelper.obtainMessageWithObj(MSG_LEFT_BUTTON, new Object[]{icon, show, action}));
    }

    /**
     * The toolbar's entries: [{name, action}], action naming the page function a tap calls.
     */
    @JavascriptInterface
    public void setRightMenu(String menus) {
        // The JSON text is parsed on the bridge thread, so malformed input throws there and no
        // message is sent. The parsed list is copied into an ArrayList because the handler casts
        // to that type.
        mHandler.sendMessage(MessageHelper.obtainMessageWithObj(MSG_RIGHT_MENU,
                new ArrayList<>(JSON.parseArray(menus, GWDetailMenuBean.class))));
    }

    /**
     * The toolbar's text colour, "#RRGGBB".
     */
    @JavascriptInterface
    public void setColor(String color) {
        // Color.parseColor runs before the message is built, so a bad colour string throws on the
        // bridge thread and leaves the view unchanged; a valid colour travels as a boxed int.
        mHandler.sendMessage(MessageHelper.obtainMessageWithObj(MSG_COLOR, Color.parseColor(color)));
    }

    @JavascriptInterface
    public void setFullScreen(boolean fullScreen) {
        mHandler.sendMessage(MessageHelper.obtainMessageWithObj(MSG_FULL_SCREEN, fullScreen));
    }

    @JavascriptInterface
    public void exit() {
        mHandler.sendEmptyMessage(MSG_EXIT);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the handler's thread, and each obj is cast to exactly the type its sender
        // packed.
        switch (msg.what) {
            case MSG_TITLE:
                mView.updateTitle((String) msg.obj);
                break;
            case MSG_LEFT_BUTTON:
                Object[] button = (Object[]) msg.obj;
                mView.updateLeftButton((String) button[0], (Boolean) button[1], (String) button[2]);
                break;
            case MSG_RIGHT_MENU:
                // The unchecked cast holds because setRightMenu always sends an ArrayList of
                // GWDetailMenuBean.
                mView.setRightMenuList((ArrayList<GWDetailMenuBean>) msg.obj);
                break;
            case MSG_COLOR:
                mView.colorChange((Integer) msg.obj);
                break;
            case MSG_FULL_SCREEN:
                mView.setFullScreen((Boolean) msg.obj);
                break;
            case MSG_EXIT:
                mView.deviceExit();
                break;
            case MSG_JS:
                // Index 0 is the page function's name and index 1 its JSON argument, as packed by
                // callJs.
                String[] call = (String[]) msg.obj;
                mView.getWebView().callJs(call[0], call[1]);
                break;
        }
        // Every case breaks rather than returns, so the base presenter also sees each message,
        // handled or not.
        return super.handleMessage(msg);
    }

    /**
     * Calls the page's function on the UI thread.
     */
    private void callJs(String function, String json) {
        mHandler.sendMessage(MessageHelper.obtainMessageWithObj(MSG_JS, new String[]{function, json}));
    }

    /**
     * Back from the "more" screen: a device that is gone closes its panel.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the "more" screen's result is checked, and resultCode is ignored. The panel closes
        // once no gateway can be found for mDevId.
        if (requestCode == PanelMoreActivity.REQUEST_PANEL_MORE && TuyaSmartDevice.getInstance().getGw(mDevId) == null) {
            mActivity.finish();
        }
    }

    @Override
    public void onDpUpdate(String devId, String dpStr) {
        // The device's dp report text reaches the page's onDpUpdate exactly as it came.
        callJs("onDpUpdate", dpStr);
    }

    @Override
    public void onRemoved(String devId) {
        mActivity.finish();
    }

    @Override
    public void onStatusChanged(String devId, boolean online) {
        // The flag reaches the page as the text "true" or "false".
        callJs("onDeviceStatus", String.valueOf(online));
    }

    @Override
    public void onNetworkStatusChanged(String devId, boolean status) {
        callJs("onNetworkStatus", String.valueOf(status));
    }

    @Override
    public void onDevInfoUpdate(String devId) {
        // The page receives the full device info again, built as in getDevInfo, including "{}"
        // when the lookups fail.
        callJs("onDevInfoUpdate", getDevInfo());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the device object created in the constructor.
        mTuyaDevice.onDestroy();
    }
}
