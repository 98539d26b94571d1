/*
 * Woken by UpdateDownloadService when a download attempt ends. It only starts
 * DownloadStatusService, which does the file check on a worker thread.
 */
package com.syteno.stencil.component.update;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

public class DownloadStatusReceiver extends BroadcastReceiver {
    static {
        fixHelper.fixfunc(new int[]{5406, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, DownloadStatusService.class));
    }
}
