package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.ali.fixHelper;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.sqlite.model.UpdateDOWrapper;
import com.syteno.stencil.utils.CheckPermissionUtils;

/**
 * Splash screen. It also receives its own handler messages through handleMessage.
 */
public class SplashActivity extends BaseActivity implements Handler.Callback {

    private static final String TAG = "SplashActivity";

    /**
     * Message "what" value for handleMessage. It must differ from any other code sent to the same
     * handler.
     */
    private static final int MSG_INIT = 18;
    private static final int SPLASH_SECOND = 1000;

    private long startTimeMillis;
    private Handler mHandler;
    /**
     * Starts true, so the splash counts as shown from construction onward.
     */
    private boolean mIsSplashShown = true;
    private CheckPermissionUtils mCheckPermission;

    // Registers the native method bodies; the SDK check never passes and only references Exists0.
    static {
        fixHelper.fixfunc(new int[]{20734, 20735, 20736, 20737, 20738, 20739, 20740, 20741, 20742, 20743, 20744, 20745,
                20746, 20747, 20748, 20749});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static bridges that let other classes in this package call private methods. Keep their names
     * and signatures as they are.
     */
    static void access$100(SplashActivity activity, UpdateDOWrapper wrapper) {
        activity.updateConfirm(wrapper);
    }

    static void access$200(SplashActivity activity) {
        activity.checkLogin();
    }

    static void access$300(SplashActivity activity) {
        activity.gotoLogin();
    }

    @Override
    protected native String getPageName();

    @Override
    protected native boolean isUseCustomTheme();

    protected native int getContentViewId();

    @Override
    protected native void onStart();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void showLoginButton();

    private native void gotoHome();

    private native void gotoLogin();

    @Override
    public native boolean handleMessage(Message msg);

    private native void checkUpdate();

    private native void checkPermission();

    private native void checkLogin();

    /**
     * Inner, non-static task, so each instance holds its SplashActivity. With the raw AsyncTask
     * type, doInBackground(Object[]) is the method that runs off the main thread.
     */
    class UpdateCheckTask extends AsyncTask {

        // Registers the native method bodies; the SDK check never passes and only references Exists0.
        static {
            fixHelper.fixfunc(new int[]{22503, 22504});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Private, so only code inside SplashActivity creates these tasks.
         */
        private UpdateCheckTask() {}

        protected native UpdateDOWrapper doCheckUpdate(Void... params);

        @Override
        protected native Object doInBackground(Object[] params);
    }

    private native void updateConfirm(UpdateDOWrapper wrapper);

    @Override
    public native boolean needLogin();

    /**
     * Permission results arrive here on the activity; match requestCode before using grantResults.
     */
    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
