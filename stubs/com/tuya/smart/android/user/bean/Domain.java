// Stand-in for the vendor SDK's user domain bean (not served): the servers the user's account lives on.
package com.tuya.smart.android.user.bean;

public class Domain {
    private String gwApiUrl;
    private String mobileMqttUrl;

    public String getGwApiUrl() {
        return gwApiUrl;
    }

    public void setGwApiUrl(String gwApiUrl) {
        this.gwApiUrl = gwApiUrl;
    }

    public String getMobileMqttUrl() {
        return mobileMqttUrl;
    }

    public void setMobileMqttUrl(String mobileMqttUrl) {
        this.mobileMqttUrl = mobileMqttUrl;
    }
}
