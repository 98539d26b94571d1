package com.tuya.smart.android.device.bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Publish message bean with protocol, data, sign, pv, t and gwId. The fields are private and
 * reached only through native accessors.
 */
public class PublishBean {


    private int protocol;

    private String data;

    private String sign;

    private String pv;

    /**
     * Long value that is 0 until set.
     */
    private long t;

    private String gwId;

    static {
        fixHelper.fixfunc(new int[]{854, 855, 856, 857, 858, 859, 860, 861, 862, 863, 864, 865});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native int getProtocol();

    public native void setProtocol(int protocol);

    public native String getData();

    public native void setData(String data);

    public native String getSign();

    public native void setSign(String sign);

    public native String getPv();

    public native void setPv(String pv);

    public native long getT();

    public native void setT(long t);

    public native String getGwId();

    public native void setGwId(String gwId);
}
