// Stand-in for the vendor SDK's device config handle (not served): sends the config once started.
package com.tuya.smart.android.device.link;

public interface IConfig {

    void start();
}
