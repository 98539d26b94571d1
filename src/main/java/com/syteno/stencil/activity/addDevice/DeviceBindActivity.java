/*
 * Runs one device-activation attempt and shows how it ends. onCreate inflates the layout, wires
 * the finish and help buttons, builds the DeviceBindPresenter with this screen as its view, and
 * only then starts the configuration. From then on the presenter drives the screen through the
 * IECBindView callbacks. These callbacks only show or hide the main, sub, success and failure
 * sections and fill in their texts, so the screen keeps no state beyond the presenter. The finish
 * button posts a PageCloseEventModel on the SDK event bus before closing, and the help button
 * hands this screen's own extras on to EZFailedActivity.
 */
package com.syteno.stencil.activity.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.event.type.PageCloseEventModel;
import com.syteno.stencil.model.addDevice.IECBindView;
import com.tuya.smart.android.base.TuyaSmartSdk;

import unnamed.ActivityNavigator;
import unnamed.DeviceBindPresenter;
import unnamed.ToastUtil;

/**
 * EZ/AP activation screen: progress, then the success or failure page. Started with the Wi-Fi's
 * ssid and password, and EXTRA_AP for AP mode.
 */
public class DeviceBindActivity extends BaseActivity implements IECBindView, View.OnClickListener {
    /**
     * These are the keys under which the caller puts the Wi-Fi name, its password and the AP flag;
     * WifiChooseActivity writes the first two into its result.
     */
    public static final String EXTRA_SSID = "ssid";
    public static final String EXTRA_PASSWORD = "password";
    public static final String EXTRA_AP = "ap";

    /**
     * Created in initPresenter and released in onDestroy, so it lives exactly as long as the
     * screen.
     */
    protected DeviceBindPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_bind);
        initView();
        initPresenter();
        // This runs last because the presenter may call the view callbacks right away, and they
        // look up their views by id, which needs the content view and the listeners already in
        // place.
        startConfig();
    }

    @Override
    protected String getPageName() {
        return "DeviceBindActivity";
    }

    protected void initView() {
        setTitle(getString(R.string.bind_title));
        setDisplayHomeAsUpEnabled();
        findViewById(R.id.bt_bind_finish).setOnClickListener(this);
        findViewById(R.id.bt_failure_help).setOnClickListener(this);
    }

    protected void initPresenter() {
        mPresenter = new DeviceBindPresenter(this, this);
    }

    protected void startConfig() {
        mPresenter.startConfig();
    }

    public native void onClickShare();

    /**
     * Closes the whole add-device flow.
     */
    public void onClickFinish() {
        // The event goes out before finish, because finish alone closes only this screen; any
        // screen that listens for PageCloseEventModel receives it.
        TuyaSmartSdk.getEventBus().post(new PageCloseEventModel());
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_bind_finish) {
            onClickFinish();
        } else if (v.getId() == R.id.bt_failure_help) {
            Intent intent = new Intent(this, EZFailedActivity.class);
            // All extras of the intent that started this screen are copied, so the help screen
            // gets the same ssid, password and ap values.
            intent.putExtras(getIntent());
            ActivityNavigator.startActivity(this, intent, 0, true);
        }
    }

    /**
     * Hidden sections use GONE rather than INVISIBLE, so they take no room and the visible
     * sections close up.
     */
    private void show(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Both failure pages share the ll_failure_page section and differ only in the tip text, so
     * whichever is shown last sets the text.
     */
    @Override
    public void showFailurePage() {
        ((TextView) findViewById(R.id.tv_failure_tip)).setText(R.string.bind_failure);
        show(R.id.ll_failure_page, true);
    }

    /**
     * The number is filled into the bind_step_find format string; once shown, the step line stays
     * visible, since nothing here hides it again.
     */
    @Override
    public void showDeviceFindTip(String number) {
        ((TextView) findViewById(R.id.tv_step_find)).setText(getString(R.string.bind_step_find, number));
        show(R.id.tv_step_find, true);
    }

    @Override
    public void showBindDeviceSuccessTip() {
        show(R.id.tv_step_bind, true);
    }

    @Override
    public void showBindDeviceSuccessFinalTip() {
        show(R.id.tv_step_final, true);
    }

    /**
     * hideMainPage and showConnectPage toggle the same ll_bind_main section.
     */
    @Override
    public void hideMainPage() {
        show(R.id.ll_bind_main, false);
    }

    @Override
    public void showConnectPage() {
        show(R.id.ll_bind_main, true);
    }

    /**
     * Only the whole-number part is shown, cut off rather than rounded: 42.9 shows as 42%.
     */
    @Override
    public void setConnectProgress(float progress, int total) {
        ((TextView) findViewById(R.id.tv_connect_progress)).setText((int) progress + "%");
    }

    @Override
    public void showConfigSuccessTip() {
        ToastUtil.showToast(this, R.string.bind_success);
    }

    @Override
    public void setAddDeviceName(String name) {
        ((TextView) findViewById(R.id.tv_add_device_name)).setText(name);
    }

    @Override
    public void showSuccessPage() {
        show(R.id.ll_success_page, true);
    }

    @Override
    public void showNetWorkFailurePage() {
        ((TextView) findViewById(R.id.tv_failure_tip)).setText(R.string.bind_network_failure);
        show(R.id.ll_failure_page, true);
    }

    @Override
    public void hideSubPage() {
        show(R.id.ll_bind_sub, false);
    }

    @Override
    public void showSubPage() {
        show(R.id.ll_bind_sub, true);
    }

    /**
     * The presenter is released after the base teardown, which has already removed this screen
     * from the ActivityStack.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }
}
