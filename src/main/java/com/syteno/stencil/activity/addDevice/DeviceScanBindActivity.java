package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.model.addDevice.IECBindView;

public class DeviceScanBindActivity extends DeviceBindActivity implements IECBindView {
    private static final String TAG = "DeviceScanBindActivity";

    public static final String EXTRA_DEVICE_SCAN_BIND_GWID = "extra_device_scan_bind_gwid";
    private String mGwId;
    
    static {
        fixHelper.fixfunc(new int[]{7746, 7747, 7748, 7749, 7750});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String getPageName() ;

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    @Override
    protected native void startConfig() ;

    @Override
    public native void onClickShare() ;

    // 完成按钮
    @Override
    public native void onClickFinish() ;
}
