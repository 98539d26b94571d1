package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

public class EzTipActivity extends AddDeviceStartActivity {
    private static String TAG;
    protected static final int REQUEST_TO_AP = 812;
    private boolean mIsApSupport = true;

    static {
        fixHelper.fixfunc(new int[]{9586, 9587, 9588, 9589, 9590, 9591, 9592, 9593, 9594, 9595, 9596, 9597, 9598, 9599,
                9600, 9601, 9602});
        initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data) ;

    @Override
    public native void onBackPressed() ;

    // 进行某些公共结果处理
    private native boolean publicResultDeal(int requestCode, Intent data) ;

    @Override
    protected native String getPageName() ;

    @Override
    protected native void initMenu() ;

    @Override
    protected native void statusLightTipInit() ;

    @Override
    protected native int getImageTipDuration() ;

    @Override
    protected native int getTipImageRes() ;

    @Override
    protected native int getDefaultHelpBtRes() ;

    @Override
    protected native String getTip() ;

    @Override
    protected native String getHelpBtText() ;

    @Override
    protected native String getAddBtText() ;

    @Override
    protected native int getDefaultAddBtRes() ;

    @Override
    protected native int getDefaultMemoBtRes() ;

    @Override
    protected native String getMemoText() ;

    @Override
    protected native void gotoNextActivity() ;

    // 判断是否蓝牙配网
    private native boolean isBLEConfig() ;

    static void initTag() {
        TAG = "AddDeviceTipActivity";
    }
}
