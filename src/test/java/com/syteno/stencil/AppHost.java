/*
 * Walks the app's first screens as a user would see them. It grants the permissions the app
 * requests and binds the MQTT service, then repeatedly builds the activity an intent names, drives
 * the looper until that activity starts another, prints the visible texts of its window and moves
 * on to the started intent. The walk ends after five screens, or when a screen starts nothing
 * within its wait or starts an intent without a component.
 */
package com.syteno.stencil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's host under Robolectric (not a test): starts the real StencilApp and its launcher
 * activity, runs the main looper, follows the screens it starts and prints each screen's visible
 * texts. Run with: mvn test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        // The user accepts every permission the app asks for.
        Application app = RuntimeEnvironment.getApplication();
        // Grants the permission list from the app's own package info, so no permission prompt
        // blocks a screen.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        TestHost.bindMqttService(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // screens < 5 bounds the walk, even when screens keep starting each other.
        for (int screens = 0; intent != null && intent.getComponent() != null && screens < 5; screens++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            Intent next = null;
            // Up to 30 rounds of a 20 ms real sleep and 100 ms of looper time: about 3 s of
            // simulated time per screen, while background threads get about 0.6 s of real time to
            // post their results.
            for (int i = 0; i < 30 && next == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("Screen: " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            // The started intent, or null when the screen started nothing, decides whether the
            // loop goes on.
            intent = next;
        }
    }

    private static void print(View view) {
        // A hidden or gone view stops the walk for its whole subtree, so texts inside an invisible
        // container are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
