// Stand-in for the vendor SDK's AES helper (not served): the members the app uses.
package com.tuya.smart.android.common.utils;

public class AESUtil {
    private String ALGO;
    private byte[] keyValue;

    public void setALGO(String ALGO) {
        this.ALGO = ALGO;
    }

    public void setKeyValue(byte[] keyValue) {
        this.keyValue = keyValue;
    }

    public native String encrypt(String data) throws Exception;

    public native String decrypt(String encryptedData) throws Exception;
}
