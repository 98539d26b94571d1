// Stand-in for the vendor SDK's key-value storage (not served): the members the app uses.
package com.tuya.smart.android.base.database;

public class StorageHelper {

    public static native int getIntValue(String key, int defValue);

    public static native void setIntValue(String key, int value);
}
