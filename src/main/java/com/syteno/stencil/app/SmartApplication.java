/*
 * Registers itself as the activity lifecycle callback in onCreate, then forwards created, started,
 * resumed and stopped events to each CrossActivityLifecycleCallback in the order they were
 * registered. Paused, saved-state and destroyed events are not forwarded. A subclass must call
 * super.onCreate, or no event is forwarded.
 */
package com.syteno.stencil.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base that hands activity lifecycle events to the registered cross-activity callbacks.
 */
public abstract class SmartApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Filled by registerCrossActivityLifecycleCallback; the same callback added twice is called
     * twice per event.
     */
    private final List<CrossActivityLifecycleCallback> mCallbacks = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    public void registerCrossActivityLifecycleCallback(CrossActivityLifecycleCallback callback) {
        // A callback added later misses the events of activities already created or started.
        mCallbacks.add(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (CrossActivityLifecycleCallback callback : mCallbacks) {
            // The Bundle is dropped; callbacks get only the activity.
            callback.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (CrossActivityLifecycleCallback callback : mCallbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (CrossActivityLifecycleCallback callback : mCallbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (CrossActivityLifecycleCallback callback : mCallbacks) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface CrossActivityLifecycleCallback {
        void onActivityCreated(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityResumed(Activity activity);

        void onActivityStopped(Activity activity);
    }
}
