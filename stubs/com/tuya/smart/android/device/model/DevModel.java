// Stand-in for the vendor SDK's device request model (not served): the members the app uses.
package com.tuya.smart.android.device.model;

import android.content.Context;

public class DevModel {
    private Context context;
    private String gwId;
    private String devId;

    public DevModel(Context context, String gwId, String devId) {
        this.context = context;
        this.gwId = gwId;
        this.devId = devId;
    }
}
