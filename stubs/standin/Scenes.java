// Stand-in for the vendor cloud's smart scenes (a server that can't be reached here): each user's
// scenes, the action and condition catalogue taken from the devices' product schemas, the
// environment conditions and the places (cities) they are measured at. Running a scene applies
// each action's dps to its device, which reports them over MQTT.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scenes {
    /** scene id -> {id, ownerUid, name, actions: [{id, entityId, entityName, executorProperty, actionDisplay}], conditions: [{id, entityId, entityName, expr, exprDisplay}]} */
    static final Map<String, JSONObject> SCENES = new LinkedHashMap<>();
    /** {cityId, city, countryCode, lon, lat} */
    static final JSONArray CITIES = new JSONArray();
    /** environment conditions: {id, entitySubId, name, values: [{title, operator, key}]} */
    static final JSONArray ENVIRONMENT = new JSONArray();
    private static int sNextId;

    static void install() {
        // Only these four cities exist in this stub. So the city list and the nearest-place lookup
        // can answer with nothing else, unlike a real place service with a full city catalogue.
        city(1, "Hangzhou", "86", 120.16, 30.29);
        city(2, "Beijing", "86", 116.40, 39.90);
        city(3, "New York", "1", -74.01, 40.71);
        city(4, "Madrid", "34", -3.70, 40.42);
        ENVIRONMENT.add(environment(1, "temp", "Temperature", "°C", 0, 10, 25, 30));
        ENVIRONMENT.add(environment(2, "humidity", "Humidity", "%", 30, 40, 60, 70));
        Cloud.api("scene.list", (data, account) -> {
            JSONArray scenes = new JSONArray();
            for (JSONObject scene : scenes(account.getString("uid"))) {
                scenes.add(answer(scene));
            }
            return scenes;
        });
        Cloud.api("scene.save", (data, account) -> answer(store(JSON.parseObject(data.getString("scene")), account, "sc" + (++sNextId))));
        Cloud.api("scene.update", (data, account) -> {
            JSONObject scene = JSON.parseObject(data.getString("scene"));
            return answer(store(scene, account, owned(scene.getString("id"), account).getString("id")));
        });
        Cloud.api("scene.delete", (data, account) -> SCENES.remove(owned(data.getString("sceneId"), account).getString("id")) != null);
        Cloud.api("scene.execute", (data, account) -> {
            for (Object item : owned(data.getString("sceneId"), account).getJSONArray("actions")) {
                JSONObject action = (JSONObject) item;
                JSONObject device = Devices.DEVICES.get(action.getString("entityId"));
                if (device != null && device.getBooleanValue("isOnline")) {
                    JSONObject dps = action.getJSONObject("executorProperty");
                    device.getJSONObject("dps").putAll(dps);
                    Broker.report(device, dps);
                }
            }
            return true;
        });
        Cloud.api("scene.task.device.list", (data, account) -> sceneDevices(account));
        Cloud.api("scene.condition.device.list", (data, account) -> sceneDevices(account));
        Cloud.api("scene.action.list", (data, account) -> {
            JSONArray actions = new JSONArray();
            for (Object item : Devices.owned(data.getString("devId"), account).getJSONObject("schemaMap").values()) {
                JSONObject dp = (JSONObject) item;
                if (dp.getString("mode").contains("w")) {
                    JSONObject action = new JSONObject();
                    action.put("dpId", dp.getIntValue("id"));
                    action.put("dpName", dp.getString("name"));
                    action.put("values", values(dp, false));
                    actions.add(action);
                }
            }
            return actions;
        });
        Cloud.api("scene.condition.list", (data, account) -> {
            JSONObject product = Devices.PRODUCTS.get(data.getString("productId"));
            if (product == null) {
                throw new Cloud.CloudError("PRODUCT_NOT_EXIST", "The product does not exist.");
            }
            JSONArray conditions = new JSONArray();
            for (Object item : product.getJSONObject("schemaMap").values()) {
                JSONObject dp = (JSONObject) item;
                JSONObject condition = new JSONObject();
                condition.put("id", dp.getLongValue("id"));
                condition.put("entitySubId", dp.getString("id"));
                condition.put("name", dp.getString("name"));
                condition.put("values", values(dp, true));
                conditions.add(condition);
            }
            return conditions;
        });
        Cloud.api("scene.condition.env.list", (data, account) -> ENVIRONMENT);
        Cloud.api("place.city.list", (data, account) -> {
            JSONArray cities = new JSONArray();
            for (Object city : CITIES) {
                if (((JSONObject) city).getString("countryCode").equals(data.getString("countryCode"))) {
                    cities.add(city);
                }
            }
            return cities;
        });
        Cloud.api("place.location", (data, account) -> {
            // The city nearest to the point.
            JSONObject nearest = null;
            double best = Double.MAX_VALUE;
            for (Object item : CITIES) {
                JSONObject city = (JSONObject) item;
                double dx = city.getDoubleValue("lon") - data.getDoubleValue("lon");
                double dy = city.getDoubleValue("lat") - data.getDoubleValue("lat");
                if (dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = city;
                }
            }
            return nearest;
        });
    }

    private static void city(long cityId, String name, String countryCode, double lon, double lat) {
        JSONObject city = new JSONObject();
        city.put("cityId", cityId);
        city.put("city", name);
        city.put("countryCode", countryCode);
        city.put("lon", lon);
        city.put("lat", lat);
        CITIES.add(city);
    }

    private static JSONObject environment(long id, String subId, String name, String unit, int... limits) {
        JSONArray values = new JSONArray();
        for (int i = 0; i < limits.length; i++) {
            boolean below = i < limits.length / 2;
            values.add(value((below ? "Below " : "Above ") + limits[i] + unit, below ? "<" : ">", limits[i]));
        }
        JSONObject condition = new JSONObject();
        condition.put("id", id);
        condition.put("entitySubId", subId);
        condition.put("name", name);
        condition.put("values", values);
        return condition;
    }

    private static JSONObject value(String title, String operator, Object key) {
        JSONObject value = new JSONObject();
        value.put("title", title);
        value.put("operator", operator);
        value.put("key", key);
        return value;
    }

    /** The values a dp can be set to, or compared with in a condition. */
    private static JSONArray values(JSONObject dp, boolean condition) {
        JSONArray values = new JSONArray();
        if ("bool".equals(dp.getString("type"))) {
            values.add(value("On", "==", true));
            values.add(value("Off", "==", false));
        } else {
            for (int level = condition ? 25 : 0; level <= (condition ? 75 : 100); level += 25) {
                values.add(value(condition ? "Above " + level : String.valueOf(level), condition ? ">" : "==", level));
            }
        }
        return values;
    }

    /** The user's devices that scenes may use: {devId, name, iconUrl}. */
    private static JSONArray sceneDevices(JSONObject account) {
        JSONArray devices = new JSONArray();
        for (JSONObject device : Devices.visibleDevices(account)) {
            JSONObject row = new JSONObject();
            row.put("devId", device.getString("devId"));
            row.put("name", device.getString("name"));
            row.put("iconUrl", device.getString("iconUrl"));
            devices.add(row);
        }
        return devices;
    }

    static JSONObject owned(String sceneId, JSONObject account) {
        JSONObject scene = SCENES.get(sceneId);
        if (scene == null || !account.getString("uid").equals(scene.getString("ownerUid"))) {
            throw new Cloud.CloudError("SCENE_NOT_EXIST", "The scene does not exist.");
        }
        return scene;
    }

    /**
     * Checks a scene as the app sends it and stores it under the id, giving its actions and
     * conditions ids of their own.
     */
    private static JSONObject store(JSONObject scene, JSONObject account, String id) {
        if (scene.getString("name") == null || scene.getString("name").trim().isEmpty()) {
            throw new Cloud.CloudError("SCENE_NAME_EMPTY", "Enter a name for the scene.");
        }
        JSONArray actions = scene.getJSONArray("actions");
        if (actions == null || actions.isEmpty()) {
            throw new Cloud.CloudError("SCENE_ACTION_EMPTY", "Add at least one action.");
        }
        for (Object action : actions) {
            Devices.owned(((JSONObject) action).getString("entityId"), account);
            ((JSONObject) action).put("id", "ac" + (++sNextId));
        }
        JSONArray conditions = scene.getJSONArray("conditions");
        if (conditions == null) {
            scene.put("conditions", new JSONArray());
        }
        for (Object condition : scene.getJSONArray("conditions")) {
            ((JSONObject) condition).put("id", "cd" + (++sNextId));
        }
        scene.put("id", id);
        scene.put("ownerUid", account.getString("uid"));
        SCENES.put(id, scene);
        return scene;
    }

    private static JSONObject answer(JSONObject scene) {
        JSONObject copy = (JSONObject) scene.clone();
        copy.remove("ownerUid");
        return copy;
    }

    /**
     * A scene of the user's that switches each device's dp 1 on, as the scene editor saves it.
     */
    public static JSONObject addScene(String uid, String name, String... devIds) {
        synchronized (Cloud.class) {
            JSONArray actions = new JSONArray();
            for (String devId : devIds) {
                JSONObject device = Devices.DEVICES.get(devId);
                JSONObject action = new JSONObject();
                action.put("id", "ac" + (++sNextId));
                action.put("entityId", devId);
                action.put("entityName", device == null ? devId : device.getString("name"));
                action.put("executorProperty", JSON.parseObject("{\"1\":true}"));
                action.put("actionDisplay", "switch: On");
                actions.add(action);
            }
            JSONObject scene = new JSONObject();
            scene.put("id", "sc" + (++sNextId));
            scene.put("ownerUid", uid);
            scene.put("name", name);
            scene.put("actions", actions);
            scene.put("conditions", new JSONArray());
            SCENES.put(scene.getString("id"), scene);
            return scene;
        }
    }

    /** The user's scenes as the cloud holds them. */
    public static List<JSONObject> scenes(String uid) {
        synchronized (Cloud.class) {
            List<JSONObject> scenes = new ArrayList<>();
            for (JSONObject scene : SCENES.values()) {
                if (uid.equals(scene.getString("ownerUid"))) {
                    scenes.add(scene);
                }
            }
            return scenes;
        }
    }

    static void reset() {
        SCENES.clear();
    }
}
