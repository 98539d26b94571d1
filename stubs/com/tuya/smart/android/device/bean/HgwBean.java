// Stand-in for the vendor SDK's gateway hardware bean (not served): the member the app reads.
package com.tuya.smart.android.device.bean;

public class HgwBean {
    public String version;
}
