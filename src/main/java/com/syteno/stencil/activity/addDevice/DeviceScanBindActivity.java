/*
 * Final screen of UUID binding. It reuses DeviceBindActivity but replaces startConfig: instead of
 * configuring anything, it registers the gateway ID from its intent with TuyaSmartDevice and then
 * looks it up. The success or failure page depends on whether that lookup finds the gateway. On
 * success the result code 1012 with extra_device_id is set, which the tip and type screens pass
 * back to their callers.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.tuya.smart.android.device.TuyaSmartDevice;
import com.tuya.smart.android.device.bean.GwWrapperBean;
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
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that mGwId is set before any step of the parent's startup,
        // startConfig included, can use it.
        mGwId = getIntent().getStringExtra(EXTRA_DEVICE_SCAN_BIND_GWID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void startConfig() {
        // The cloud has bound the device already: the screen confirms it once the user's list has it.
        TuyaSmartDevice.getInstance().addGw(mGwId);
        GwWrapperBean gw = TuyaSmartDevice.getInstance().getGw(mGwId);
        // Not found after addGw: no result is set, so the caller gets the default canceled result.
        if (gw == null) {
            showFailurePage();
        } else {
            setAddDeviceName(gw.getGwBean().getName());
            showSuccessPage();
            showConfigSuccessTip();
            // The gateway ID travels back as extra_device_id under 1012, the code
            // DeviceTypeActivity and EzTipActivity check for.
            setResult(1012, new Intent().putExtra("extra_device_id", mGwId));
        }
    }

    @Override
    public native void onClickShare() ;

    // 完成按钮
    @Override
    public void onClickFinish() {
        // The screens that started this one pass the result on.
        finish();
    }
}
