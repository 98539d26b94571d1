/*
 * Tip screen for EZ pairing, filling AddDeviceStartActivity's hooks for menu, texts, image and
 * next step. For link mode "ble" the next step opens BLEDeviceConfigActivity under 911; otherwise
 * it opens WifiChooseActivity. A RESULT_OK from the Wi-Fi chooser becomes a start of
 * MultiEZConifgActivity or DeviceBindActivity carrying the chooser's extras. Any 1012 result is
 * passed back to the caller. mIsApSupport, set from the type config, controls both the AP menu and
 * the help button text.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.syteno.stencil.R;

import unnamed.ActivityNavigator;

public class EzTipActivity extends AddDeviceStartActivity {
    /**
     * Set once by initTag in the static block; GPRSTipActivity holds its own TAG.
     */
    private static String TAG;
    protected static final int REQUEST_TO_AP = 812;
    /**
     * Starts true, so if initMenu runs before statusLightTipInit the AP menu is added regardless
     * of the type config.
     */
    private boolean mIsApSupport = true;

    static {
        fixHelper.fixfunc(new int[]{9586, 9587, 9588, 9589, 9590, 9591, 9592, 9593, 9594, 9595, 9596, 9597, 9598, 9599,
                9600, 9601, 9602});
        initTag();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Wi-Fi choice that was handled ends here; RESULT_OK under any other request falls
        // through and is ignored.
        if (resultCode == RESULT_OK && publicResultDeal(requestCode, data)) {
            return;
        }
        // A device was added (1012): the caller hears of it too.
        if (resultCode == 1012) {
            setResult(resultCode, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // 进行某些公共结果处理
    private boolean publicResultDeal(int requestCode, Intent data) {
        if (requestCode != REQUEST_CHOOSE_WIFI) {
            return false;
        }
        // The chosen Wi-Fi goes to the bind screen, for several devices when the type says so.
        boolean multi = mDeviceTypeConfigBean != null && mDeviceTypeConfigBean.isMulti();
        // A null config bean counts as single-device and uses DeviceBindActivity.
        Intent intent = new Intent(this, multi ? MultiEZConifgActivity.class : DeviceBindActivity.class);
        intent.putExtras(data);
        ActivityNavigator.startActivityForResult(this, intent, 911, 0, false);
        return true;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void initMenu() {
        setTitle(getString(R.string.add_device_title));
        setDisplayHomeAsUpEnabled();
        if (mIsApSupport) {
            setMenu(R.menu.add_device_ap, new EzTipActivity$1(this));
        }
    }

    @Override
    protected void statusLightTipInit() {
        // No config bean means AP is treated as supported; otherwise the type decides.
        mIsApSupport = mDeviceTypeConfigBean == null || mDeviceTypeConfigBean.isApSupport();
    }

    @Override
    protected int getImageTipDuration() {
        return 250;
    }

    @Override
    protected int getTipImageRes() {
        return R.drawable.add_device_ez_tip;
    }

    @Override
    protected int getDefaultHelpBtRes() {
        return R.string.ez_help;
    }

    @Override
    protected String getTip() {
        // A configured tip of "" falls back to the default R.string.ez_tip text.
        if (mDeviceTypeConfigBean != null && !TextUtils.isEmpty(mDeviceTypeConfigBean.getTip())) {
            return mDeviceTypeConfigBean.getTip();
        }
        return getString(R.string.ez_tip);
    }

    @Override
    protected String getHelpBtText() {
        // Without AP support the help button gets empty text.
        return mIsApSupport ? getString(getDefaultHelpBtRes()) : "";
    }

    @Override
    protected String getAddBtText() {
        return getString(getDefaultAddBtRes());
    }

    @Override
    protected int getDefaultAddBtRes() {
        return R.string.add_device_next;
    }

    @Override
    protected int getDefaultMemoBtRes() {
        return R.string.ez_memo;
    }

    @Override
    protected String getMemoText() {
        return getString(getDefaultMemoBtRes());
    }

    @Override
    protected void gotoNextActivity() {
        if (isBLEConfig()) {
            ActivityNavigator.startActivityForResult(this, new Intent(this, BLEDeviceConfigActivity.class), 911, 0, false);
        } else {
            ActivityNavigator.startActivityForResult(this, new Intent(this, WifiChooseActivity.class), REQUEST_CHOOSE_WIFI, 0, false);
        }
    }

    // 判断是否蓝牙配网
    private boolean isBLEConfig() {
        // False when there is no config bean, so those types take the Wi-Fi path.
        return mDeviceTypeConfigBean != null && "ble".equals(mDeviceTypeConfigBean.getLinkMode());
    }

    static void initTag() {
        TAG = "AddDeviceTipActivity";
    }
}
