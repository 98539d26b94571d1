package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class DeviceTypeActivity$2 implements AdapterView.OnItemClickListener {
    final DeviceTypeActivity val$a;

    static {
        fixHelper.fixfunc(new int[]{10280, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceTypeActivity$2(DeviceTypeActivity deviceTypeActivity) {
        val$a = deviceTypeActivity;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id) ;
}
