// Stand-in for the vendor SDK's location source (not served): the members the app implements.
package com.tuya.smart.location;

public interface ILocation {

    void start();

    void stop();
}
