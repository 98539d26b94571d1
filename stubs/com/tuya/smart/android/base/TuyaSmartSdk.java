// Stand-in for the vendor SDK's base (not served): the application context and the one event bus.
package com.tuya.smart.android.base;

import android.app.Application;
import android.content.Context;

import de.greenrobot.event.EventBus;

public class TuyaSmartSdk {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }
}
