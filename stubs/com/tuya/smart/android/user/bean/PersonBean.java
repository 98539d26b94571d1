// Stand-in for the vendor SDK's share member bean (not served): the other side of a share.
package com.tuya.smart.android.user.bean;

public class PersonBean {
    private long id;
    private String name;
    private String mobile;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
