// Stand-in for the vendor cloud's profile APIs (a server that can't be reached here): the menu config
// of the app's pages, the nickname, the avatar upload (signed by the cloud, put to the file server),
// binding a phone number with a code, and the checks that re-authenticate a user.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class Profile {
    /** page -> the groups of menu entries the menu config lists for it */
    private static final Map<String, JSONArray> MENUS = new HashMap<>();
    /** file server path -> uid of the account the upload was signed for */
    private static final Map<String, String> UPLOADS = new HashMap<>();

    static void install() {
        Cloud.api("menu.config.get", (data, account) -> {
            JSONObject config = new JSONObject();
            config.put("menus", MENUS.getOrDefault(data.getString("page"), new JSONArray()));
            return config;
        });
        Cloud.api("user.nickname.update", (data, account) -> {
            String nickName = data.getString("nickName");
            if (nickName == null || nickName.trim().isEmpty()) {
                throw new Cloud.CloudError("NICKNAME_EMPTY", "Enter a nickname.");
            }
            account.put("nickName", nickName);
            return true;
        });
        Cloud.api("storage.sign", (data, account) -> sign(data, account));
        Cloud.api("user.avatar.update", (data, account) -> {
            String key = data.getString("key");
            boolean uploaded;
            synchronized (Files.class) {
                uploaded = Files.FILES.containsKey(key);
            }
            if (!account.getString("uid").equals(UPLOADS.get(key)) || !uploaded) {
                throw new Cloud.CloudError("FILE_NOT_FOUND", "The picture was not uploaded.");
            }
            account.put("headPic", Files.url(key));
            return account.getString("headPic");
        });
        Cloud.api("user.mobile.bind", (data, account) -> bindMobile(data, account));
        Cloud.api("user.password.check", (data, account) -> {
            if (!data.getString("password").equals(account.getString("password"))) {
                throw new Cloud.CloudError("USER_PASSWD_WRONG", "The password is wrong.");
            }
            return true;
        });
        Cloud.api("user.code.check", (data, account) -> {
            String username = data.getString("username");
            if (!username.equals(account.getString("mobile")) && !username.equalsIgnoreCase(account.getString("email"))) {
                throw new Cloud.CloudError("ILLEGAL_ACCOUNT", "This is not your account.");
            }
            return checkCode(data.getString("countryCode"), username, data.getString("code"));
        });
    }

    /**
     * Sets the menu the cloud's menu config lists for a page: groups of entries {title, subTitle,
     * target, tag}.
     */
    public static void setMenus(String page, JSONArray groups) {
        synchronized (Cloud.class) {
            MENUS.put(page, groups);
        }
    }

    /** An upload target on the file server for one of the account's files. */
    private static Object sign(JSONObject data, JSONObject account) {
        String key = "/" + data.getString("bizType") + "/" + account.getString("uid") + "/" + data.getString("fileName");
        UPLOADS.put(key, account.getString("uid"));
        JSONObject headers = new JSONObject();
        headers.put("Content-Type", data.getString("contentType"));
        JSONObject sign = new JSONObject();
        sign.put("url", Files.url(key));
        sign.put("key", key);
        sign.put("headers", headers);
        return sign;
    }

    /** The number gets the code Accounts sent it for a new account; no other account may hold it. */
    private static Object bindMobile(JSONObject data, JSONObject account) {
        String countryCode = data.getString("countryCode");
        String mobile = data.getString("mobile");
        JSONObject holder = Accounts.find(countryCode, mobile);
        if (holder != null && holder != account) {
            throw new Cloud.CloudError("USER_EXISTS", "This number belongs to another account.");
        }
        checkCode(countryCode, mobile, data.getString("code"));
        account.put("mobile", mobile);
        account.put("countryCode", countryCode);
        account.put("phoneCode", countryCode);
        JSONObject user = new JSONObject();
        user.put("mobile", mobile);
        user.put("phoneCode", countryCode);
        return user;
    }

    private static boolean checkCode(String countryCode, String username, String code) {
        if (code == null || !code.equals(Accounts.sentCode(countryCode, username))) {
            throw new Cloud.CloudError("ILLEGAL_CODE", "The verification code is wrong.");
        }
        return true;
    }

    static void reset() {
        MENUS.clear();
        UPLOADS.clear();
    }
}
