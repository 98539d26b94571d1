/*
 * Builds android.os.Message objects from the shared pool, setting what and optionally arg1 or obj.
 * The result variants wrap an error code, error message and optional payload in a Result placed in
 * obj, and the BusinessResponse overloads read code and message from the response.
 */
package unnamed;

import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.network.http.BusinessResponse;

public class MessageHelper {

    public static Message obtainResultMessage(int msgWhat, BusinessResponse businessResponse) {
        // Reads code and message from the response; a null response throws.
        return obtainResultMessage(msgWhat, businessResponse.getErrorCode(), businessResponse.getErrorMsg());
    }

    public static Message obtainResultMessage(int msgWhat, String errorCode, String errorMsg) {
        Message msg = obtainMessage(msgWhat);
        Result result = new Result();
        result.error = errorMsg;
        result.errorCode = errorCode;
        msg.obj = result;
        return msg;
    }

    public static Message obtainResultMessage(int msgWhat, String errorCode, String errorMsg, Object resultObj) {
        Message msg = obtainMessage(msgWhat);
        Result result = new Result();
        result.error = errorMsg;
        result.errorCode = errorCode;
        result.setObj(resultObj);
        msg.obj = result;
        return msg;
    }

    public static Message obtainResultMessage(int msgWhat, BusinessResponse businessResponse, Object resultObj) {
        return obtainResultMessage(msgWhat, businessResponse.getErrorCode(), businessResponse.getErrorMsg(), resultObj);
    }

    /**
     * Message.obtain reuses pooled instances, so a message should be handed on once and not kept
     * after sending.
     */
    public static Message obtainMessage(int msgWhat) {
        Message msg = Message.obtain();
        msg.what = msgWhat;
        return msg;
    }


    public static Message obtainMessageWithArg(int msgWhat,int arg1) {
        Message msg = obtainMessage(msgWhat);
        msg.arg1 = arg1;
        return msg;
    }

    public static Message obtainMessageWithObj(int msgWhat, Object msgObj) {
        Message msg = obtainMessage(msgWhat);
        msg.obj = msgObj;
        return msg;
    }

    /**
     * Payload only; error and errorCode stay at Result's defaults.
     */
    public static Message obtainMessageWithResult(int msgWhat, Object msgObj) {
        Message msg = obtainMessage(msgWhat);
        Result result = new Result();
        result.setObj(msgObj);
        msg.obj = result;
        return msg;
    }
}
