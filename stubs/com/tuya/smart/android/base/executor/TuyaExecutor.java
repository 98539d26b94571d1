// Stand-in for the vendor SDK's shared thread pool (not served): the members the app uses.
package com.tuya.smart.android.base.executor;

import java.util.concurrent.ExecutorService;

public class TuyaExecutor {

    public static native TuyaExecutor getInstance();

    public native ExecutorService getExecutorService();
}
