/*
 * AP-mode add-device screen that fills the AddDeviceStartActivity template with AP texts, the AP
 * tip drawable and a one-second frame time. The next button either opens WifiChooseActivity or,
 * when opened after a failed EZ attempt, goes straight to DeviceBindActivity. A Wi-Fi chosen there
 * comes back through onActivityResult, is merged into this screen's intent and also leads to
 * binding. Binding starts only while the phone is on the device's default hotspot. A result code
 * 1012 from any child is passed on to this screen's caller and closes it.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;

import unnamed.ActivityNavigator;
import unnamed.DefaultSsidChecker;
import unnamed.ToastUtil;

public class APTipActivity extends AddDeviceStartActivity {

    private static String TAG;

    private boolean mIsFromEzFailure = false;

    private static final int REQUEST_TO_BIND = 1021;

    public static final String FROM_EZ_FAILURE = "from_ez_failure";

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{22515, 22516, 22517, 22518, 22519, 22520, 22521, 22522, 22523, 22524, 22525, 22526,
                22527, 22528, 22529, 22530, 22531, 22532, 22533, 22534});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets TAG from the static initializer, so getPageName returns it once the class is loaded.
     */
    static void __clinit__() {
        TAG = "AddDeviceAPTipActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsFromEzFailure = getIntent().getBooleanExtra(FROM_EZ_FAILURE, false);
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void initMenu() {
        setTitle(getString(R.string.ap_mode));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected String getMemoText() {
        return getString(getDefaultMemoBtRes());
    }

    @Override
    protected int getDefaultMemoBtRes() {
        return R.string.ap_memo;
    }

    @Override
    protected String getTip() {
        return getString(R.string.ap_tip);
    }

    @Override
    protected int getTipImageRes() {
        return R.drawable.add_device_ap_tip;
    }

    @Override
    protected int getImageTipDuration() {
        // Used only for downloaded scheme images: each frame of that tip animation lasts 1000 ms.
        return 1000;
    }

    @Override
    protected void statusLightTipInit() {
        // The slowly flashing light needs nothing more.
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked first for every request code, so a finished add closes this screen before any
        // other handling.
        if (publicResultDeal(resultCode, data)) {
            return;
        }
        if (requestCode == REQUEST_CHOOSE_WIFI && resultCode == RESULT_OK) {
            // The Wi-Fi choice arrives as extras. Putting them on this screen's own intent lets
            // gotoBindActivity copy them to DeviceBindActivity together with the original extras.
            getIntent().putExtras(data);
            gotoBindActivity();
        }
    }

    private boolean publicResultDeal(int resultCode, Intent data) {
        // A device was added (1012): the caller hears of it too.
        if (resultCode != 1012) {
            return false;
        }
        setResult(resultCode, data);
        finish();
        return true;
    }

    @Override
    protected int getDefaultAddBtRes() {
        return R.string.add_device_next;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected String getAddBtText() {
        return getString(getDefaultAddBtRes());
    }

    @Override
    protected String getHelpBtText() {
        return getString(getDefaultHelpBtRes());
    }

    @Override
    protected int getDefaultHelpBtRes() {
        return R.string.ap_help;
    }

    @Override
    protected void gotoNextActivity() {
        // After a failed EZ attempt the Wi-Fi is known already.
        if (mIsFromEzFailure) {
            gotoBindActivity();
        } else {
            gotoWifiChooseActivity();
        }
    }

    private void gotoWifiChooseActivity() {
        ActivityNavigator.startActivityForResult(this, new Intent(this, WifiChooseActivity.class), REQUEST_CHOOSE_WIFI, 0, false);
    }

    private void gotoBindActivity() {
        // If the phone is not on the device's default hotspot, a toast asks the user to join it
        // and no bind screen starts.
        if (!DefaultSsidChecker.isOnDefaultAp(this)) {
            ToastUtil.showToast(this, R.string.ap_join_hotspot);
            return;
        }
        Intent intent = new Intent(this, DeviceBindActivity.class);
        intent.putExtras(getIntent());
        // Marks the bind request as coming from this AP flow, on top of every extra copied from
        // this screen's intent.
        intent.putExtra(DeviceBindActivity.EXTRA_AP, true);
        ActivityNavigator.startActivityForResult(this, intent, REQUEST_TO_BIND, 0, false);
    }

    @Override
    public void onClick(View v) {
        // Help: the phone joins the device's hotspot in the Wi-Fi settings.
        if (v.getId() == R.id.tv_status_light_help) {
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        } else {
            super.onClick(v);
        }
    }
}
