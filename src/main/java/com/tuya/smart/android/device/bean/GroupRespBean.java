/*
 * Describes a device group through its name, icon URL, numeric id, product id, share flag, member
 * devices and a time value. All fourteen accessors are declared native, one getter and one setter
 * per field, with isShare and setIsShare covering the boolean.
 */
package com.tuya.smart.android.device.bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.ArrayList;

public class GroupRespBean {


    private String name;
    private String iconUrl;
    private long id;
    private String productId;
    private boolean isShare;
    /**
     * Declared as ArrayList rather than List, so callers of setDevices must pass that concrete
     * type.
     */
    private ArrayList<GroupDeviceSimpleBean> devices;
    private long time;

    static {
        fixHelper.fixfunc(new int[]{716, 717, 718, 719, 720, 721, 722, 723, 724, 725, 726, 727, 728, 729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native String getName();

    public native void setName(String name);

    public native String getIconUrl();

    public native void setIconUrl(String iconUrl);

    public native long getId();

    public native void setId(long id);

    public native String getProductId();

    public native void setProductId(String productId);

    public native boolean isShare();

    public native void setIsShare(boolean isShare);

    public native ArrayList<GroupDeviceSimpleBean> getDevices();

    public native void setDevices(ArrayList<GroupDeviceSimpleBean> devices);

    public native long getTime();

    public native void setTime(long time);
}
