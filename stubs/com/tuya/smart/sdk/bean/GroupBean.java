// Stand-in for the vendor SDK's group bean (not served): the members the app uses.
package com.tuya.smart.sdk.bean;

import java.util.List;

public class GroupBean {
    private long id;
    private String name;
    private List<String> devIds;
    private boolean share;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getDevIds() {
        return devIds;
    }

    public boolean isShare() {
        return share;
    }
}
