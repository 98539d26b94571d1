// Stand-in for the vendor cloud (a server that can't be reached here): one in-process table of the
// APIs the app's Business classes name, answering from in-memory state and the request. Each area
// (accounts, devices, ...) registers its APIs from its own file in the static block below.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.android.network.ApiParams;
import com.tuya.smart.android.network.http.BusinessResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Cloud {
    public static final String SESSION_INVALID = "USER_SESSION_INVALID";

    /** One API: answers from the post data and the signed-in account (null when none). */
    interface Api {
        Object call(JSONObject data, JSONObject account);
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

    /** uid -> account {uid, username, countryCode, password, nickName, headPic, mobile, email, phoneCode} */
    static final Map<String, JSONObject> ACCOUNTS = new LinkedHashMap<>();
    /**
     * The last uid handed out. A reset does not start it again, as a cloud never gives a uid twice:
     * the app's MQTT client id is made from the uid, and a client left over from an earlier test of
     * this run must not share it.
     */
    private static int sNextUid;
    /** sid -> account */
    static final Map<String, JSONObject> SESSIONS = new HashMap<>();
    static JSONObject appVersion = new JSONObject();

    static {
        api("app.version.get", (data, account) -> appVersion);
        Devices.install();
        Accounts.install();
        Scenes.install();
        Profile.install();
        Activator.install();
        Feedback.install();
        DeviceAdmin.install();
        Panels.install();
        Shares.install();
        Timers.install();
        Location.install();
        Nearby.install();
    }

    static void api(String name, Api api) {
        APIS.put(name, api);
    }

    public static synchronized BusinessResponse request(ApiParams params, String sid) {
        Api api = APIS.get(params.getApiName());
        if (api == null) {
            return BusinessResponse.error(params.getApiName(), "API_NOT_FOUND", "unknown api " + params.getApiName());
        }
        JSONObject account = sid == null ? null : SESSIONS.get(sid);
        if (params.isSessionRequire() && account == null) {
            return BusinessResponse.error(params.getApiName(), SESSION_INVALID, "session expired");
        }
        try {
            Object answer = api.call(new JSONObject(params.getPostData()), account);
            return BusinessResponse.success(params.getApiName(), JSON.toJSONString(answer));
        } catch (CloudError e) {
            return BusinessResponse.error(params.getApiName(), e.code, e.getMessage());
        }
    }

    /** A setting: standin.&lt;name&gt; from the system properties, else the default. */
    static int setting(String name, int def) {
        return Integer.getInteger("standin." + name, def);
    }

    /**
     * Publishes a new app version: what the app's update check finds.
     */
    public static synchronized void publishAppVersion(String version, String message, int upgradeLevel, String url, String md5) {
        appVersion = new JSONObject();
        appVersion.put("version", version);
        appVersion.put("message", message);
        appVersion.put("upgradeLevel", upgradeLevel);
        appVersion.put("url", url);
        appVersion.put("md5", md5);
    }

    /**
     * Creates an account; the username is a phone number or an e-mail address.
     */
    public static synchronized JSONObject createAccount(String countryCode, String username, String password) {
        JSONObject account = new JSONObject();
        account.put("uid", "u" + (++sNextUid));
        account.put("countryCode", countryCode);
        account.put("phoneCode", countryCode);
        account.put("username", username);
        account.put(username.contains("@") ? "email" : "mobile", username);
        account.put("password", password);
        account.put("nickName", username);
        ACCOUNTS.put(account.getString("uid"), account);
        return account;
    }

    /**
     * Opens a session for the account: the user the app stores after a login.
     */
    public static synchronized JSONObject signIn(JSONObject account) {
        String sid = "s" + (SESSIONS.size() + 1) + account.getString("uid");
        SESSIONS.put(sid, account);
        JSONObject user = (JSONObject) account.clone();
        user.remove("password");
        user.put("sid", sid);
        JSONObject domain = new JSONObject();
        domain.put("mobileMqttUrl", Broker.url());
        user.put("domain", domain);
        return user;
    }

    /**
     * Forgets everything: a test host starts each run from an empty cloud.
     */
    public static synchronized void reset() {
        ACCOUNTS.clear();
        SESSIONS.clear();
        appVersion = new JSONObject();
        Devices.reset();
        Files.reset();
        Accounts.reset();
        Scenes.reset();
        Profile.reset();
        Activator.reset();
        Feedback.reset();
        DeviceAdmin.reset();
        Shares.reset();
        Timers.reset();
    }
}
