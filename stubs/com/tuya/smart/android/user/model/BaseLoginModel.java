// Stand-in for the vendor SDK's login model base (not served): the members the app uses.
package com.tuya.smart.android.user.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

public abstract class BaseLoginModel extends BaseModel {

    public BaseLoginModel(Context context, SafeHandler handler) {
        super(context, handler);
    }
}
