package com.syteno.stencil.activity.panel;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.facebook.react.ReactPackage;
import com.syteno.stencil.activity.base.BaseReactActivity;

import java.util.List;

import javax.annotation.Nullable;

import unnamed.TYRCTSmartPanelPresenter;
import unnamed.BleReactPackage;

/**
 * React Native host for a device panel. The overrides below supply the component name, packages,
 * bundle file and launch options.
 */
public class TYRCTSmartPanelActivity extends BaseReactActivity {

    public static final String EXTRA_DEVID = "devId";
    public static final String EXTRA_UIPATH = "uiPath";
    public static final String EXTRA_GWID = "gwId";
    public static final String EXTRA_BLE_ADDRESS = "ble_address";
    /**
     * The flag travels as the string "1" or "0", not as a boolean. Readers must compare strings.
     */
    public static final String EXTRA_IS_VDEVICE = "isVDevice";
    public static final String VALUE_IS_VDEVICE = "1";
    public static final String VALUE_IS_NOT_VDEVICE = "0";
    public static final String EXTRA_IS_TASTE_DEVICE = "isVDevice";
    public static final String EXTRA_DEBUG = "debug";
    public static final String EXTRA_SHARE = "share";

    private static final String TAG = "TYRCTSmartPanelActivity";

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{385, 386, 387, 388, 389, 390, 391, 392, 393, 394, 395, 396});
        // SDK_INT is at least 1 on every Android release, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Returning null starts the React component with no initial props.
     */
    @Nullable
    @Override
    protected native Bundle getLaunchOptions();

    private boolean isDebug;

    private String mUiPath;
    private String mDeviceId;
    private TYRCTSmartPanelPresenter mPresenter;
    private BleReactPackage mTYRCTPanelReactPackage;

    private static final String FONT_FAMILY_NAME = "iconfont";

    private native void initFonts();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onResume();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initParams();

    @Override
    protected native void onDestroy();

    @Override
    protected native String getMainComponentName();

    @Override
    protected native List<ReactPackage> getPackages();

    @Override
    protected native boolean getUseDeveloperSupport();

    /**
     * Returning null makes React Native fall back to the bundle asset instead of a file path.
     */
    @Nullable
    @Override
    protected native String getJSBundleFile();

    @Override
    protected native String getPageName();
}
