// Stand-in for the vendor cloud's device and group administration (a server that can't be reached
// here): renaming and resetting devices, creating, renaming and editing groups, the device facts,
// and firmware versions, whose upgrade the device stand-in carries out and reports over MQTT.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DeviceAdmin {
    /** protocol of a firmware upgrade report (device to app): {devId, type: GW|DEV, progress: 0..100} */
    public static final int PROTOCOL_UPGRADE = 10;
    /** upgradeStatus of a firmware module */
    private static final int NO_NEW_VERSION = 0;
    private static final int NEW_VERSION = 1;
    private static final int UPGRADING = 2;
    /** devId -> {gw: module, dev: module}; module {currentVersion, version, upgradeStatus, upgradeType, desc} */
    private static final Map<String, JSONObject> FIRMWARE = new HashMap<>();
    /** the devices' own time: an upgrade runs while the app waits */
    private static final ScheduledExecutorService UPGRADES = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "standin-upgrades");
        thread.setDaemon(true);
        return thread;
    });

    static void install() {
        Devices.PRODUCTS.get("light").put("supportGroup", true);
        Cloud.api("device.rename", (data, account) -> {
            Devices.owned(data.getString("devId"), account).put("name", name(data));
            return true;
        });
        Cloud.api("device.reset", (data, account) -> {
            String devId = Devices.owned(data.getString("devId"), account).getString("devId");
            Devices.DEVICES.remove(devId);
            FIRMWARE.remove(devId);
            for (JSONObject group : Devices.GROUPS.values()) {
                group.getJSONArray("devIds").remove(devId);
            }
            return true;
        });
        Cloud.api("device.info", (data, account) -> {
            JSONObject device = Devices.owned(data.getString("devId"), account);
            JSONObject info = new JSONObject();
            info.put("devId", device.getString("devId"));
            info.put("uuid", device.getString("uuid"));
            info.put("productName", Devices.PRODUCTS.get(device.getString("productId")).getString("name"));
            info.put("verSw", device.getString("verSw"));
            return info;
        });
        Cloud.api("group.create", (data, account) ->
                Devices.addGroup(account.getString("uid"), name(data), members(data, account).toArray(new String[0])).getLong("id"));
        Cloud.api("group.rename", (data, account) -> {
            group(data, account).put("name", name(data));
            return true;
        });
        Cloud.api("group.edit", (data, account) -> {
            group(data, account).put("devIds", new JSONArray(new ArrayList<Object>(members(data, account))));
            return true;
        });
        Cloud.api("firmware.info", (data, account) -> firmware(Devices.owned(data.getString("devId"), account)));
        Cloud.api("firmware.confirm", (data, account) -> {
            JSONObject device = Devices.owned(data.getString("gwId"), account);
            String type = data.getString("type");
            JSONObject module = firmware(device).getJSONObject("GW".equals(type) ? "gw" : "dev");
            if (!device.getBooleanValue("isOnline")) {
                throw new Cloud.CloudError("GW_OFFLINE", "The device is offline.");
            }
            if (module == null || module.getIntValue("upgradeStatus") != NEW_VERSION) {
                throw new Cloud.CloudError("NO_NEW_VERSION", "The firmware is up to date.");
            }
            module.put("upgradeStatus", UPGRADING);
            for (int progress : new int[]{50, 100}) {
                // In this stub, no firmware is transferred, and the upgrade is two fixed reports:
                // 50 after 200 ms and 100 after 400 ms (progress times 4).
                UPGRADES.schedule(() -> upgradeStep(device, module, type, progress), progress * 4, TimeUnit.MILLISECONDS);
            }
            return true;
        });
    }

    private static String name(JSONObject data) {
        String name = data.getString("name");
        if (name == null || name.trim().isEmpty() || name.length() > 50) {
            throw new Cloud.CloudError("NAME_INVALID", "Enter a name of 1 to 50 characters.");
        }
        return name;
    }

    /** The group's devices as the request lists them, each one the account's own. */
    private static List<String> members(JSONObject data, JSONObject account) {
        List<String> devIds = JSON.parseArray(data.getString("devIds"), String.class);
        for (String devId : devIds) {
            Devices.owned(devId, account);
        }
        return devIds;
    }

    private static JSONObject group(JSONObject data, JSONObject account) {
        JSONObject group = Devices.GROUPS.get(data.getLong("groupId"));
        if (group == null || !account.getString("uid").equals(group.getString("ownerUid"))) {
            throw new Cloud.CloudError("GROUP_NOT_EXIST", "The group does not exist.");
        }
        return group;
    }

    /** The device's firmware: its Wi-Fi module runs verSw until a new version is published. */
    private static JSONObject firmware(JSONObject device) {
        return FIRMWARE.computeIfAbsent(device.getString("devId"), devId -> {
            JSONObject firmware = new JSONObject();
            firmware.put("gw", module(device.getString("verSw")));
            return firmware;
        });
    }

    private static JSONObject module(String version) {
        JSONObject module = new JSONObject();
        module.put("currentVersion", version);
        module.put("version", version);
        module.put("upgradeStatus", NO_NEW_VERSION);
        module.put("upgradeType", 0);
        module.put("desc", "");
        return module;
    }

    /**
     * A new firmware version for the device's Wi-Fi module ("gw") or its MCU ("dev"), as the app's
     * check finds it; upgradeType 0 reminds, 2 forces, 3 waits for the user's check.
     */
    public static void publishFirmware(String devId, String moduleName, String version, int upgradeType, String desc) {
        synchronized (Cloud.class) {
            JSONObject firmware = firmware(Devices.DEVICES.get(devId));
            JSONObject module = firmware.containsKey(moduleName) ? firmware.getJSONObject(moduleName) : module("1.0.0");
            module.put("version", version);
            module.put("upgradeType", upgradeType);
            module.put("desc", desc);
            module.put("upgradeStatus", NEW_VERSION);
            firmware.put(moduleName, module);
        }
    }

    /**
     * The device stand-in upgrading: while it is online it reports its progress, and at 100 it
     * runs the new version.
     */
    private static void upgradeStep(JSONObject device, JSONObject module, String type, int progress) {
        synchronized (Cloud.class) {
            if (Devices.DEVICES.get(device.getString("devId")) != device || !device.getBooleanValue("isOnline")) {
                return;
            }
            if (progress == 100) {
                module.put("currentVersion", module.getString("version"));
                module.put("upgradeStatus", NO_NEW_VERSION);
                if ("GW".equals(type)) {
                    device.put("verSw", module.getString("version"));
                }
            }
            JSONObject report = new JSONObject();
            report.put("devId", device.getString("devId"));
            report.put("type", type);
            report.put("progress", progress);
            Broker.push(device, PROTOCOL_UPGRADE, report);
        }
    }

    static void reset() {
        FIRMWARE.clear();
    }
}
