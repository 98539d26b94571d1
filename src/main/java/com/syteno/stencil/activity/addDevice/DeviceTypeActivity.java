/*
 * Shows the list of device types and routes the chosen one to a pairing tip screen. onCreate
 * builds the toolbar menu, then the list with its adapter and click listener, and then the
 * presenter, which loads the types at once. The presenter gets this activity as IDeviceTypeView
 * and can fill the list or open gotoTipActivity. The tip screen runs under request 911, and only a
 * 1012 result under that code is passed back to this screen's caller before it closes.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ListView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.DevTypeAdapter;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.PageCloseEvent;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.syteno.stencil.view.IDeviceTypeView;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.DeviceTypePresenter;
import unnamed.ToastUtil;

public class DeviceTypeActivity extends BaseActivity implements PageCloseEvent, IDeviceTypeView {
    private static final String TAG = "DeviceTypeActivity";
    /**
     * Also the request code EzTipActivity and GPRSTipActivity use for their next screens.
     */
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

    /**
     * Gives DeviceTypeActivity$2 access to the private adapter.
     */
    static DevTypeAdapter access$000(DeviceTypeActivity activity) {
        return activity.mAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_type);
        initTitle();
        initView();
        // updateTypeList writes into mAdapter, so initView must create it before loadTypes runs.
        initPresenter();
    }

    @Override
    public native void onEvent(PageCloseEventModel eventModel) ;

    // 初始化toolbar标题
    private void initTitle() {
        setTitle(getString(R.string.add_device_title));
        setDisplayHomeAsUpEnabled();
        setMenu(R.menu.device_type, new DeviceTypeActivity$1(this));
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    // 初始化界面
    private void initView() {
        ListView typeList = (ListView) findViewById(R.id.lv_device_type);
        mAdapter = new DevTypeAdapter(this);
        typeList.setAdapter(mAdapter);
        typeList.setOnItemClickListener(new DeviceTypeActivity$2(this));
    }

    // 初始化逻辑，presenter
    private void initPresenter() {
        mPresenter = new DeviceTypePresenter(this, this);
        mPresenter.loadTypes();
    }

    // 更新设备类型List
    @Override
    public void updateTypeList(List<DeviceTypeBeanWrapper> typeWrappers) {
        mAdapter.setData(typeWrappers);
    }

    @Override
    public void gotoTipActivity(DeviceTypeBeanWrapper wrapper) {
        String linkMode = wrapper.getConfigBean().getLinkMode();
        // Link mode "gprs" opens GPRSTipActivity and "ap" opens APTipActivity; anything else, null
        // or "ble" included, opens EzTipActivity, which sends "ble" on to BLEDeviceConfigActivity.
        // getConfigBean must not be null here.
        Intent intent = new Intent(this, "gprs".equals(linkMode) ? GPRSTipActivity.class : "ap".equals(linkMode) ? APTipActivity.class : EzTipActivity.class);
        // The type's scheme is carried under the key EXTRA_DEVICE_TYPE_SHCEME, spelled as
        // declared.
        intent.putExtra(AddDeviceStartActivity.EXTRA_DEVICE_TYPE_SHCEME, wrapper.getDeviceTypeBean().getScheme());
        ActivityNavigator.startActivityForResult(this, intent, REQUEST_ADD_DEVICE, 0, false);
    }

    @Override
    public void showToast(String s) {
        ToastUtil.showToast(this, s);
    }

    // 关闭当前页面
    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A device was added (1012, with extra_device_id): the caller hears of it too.
        if (requestCode == REQUEST_ADD_DEVICE && resultCode == 1012) {
            // Any other result, such as back from the tip screen, keeps this list open for another
            // choice.
            setResult(resultCode, data);
            finish();
        }
    }
}
