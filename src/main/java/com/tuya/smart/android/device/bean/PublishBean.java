/*
 * Publish message holding a protocol number, a data payload, a sign, a pv string, a long t and a
 * gateway id. Every accessor is plain Java except setSign, which is declared native.
 */
package com.tuya.smart.android.device.bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class PublishBean {


    private int protocol;

    private String data;

    private String sign;

    private String pv;

    /**
     * Stored as a long and copied through setT unchanged; no unit or clock is applied here.
     */
    private long t;

    private String gwId;

    static {
        fixHelper.fixfunc(new int[]{854, 855, 856, 857, 858, 859, 860, 861, 862, 863, 864, 865});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSign() {
        return sign;
    }

    public native void setSign(String sign);

    public String getPv() {
        return pv;
    }

    public void setPv(String pv) {
        this.pv = pv;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public String getGwId() {
        return gwId;
    }

    public void setGwId(String gwId) {
        this.gwId = gwId;
    }
}
