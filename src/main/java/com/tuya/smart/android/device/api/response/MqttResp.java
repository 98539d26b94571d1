/*
 * Response type that pairs an int protocol with a string data payload. Because it implements
 * IResponse, it can be passed to code that accepts that interface.
 */
package com.tuya.smart.android.device.api.response;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.tuya.smart.android.mvp.bean.IResponse;

public class MqttResp implements IResponse {
    /**
     * Public fields, so they are reachable both directly and through the accessors below.
     */
    public int protocol;
    public String data;

    static {
        fixHelper.fixfunc(new int[]{24, 25, 26, 27});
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
}
