/*
 * Checks runtime permissions and asks only for those not yet granted. A false return means a
 * system prompt is up and the answer comes later through the activity's result callback, so
 * callers carry on from there.
 */
package com.syteno.stencil.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtil;

/**
 * Runtime permission checks for one screen. Results come back to the screen's
 * onRequestPermissionsResult with the request code given here.
 */
public class CheckPermissionUtils {
    private final Activity mActivity;

    public CheckPermissionUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * True when every permission is granted; otherwise asks for the missing ones and returns false.
     */
    public boolean requestPermissions(String[] permissions, int requestCode) {
        // Only ungranted permissions are asked for: with CAMERA granted and RECORD_AUDIO not, the
        // prompt lists RECORD_AUDIO alone. An empty array leaves missing empty and returns true
        // without any prompt.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * True when the permission is granted; otherwise asks for it with requestCode and shows tip
     * when the user refused it before.
     */
    public static boolean requestPermission(Activity activity, String permission, int requestCode, String tip) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The rationale flag is true only after a plain refusal, not on the first ask and not
        // after "don't ask again", so the tip appears only then. The request is sent either way.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            ToastUtil.showToast(activity, tip);
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * Tells the listener whether the user must first allow drawing over other apps (API 23 on).
     */
    public static void checkDrawOverLays(Context context, OnRequestDrawOverLaysListener listener) {
        // Below API 23 overlays need no runtime grant, so the listener always gets false there.
        // The listener is called at once, on the caller's thread.
        listener.onRequestDrawOverLays(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context));
    }

    public interface OnRequestDrawOverLaysListener {
        void onRequestDrawOverLays(boolean shouldAsk);
    }
}
