// Stand-in for the vendor cloud's binding of devices that wait to be bound (by their UUID, a scanned
// code or over Bluetooth), and for the Bluetooth devices near the phone (devices: what the BLE radio
// stand-in hears, links to and commands). A waiting device is a device of nobody; over Bluetooth
// (ability 5) its uuid is its MAC address.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class Nearby {

    static void install() {
        Cloud.api("device.bind", (data, account) -> {
            JSONObject device = waiting(data.getString("uuid"), data.getString("devId"));
            device.put("ownerUid", account.getString("uid"));
            return bean(device);
        });
        Cloud.api("device.ble.config", (data, account) -> bean(waiting(data.getString("uuid"), null)));
    }

    /** The device nobody has bound yet, by its uuid or its id. */
    private static JSONObject waiting(String uuid, String devId) {
        for (JSONObject device : Devices.DEVICES.values()) {
            if (device.getString("ownerUid") == null
                    && (device.getString("uuid").equals(uuid) || device.getString("devId").equals(devId))) {
                return device;
            }
        }
        throw new Cloud.CloudError("DEVICE_NOT_FOUND", "No device with this UUID is waiting to be bound.");
    }

    private static JSONObject bean(JSONObject device) {
        JSONObject bean = new JSONObject();
        bean.put("devId", device.getString("devId"));
        bean.put("productId", device.getString("productId"));
        bean.put("name", device.getString("name"));
        return bean;
    }

    /**
     * A device of the product that waits to be bound; over Bluetooth it is near the phone, with a
     * MAC address for its uuid.
     */
    public static JSONObject addDevice(String productId, boolean ble) {
        synchronized (Cloud.class) {
            JSONObject device = Devices.addDevice(null, productId, false);
            if (ble) {
                String hex = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
                device.put("uuid", "DC:23:4D:" + hex.substring(0, 2) + ":" + hex.substring(2, 4) + ":" + hex.substring(4, 6));
                device.put("ability", 5);
                device.put("near", true);
            }
            return device;
        }
    }

    /** The Bluetooth device comes near the phone or goes out of its range. */
    public static void setNear(String devId, boolean near) {
        synchronized (Cloud.class) {
            Devices.DEVICES.get(devId).put("near", near);
        }
    }

    /**
     * The radio: what the Bluetooth devices near the phone advertise, {mac, name, bound}.
     */
    public static List<JSONObject> hear() {
        synchronized (Cloud.class) {
            List<JSONObject> heard = new ArrayList<>();
            for (JSONObject device : Devices.DEVICES.values()) {
                if (device.getIntValue("ability") == 5 && device.getBooleanValue("near")) {
                    JSONObject beacon = new JSONObject();
                    beacon.put("mac", device.getString("uuid"));
                    beacon.put("name", device.getString("name"));
                    beacon.put("bound", device.getString("ownerUid") != null);
                    heard.add(beacon);
                }
            }
            return heard;
        }
    }

    /**
     * A command over the link: the device near the phone takes the dps and reports them, which the
     * phone passes on to the cloud; false when the device is not in range.
     */
    public static boolean command(String devId, JSONObject dps) {
        synchronized (Cloud.class) {
            JSONObject device = Devices.DEVICES.get(devId);
            if (device == null || !device.getBooleanValue("near")) {
                return false;
            }
            device.getJSONObject("dps").putAll(dps);
            Broker.report(device, dps);
            return true;
        }
    }
}
