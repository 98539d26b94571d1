package com.syteno.stencil.activity.webview;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BrowserActivity;
import com.syteno.stencil.bean.GWDetailMenuBean;
import com.syteno.stencil.component.webview.BrowserHybridWebView;
import com.syteno.stencil.model.ISmartDeviceView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.SmartDevicePresenter;

/**
 * Browser-based device page that also acts as the ISmartDeviceView, so the interface overrides
 * below are the callbacks it answers.
 */
public class SmartDeviceActivity extends BrowserActivity implements ISmartDeviceView {
    private static final String TAG = "SmartDeviceActivity";
    private SmartDevicePresenter mSmartDevicePresenter;
    private boolean mFinish;
    /**
     * Keyed by Integer with String values, the same shapes that getRightMenuAction takes and
     * returns.
     */
    private HashMap<Integer, String> mMenuIdActionHashMap;

    static {
        // Registers the native implementations of this class's methods with the hotfix helper.
        fixHelper.fixfunc(new int[]{22395, 22396, 22397, 22398, 22399, 22400, 22401, 22402, 22403, 22404, 22405, 22406,
                22407, 22408, 22409, 22410, 22411, 22412});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native void initPresenter();

    private native void initMenu();

    @Override
    protected native String getPageName();

    @Override
    protected native void onDestroy();

    /**
     * Takes a menu id and returns a String action for it.
     */
    public native String getRightMenuAction(int id);

    private native boolean showMenu();

    @Override
    public native void updateTitle(String title);

    @Override
    public native void updateLeftButton(String icon, boolean single, String action);

    @Override
    public native BrowserHybridWebView getWebView();

    @Override
    public native String getDeviceTitle();

    @Override
    public native void finishActivity();

    @Override
    public native void setRightMenuList(ArrayList<GWDetailMenuBean> list);

    @Override
    public native void colorChange(int textColor);

    @Override
    public native void deviceExit();

    @Override
    public native void setFullScreen(boolean fullScreen);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
