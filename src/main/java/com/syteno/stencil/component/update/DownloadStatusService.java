/*
 * After a download attempt, checks the file in the stored update record against its MD5 and saves
 * the outcome through UpdateManager. A valid file is marked DOWNLOADED and raises a notification
 * that opens the installer. Anything else is set back to UNDOWNLOAD. The work runs on the
 * IntentService worker thread, so hashing the whole file stays off the main thread.
 */
package com.syteno.stencil.component.update;

import a.does.not.Exists0;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;
import com.syteno.stencil.R;
import com.syteno.stencil.sqlite.model.UpdateDO;

import unnamed.UpdateManager;

public class DownloadStatusService extends IntentService {

    private static final String TAG = "DownloadStatusService";

    static {
        fixHelper.fixfunc(new int[]{5837, 5838, 5839});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DownloadStatusService() {
        super("DownloadStatusService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent carries nothing; the record saved by UpdateDownloadService is the only input.
        UpdateDO updateDO = UpdateManager.getInstance().getUpdateDO();
        if (UpdateUtil.isDownloadedFileValid(updateDO)) {
            updateDO.status = DownloadStatusEnum.DOWNLOADED.type;
            updateDB(updateDO);
            sendNotify(updateDO);
        } else {
            // A broken or wrong file is not offered for install: the next check offers the download again.
            updateDO.status = DownloadStatusEnum.UNDOWNLOAD.type;
            updateDB(updateDO);
        }
    }

    private void sendNotify(UpdateDO item) {
        // With request code 0 and FLAG_UPDATE_CURRENT, a later notice reuses this pending intent
        // and updates its extras instead of adding another.
        PendingIntent install = PendingIntent.getActivity(this, 0, UpdateUtil.createInstallIntent(item.getDowloadFile()),
                PendingIntent.FLAG_UPDATE_CURRENT);
        // TAG doubles as the notification channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, TAG)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(getString(R.string.update_ready_install_title))
                .setContentText(item.message)
                .setContentIntent(install)
                .setAutoCancel(true);
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(TAG, 0, builder.build());
    }

    private void updateDB(UpdateDO updateDO) {
        UpdateManager.getInstance().saveUpdateDO(updateDO);
    }

}
