package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.view.IDeviceScanView;

import unnamed.DeviceScanPresenter;

/**
 * 输入uuid界面
 */
public class DeviceScanActivity extends BaseActivity implements TextWatcher, View.OnClickListener, IDeviceScanView {
    private static final String TAG = "DeviceScanActivity";

    private EditText etUUid;

    private Button tvConfirm;

    private DeviceScanPresenter mPresenter;

    static {
        fixHelper.fixfunc(new int[]{15282, 15283, 15284, 15285, 15286, 15287, 15288, 15289, 15290, 15291, 15292, 15293,
                15294, 15295, 15296, 15297, 15298, 15299});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native String getPageName() ;

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    // 添加页面菜单
    private native void initMenu() ;

    // 初始化显示
    private native void initView() ;

    // 初始化逻辑
    private native void initPresenter() ;

    @Override
    protected native void onResume() ;

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after) ;

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count) ;

    @Override
    public native void afterTextChanged(Editable s) ;

    @Override
    public native void onClick(View v) ;

    // 跳转到扫码页面
    public native void gotoScan() ;

    @Override
    public native void updateConfirm() ;

    @Override
    public native void updateUUid(String uuid) ;

    @Override
    public native void showLoading() ;

    @Override
    public native void hideLoading() ;

    @Override
    public native void gotoSucc(String link) ;

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data) ;

    @Override
    protected native void onDestroy() ;
}
