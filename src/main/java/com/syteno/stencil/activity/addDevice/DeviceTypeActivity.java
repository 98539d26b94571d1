package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.DevTypeAdapter;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.PageCloseEvent;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.syteno.stencil.view.IDeviceTypeView;

import java.util.List;

import unnamed.DeviceTypePresenter;

public class DeviceTypeActivity extends BaseActivity implements PageCloseEvent, IDeviceTypeView {
    private static final String TAG = "DeviceTypeActivity";
    private static final int REQUEST_ADD_DEVICE = 911;
    private DevTypeAdapter mAdapter;
    private DeviceTypePresenter mPresenter;

    static {
        fixHelper.fixfunc(new int[]{21461, 21462, 21463, 21464, 21465, 21466, 21467, 21468, 21469, 21470, 21471, 21472,
                21473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static DevTypeAdapter access$000(DeviceTypeActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;

    @Override
    public native void onEvent(PageCloseEventModel eventModel) ;

    // 初始化toolbar标题
    private native void initTitle() ;

    @Override
    protected native String getPageName() ;

    // 初始化界面
    private native void initView() ;

    // 初始化逻辑，presenter
    private native void initPresenter() ;

    // 更新设备类型List
    @Override
    public native void updateTypeList(List<DeviceTypeBeanWrapper> typeWrappers) ;

    @Override
    public native void gotoTipActivity(DeviceTypeBeanWrapper wrapper) ;

    @Override
    public native void showToast(String s) ;

    // 关闭当前页面
    @Override
    public native void finishActivity() ;

    @Override
    public native void onBackPressed() ;

    @Override
    protected native void onDestroy() ;

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data) ;
}
