/*
 * Wraps AESUtil to turn text into AES output and back, with the caller's key set on a new AESUtil
 * for each call. encryptString turns the text into bytes through StringBytes, hex-encodes them,
 * appends one zero byte and passes the result to AESUtil.encrypt. decryptToString hex-encodes the
 * raw bytes, decrypts them and drops the last byte of the result, which matches the zero that
 * encryptString appends. Both return an empty string when AESUtil fails.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.tuya.smart.android.common.utils.AESUtil;
import com.tuya.smart.android.common.utils.HexUtil;

public class BleCipherUtil {
    /**
     * 对byte数组进行加密
     * @param content 没有加密的内容
     * @param bleKeyArray key
     */
    public static String encryptBytes(byte[] content, byte[] bleKeyArray) {
        // 1 将byte转换成String
        String str = new String(content);
        // 2 处理加密
        return encryptString(str, bleKeyArray);
    }

    /**
     * 对字符串进行加密
     * @param content 没有加密的内容
     * @param bleKeyArray  密钥key
     */
    public static String encryptString(String content, byte[] bleKeyArray){
        // 1 创建对象
        AESUtil aesUtil = new AESUtil();
        // 2 设置算法
        aesUtil.setALGO("AES");
        // 3 设置密钥
        aesUtil.setKeyValue(bleKeyArray);
        // 4 设置需要加密的内容
        byte[] code = StringBytes.toBytes(content);
        String enString = HexUtil.bytesToHexString(code);
        // One extra slot holds the appended zero; for example, two content bytes give a
        // four-character hex string, so enCodes is five bytes long and its last byte is 0.
        byte[] enCodes = new byte[enString.getBytes().length + 1];
        System.arraycopy(enString.getBytes(), 0, enCodes, 0, enString.getBytes().length);
        enCodes[enCodes.length - 1] = 0;// 手动补零
        String encrypt = new String(enCodes);

        String encryptOver = "";
        // An exception from encrypt is swallowed, so the caller gets the empty string it was
        // initialised to.
        try {
            // 5 加密
            encryptOver = aesUtil.encrypt(encrypt);
        } catch (Exception e) {
        }
        Log.d("test", "encryptOver: " + encryptOver);
        return encryptOver;
    }

    /**
     * decrypt bytes and then return the decrypted string without its trailing byte
     * */
    public static String decryptToString(byte[] rawBytes, byte[] bleKeyArray) {
        AESUtil aesUtil = new AESUtil();
        aesUtil.setALGO("AES");
        aesUtil.setKeyValue(bleKeyArray);

        String inputStr = HexUtil.bytesToHexString(rawBytes);
        Log.d("test", "decrypt:" + inputStr);
        String desResult = null;
        try {
            desResult = aesUtil.decrypt(inputStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String src = "";
        // A null or empty result skips trimming and returns an empty string; this also keeps the
        // length - 1 below from going negative.
        if (!TextUtils.isEmpty(desResult)) {
            // Drops the final byte; for example, a decrypted string of 9 bytes yields 8.
            byte[] pure = new byte[desResult.getBytes().length - 1];
            System.arraycopy(desResult.getBytes(), 0, pure, 0, desResult.getBytes().length - 1);
            src = new String(pure);
        }
        return src;
    }
}
