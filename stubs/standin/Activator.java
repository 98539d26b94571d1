// Stand-in for the vendor cloud's device-type catalogue and activation tokens (a server that can't
// be reached here), and for the radio: the devices in pairing mode near the phone that take the
// config the app sends over Wi-Fi.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Activator {
    /** the product of the devices in pairing mode near the phone */
    private static final String NEARBY_PRODUCT = "plug";
    /** {id, name, iconUrl, productId, scheme: the tip screen's config as JSON} */
    static final List<JSONObject> TYPES = new ArrayList<>();
    /** token -> {uid, devices: [{uuid, gwId, name, active}], error} */
    static final Map<String, JSONObject> TOKENS = new HashMap<>();

    static void install() {
        type("plug", "", "ez", false, "Hold the plug's button for 5 seconds until its light flashes quickly.");
        type("light", "", "ez", true, "Switch the light off and on three times until it flashes quickly.");
        type("plug", " (GPRS)", "gprs", false, "Insert the SIM card and switch the plug on.");
        type("light", " (Bluetooth)", "ble", false, "Switch the light on next to the phone.");
        Cloud.api("device.type.list", (data, account) -> {
            JSONArray types = new JSONArray();
            for (JSONObject type : TYPES) {
                if (data.getString("productId") == null || type.getString("productId").equals(data.getString("productId"))) {
                    types.add(type);
                }
            }
            return types;
        });
        Cloud.api("device.activator.token", (data, account) -> {
            JSONObject token = new JSONObject();
            token.put("uid", account.getString("uid"));
            token.put("devices", new JSONArray());
            String id = UUID.randomUUID().toString().replace("-", "");
            TOKENS.put(id, token);
            JSONObject answer = new JSONObject();
            answer.put("token", id);
            return answer;
        });
        Cloud.api("device.activator.list", (data, account) -> {
            JSONObject token = TOKENS.get(data.getString("token"));
            if (token == null || !token.getString("uid").equals(account.getString("uid"))) {
                throw new Cloud.CloudError("TOKEN_INVALID", "The activation token is not valid.");
            }
            if (token.containsKey("error")) {
                throw new Cloud.CloudError("ACTIVATE_FAILED", token.getString("error"));
            }
            return token.getJSONArray("devices");
        });
    }

    /** A catalogue entry of the product; multi for types whose devices come several at once. */
    private static void type(String productId, String suffix, String linkMode, boolean multi, String tip) {
        JSONObject config = new JSONObject();
        config.put("linkMode", linkMode);
        config.put("apSupport", "ez".equals(linkMode));
        config.put("multi", multi);
        config.put("tip", tip);
        JSONObject type = new JSONObject();
        type.put("id", TYPES.size() + 1);
        type.put("name", Devices.PRODUCTS.get(productId).getString("name") + suffix);
        type.put("iconUrl", Devices.PRODUCTS.get(productId).getString("iconUrl"));
        type.put("productId", productId);
        type.put("scheme", config.toJSONString());
        TYPES.add(type);
    }

    /**
     * The radio: the devices in pairing mode near the phone (setting activatorDevices, at most
     * max) take the config one after the other. Each joins the router and tells the cloud so,
     * then registers itself with the token as a new device of the token's user. Setting
     * activatorResult 1: the device can't join the router and reports that; 2: no device takes
     * the config, so the activation times out.
     */
    public static void hear(final String ssid, String password, final String token, int max) {
        // The password argument is never used, and nothing is broadcast. A real pairing sends the
        // network config to the device, while this stub decides the outcome only from the
        // standin.activatorResult, activatorDevices and activatorDelay settings.
        final int result = Cloud.setting("activatorResult", 0);
        final int count = Math.min(max, Cloud.setting("activatorDevices", 1));
        final int delay = Cloud.setting("activatorDelay", 200);
        if (result == 2) {
            return;
        }
        Thread radio = new Thread(() -> {
            for (int i = 0; i < count; i++) {
                pause(delay);
                JSONObject found = found(token, result == 1 ? "The device could not join " + ssid + "." : null);
                pause(delay);
                if (found != null) {
                    register(token, found);
                }
            }
        });
        radio.setDaemon(true);
        radio.start();
    }

    private static JSONObject found(String token, String error) {
        synchronized (Cloud.class) {
            JSONObject entry = TOKENS.get(token);
            if (entry == null) {
                return null;
            }
            if (error != null) {
                entry.put("error", error);
                return null;
            }
            JSONObject found = new JSONObject();
            found.put("uuid", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            found.put("name", Devices.PRODUCTS.get(NEARBY_PRODUCT).getString("name"));
            found.put("active", false);
            entry.getJSONArray("devices").add(found);
            return found;
        }
    }

    private static void register(String token, JSONObject found) {
        synchronized (Cloud.class) {
            JSONObject entry = TOKENS.get(token);
            if (entry == null) {
                return;
            }
            JSONObject device = Devices.addDevice(entry.getString("uid"), NEARBY_PRODUCT, false);
            device.put("uuid", found.getString("uuid"));
            found.put("gwId", device.getString("devId"));
            found.put("active", true);
        }
    }

    private static void pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void reset() {
        TOKENS.clear();
    }
}
