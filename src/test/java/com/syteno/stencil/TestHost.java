package com.syteno.stencil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import standin.Cloud;
import unnamed.GlobalPrefs;

/**
 * The host's part in tests: a clean cloud and preferences for each test, a signed-in user, and
 * running the main looper until the app has done its work.
 */
public final class TestHost {

    private TestHost() {
    }

    /**
     * An empty cloud and global preferences of this test's application.
     */
    public static void reset() {
        Cloud.reset();
        GlobalPrefs.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences_global_key", Context.MODE_PRIVATE);
    }

    /**
     * An account in the cloud, signed in on the phone as a login would leave it.
     */
    public static JSONObject signIn(String countryCode, String username, String password) {
        JSONObject user = Cloud.signIn(Cloud.createAccount(countryCode, username, password));
        TuyaSmartUserManager.getInstance().saveUser(JSON.toJavaObject(user, User.class));
        return user;
    }

    /**
     * Runs the main looper (and lets background threads run) until the condition holds; false
     * when it never did within about five seconds.
     */
    public static boolean idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
