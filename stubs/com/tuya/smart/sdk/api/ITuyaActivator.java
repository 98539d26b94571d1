// Stand-in for the vendor SDK's device activator (not served): the members the app calls.
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {

    void start();

    void stop();

    void onDestroy();
}
