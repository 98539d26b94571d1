// Stand-in for the vendor SDK's activation token bean (not served): the cloud's answer.
package com.tuya.smart.android.device.bean;

public class ActiveTokenBean {
    private String token;

    public String getToken() {
        return token;
    }
}
