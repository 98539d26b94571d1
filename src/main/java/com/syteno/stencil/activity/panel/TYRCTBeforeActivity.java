package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.SwitchButton;
import com.syteno.stencil.activity.base.BaseActivity;

/**
 * Debug entry screen that collects the device id, UI path, gateway id, RN host and debug switch
 * before opening the panel.
 */
public class TYRCTBeforeActivity extends BaseActivity {
    private static final String TAG = "TYRCTBeforeActivity";
    private static final String TYRCT_DEVICE_ID = "tyrct_device_id";
    private static final String TYRCT_UI_PATH = "tyrct_ui_path";
    private static final String TYRCT_GW_ID = "tyrct_gw_id";
    public static final String TYRCT_DEBUG_HTTP_HOST = "debug_http_host";
    public static final String TYRCT_IS_RN_DEBUG = "tyrct_is_rn_debug";
    private String mDeviceId;
    private String mUiPath;
    private String mGwId;
    private boolean mIsRnDebug;

    private static final String TYRCT_PORT = ":8081";
    private String mRnIp;

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{19606, 19607, 19608, 19609, 19610, 19611, 19612, 19613, 19614});
        // SDK_INT is at least 1 on every Android release, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets the inner listener classes call the private setIp.
     */
    static void access$000(TYRCTBeforeActivity activity, String ip) {
        activity.setIp(ip);
    }

    @Override
    protected native String getPageName();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initMenu();


    EditText mDeviceIdET;
    EditText mUiPathET;
    EditText mRnIpET;
    EditText mGwIdET;

    SwitchButton mRnDebugSB;
    TextView mRnIpSubmitTV;

    private native void initParams();

    private native void initView();

    private native String getIp();

    private native void setIp(String ip);

    private native void saveParams();

    private native void gotoTYRCTSmartPanel();
}
