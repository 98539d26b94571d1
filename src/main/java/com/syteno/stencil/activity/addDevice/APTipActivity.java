package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ali.fixHelper;

public class APTipActivity extends AddDeviceStartActivity {

    /**
     * Not final. It stays null until __clinit__ runs, which happens after fixfunc.
     */
    private static String TAG;

    /**
     * Defaults to false when nothing sets it.
     */
    private boolean mIsFromEzFailure = false;

    /**
     * Request code for the bind screen. It must differ from the inherited REQUEST_CHOOSE_WIFI
     * (811), or onActivityResult cannot tell the results apart.
     */
    private static final int REQUEST_TO_BIND = 1021;

    /**
     * Public extra key. Senders and this activity must use the exact same string.
     */
    public static final String FROM_EZ_FAILURE = "from_ez_failure";

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{22515, 22516, 22517, 22518, 22519, 22520, 22521, 22522, 22523, 22524, 22525, 22526,
                22527, 22528, 22529, 22530, 22531, 22532, 22533, 22534});
        // Runs after fixfunc, so anything that reads TAG during registration would see null.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        TAG = "AddDeviceAPTipActivity";
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native String getPageName();

    @Override
    protected native void initMenu();

    @Override
    protected native String getMemoText();

    @Override
    protected native int getDefaultMemoBtRes();

    @Override
    protected native String getTip();

    @Override
    protected native int getTipImageRes();

    @Override
    protected native int getImageTipDuration();

    @Override
    protected native void statusLightTipInit();


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native boolean publicResultDeal(int resultCode, Intent data);

    @Override
    protected native int getDefaultAddBtRes();

    @Override
    public native void onBackPressed();

    @Override
    protected native String getAddBtText();

    @Override
    protected native String getHelpBtText();

    @Override
    protected native int getDefaultHelpBtRes();

    @Override
    protected native void gotoNextActivity();

    private native void gotoWifiChooseActivity();

    private native void gotoBindActivity();

    @Override
    public native void onClick(View v);
}
