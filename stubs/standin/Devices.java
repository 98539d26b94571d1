// Stand-in for the vendor cloud's products, devices and groups (a server that can't be reached here):
// the product catalogue, each user's virtual devices with their dps and online flag, and groups.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps products, devices and groups in static maps and registers Cloud.api handlers over them, so
 * install must run before addDevice, which dereferences the product it looks up and throws a
 * NullPointerException for an unknown productId. Visibility is per uid: an account sees what it
 * owns plus what Shares.received lists for it, and device.list marks the shared devices with
 * isShare. group.publish merges the dps into online members and reports each through Broker, while
 * setOnline and takenAway push protocol messages. Devices and groups draw their ids from one
 * counter, and reset clears devices and groups but keeps the catalogue and the counter.
 */
public class Devices {
    /** protocol of a device's connection change {devId, online} and of its removal from a user {devId, uid} */
    static final int PROTOCOL_ONLINE = 11;
    static final int PROTOCOL_REMOVED = 12;
    /** productId -> {productId, name, iconUrl, schemaMap: {dpId: {id, code, name, type, mode}}} */
    static final Map<String, JSONObject> PRODUCTS = new LinkedHashMap<>();
    /** devId -> device; a device is its own gateway (gwId = devId) */
    static final Map<String, JSONObject> DEVICES = new LinkedHashMap<>();
    /** group id -> {id, name, devIds, ownerUid} */
    static final Map<Long, JSONObject> GROUPS = new LinkedHashMap<>();
    private static int sNextId;

    static void install() {
        product("plug", "Smart plug", dp("1", "switch", "bool"));
        product("light", "Smart light", dp("1", "switch_led", "bool"), dp("2", "bright_value", "value"));
        // The light's panel has a language pack; the curtain's panel is a web page.
        PRODUCTS.get("light").put("i18nTime", 1500000000000L);
        product("curtain", "Smart curtain", dp("1", "percent_control", "value"));
        PRODUCTS.get("curtain").put("uiType", "H5");
        Cloud.api("device.list", (data, account) -> {
            JSONObject answer = new JSONObject();
            JSONArray devices = new JSONArray();
            for (JSONObject device : visibleDevices(account)) {
                JSONObject copy = (JSONObject) device.clone();
                copy.remove("ownerUid");
                copy.put("isShare", !account.getString("uid").equals(device.getString("ownerUid")));
                devices.add(copy);
            }
            answer.put("devices", devices);
            JSONArray groups = new JSONArray();
            for (JSONObject group : GROUPS.values()) {
                if (account.getString("uid").equals(group.getString("ownerUid"))) {
                    groups.add(group);
                } else if (Shares.received(account.getString("uid")).contains(group.getLong("id"))) {
                    JSONObject copy = (JSONObject) group.clone();
                    copy.put("share", true);
                    groups.add(copy);
                }
            }
            answer.put("groups", groups);
            return answer;
        });
        Cloud.api("device.remove", (data, account) -> {
            DEVICES.remove(owned(data.getString("devId"), account).getString("devId"));
            for (JSONObject group : GROUPS.values()) {
                group.getJSONArray("devIds").remove(data.getString("devId"));
            }
            return true;
        });
        Cloud.api("group.dismiss", (data, account) -> {
            JSONObject group = GROUPS.get(data.getLong("groupId"));
            if (group == null || !account.getString("uid").equals(group.getString("ownerUid"))) {
                throw new Cloud.CloudError("GROUP_NOT_EXIST", "The group does not exist.");
            }
            return GROUPS.remove(group.getLong("id")) != null;
        });
        Cloud.api("group.publish", (data, account) -> {
            JSONObject group = GROUPS.get(data.getLong("groupId"));
            if (group == null) {
                throw new Cloud.CloudError("GROUP_NOT_EXIST", "The group does not exist.");
            }
            JSONObject dps = JSONObject.parseObject(data.getString("dps"));
            for (Object devId : group.getJSONArray("devIds")) {
                JSONObject device = DEVICES.get(devId);
                if (device != null && device.getBooleanValue("isOnline")) {
                    device.getJSONObject("dps").putAll(dps);
                    Broker.report(device, dps);
                }
            }
            return true;
        });
        Cloud.api("product.demo.list", (data, account) -> {
            JSONArray products = new JSONArray();
            for (JSONObject product : PRODUCTS.values()) {
                JSONObject row = new JSONObject();
                row.put("productId", product.getString("productId"));
                row.put("name", product.getString("name"));
                row.put("iconUrl", product.getString("iconUrl"));
                for (JSONObject device : visibleDevices(account)) {
                    if (device.getBooleanValue("virtual") && device.getString("productId").equals(row.getString("productId"))) {
                        row.put("devId", device.getString("devId"));
                    }
                }
                products.add(row);
            }
            return products;
        });
        Cloud.api("device.virtual.add", (data, account) -> {
            if (!PRODUCTS.containsKey(data.getString("productId"))) {
                throw new Cloud.CloudError("PRODUCT_NOT_EXIST", "The product does not exist.");
            }
            JSONObject answer = new JSONObject();
            answer.put("devId", addDevice(account.getString("uid"), data.getString("productId"), true).getString("devId"));
            return answer;
        });
    }

    private static JSONObject dp(String id, String code, String type) {
        JSONObject dp = new JSONObject();
        dp.put("id", id);
        dp.put("code", code);
        dp.put("name", code);
        dp.put("type", type);
        dp.put("mode", "rw");
        return dp;
    }

    private static void product(String productId, String name, JSONObject... dps) {
        JSONObject product = new JSONObject();
        product.put("productId", productId);
        product.put("name", name);
        product.put("iconUrl", "");
        JSONObject schema = new JSONObject();
        for (JSONObject dp : dps) {
            schema.put(dp.getString("id"), dp);
        }
        product.put("schemaMap", schema);
        PRODUCTS.put(productId, product);
    }

    /** The devices the account owns and those shared with it. */
    static List<JSONObject> visibleDevices(JSONObject account) {
        List<JSONObject> devices = new ArrayList<>();
        for (JSONObject device : DEVICES.values()) {
            if (account.getString("uid").equals(device.getString("ownerUid"))
                    || Shares.received(account.getString("uid")).contains(device.getString("devId"))) {
                devices.add(device);
            }
        }
        return devices;
    }

    /** The device, when the account owns it. */
    static JSONObject owned(String devId, JSONObject account) {
        JSONObject device = DEVICES.get(devId);
        if (device == null || !account.getString("uid").equals(device.getString("ownerUid"))) {
            throw new Cloud.CloudError("DEVICE_NOT_EXIST", "The device does not exist.");
        }
        return device;
    }

    /**
     * A new online device of the product, owned by the user, with its dps at their defaults.
     */
    public static synchronized JSONObject addDevice(String uid, String productId, boolean virtual) {
        synchronized (Cloud.class) {
            JSONObject product = PRODUCTS.get(productId);
            String devId = (virtual ? "vdev" : "dev") + (++sNextId);
            JSONObject device = new JSONObject();
            device.put("devId", devId);
            device.put("gwId", devId);
            device.put("name", product.getString("name"));
            device.put("productId", productId);
            device.put("iconUrl", product.getString("iconUrl"));
            device.put("uuid", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            device.put("localKey", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            device.put("ownerUid", uid);
            device.put("virtual", virtual);
            device.put("gwType", virtual ? "v" : "s");
            device.put("isOnline", true);
            device.put("ability", 0);
            device.put("supportGroup", product.getBooleanValue("supportGroup"));
            device.put("pv", "2.2");
            device.put("bv", "5.0");
            device.put("verSw", "1.0.0");
            device.put("ui", productId + "_1.0");
            device.put("uiType", product.containsKey("uiType") ? product.getString("uiType") : "RN");
            device.put("i18nTime", product.getLongValue("i18nTime"));
            device.put("rnFind", true);
            device.put("schemaMap", product.getJSONObject("schemaMap"));
            JSONObject dps = new JSONObject();
            for (String dpId : product.getJSONObject("schemaMap").keySet()) {
                dps.put(dpId, "bool".equals(product.getJSONObject("schemaMap").getJSONObject(dpId).getString("type")) ? (Object) false : 0);
            }
            device.put("dps", dps);
            DEVICES.put(devId, device);
            return device;
        }
    }

    /**
     * A group of the user's devices, as the group screens create it.
     */
    public static JSONObject addGroup(String uid, String name, String... devIds) {
        synchronized (Cloud.class) {
            JSONObject group = new JSONObject();
            group.put("id", (long) ++sNextId);
            group.put("name", name);
            group.put("ownerUid", uid);
            group.put("devIds", new JSONArray(new ArrayList<Object>(java.util.Arrays.asList(devIds))));
            GROUPS.put(group.getLong("id"), group);
            return group;
        }
    }

    /**
     * The device loses or regains its connection: it answers no commands while offline, and the
     * phones subscribed to it hear of the change.
     */
    public static void setOnline(String devId, boolean online) {
        synchronized (Cloud.class) {
            DEVICES.get(devId).put("isOnline", online);
            JSONObject state = new JSONObject();
            state.put("devId", devId);
            state.put("online", online);
            Broker.push(DEVICES.get(devId), PROTOCOL_ONLINE, state);
        }
    }

    /**
     * The user no longer sees the device: the user's phone hears of it.
     */
    static void takenAway(String devId, String uid) {
        JSONObject removal = new JSONObject();
        removal.put("devId", devId);
        removal.put("uid", uid);
        Broker.push(DEVICES.get(devId), PROTOCOL_REMOVED, removal);
    }

    public static JSONObject device(String devId) {
        synchronized (Cloud.class) {
            return DEVICES.get(devId);
        }
    }

    static void reset() {
        DEVICES.clear();
        GROUPS.clear();
    }
}
