// Stand-in for the Weibo SDK's single sign-on handler (not served, Weibo can't be reached): an
// authorisation succeeds at once for the stand-in user, with a new token.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

import java.security.SecureRandom;

public class SsoHandler {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The stand-in user's uid. */
    private static final String UID = String.valueOf(1000000000L + (RANDOM.nextLong() & 0xFFFFFFFL));

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    /**
     * Nothing opens, unlike the Weibo SDK: success with a random token is posted to the main
     * thread.
     */
    public void authorize(final WeiboAuthListener listener) {
        final Bundle values = new Bundle();
        values.putString("uid", UID);
        values.putString("access_token", Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36));
        values.putString("expires_in", "157679999");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(values);
            }
        });
    }
}
