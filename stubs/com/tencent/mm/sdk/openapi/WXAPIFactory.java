// Stand-in for the WeChat SDK's factory and for WeChat itself (not served, WeChat can't be reached):
// an authorisation request is approved at once for the stand-in user, and the answer, a one-time
// code, goes to the app's <package>.wxapi.WXEntryActivity as WeChat would send it. The vendor cloud
// stand-in exchanges the code for the user's open id here, as the cloud would with WeChat's server.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class WXAPIFactory {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The stand-in user's open id. */
    private static final String OPEN_ID = "o" + Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
    /** one-time code -> open id */
    private static final Map<String, String> CODES = new HashMap<>();

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                String code = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE, 36);
                synchronized (CODES) {
                    CODES.put(code, OPEN_ID);
                }
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity");
                answer.putExtra("wx_err_code", BaseResp.ErrCode.ERR_OK);
                answer.putExtra("wx_auth_code", code);
                answer.putExtra("wx_auth_state", ((SendAuth.Req) req).state);
                context.startActivity(answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }
        };
    }

    /**
     * The open id a code was handed out for; null when it is unknown or already used.
     */
    public static String openIdOf(String code) {
        synchronized (CODES) {
            return CODES.remove(code);
        }
    }
}
