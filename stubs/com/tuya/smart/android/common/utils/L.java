// Stand-in for the vendor SDK's log helper (not served).
package com.tuya.smart.android.common.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;

public class L {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * The SDK uploads these records to its log server; the stand-in keeps them in the local log.
     */
    public static void logObjectToServer(String tag, Object record) {
        Log.i(tag, JSON.toJSONString(record));
    }
}
