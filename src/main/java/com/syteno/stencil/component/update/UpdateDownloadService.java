package com.syteno.stencil.component.update;

import a.does.not.Exists0;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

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
    protected native void onHandleIntent(Intent intent);

}
