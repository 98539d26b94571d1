/*
 * Downloads an update package on an IntentService worker thread. It first saves an UpdateDO built
 * from the UpdateBean extra and marked DOWNLOADING. It then streams the package URL into the app's
 * external downloads folder and finally broadcasts to DownloadStatusReceiver. The outcome is not
 * judged here: DownloadStatusService checks the MD5 and sets the final status, so the broadcast
 * goes out whether the transfer worked or failed.
 */
package com.syteno.stencil.component.update;

import a.does.not.Exists0;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.ali.fixHelper;
import com.syteno.stencil.bean.UpdateBean;
import com.syteno.stencil.sqlite.model.UpdateDO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.UpdateManager;

public class UpdateDownloadService extends IntentService {

    private static final String TAG = "UpdateDownloadService";

    static {
        fixHelper.fixfunc(new int[]{2869, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public UpdateDownloadService() {
        super("UpdateDownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The key must match the one UpdateUtil.startDownload writes. Without the extra,
        // updateBean is null and the next line throws NullPointerException.
        UpdateBean updateBean = (UpdateBean) intent.getSerializableExtra("INTENT_PACKAGE");
        UpdateDO updateDO = new UpdateDO();
        updateDO.version = updateBean.getVersion();
        updateDO.message = updateBean.getMessage();
        updateDO.upgradeLevel = updateBean.getUpgradeLevel();
        updateDO.url = updateBean.getUrl();
        updateDO.md5 = updateBean.getMd5();
        // Saved before the transfer starts, so checkForUpdate reports DOWNLOADING while it runs.
        updateDO.status = DownloadStatusEnum.DOWNLOADING.type;
        // For version 2.1.0 the file is update_2.1.0.apk, so downloading the same version again
        // overwrites the earlier file.
        updateDO.dowloadFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "update_" + updateDO.version + ".apk").getAbsolutePath();
        UpdateManager.getInstance().saveUpdateDO(updateDO);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(updateDO.url).openConnection();
            // Try-with-resources closes both streams before the finally block disconnects.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(updateDO.dowloadFile)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // An I/O error leaves a partial or missing file, which the later MD5 check rejects.
            e.printStackTrace();
        }
        // The status service checks the file and records the outcome.
        sendBroadcast(new Intent(this, DownloadStatusReceiver.class));
    }

}
