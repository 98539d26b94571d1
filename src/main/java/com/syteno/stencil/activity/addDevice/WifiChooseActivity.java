/*
 * Collects the name and password of the Wi-Fi for device activation and returns them to the
 * caller. The name field starts with the phone's current network. The next button checks only that
 * the name is not empty, then returns both values under DeviceBindActivity's extra keys with
 * RESULT_OK and closes the screen.
 */
package com.syteno.stencil.activity.addDevice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.tuya.smart.android.device.utils.WiFiUtil;

import unnamed.ToastUtil;

/**
 * The Wi-Fi the device is to join, the phone's own by default, with its password; answers RESULT_OK
 * with both as DeviceBindActivity's extras.
 */
public class WifiChooseActivity extends BaseActivity implements View.OnClickListener {
    private EditText mSsidView;
    private EditText mPasswordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_choose);
        setTitle(getString(R.string.wifi_choose_title));
        setDisplayHomeAsUpEnabled();
        mSsidView = (EditText) findViewById(R.id.et_wifi_ssid);
        mPasswordView = (EditText) findViewById(R.id.et_wifi_password);
        // The field is prefilled from the phone's current network; the user can overwrite it.
        mSsidView.setText(WiFiUtil.getCurrentSSID(this));
        findViewById(R.id.bt_wifi_next).setOnClickListener(this);
    }

    @Override
    protected String getPageName() {
        return "WifiChooseActivity";
    }

    @Override
    public void onClick(View v) {
        String ssid = mSsidView.getText().toString();
        // An empty name stops here with a toast and sets no result; an empty password is let
        // through.
        if (TextUtils.isEmpty(ssid)) {
            ToastUtil.showToast(this, R.string.wifi_ssid_empty);
            return;
        }
        Intent data = new Intent();
        data.putExtra(DeviceBindActivity.EXTRA_SSID, ssid);
        // Both values are passed exactly as typed; neither is trimmed.
        data.putExtra(DeviceBindActivity.EXTRA_PASSWORD, mPasswordView.getText().toString());
        setResult(RESULT_OK, data);
        finish();
    }
}
