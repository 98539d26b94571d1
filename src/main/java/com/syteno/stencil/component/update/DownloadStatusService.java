package com.syteno.stencil.component.update;

import a.does.not.Exists0;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.sqlite.model.UpdateDO;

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
    protected native void onHandleIntent(Intent intent);

    private native void sendNotify(UpdateDO item);

    private native void updateDB(UpdateDO updateDO);

}
