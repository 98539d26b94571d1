// Stand-in for the vendor SDK's network status event (not served): the members the app uses.
package com.tuya.smart.android.base.event;

public class NetWorkStatusEventModel {
    private boolean available;

    public NetWorkStatusEventModel(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
