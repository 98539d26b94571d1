/*
 * Checks the splash screen's two exits. With no stored user it shows a login button that opens
 * LoginWithRegisterActivity; with a signed-in user it goes to HomeActivity by itself and keeps the
 * button gone. setUp resets the host state and grants the permissions the splash needs, so no
 * permission prompt gets in the way.
 */
package com.syteno.stencil.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.syteno.stencil.R;
import com.syteno.stencil.TestHost;
import com.syteno.stencil.activity.home.HomeActivity;
import com.syteno.stencil.activity.login.LoginWithRegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestHost.reset();
        // Granted before the activity is built, because the splash checks these permissions as it
        // starts.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void withoutSessionTheLoginButtonOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View login = splash.findViewById(R.id.splash_login);
        // The button becomes visible only after the splash's work has run on the looper, so the
        // test waits instead of checking right away.
        assertTrue(TestHost.idleUntil(() -> login.getVisibility() == View.VISIBLE));

        login.performClick();
        // The click starts the activity synchronously, so the intent is already recorded and needs
        // no waiting.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginWithRegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withStoredSessionHomeOpensAfterTheSplash() throws Exception {
        // The stored user is what makes the splash skip the login button and open home.
        TestHost.signIn("86", "13800000000", "secret1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it saw; the wait ends at the first
        // started activity.
        assertTrue(TestHost.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(View.GONE, splash.findViewById(R.id.splash_login).getVisibility());
    }
}
