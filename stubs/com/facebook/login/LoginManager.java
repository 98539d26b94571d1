// Stand-in for the Facebook SDK's login manager (not served, its servers can't be reached): a login
// succeeds at once for the stand-in user, with a new token, through the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.security.SecureRandom;
import java.util.Collection;

public class LoginManager {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The stand-in user's id. */
    private static final String USER_ID = String.valueOf(100000000000L + (RANDOM.nextLong() & 0xFFFFFFFFL));
    private static LoginManager sInstance;
    private FacebookCallback<LoginResult> mCallback;

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    /**
     * Ignores the callback manager; the SDK routes results through it instead.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    /**
     * Ignores activity and permissions and opens no login screen.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final AccessToken token = new AccessToken(Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36), USER_ID);
        AccessToken.setCurrentAccessToken(token);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mCallback.onSuccess(new LoginResult(token));
            }
        });
    }
}
