/*
 * Tests the app update flow under Robolectric. publish puts a version record and the APK bytes
 * into the local cloud; then a check, the splash screen's dialog or a direct
 * UpdateUtil.startDownload leads to a download. download() runs the two services by hand in order:
 * first UpdateDownloadService, then the DownloadStatusService that its broadcast starts. The tests
 * then read the stored UpdateDO status and the notification count. The MD5 compared throughout is
 * the Base64 of the raw digest of the file's bytes.
 */
package com.syteno.stencil.component.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.SplashActivity;
import com.syteno.stencil.model.personalCenter.ApkUpdateModel;
import com.syteno.stencil.sqlite.model.UpdateDO;
import com.syteno.stencil.sqlite.model.UpdateDOWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.security.MessageDigest;
import java.util.Base64;

import standin.Cloud;
import standin.Files;
import unnamed.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Bytes of the published package; their digest is the MD5 sent with the versions that are
     * meant to verify.
     */
    private static final byte[] APK = "stencil 1.1.0".getBytes();
    private Application app;

    @Before
    public void setUp() {
        TestHost.reset();
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen or service starts, so the splash and download paths run with
        // these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void aboutCheckFindsNoNewVersion() throws Exception {
        // Version 1.0.0 published with level 0 must lead the check to NONEWVERSION.
        publish("1.0.0", 0, md5(APK));
        ApkUpdateModel model = new ApkUpdateModel(app);
        // A one-element array lets the callback lambda hand the wrapper back to the test.
        UpdateDOWrapper[] result = new UpdateDOWrapper[1];
        model.setCallback(wrapper -> result[0] = wrapper);
        model.checkUpdate();
        assertTrue(TestHost.idleUntil(() -> result[0] != null));
        assertEquals(UpdateCheckStatusEnum.NONEWVERSION, result[0].status);
    }

    @Test
    public void splashOffersForcedDownloadWhichIsRecordedAndNotified() throws Exception {
        publish("1.1.0", 2, md5(APK));
        splashWithDialog();
        AlertDialog dialog = clickPositive();
        // Once the positive button has been pressed for this level-2 update, the dialog's negative
        // button is hidden.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        download();
        // The finished download is recorded as DOWNLOADED and posts exactly one notification.
        assertEquals(DownloadStatusEnum.DOWNLOADED.type, UpdateManager.getInstance().getUpdateDO().status);
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void wrongMd5IsNotOfferedForInstall() throws Exception {
        // The published MD5 belongs to other bytes, so the downloaded file fails the check.
        publish("1.1.0", 1, md5("another file".getBytes()));
        UpdateUtil.startDownload(UpdateManager.getInstance().getUpdateBean(), DownloadMode.NORMAL);
        download();
        // The record stays UNDOWNLOAD, a new check reports UNDOWNLOADING, and no notification is
        // posted.
        assertEquals(DownloadStatusEnum.UNDOWNLOAD.type, UpdateManager.getInstance().getUpdateDO().status);
        assertEquals(UpdateCheckStatusEnum.UNDOWNLOADING, UpdateUtil.checkForUpdate().status);
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void splashOffersDownloadedUpdateAndInstallStartsTheInstaller() throws Exception {
        // Seeds a finished download without any network: the file in the cache dir and a saved
        // UpdateDO that points to it, marked DOWNLOADED with a matching MD5.
        File apk = new File(app.getCacheDir(), "update.apk");
        java.nio.file.Files.write(apk.toPath(), APK);
        UpdateDO updateDO = new UpdateDO();
        updateDO.version = "1.1.0";
        updateDO.md5 = md5(APK);
        updateDO.status = DownloadStatusEnum.DOWNLOADED.type;
        updateDO.dowloadFile = apk.getPath();
        UpdateManager.getInstance().saveUpdateDO(updateDO);

        SplashActivity splash = splashWithDialog();
        clickPositive();
        // Accepting starts an ACTION_VIEW intent for the stored file with the package-archive
        // type.
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    private static void publish(String version, int upgradeLevel, String md5) {
        Cloud.publishAppVersion(version, "Faster start", upgradeLevel, Files.publish("/app/stencil.apk", APK), md5);
    }

    private static String md5(byte[] content) throws Exception {
        // Base64 of the 16-byte digest rather than hex, matching what publish sends.
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(content));
    }

    private static SplashActivity splashWithDialog() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen shows its dialog only after background work, so the test waits for any
        // dialog to appear.
        assertTrue(TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        return splash;
    }

    private static AlertDialog clickPositive() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Runs the download service, then the status service its broadcast starts. */
    private void download() {
        // Needs a pending service start from the positive click or from startDownload;
        // getNextStartedService consumes it.
        Intent intent = shadowOf(app).getNextStartedService();
        // onHandleIntent is called directly, so the download runs to the end on the test thread.
        Robolectric.buildService(UpdateDownloadService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // The status service is only started by the broadcast that the looper idle delivered.
        Intent status = shadowOf(app).getNextStartedService();
        assertEquals(DownloadStatusService.class.getName(), status.getComponent().getClassName());
        Robolectric.buildService(DownloadStatusService.class, status).create().get().onHandleIntent(status);
    }
}
