// Stand-in for the vendor SDK's MVP model base (not served): results go to the presenter's handler.
package com.tuya.smart.android.mvp.model;

import android.content.Context;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.bean.Result;

import unnamed.MessageHelper;

public abstract class BaseModel implements IModel {
    protected Context mContext;
    protected SafeHandler mHandler;

    public BaseModel(Context context) {
        mContext = context;
    }

    public BaseModel(Context context, SafeHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    /**
     * Subclasses release what they hold; the base holds nothing to release.
     */
    @Override
    public void onDestroy() {
    }

    protected void resultSuccess(int what, Object obj) {
        mHandler.sendMessage(MessageHelper.obtainMessageWithResult(what, obj));
    }

    protected void resultError(int what, String errorCode, String error) {
        mHandler.sendMessage(MessageHelper.obtainResultMessage(what, errorCode, error));
    }
}
