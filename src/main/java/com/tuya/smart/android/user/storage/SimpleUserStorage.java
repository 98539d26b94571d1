/*
 * Persists a single signed-in User as a JSON string under the key "user" in a private
 * SharedPreferences file named "TUYA_USER". Store, load and remove all act on that one entry, so
 * each store replaces the user kept before.
 */
package com.tuya.smart.android.user.storage;

import a.does.not.Exists0;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.user.api.IUserStorage;
import com.tuya.smart.android.user.bean.User;

/**
 * A simple {@link IUserStorage} using {@link SharedPreferences}
 */
public class SimpleUserStorage implements IUserStorage {
    private SharedPreferences mSharedPreferences;

    static {
        fixHelper.fixfunc(new int[]{13356, 13357, 13358});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SimpleUserStorage(Context ctx) {
        mSharedPreferences = ctx.getSharedPreferences("TUYA_USER", Context.MODE_PRIVATE);
    }

    @Override
    public boolean store(User user) {
        // commit writes synchronously and returns whether the write reached storage, and that
        // result is passed straight back as the success flag.
        return mSharedPreferences.edit().putString("user", JSON.toJSONString(user)).commit();
    }

    @Override
    public User load() {
        String json = mSharedPreferences.getString("user", null);
        // When no user was stored, getString returns the null default and load returns null
        // without parsing anything.
        return json == null ? null : JSON.parseObject(json, User.class);
    }

    @Override
    public boolean remove() {
        // Removing a key that is absent still commits and reports the commit result.
        return mSharedPreferences.edit().remove("user").commit();
    }
}
