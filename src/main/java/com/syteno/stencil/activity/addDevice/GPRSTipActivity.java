/*
 * GPRS variant of EzTipActivity. It has its own page name and a title without the AP menu. Its
 * next step opens DeviceScanActivity under request 911 instead of the BLE or Wi-Fi path. Results
 * still go through EzTipActivity.onActivityResult, so a 1012 from the UUID flow is passed back.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.R;

import unnamed.ActivityNavigator;

public class GPRSTipActivity extends EzTipActivity {
    private static String TAG;
    static {
        fixHelper.fixfunc(new int[]{14397, 14398, 14399});
        initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void initMenu() {
        // setMenu is not called, so no AP menu appears even when the type supports AP.
        setTitle(getString(R.string.gprs_title));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected void gotoNextActivity() {
        // A GPRS device is online by itself: it is bound by its UUID.
        ActivityNavigator.startActivityForResult(this, new Intent(this, DeviceScanActivity.class), 911, 0, false);
    }

    static void initTag() {
        TAG = "GPRSTipActivity";
    }
}
