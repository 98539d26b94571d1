// Stand-in for the vendor cloud's feedback and message centre (a server that can't be reached here):
// each user's feedback talks with their messages and the support's replies, the types feedback can
// be about (the app and the user's devices), and the user's messages.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Feedback {
    /** hdType of the app itself; a product is 2. */
    private static final int TYPE_APP = 1;
    private static final String APP_ID = "app";
    private static final String APP_NAME = "Stencil";

    /** uid/hdId/hdType -> talk {hdId, hdType, title, list: [{id, content, contact, ctime, reply}]} */
    private static final Map<String, JSONObject> TALKS = new LinkedHashMap<>();
    /** uid -> the user's messages {id, msgContent, ctime, devId, url}, newest first */
    private static final Map<String, List<JSONObject>> MESSAGES = new LinkedHashMap<>();
    private static int sNextId;

    static void install() {
        Cloud.api("feedback.talk.list", (data, account) -> {
            JSONArray talks = new JSONArray();
            for (JSONObject talk : TALKS.values()) {
                if (account.getString("uid").equals(talk.getString("uid"))) {
                    JSONObject last = (JSONObject) talk.getJSONArray("list").get(talk.getJSONArray("list").size() - 1);
                    JSONObject row = new JSONObject();
                    row.put("hdId", talk.getString("hdId"));
                    row.put("hdType", talk.getIntValue("hdType"));
                    row.put("title", talk.getString("title"));
                    row.put("content", last.getString("content"));
                    row.put("ctime", last.getIntValue("ctime"));
                    talks.add(0, row);
                }
            }
            return talks;
        });
        Cloud.api("feedback.type.list", (data, account) -> {
            JSONArray types = new JSONArray();
            types.add(type("App", entry(APP_NAME, APP_ID, TYPE_APP)));
            List<JSONObject> devices = new ArrayList<>();
            for (JSONObject device : Devices.visibleDevices(account)) {
                devices.add(entry(device.getString("name"), device.getString("productId"), 2));
            }
            if (!devices.isEmpty()) {
                types.add(type("Devices", devices.toArray(new JSONObject[0])));
            }
            return types;
        });
        Cloud.api("feedback.add", (data, account) -> {
            if (data.getString("content") == null || data.getString("content").trim().isEmpty()) {
                throw new Cloud.CloudError("FEEDBACK_EMPTY", "Enter your feedback.");
            }
            return post(account.getString("uid"), data.getString("hdId"), data.getIntValue("hdType"),
                    data.getString("content"), data.getString("contact"), false);
        });
        Cloud.api("feedback.msg.list", (data, account) -> {
            JSONObject talk = TALKS.get(key(account.getString("uid"), data.getString("hdId"), data.getIntValue("hdType")));
            JSONObject answer = new JSONObject();
            answer.put("list", talk == null ? new JSONArray() : talk.getJSONArray("list"));
            answer.put("updateTime", talk == null ? 0 : talk.getIntValue("updateTime"));
            return answer;
        });
        Cloud.api("message.list", (data, account) -> messages(account.getString("uid")));
        Cloud.api("message.remove", (data, account) -> {
            List<String> ids = JSON.parseArray(data.getString("ids"), String.class);
            List<JSONObject> messages = messages(account.getString("uid"));
            int found = 0;
            for (JSONObject message : messages) {
                found += ids.contains(message.getString("id")) ? 1 : 0;
            }
            if (found < ids.size()) {
                throw new Cloud.CloudError("MESSAGE_NOT_EXIST", "The message does not exist.");
            }
            for (Iterator<JSONObject> it = messages.iterator(); it.hasNext(); ) {
                if (ids.contains(it.next().getString("id"))) {
                    it.remove();
                }
            }
            return true;
        });
    }

    private static String key(String uid, String hdId, int hdType) {
        return uid + "/" + hdId + "/" + hdType;
    }

    private static JSONObject type(String title, JSONObject... entries) {
        JSONObject type = new JSONObject();
        type.put("title", title);
        JSONArray list = new JSONArray();
        for (JSONObject entry : entries) {
            list.add(entry);
        }
        type.put("list", list);
        return type;
    }

    private static JSONObject entry(String name, String hdId, int hdType) {
        JSONObject entry = new JSONObject();
        entry.put("name", name);
        entry.put("hdId", hdId);
        entry.put("hdType", hdType);
        return entry;
    }

    /**
     * A message in the user's talk about hdId: the user's (with how to reach them) or, with reply,
     * the support's. The talk starts with its first message.
     */
    public static JSONObject post(String uid, String hdId, int hdType, String content, String contact, boolean reply) {
        synchronized (Cloud.class) {
            JSONObject talk = TALKS.get(key(uid, hdId, hdType));
            if (talk == null) {
                talk = new JSONObject();
                talk.put("uid", uid);
                talk.put("hdId", hdId);
                talk.put("hdType", hdType);
                JSONObject product = Devices.PRODUCTS.get(hdId);
                talk.put("title", hdType == TYPE_APP ? APP_NAME : product != null ? product.getString("name") : hdId);
                talk.put("list", new JSONArray());
                TALKS.put(key(uid, hdId, hdType), talk);
            }
            JSONObject message = new JSONObject();
            message.put("id", "f" + (++sNextId));
            message.put("content", content);
            message.put("contact", contact);
            message.put("ctime", (int) (System.currentTimeMillis() / 1000));
            message.put("reply", reply);
            talk.getJSONArray("list").add(message);
            talk.put("updateTime", message.getIntValue("ctime"));
            return message;
        }
    }

    /**
     * The messages of the user's talk about hdId; null when there is no such talk.
     */
    public static JSONArray talk(String uid, String hdId, int hdType) {
        synchronized (Cloud.class) {
            JSONObject talk = TALKS.get(key(uid, hdId, hdType));
            return talk == null ? null : talk.getJSONArray("list");
        }
    }

    /**
     * A message the cloud sends the user: about a device (devId), a page (url) or neither.
     */
    public static JSONObject addMessage(String uid, String content, String devId, String url) {
        synchronized (Cloud.class) {
            JSONObject message = new JSONObject();
            message.put("id", "m" + (++sNextId));
            message.put("msgContent", content);
            message.put("ctime", (int) (System.currentTimeMillis() / 1000));
            message.put("devId", devId);
            message.put("url", url);
            messages(uid).add(0, message);
            return message;
        }
    }

    /**
     * The user's messages as the cloud keeps them (the list itself: what the user's other phones
     * change shows here).
     */
    public static List<JSONObject> messages(String uid) {
        synchronized (Cloud.class) {
            List<JSONObject> messages = MESSAGES.get(uid);
            if (messages == null) {
                messages = new ArrayList<>();
                MESSAGES.put(uid, messages);
            }
            return messages;
        }
    }

    static void reset() {
        TALKS.clear();
        MESSAGES.clear();
    }
}
