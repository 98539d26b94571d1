/*
 * AES-encrypts and decrypts strings through AESUtil, keyed with the key string's bytes in the
 * platform default charset. A null or empty key, or any exception, gives "" instead of an error.
 */
package unnamed;

import android.text.TextUtils;

import com.tuya.smart.android.common.utils.AESUtil;

public class CryptoUtil {
    /**
     * A failed encryption and an empty result look the same to callers, since both come back as
     * "".
     */
    public static String encrypt(String sentence, String localKey) {
        String enStr = "";
        if (!TextUtils.isEmpty(localKey)) {
            AESUtil aesUtil = new AESUtil();
            aesUtil.setALGO("AES");
            aesUtil.setKeyValue(localKey.getBytes());
            try {
                enStr = aesUtil.encrypt(sentence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return enStr;
    }

    public static String decrypt(String sentence, String localKey) {
        String deStr = "";
        if (!TextUtils.isEmpty(localKey)) {
            AESUtil aesUtil = new AESUtil();
            aesUtil.setALGO("AES");
            aesUtil.setKeyValue(localKey.getBytes());
            try {
                deStr = aesUtil.decrypt(sentence);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deStr;
    }
}
