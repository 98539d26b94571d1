/*
 * Hosts a React Native device panel. onCreate reads the device id, UI path and debug flag from the
 * intent, registers the downloaded icon font, and creates the TYRCTSmartPanelPresenter before the
 * React host starts. The overrides then configure the host: a BleReactPackage built for the
 * device, the root component "Panel", the cached bundle for the UI path when it exists, and
 * developer support when the debug flag is set. Activity results and destruction are passed on to
 * the presenter.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists2;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.facebook.react.ReactPackage;
import com.facebook.react.views.text.ReactFontManager;
import com.syteno.stencil.activity.base.BaseReactActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import unnamed.TYRCTSmartPanelPresenter;
import unnamed.BleReactPackage;
import unnamed.PanelCache;

public class TYRCTSmartPanelActivity extends BaseReactActivity {

    public static final String EXTRA_DEVID = "devId";
    public static final String EXTRA_UIPATH = "uiPath";
    public static final String EXTRA_GWID = "gwId";
    public static final String EXTRA_BLE_ADDRESS = "ble_address";
    public static final String EXTRA_IS_VDEVICE = "isVDevice";
    /**
     * Values for EXTRA_IS_VDEVICE are strings, not booleans.
     */
    public static final String VALUE_IS_VDEVICE = "1";
    public static final String VALUE_IS_NOT_VDEVICE = "0";
    /**
     * Uses the same key string as EXTRA_IS_VDEVICE, so both constants name one extra.
     */
    public static final String EXTRA_IS_TASTE_DEVICE = "isVDevice";
    public static final String EXTRA_DEBUG = "debug";
    public static final String EXTRA_SHARE = "share";

    private static final String TAG = "TYRCTSmartPanelActivity";

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{385, 386, 387, 388, 389, 390, 391, 392, 393, 394, 395, 396});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Nullable
    @Override
    protected Bundle getLaunchOptions() {
        return null;
    }

    /**
     * Set from EXTRA_DEBUG and false when the extra is absent; TYRCTBeforeActivity passes its
     * switch state here.
     */
    private boolean isDebug;

    private String mUiPath;
    private String mDeviceId;
    private TYRCTSmartPanelPresenter mPresenter;
    private BleReactPackage mTYRCTPanelReactPackage;

    private static final String FONT_FAMILY_NAME = "iconfont";

    /**
     * The icon font the panels draw their icons with, once it is downloaded.
     */
    private void initFonts() {
        File fonts = new File(PanelCache.getFontsPath());
        if (fonts.exists()) {
            // Registered under FONT_FAMILY_NAME in normal style, so panel text that uses that font
            // family draws from this file. Without the file, the font is not set.
            ReactFontManager.getInstance().setTypeface(FONT_FAMILY_NAME, Typeface.NORMAL, Typeface.createFromFile(fonts));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The presenter comes first: the packages that the React host asks for reach the device
     * through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParams comes first because the presenter, the React package and the bundle lookup
        // all read the fields it fills.
        initParams();
        initFonts();
        mPresenter = new TYRCTSmartPanelPresenter(this, mDeviceId);
        super.onCreate(savedInstanceState);
    }

    private void initParams() {
        mDeviceId = getIntent().getStringExtra(EXTRA_DEVID);
        mUiPath = getIntent().getStringExtra(EXTRA_UIPATH);
        isDebug = getIntent().getBooleanExtra(EXTRA_DEBUG, false);
    }

    public TYRCTSmartPanelPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * The name the panels' bundles register their root component under.
     */
    @Override
    protected String getMainComponentName() {
        return "Panel";
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // A new package is built on every call, and the field keeps only the latest one.
        mTYRCTPanelReactPackage = new BleReactPackage(this, mDeviceId);
        return Arrays.<ReactPackage>asList(mTYRCTPanelReactPackage);
    }

    @Override
    protected boolean getUseDeveloperSupport() {
        return isDebug;
    }

    @Nullable
    @Override
    protected String getJSBundleFile() {
        String bundle = PanelCache.getBundleFile(mUiPath);
        // For the given UI path, the cached file's path is returned when the file exists, and null
        // otherwise.
        return new File(bundle).exists() ? bundle : null;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }
}
