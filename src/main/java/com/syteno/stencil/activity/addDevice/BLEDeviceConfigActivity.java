/*
 * Screen that scans for Bluetooth LE devices and lets the user pick one to configure.
 * BleConfigPresenter does the scanning and configuring and reports back through the IBLEConfigView
 * methods: loading state, device list and exit with a result. check runs the preconditions in
 * order: LE hardware, then the location permission, then an enabled location provider. The first
 * failure shows a dialog or stops, and only when all pass do the list and scan start. A tappable
 * tip replaces the list while a check has failed, and tapping it runs check again.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.adapter.BLEDeviceAdapter;
import com.syteno.stencil.utils.CheckPermissionUtils;
import com.syteno.stencil.view.IBLEConfigView;
import com.tuya.smart.utils.DialogUtil;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.BleConfigPresenter;
import unnamed.BleDeviceBean;

public class BLEDeviceConfigActivity extends BaseActivity implements IBLEConfigView {

    private BLEDeviceAdapter mAdapter;
    private View mVWaitAddExplain;
    private View mVMain;
    private ImageView ivTip;
    private TextView tvTip;
    private TextView tvSubTip;
    private View mVTip;
    /**
     * Set when the hardware lacks LE; the dialog listener then closes the screen instead of
     * opening location settings.
     */
    private boolean mUnSupport = false;

    private CheckPermissionUtils checkPermission;
    private BleConfigPresenter mPresenter;

    private static final int REQUEST_CODE_FOR_PERMISSION = 222;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        // Registers the native method bodies; the SDK check never passes and only references Exists0.
        static {
            fixHelper.fixfunc(new int[]{22493, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(View v) {
            // The tip: try the checks again.
            check();
        }
    };

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{20456, 20457, 20458, 20459, 20460, 20461, 20462, 20463, 20464, 20465, 20466, 20467,
                20468});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static boolean access$000(BLEDeviceConfigActivity activity) {
        return activity.mUnSupport;
    }

    static BleConfigPresenter access$100(BLEDeviceConfigActivity activity) {
        return activity.mPresenter;
    }

    @Override
    protected String getPageName() {
        return "BLEDeviceConfigActivity";
    }

    /**
     * Entry point for callers; the result that exit sets goes back to the caller under
     * requestCode.
     */
    public static void gotoBLEDeviceSearchActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, BLEDeviceConfigActivity.class);
        ActivityNavigator.startActivityForResult(activity, intent, requestCode, 0, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_device_config);
        initMenu();
        initView();
        // The permission helper and the presenter must exist before check runs, since check uses
        // both.
        checkPermission = new CheckPermissionUtils(this);
        mPresenter = new BleConfigPresenter(this, this);
        check();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void check() {
        // Bluetooth LE, then the location permission and location, then Bluetooth on (the presenter asks).
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            mUnSupport = true;
            DialogUtil.c(this, getString(R.string.ble_unsupported), new BLEDeviceConfigActivity$1(this));
            return;
        }
        // On false, check stops here; it runs again from onRequestPermissionsResult once the user
        // grants the permission.
        if (!checkPermission.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_FOR_PERMISSION)) {
            return;
        }
        LocationManager location = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Either the GPS or the network provider is enough; only with both off does the location
        // dialog appear.
        if (!location.isProviderEnabled(LocationManager.GPS_PROVIDER) && !location.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            DialogUtil.c(this, getString(R.string.ble_location_off), new BLEDeviceConfigActivity$1(this));
            return;
        }
        showMain();
        mPresenter.startScan();
    }

    private void initView() {
        mVTip = findViewById(R.id.ll_ble_tip);
        tvTip = (TextView) findViewById(R.id.tv_ble_tip);
        mVTip.setOnClickListener(mOnClickListener);
        mVMain = findViewById(R.id.ll_ble_main);
        mVWaitAddExplain = findViewById(R.id.tv_ble_wait_explain);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_ble_devices);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BLEDeviceAdapter(this);
        mAdapter.setOnDeviceItemClick(new BLEDeviceConfigActivity$3(this));
        list.setAdapter(mAdapter);
    }

    private void initMenu() {
        setTitle(getString(R.string.ble_title));
        setDisplayHomeAsUpEnabled();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234: the answer to switching Bluetooth on.
        if (requestCode == 1234) {
            // Bluetooth switched on starts the scan; refusing shows the tip, and tapping it reruns
            // the whole check.
            if (resultCode == RESULT_OK) {
                mPresenter.startScan();
            } else {
                showTip(R.string.ble_off_tip);
            }
        }
    }


    @Override
    public void loadStart() {
        showLoading();
    }

    public void showMain() {
        mVTip.setVisibility(View.GONE);
        mVMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadFinish() {
        hideLoading();
    }

    /**
     * Called by the presenter to hand a result code and data to the caller and close this screen.
     */
    @Override
    public void exit(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void updateList(List<BleDeviceBean> devices) {
        mAdapter.updateData(devices);
        // The waiting explanation shows only while the list is empty; any found device hides it.
        mVWaitAddExplain.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A check failed: the tip tells which; tapping it checks again.
     */
    private void showTip(int tip) {
        tvTip.setText(tip);
        mVMain.setVisibility(View.GONE);
        mVTip.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_FOR_PERMISSION) {
            // An empty grantResults, from an interrupted request, counts as refused and shows the
            // location tip.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                check();
            } else {
                showTip(R.string.ble_location_tip);
            }
        }
    }
}
