/*
 * Failure screen shown after EZ pairing. It keeps the SSID and password from its intent and wires
 * two buttons: retry (EZFailedActivity$1) and switch to AP (EZFailedActivity$2). Both read those
 * values through the access$ methods and forward them under DeviceBindActivity's extra keys.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;

public class EZFailedActivity extends BaseActivity {
    private static final String TAG = "EZFailedActivity";

    public static final String FROM = "from";

    private String mSSId;

    private String mPassWord;

    static {
        fixHelper.fixfunc(new int[]{5488, 5489});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the listener classes read the private password; null if the intent lacked it.
     */
    static String access$000(EZFailedActivity activity) {
        return activity.mPassWord;
    }

    /**
     * Lets the listener classes read the private SSID; null if the intent lacked it.
     */
    static String access$100(EZFailedActivity activity) {
        return activity.mSSId;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ez_failed);
        setTitle(getString(R.string.ez_failed_title));
        setDisplayHomeAsUpEnabled();
        // Both values are read before the buttons are wired, so clicks always see them, and they
        // are forwarded unchanged, even when null.
        mSSId = getIntent().getStringExtra(DeviceBindActivity.EXTRA_SSID);
        mPassWord = getIntent().getStringExtra(DeviceBindActivity.EXTRA_PASSWORD);
        findViewById(R.id.bt_ez_retry).setOnClickListener(new EZFailedActivity$1(this));
        findViewById(R.id.bt_ez_to_ap).setOnClickListener(new EZFailedActivity$2(this));
    }
}
