/*
 * Implements the same user storage contract as the preferences-based store, but holds a
 * SecurityStorage built from the given context. The store, load and remove bodies are native, so
 * how the user is kept is not visible in Java.
 */
package com.tuya.smart.android.user.storage;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.wireless.security.jaq.SecurityStorage;
import com.tuya.smart.android.user.api.IUserStorage;
import com.tuya.smart.android.user.bean.User;

public class TuyaUserStorage implements IUserStorage {
    private static final String TAG = "TuyaUserStorage";

    /**
     * Created once per instance in the constructor and never replaced afterwards.
     */
    private final SecurityStorage mSecurityStorage;

    static {
        fixHelper.fixfunc(new int[]{15546, 15547, 15548});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TuyaUserStorage(Context context) {
        mSecurityStorage = new SecurityStorage(context);
    }

    @Override
    public native boolean store(User user);

    @Override
    public native User load();

    @Override
    public native boolean remove();
}
