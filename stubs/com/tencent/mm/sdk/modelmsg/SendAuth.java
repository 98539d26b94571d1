// Stand-in for the WeChat SDK's authorisation request and answer (not served); the answer travels to
// the app's WXEntryActivity as the intent's extras.
package com.tencent.mm.sdk.modelmsg;

import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;

        /**
         * Reads WXAPIFactory's wx_ extras, not the _wxapi_ keys WeChat itself sends.
         */
        public Resp(Bundle bundle) {
            errCode = bundle.getInt("wx_err_code");
            code = bundle.getString("wx_auth_code");
            state = bundle.getString("wx_auth_state");
        }
    }
}
