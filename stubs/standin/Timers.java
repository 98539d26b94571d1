// Stand-in for the vendor cloud's timers (a server that can't be reached here): the alarms of a
// gateway or a group, and the task timers of a device (one task per category the panel names),
// each with its time "HH:mm", repeat days "0111110" (Sunday first), dps and on/off status.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Timers {
    /** alarm id -> {id, gwId, devId | group, time, loops, value, status} */
    static final Map<String, JSONObject> ALARMS = new LinkedHashMap<>();
    /** timer group id -> {groupId, devId, category, loops, status, instruct: [{dps, time}]} */
    static final Map<String, JSONObject> TASK_TIMERS = new LinkedHashMap<>();
    private static int sNextId;

    static void install() {
        Cloud.api("alarm.list", (data, account) ->
                alarms("gwId", Devices.owned(data.getString("gwId"), account).getString("gwId")));
        Cloud.api("alarm.add", (data, account) -> {
            JSONObject alarm = JSON.parseObject(data.getString("alarm"));
            alarm.put("gwId", Devices.owned(data.getString("devId"), account).getString("gwId"));
            alarm.put("devId", data.getString("devId"));
            return addAlarm(alarm);
        });
        Cloud.api("alarm.update", (data, account) -> updateAlarm(JSON.parseObject(data.getString("alarm")), account));
        Cloud.api("alarm.status.update", (data, account) -> {
            alarm(data.getString("alarmId"), account).put("status", data.getIntValue("status"));
            return true;
        });
        Cloud.api("alarm.remove", (data, account) -> ALARMS.remove(alarm(data.getString("alarmId"), account).getString("id")) != null);
        Cloud.api("group.alarm.list", (data, account) -> alarms("group", group(data.getLong("groupId"), account)));
        Cloud.api("group.alarm.add", (data, account) -> {
            JSONObject alarm = JSON.parseObject(data.getString("alarm"));
            alarm.put("group", group(data.getLong("groupId"), account));
            return addAlarm(alarm);
        });
        Cloud.api("group.alarm.update", (data, account) -> updateAlarm(JSON.parseObject(data.getString("alarm")), account));
        Cloud.api("timer.task.list", (data, account) -> {
            Devices.owned(data.getString("devId"), account);
            JSONArray timers = new JSONArray();
            for (JSONObject timer : TASK_TIMERS.values()) {
                if (timer.getString("devId").equals(data.getString("devId")) && timer.getString("category").equals(data.getString("category"))) {
                    // One row a timer of the group, as the app shows them.
                    for (Object instruct : timer.getJSONArray("instruct")) {
                        JSONObject row = new JSONObject();
                        row.put("groupId", timer.getString("groupId"));
                        row.put("loops", timer.getString("loops"));
                        row.put("status", timer.getIntValue("status"));
                        row.put("time", ((JSONObject) instruct).getString("time"));
                        row.put("value", ((JSONObject) instruct).getJSONObject("dps").toJSONString());
                        timers.add(row);
                    }
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("timers", timers);
            return answer;
        });
        Cloud.api("timer.add", (data, account) -> {
            Devices.owned(data.getString("devId"), account);
            JSONObject timer = new JSONObject();
            timer.put("groupId", "tg" + (++sNextId));
            timer.put("devId", data.getString("devId"));
            timer.put("category", data.getString("category"));
            timer.put("status", 1);
            TASK_TIMERS.put(timer.getString("groupId"), timer);
            return setTaskTimer(timer, data);
        });
        Cloud.api("timer.update", (data, account) -> setTaskTimer(taskTimer(data, account), data));
        Cloud.api("timer.status.update", (data, account) -> {
            taskTimer(data, account).put("status", data.getBooleanValue("isOpen") ? 1 : 0);
            return true;
        });
        Cloud.api("timer.remove", (data, account) -> TASK_TIMERS.remove(taskTimer(data, account).getString("groupId")) != null);
    }

    private static List<JSONObject> alarms(String ownerKey, Object owner) {
        List<JSONObject> alarms = new ArrayList<>();
        for (JSONObject alarm : ALARMS.values()) {
            if (String.valueOf(owner).equals(alarm.getString(ownerKey))) {
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    private static int addAlarm(JSONObject alarm) {
        int id = ++sNextId;
        alarm.put("id", String.valueOf(id));
        ALARMS.put(alarm.getString("id"), alarm);
        return id;
    }

    private static boolean updateAlarm(JSONObject changed, JSONObject account) {
        JSONObject alarm = alarm(changed.getString("id"), account);
        for (String key : new String[]{"time", "loops", "value", "status"}) {
            alarm.put(key, changed.get(key));
        }
        return true;
    }

    /** The alarm, when its gateway or group is the account's. */
    private static JSONObject alarm(String id, JSONObject account) {
        JSONObject alarm = ALARMS.get(id);
        if (alarm == null) {
            throw new Cloud.CloudError("TIMER_NOT_EXIST", "The timer does not exist.");
        }
        if (alarm.containsKey("group")) {
            group(alarm.getLong("group"), account);
        } else {
            Devices.owned(alarm.getString("devId"), account);
        }
        return alarm;
    }

    /** The timer group of the request, when its device is the account's. */
    private static JSONObject taskTimer(JSONObject data, JSONObject account) {
        JSONObject timer = TASK_TIMERS.get(data.getString("groupId"));
        if (timer == null) {
            throw new Cloud.CloudError("TIMER_NOT_EXIST", "The timer does not exist.");
        }
        Devices.owned(timer.getString("devId"), account);
        return timer;
    }

    private static boolean setTaskTimer(JSONObject timer, JSONObject data) {
        timer.put("loops", data.getString("loops"));
        timer.put("instruct", JSON.parseArray(data.getString("instruct")));
        return true;
    }

    private static long group(long groupId, JSONObject account) {
        JSONObject group = Devices.GROUPS.get(groupId);
        if (group == null || !account.getString("uid").equals(group.getString("ownerUid"))) {
            throw new Cloud.CloudError("GROUP_NOT_EXIST", "The group does not exist.");
        }
        return groupId;
    }

    /**
     * An alarm of the device's gateway, switched on, as another phone of the account sets it.
     */
    public static JSONObject addAlarm(String devId, String time, String loops, String value) {
        synchronized (Cloud.class) {
            JSONObject alarm = new JSONObject();
            alarm.put("gwId", Devices.DEVICES.get(devId).getString("gwId"));
            alarm.put("devId", devId);
            alarm.put("time", time);
            alarm.put("loops", loops);
            alarm.put("value", value);
            alarm.put("status", 1);
            addAlarm(alarm);
            return alarm;
        }
    }

    /**
     * The timers set for a gateway, a group or a device task, as stored: what another phone (or
     * a test) finds in the cloud.
     */
    public static List<JSONObject> of(String owner) {
        synchronized (Cloud.class) {
            List<JSONObject> timers = new ArrayList<>(alarms("gwId", owner));
            timers.addAll(alarms("group", owner));
            for (JSONObject timer : TASK_TIMERS.values()) {
                if (timer.getString("devId").equals(owner)) {
                    timers.add(timer);
                }
            }
            return timers;
        }
    }

    static void reset() {
        ALARMS.clear();
        TASK_TIMERS.clear();
    }
}
