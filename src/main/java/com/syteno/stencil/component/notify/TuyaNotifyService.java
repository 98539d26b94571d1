package com.syteno.stencil.component.notify;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.syteno.stencil.bean.PushBean;
import com.umeng.message.UmengMessageService;

public class TuyaNotifyService extends UmengMessageService {

    private static final String TAG = "huohuo";
    private static final String PUSH_UPDATE = "update";

    static {
        fixHelper.fixfunc(new int[]{18185, 18186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onMessage(Context context, Intent intent);

    public native PushBean formatMessage(String message);
}
