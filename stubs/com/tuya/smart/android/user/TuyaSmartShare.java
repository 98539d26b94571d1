// Stand-in for the vendor SDK's member sharing entry (not served): the members the app uses.
package com.tuya.smart.android.user;

import android.content.Context;

public class TuyaSmartShare {
    private Context context;

    public TuyaSmartShare(Context context) {
        this.context = context;
    }
}
