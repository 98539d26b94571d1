// Stand-in for the vendor SDK's timer bean (not served): the members the app uses.
package com.tuya.smart.android.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AlarmTimerBean implements Parcelable {
    private String id;
    private String groupId;
    private String time;
    private String loops;
    private String value;
    private int status;

    public String getId() {
        return id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTime() {
        return time;
    }

    public String getLoops() {
        return loops;
    }

    public String getValue() {
        return value;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel dest, int flags);
}
