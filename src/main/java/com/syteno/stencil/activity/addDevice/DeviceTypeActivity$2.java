/*
 * List item listener for DeviceTypeActivity. It takes the DeviceTypeBeanWrapper at the tapped
 * position from the activity's private adapter through access$000, then sends it with
 * EventSender.sendDeviceTypeEvent instead of calling the presenter directly.
 */
package com.syteno.stencil.activity.addDevice;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.syteno.stencil.bean.DeviceTypeBeanWrapper;
import com.syteno.stencil.event.EventSender;

class DeviceTypeActivity$2 implements AdapterView.OnItemClickListener {
    final DeviceTypeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10280, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DeviceTypeActivity$2(DeviceTypeActivity deviceTypeActivity) {
        // Kept so the adapter can be read on each click; the adapter is filled later by
        // updateTypeList.
        activity = deviceTypeActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The presenter hears of the type as of one a scanned code names.
        EventSender.sendDeviceTypeEvent((DeviceTypeBeanWrapper) DeviceTypeActivity.access$000(activity).getItem(position));
    }
}
