// Stand-in for the vendor SDK's AES helper (not served): AES with the given key, Base64 text.
package com.tuya.smart.android.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts UTF-8 text to unwrapped Base64 and back with ALGO and keyValue; set both before any
 * call.
 */
public class AESUtil {
    private String ALGO;
    private byte[] keyValue;

    public void setALGO(String ALGO) {
        this.ALGO = ALGO;
    }

    public void setKeyValue(byte[] keyValue) {
        this.keyValue = keyValue;
    }

    public String encrypt(String data) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String decrypt(String encryptedData) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptedData, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGO);
        cipher.init(mode, new SecretKeySpec(keyValue, ALGO));
        return cipher;
    }
}
