/*
 * Maps a numeric media type to a sound URI string and looks a constant up by type. The string is
 * built once per constant in the enum constructor, which runs when the enum class first loads.
 * Types 1 to 5, 10 and 11 resolve to raw resources in the app's own package. Any other type falls
 * back to the system's default notification sound, and that includes the single constant COMMON,
 * whose type is 100.
 */
package com.tuya.smart.enums;

import a.does.not.Exists0;

import android.media.RingtoneManager;
import android.os.Build;

import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.base.R;

public enum PlayMediaEnum {
    /**
     * Type 100 matches no case, so COMMON takes the default branch and never needs the SDK
     * context.
     */
    COMMON(100);
    public String medialFile;
    public int type;

    PlayMediaEnum(int type) {
        this.type = type;
        switch (type) {
            case 1://新订单
                medialFile = "android.resource://" + TuyaSmartSdk.getContext().getPackageName() + "/" + R.raw.neworder;
                break;
            case 2://新订单
                medialFile = "android.resource://" + TuyaSmartSdk.getContext().getPackageName() + "/" + R.raw.neworder;
                break;
            case 3://新订单
                medialFile = "android.resource://" + TuyaSmartSdk.getContext().getPackageName() + "/" + R.raw.neworder;
                break;
            case 4:
                medialFile = "android.resource://" + TuyaSmartSdk.getContext().getPackageName() + "/" + R.raw.newcash;
                break;
            case 5://用户退款
                medialFile = "android.resource://" + TuyaSmartSdk.getContext().getPackageName() + "/" + R.raw.refund;
                break;
            case 10://网路异常
                medialFile = "android.resource://" + TuyaSmartSdk.getContext().getPackageName() + "/" + R.raw.networkerror;
                break;
            case 11:
                medialFile = "android.resource://" + TuyaSmartSdk.getContext().getPackageName() + "/" + R.raw.delivery;
                break;
            default:
                // RingtoneManager gives the device's default notification sound, and its URI is
                // stored as a string.
                medialFile = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();
        }
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Scans values() in order and returns the first constant whose type equals the argument, or
     * null when none does. For example, to(100) gives COMMON and to(1) gives null, so callers must
     * handle null.
     */
    public static PlayMediaEnum to(int type) {
        for (PlayMediaEnum pme : values()) {
            if (pme.type == type) {
                return pme;
            }
        }
        return null;
    }
}
