// Stand-in for the vendor SDK's EZ config builder (not served): the members the app uses.
package com.tuya.smart.android.device.link;

import android.content.Context;

public class EZConfigBuilder {
    private Context context;

    public EZConfigBuilder(Context context) {
        this.context = context;
    }

    public native IConfig build();
}
