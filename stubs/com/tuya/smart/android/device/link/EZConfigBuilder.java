// Stand-in for the vendor SDK's EZ config builder (not served): the config the phone sends to the
// devices in pairing mode; the radio is the activator stand-in (standin.Activator).
package com.tuya.smart.android.device.link;

import android.content.Context;

import standin.Activator;

public class EZConfigBuilder {
    private Context context;
    private String ssid;
    private String password;
    private String token;
    /** how many devices take the config: all in pairing mode for EZ, the hotspot's one for AP */
    private int devices = Integer.MAX_VALUE;

    public EZConfigBuilder(Context context) {
        this.context = context;
    }

    public EZConfigBuilder setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public EZConfigBuilder setPassword(String password) {
        this.password = password;
        return this;
    }

    public EZConfigBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public EZConfigBuilder setDevices(int devices) {
        this.devices = devices;
        return this;
    }

    public String getToken() {
        return token;
    }

    public IConfig build() {
        return new IConfig() {
            @Override
            public void start() {
                Activator.hear(ssid, password, token, devices);
            }
        };
    }
}
