// Stand-in for the vendor SDK's EZ bind model (not served): the members the app uses.
package com.tuya.smart.common;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.device.model.IECBindModel;
import com.tuya.smart.android.mvp.model.BaseModel;

public class ECBindModel extends BaseModel implements IECBindModel {

    public ECBindModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    public native void onDestroy();
}
