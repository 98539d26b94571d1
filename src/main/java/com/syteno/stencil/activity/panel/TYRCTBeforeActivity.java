/*
 * Debug launcher for a React Native device panel. It fills a form with the device id, UI path and
 * gateway id last stored in GlobalPrefs, and with the packager host from the default shared
 * preferences, with its port removed. The debug switch enables the host field. On submit,
 * TYRCTBeforeActivity$2 stores the host with the port appended when debugging is on, then
 * gotoTYRCTSmartPanel saves the form and opens TYRCTSmartPanelActivity with those values as
 * extras.
 */
package com.syteno.stencil.activity.panel;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.tuya.smart.widget.SwitchButton;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;

import unnamed.GlobalPrefs;

public class TYRCTBeforeActivity extends BaseActivity {
    private static final String TAG = "TYRCTBeforeActivity";
    private static final String TYRCT_DEVICE_ID = "tyrct_device_id";
    private static final String TYRCT_UI_PATH = "tyrct_ui_path";
    private static final String TYRCT_GW_ID = "tyrct_gw_id";
    /**
     * Key in the default shared preferences, not in GlobalPrefs; the value stored under it carries
     * TYRCT_PORT.
     */
    public static final String TYRCT_DEBUG_HTTP_HOST = "debug_http_host";
    public static final String TYRCT_IS_RN_DEBUG = "tyrct_is_rn_debug";
    private String mDeviceId;
    private String mUiPath;
    private String mGwId;
    private boolean mIsRnDebug;

    /**
     * Appended by setIp and stripped by getIp: entering hostA stores hostA:8081, which reads back
     * as hostA.
     */
    private static final String TYRCT_PORT = ":8081";
    private String mRnIp;

    static {
        // Native method bodies are provided through fixHelper
        fixHelper.fixfunc(new int[]{19606, 19607, 19608, 19609, 19610, 19611, 19612, 19613, 19614});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Bridge that lets TYRCTBeforeActivity$2 call the private setIp.
     */
    static void access$000(TYRCTBeforeActivity activity, String ip) {
        activity.setIp(ip);
    }

    /**
     * Static accessor that lets the inner listener classes call the private gotoTYRCTSmartPanel.
     */
    static void access$100(TYRCTBeforeActivity activity) {
        activity.gotoTYRCTSmartPanel();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyrct_before);
        initMenu();
        // initParams must run before initView, which copies the loaded fields into the widgets.
        initParams();
        initView();
    }

    private void initMenu() {
        setTitle(getString(R.string.tyrct_debug_title));
        setDisplayHomeAsUpEnabled();
    }


    EditText mDeviceIdET;
    EditText mUiPathET;
    EditText mRnIpET;
    EditText mGwIdET;

    SwitchButton mRnDebugSB;
    TextView mRnIpSubmitTV;

    /**
     * The values of the last debugging session.
     */
    private void initParams() {
        mDeviceId = GlobalPrefs.getString(TYRCT_DEVICE_ID);
        mUiPath = GlobalPrefs.getString(TYRCT_UI_PATH);
        mGwId = GlobalPrefs.getString(TYRCT_GW_ID);
        mIsRnDebug = GlobalPrefs.getBoolean(TYRCT_IS_RN_DEBUG);
        mRnIp = getIp();
    }

    private void initView() {
        mDeviceIdET = (EditText) findViewById(R.id.et_device_id);
        mUiPathET = (EditText) findViewById(R.id.et_ui_path);
        mGwIdET = (EditText) findViewById(R.id.et_gw_id);
        mRnIpET = (EditText) findViewById(R.id.et_rn_ip);
        mRnDebugSB = (SwitchButton) findViewById(R.id.sb_rn_debug);
        mRnIpSubmitTV = (TextView) findViewById(R.id.tv_rn_ip_submit);
        mDeviceIdET.setText(mDeviceId);
        mUiPathET.setText(mUiPath);
        mGwIdET.setText(mGwId);
        mRnIpET.setText(mRnIp);
        // The host field is editable only while debugging, and TYRCTBeforeActivity$1 keeps this in
        // step with the switch.
        mRnIpET.setEnabled(mIsRnDebug);
        mRnDebugSB.initChecked(mIsRnDebug);
        // The listener is attached only after the saved state is applied, so applying that state
        // reaches no listener set here.
        mRnDebugSB.setOnCheckedChangeListener(new TYRCTBeforeActivity$1(this));
        mRnIpSubmitTV.setOnClickListener(new TYRCTBeforeActivity$2(this));
    }

    /**
     * The packager host React Native's developer support uses, without its port.
     */
    private String getIp() {
        String host = PreferenceManager.getDefaultSharedPreferences(this).getString(TYRCT_DEBUG_HTTP_HOST, "");
        // A stored value without this exact suffix, such as hostA:9000, is returned unchanged.
        return host.endsWith(TYRCT_PORT) ? host.substring(0, host.length() - TYRCT_PORT.length()) : host;
    }

    private void setIp(String ip) {
        mRnIp = ip;
        // apply() writes in the background. mRnIp is updated as well, although gotoTYRCTSmartPanel
        // does not pass it on.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(TYRCT_DEBUG_HTTP_HOST, ip + TYRCT_PORT).apply();
    }

    private void saveParams() {
        // Reads the form back into the fields before storing them. The host is not saved here;
        // only setIp saves it, and only when the switch is on.
        mDeviceId = mDeviceIdET.getText().toString();
        mUiPath = mUiPathET.getText().toString();
        mGwId = mGwIdET.getText().toString();
        mIsRnDebug = mRnDebugSB.isChecked();
        GlobalPrefs.putString(TYRCT_DEVICE_ID, mDeviceId);
        GlobalPrefs.putString(TYRCT_UI_PATH, mUiPath);
        GlobalPrefs.putString(TYRCT_GW_ID, mGwId);
        GlobalPrefs.putBoolean(TYRCT_IS_RN_DEBUG, mIsRnDebug);
    }

    private void gotoTYRCTSmartPanel() {
        // Saving first makes the extras carry the edited values rather than the ones loaded in
        // initParams.
        saveParams();
        Intent intent = new Intent(this, TYRCTSmartPanelActivity.class);
        intent.putExtra(TYRCTSmartPanelActivity.EXTRA_DEVID, mDeviceId);
        intent.putExtra(TYRCTSmartPanelActivity.EXTRA_UIPATH, mUiPath);
        intent.putExtra(TYRCTSmartPanelActivity.EXTRA_GWID, mGwId);
        intent.putExtra(TYRCTSmartPanelActivity.EXTRA_DEBUG, mIsRnDebug);
        // This screen is not finished, so returning from the panel lands back on the form.
        startActivity(intent);
    }
}
