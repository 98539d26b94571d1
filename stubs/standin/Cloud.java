// Stand-in for the vendor cloud (a server that can't be reached here): one in-process table of the
// APIs the app's Business classes name, answering from in-memory state and the request.
package standin;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.HashMap;
import java.util.Map;

public class Cloud {
    public static final String SESSION_INVALID = "USER_SESSION_INVALID";

    /** One API: answers from the post data and the signed-in account (null when none). */
    interface Api {
        Object call(Map<String, Object> data, Map<String, Object> account);
    }

    /** An error answer: the code and message the app shows. */
    static class CloudError extends RuntimeException {
        final String code;

        CloudError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final Map<String, Api> APIS = new HashMap<>();
    /** sid -> account */
    static final Map<String, Map<String, Object>> SESSIONS = new HashMap<>();
    static Map<String, Object> appVersion = new HashMap<>();

    static {
        APIS.put("app.version.get", (data, account) -> appVersion);
    }

    public static synchronized BusinessResponse request(ApiParams params, String sid) {
        Api api = APIS.get(params.getApiName());
        if (api == null) {
            return BusinessResponse.error(params.getApiName(), "API_NOT_FOUND", "unknown api " + params.getApiName());
        }
        Map<String, Object> account = sid == null ? null : SESSIONS.get(sid);
        if (params.isSessionRequire() && account == null) {
            return BusinessResponse.error(params.getApiName(), SESSION_INVALID, "session expired");
        }
        try {
            return BusinessResponse.success(params.getApiName(), JSON.toJSONString(api.call(params.getPostData(), account)));
        } catch (CloudError e) {
            return BusinessResponse.error(params.getApiName(), e.code, e.getMessage());
        }
    }

    /**
     * Publishes a new app version: what the app's update check finds.
     */
    public static synchronized void publishAppVersion(String version, String message, int upgradeLevel, String url, String md5) {
        appVersion = new HashMap<>();
        appVersion.put("version", version);
        appVersion.put("message", message);
        appVersion.put("upgradeLevel", upgradeLevel);
        appVersion.put("url", url);
        appVersion.put("md5", md5);
    }
}
