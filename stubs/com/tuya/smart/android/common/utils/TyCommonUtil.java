// Stand-in for the vendor SDK's common helper (not served): the members the app uses.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public class TyCommonUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when the app shows Chinese.
     */
    public static boolean isZh(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage().equals("zh");
    }
}
