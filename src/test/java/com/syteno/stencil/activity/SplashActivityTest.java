package com.syteno.stencil.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syteno.stencil.R;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.login.LoginWithRegisterActivity;
import com.tuya.smart.android.user.TuyaSmartUserManager;
import com.tuya.smart.android.user.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void grantPermissions() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void withoutSessionTheLoginButtonOpensLogin() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View login = splash.findViewById(R.id.splash_login);
        for (int i = 0; i < 200 && login.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, login.getVisibility());

        login.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginWithRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withStoredSessionHomeOpensAfterTheSplash() throws InterruptedException {
        User user = new User();
        user.setUid("u1");
        user.setSid("s1");
        TuyaSmartUserManager.getInstance().saveUser(user);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(View.GONE, splash.findViewById(R.id.splash_login).getVisibility());
    }
}
