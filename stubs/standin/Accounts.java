// Stand-in for the vendor cloud's account APIs (a server that can't be reached here): the verification
// codes it "sends", register, login by password or by code, password reset, third-party sign-in,
// logout and the phone's push registration.
package standin;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Accounts {
    /** Code types: a new account, a login, a password reset. */
    private static final int CODE_REGISTER = 1;
    private static final int CODE_LOGIN = 2;
    private static final int CODE_RESET = 3;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** phone (country code and number) or e-mail -> the code last sent to it */
    private static final Map<String, String> CODES = new HashMap<>();
    /** third-party identity "type:id" -> uid */
    private static final Map<String, String> IDENTITIES = new HashMap<>();
    /** push alias of a phone -> {uid, lang, token} */
    private static final Map<String, JSONObject> PUSH_DEVICES = new HashMap<>();

    static void install() {
        Cloud.api("user.code.send", (data, account) -> sendCode(data));
        Cloud.api("user.register", (data, account) -> register(data));
        Cloud.api("user.login", (data, account) -> login(data));
        Cloud.api("user.login.code", (data, account) -> Cloud.signIn(checkCode(data, existing(data))));
        Cloud.api("user.password.reset", (data, account) -> {
            JSONObject user = existing(data);
            user.put("password", checkCode(data, checkPassword(data)));
            return true;
        });
        Cloud.api("user.third.login", (data, account) -> thirdLogin(data));
        Cloud.api("user.logout", (data, account) -> Cloud.SESSIONS.remove(data.getString("sid")) != null);
        Cloud.api("push.device.save", (data, account) -> {
            JSONObject device = new JSONObject();
            device.put("uid", account.getString("uid"));
            device.put("lang", data.getIntValue("lang"));
            device.put("token", data.getString("token"));
            PUSH_DEVICES.put(data.getString("alias"), device);
            return true;
        });
        TwitterOAuth.start();
    }

    /**
     * The account of a phone number in a country or of an e-mail address; null when there is none.
     */
    public static JSONObject find(String countryCode, String username) {
        synchronized (Cloud.class) {
            for (JSONObject account : Cloud.ACCOUNTS.values()) {
                if (username.equalsIgnoreCase(account.getString("email"))
                        || username.equals(account.getString("mobile")) && countryCode.equals(account.getString("countryCode"))) {
                    return account;
                }
            }
            return null;
        }
    }

    /**
     * The verification code the cloud last sent to the phone or e-mail address (what its owner reads).
     */
    public static String sentCode(String countryCode, String username) {
        synchronized (Cloud.class) {
            return CODES.get(key(countryCode, username));
        }
    }

    private static String key(String countryCode, String username) {
        return username.contains("@") ? username.toLowerCase() : countryCode + "-" + username;
    }

    private static Object sendCode(JSONObject data) {
        if (data.getString("username").isEmpty()) {
            throw new Cloud.CloudError("ACCOUNT_EMPTY", "Enter a phone number or an e-mail address.");
        }
        int type = data.getIntValue("type");
        JSONObject account = find(data.getString("countryCode"), data.getString("username"));
        if (type == CODE_REGISTER && account != null) {
            throw new Cloud.CloudError("USER_EXISTS", "This account is already registered.");
        }
        if ((type == CODE_LOGIN || type == CODE_RESET) && account == null) {
            throw new Cloud.CloudError("USER_NOT_EXISTS", "This account is not registered.");
        }
        // In this stub the code is only kept in CODES for sentCode to read and is never sent by
        // SMS or e-mail, unlike a real verification service, which delivers it to the phone or
        // address.
        CODES.put(key(data.getString("countryCode"), data.getString("username")), String.format("%06d", RANDOM.nextInt(1000000)));
        return true;
    }

    /** The account the request names; an error when there is none. */
    private static JSONObject existing(JSONObject data) {
        JSONObject account = find(data.getString("countryCode"), data.getString("username"));
        if (account == null) {
            throw new Cloud.CloudError("USER_NOT_EXISTS", "This account is not registered.");
        }
        return account;
    }

    /** Uses up the code sent for the request's phone or e-mail; an error when it is not that code. */
    private static <T> T checkCode(JSONObject data, T subject) {
        String key = key(data.getString("countryCode"), data.getString("username"));
        String code = data.getString("code");
        if (code == null || !code.equals(CODES.get(key))) {
            throw new Cloud.CloudError("ILLEGAL_CODE", "The verification code is wrong.");
        }
        CODES.remove(key);
        return subject;
    }

    private static String checkPassword(JSONObject data) {
        String password = data.getString("password");
        if (password == null || password.length() < 6) {
            throw new Cloud.CloudError("PASSWORD_SHORT", "The password needs at least 6 characters.");
        }
        return password;
    }

    private static Object register(JSONObject data) {
        if (find(data.getString("countryCode"), data.getString("username")) != null) {
            throw new Cloud.CloudError("USER_EXISTS", "This account is already registered.");
        }
        checkCode(data, checkPassword(data));
        return Cloud.signIn(Cloud.createAccount(data.getString("countryCode"), data.getString("username"), data.getString("password")));
    }

    private static Object login(JSONObject data) {
        JSONObject account = find(data.getString("countryCode"), data.getString("username"));
        if (account == null || !data.getString("password").equals(account.getString("password"))) {
            throw new Cloud.CloudError("USER_PASSWD_WRONG", "The account or the password is wrong.");
        }
        return Cloud.signIn(account);
    }

    /**
     * Signs a third-party identity in, creating its account the first time. WeChat sends a one-time
     * code, which the cloud exchanges with WeChat for the identity.
     */
    private static Object thirdLogin(JSONObject data) {
        String type = data.getString("type");
        String id = "wechat".equals(type) ? WXAPIFactory.openIdOf(data.getString("id")) : data.getString("id");
        if (id == null) {
            throw new Cloud.CloudError("ILLEGAL_TOKEN", "The sign-in was refused.");
        }
        JSONObject account = Cloud.ACCOUNTS.get(IDENTITIES.get(type + ":" + id));
        if (account == null) {
            account = Cloud.createAccount("", type + ":" + id, null);
            account.remove("mobile");
            account.put("nickName", data.getString("nickName") != null ? data.getString("nickName") : type + " user");
            IDENTITIES.put(type + ":" + id, account.getString("uid"));
        }
        return Cloud.signIn(account);
    }

    static void reset() {
        CODES.clear();
        IDENTITIES.clear();
        PUSH_DEVICES.clear();
    }
}
