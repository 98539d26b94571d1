/*
 * Lets the user bind a device by typing its UUID or by scanning a code. The text field keeps the
 * confirm button enabled only while its trimmed text is non-empty. Confirm hands the trimmed UUID
 * and the device's default time zone ID to DeviceScanPresenter.startBind. The presenter gets this
 * activity as its IDeviceScanView, whose methods fill the field (updateUUid), toggle loading and
 * open DeviceScanBindActivity (gotoSucc). Every activity result is forwarded to the presenter, and
 * the presenter is released in onDestroy.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.component.qrcode.android.CaptureActivity;
import com.syteno.stencil.view.IDeviceScanView;

import java.util.TimeZone;

import unnamed.ActivityNavigator;
import unnamed.DeviceScanPresenter;

/**
 * 输入uuid界面
 */
public class DeviceScanActivity extends BaseActivity implements TextWatcher, View.OnClickListener, IDeviceScanView {
    private static final String TAG = "DeviceScanActivity";

    private EditText etUUid;

    private Button tvConfirm;

    /**
     * Null until initPresenter runs in onCreate; onClick and onDestroy assume it is set.
     */
    private DeviceScanPresenter mPresenter;

    static {
        fixHelper.fixfunc(new int[]{15282, 15283, 15284, 15285, 15286, 15287, 15288, 15289, 15290, 15291, 15292, 15293,
                15294, 15295, 15296, 15297, 15298, 15299});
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_scan);
        initMenu();
        initView();
        // initView runs first so that etUUid and tvConfirm exist before the presenter is handed
        // this view and may call updateUUid or updateConfirm.
        initPresenter();
    }

    // 添加页面菜单
    private void initMenu() {
        setTitle(getString(R.string.device_scan_title));
        setDisplayHomeAsUpEnabled();
    }

    // 初始化显示
    private void initView() {
        etUUid = (EditText) findViewById(R.id.et_uuid);
        etUUid.addTextChangedListener(this);
        tvConfirm = (Button) findViewById(R.id.bt_confirm);
        tvConfirm.setOnClickListener(this);
        findViewById(R.id.tv_scan).setOnClickListener(this);
    }

    // 初始化逻辑
    private void initPresenter() {
        mPresenter = new DeviceScanPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the button state when the screen first shows too, because afterTextChanged fires
        // only on edits; an empty field leaves confirm disabled.
        updateConfirm();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, including text placed by updateUUid through setText, so a
        // filled-in UUID enables confirm at once.
        updateConfirm();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_scan) {
            gotoScan();
        } else if (v.getId() == R.id.bt_confirm) {
            // Loading is shown before the bind call; it is only cleared through hideLoading, which
            // this screen never calls itself.
            showLoading();
            // Input "  abc  " is sent as "abc", and the time zone goes as its ID string, e.g.
            // "Europe/Berlin".
            mPresenter.startBind(etUUid.getText().toString().trim(), TimeZone.getDefault().getID());
        }
    }

    // 跳转到扫码页面
    public void gotoScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // Source "3" marks scans started here; the device type menu starts the same scanner with
        // "4".
        intent.putExtra(CaptureActivity.EXTRA_SOURCE, "3");
        ActivityNavigator.startActivity(this, intent, 0, false);
    }

    @Override
    public void updateConfirm() {
        // Text of only spaces trims to empty, so the button stays disabled.
        tvConfirm.setEnabled(!TextUtils.isEmpty(etUUid.getText().toString().trim()));
    }

    @Override
    public void updateUUid(String uuid) {
        etUUid.setText(uuid);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void gotoSucc(String link) {
        // The device is bound: its bind screen shows it, and its result comes back to request 1101.
        Intent intent = new Intent(this, DeviceScanBindActivity.class);
        intent.putExtra(DeviceScanBindActivity.EXTRA_DEVICE_SCAN_BIND_GWID, link);
        ActivityNavigator.startActivityForResult(this, intent, 1101, 0, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for every request code, 1101 included, go to the presenter, which decides what
        // to do with them.
        mPresenter.finishWithResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter once the activity is torn down.
        mPresenter.onDestroy();
    }
}
