/*
 * Startup screen that moves through three steps: permissions, then an update check, then login
 * routing. onCreate records the start time and asks for permissions; the update check then starts
 * either at once or from onRequestPermissionsResult. A background thread calls
 * UpdateUtil.checkForUpdate and posts the result back through runOnUiThread to updateConfirm,
 * which shows an install dialog, a download dialog or goes on to checkLogin. A logged-in user
 * reaches HomeActivity through a delayed MSG_INIT message on mHandler. Anyone else sees a login
 * button that opens LoginWithRegisterActivity.
 */
package com.syteno.stencil.activity;

import a.does.not.Exists0;

import android.Manifest;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.activity.base.BaseActivity;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.login.LoginWithRegisterActivity;
import com.syteno.stencil.component.update.UpdateCheckStatusEnum;
import com.syteno.stencil.component.update.UpdateUtil;
import com.syteno.stencil.sqlite.model.UpdateDOWrapper;
import com.syteno.stencil.utils.CheckPermissionUtils;
import com.tuya.smart.sdk.TuyaUser;

public class SplashActivity extends BaseActivity implements Handler.Callback {

    private static final String TAG = "SplashActivity";

    /**
     * Serves both as the permission request code and as the handler message that opens the home
     * screen.
     */
    private static final int MSG_INIT = 18;
    private static final int SPLASH_SECOND = 1000;

    private long startTimeMillis;
    private Handler mHandler;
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
     * These static helpers let the listener classes SplashActivity$1$1, $2, $3 and $4 reach the
     * private steps updateConfirm, checkLogin and gotoLogin.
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
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected boolean isUseCustomTheme() {
        return true;
    }

    protected int getContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // The handler and the start time are set before checkPermission, because checkLogin later
        // uses both to time the jump to home.
        mHandler = new Handler(this);
        startTimeMillis = System.currentTimeMillis();
        checkPermission();
    }

    private void showLoginButton() {
        View login = findViewById(R.id.splash_login);
        login.setVisibility(View.VISIBLE);
        login.setOnClickListener(new SplashActivity$2(this));
    }

    private void gotoHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        if (getIntent().getExtras() != null) {
            // Push extras go on to the home screen.
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    private void gotoLogin() {
        startActivity(new Intent(this, LoginWithRegisterActivity.class));
        finish();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only MSG_INIT is handled; returning false leaves any other message to the handler's
        // default handling.
        if (msg.what == MSG_INIT) {
            gotoHome();
            return true;
        }
        return false;
    }

    private void checkUpdate() {
        // SplashActivity$1 runs checkForUpdate on this new thread and passes its wrapper to
        // updateConfirm on the UI thread, so the dialogs are created there.
        new Thread(new SplashActivity$1(this)).start();
    }

    private void checkPermission() {
        mCheckPermission = new CheckPermissionUtils(this);
        // Storage for the log file, phone state for the device id, location for the Wi-Fi name.
        if (mCheckPermission.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION}, MSG_INIT)) {
            // When requestPermissions returns false, the update check starts from
            // onRequestPermissionsResult instead.
            checkUpdate();
        }
    }

    private void checkLogin() {
        if (TuyaUser.getUserInstance().isLogin()) {
            long shown = System.currentTimeMillis() - startTimeMillis;
            // Keeps the splash up for at least SPLASH_SECOND since onCreate. For example, 300 ms
            // already shown gives a 700 ms delay, and 1500 ms shown gives max(0, -500) = 0, so
            // home opens at once.
            mHandler.sendEmptyMessageDelayed(MSG_INIT, Math.max(0, SPLASH_SECOND - shown));
        } else {
            showLoginButton();
        }
    }

    class UpdateCheckTask extends AsyncTask {

        // Registers the native method bodies; the SDK check never passes and only references Exists0.
        static {
            fixHelper.fixfunc(new int[]{22503, 22504});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private UpdateCheckTask() {}

        protected native UpdateDOWrapper doCheckUpdate(Void... params);

        @Override
        protected native Object doInBackground(Object[] params);
    }

    private void updateConfirm(UpdateDOWrapper wrapper) {
        // Three outcomes: downloaded shows the install dialog, undownloaded shows the download
        // dialog, and any other status skips straight to the login check.
        if (wrapper.status == UpdateCheckStatusEnum.DOWNLOADED) {
            UpdateUtil.showInstallDialog(this, wrapper.updateDO, new SplashActivity$3(this));
        } else if (wrapper.status == UpdateCheckStatusEnum.UNDOWNLOADING) {
            UpdateUtil.showDownloadDialog(this, wrapper.getUpdateBean(), new SplashActivity$4(this));
        } else {
            checkLogin();
        }
    }

    /**
     * Returns false so this page is not treated as needing a logged-in user; it routes by login
     * state itself in checkLogin.
     */
    @Override
    public boolean needLogin() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MSG_INIT) {
            // The app runs without the refused ones: the features that need them ask again.
            checkUpdate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result runs the permission step again, which can start another
        // update check.
        checkPermission();
    }
}
