// Stand-in for the QQ SDK's entry class (not served, QQ can't be reached): a login succeeds at once
// for the stand-in user, with a new token.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class Tencent {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The stand-in user's open id. */
    private static final String OPEN_ID = Long.toHexString(RANDOM.nextLong()).toUpperCase();

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**
     * Nothing opens, unlike the QQ SDK: success with a random token is posted to the main thread
     * and 0 returned.
     */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final JSONObject response = new JSONObject();
        try {
            response.put("openid", OPEN_ID);
            response.put("access_token", Long.toHexString(RANDOM.nextLong()).toUpperCase());
            response.put("expires_in", "7776000");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(response);
            }
        });
        return 0;
    }
}
