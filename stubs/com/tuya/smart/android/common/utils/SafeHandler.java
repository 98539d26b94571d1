// Stand-in for the vendor SDK's handler (not served): a Handler whose callback can be dropped.
package com.tuya.smart.android.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SafeHandler extends Handler {
    private Callback mCallback;

    public SafeHandler() {
        super(Looper.getMainLooper());
    }

    public SafeHandler(Looper looper) {
        super(looper);
    }

    public SafeHandler(Callback callback) {
        this(Looper.getMainLooper(), callback);
    }

    public SafeHandler(Looper looper, Callback callback) {
        super(looper);
        mCallback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (mCallback != null) {
            mCallback.handleMessage(msg);
        }
    }

    /**
     * Drops the callback and every pending message, so nothing reaches a destroyed owner.
     */
    public void destroy() {
        mCallback = null;
        removeCallbacksAndMessages(null);
    }
}
