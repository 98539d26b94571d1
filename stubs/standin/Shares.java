// Stand-in for the vendor cloud's sharing APIs (a server that can't be reached here): the shares
// between two accounts (members), the devices and groups each one carries and the remark each side
// gives the other.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Shares {
    /** share id -> {id, ownerUid, receiverUid, ownerRemark, receiverRemark, devIds, groupIds, autoSharing} */
    static final Map<Long, JSONObject> SHARES = new LinkedHashMap<>();
    private static long sNextId;

    static void install() {
        Cloud.api("share.add", (data, account) -> {
            JSONObject share = shareWith(account, data.getString("countryCode"), data.getString("account"));
            JSONArray devIds = data.containsKey("devIds") ? data.getJSONArray("devIds") : new JSONArray();
            for (Object devId : devIds) {
                Devices.owned((String) devId, account);
                if (!share.getJSONArray("devIds").contains(devId)) {
                    share.getJSONArray("devIds").add(devId);
                }
            }
            JSONArray groupIds = data.containsKey("groupIds") ? data.getJSONArray("groupIds") : new JSONArray();
            for (Object groupId : groupIds) {
                addGroup(share, ((Number) groupId).longValue(), account);
            }
            if (data.getString("name") != null) {
                share.put("ownerRemark", data.getString("name"));
            }
            share.put("autoSharing", share.getBooleanValue("autoSharing") || data.getBooleanValue("autoSharing"));
            return share.getLong("id");
        });
        Cloud.api("share.group.user.add", (data, account) -> {
            addGroup(shareWith(account, data.getString("countryCode"), data.getString("account")), data.getLongValue("groupId"), account);
            return true;
        });
        Cloud.api("share.list", (data, account) -> persons(account, true));
        Cloud.api("share.received.list", (data, account) -> persons(account, false));
        Cloud.api("share.info", (data, account) -> info(share(data, account, true), true));
        Cloud.api("share.received.info", (data, account) -> info(share(data, account, false), false));
        Cloud.api("share.rename", (data, account) -> share(data, account, true).put("ownerRemark", data.getString("name")) != null);
        Cloud.api("share.received.rename", (data, account) -> share(data, account, false).put("receiverRemark", data.getString("name")) != null);
        Cloud.api("share.remove", (data, account) -> remove(share(data, account, true)));
        Cloud.api("share.received.remove", (data, account) -> remove(share(data, account, false)));
    }

    /** The share ends: the receiver hears of each device it no longer sees. */
    private static boolean remove(JSONObject share) {
        Set<String> devIds = devIds(share);
        SHARES.remove(share.getLong("id"));
        devIds.removeAll(received(share.getString("receiverUid")));
        for (String devId : devIds) {
            Devices.takenAway(devId, share.getString("receiverUid"));
        }
        return true;
    }

    /**
     * The account's share with the user of the country code and phone or e-mail, new when there is
     * none; an unknown user or the account itself is refused.
     */
    private static JSONObject shareWith(JSONObject account, String countryCode, String username) {
        JSONObject receiver = Accounts.find(countryCode, username);
        if (receiver == null) {
            throw new Cloud.CloudError("USER_NOT_EXIST", "This account does not exist.");
        }
        if (receiver.getString("uid").equals(account.getString("uid"))) {
            throw new Cloud.CloudError("SHARE_SELF", "You can't share with yourself.");
        }
        for (JSONObject share : SHARES.values()) {
            if (share.getString("ownerUid").equals(account.getString("uid")) && share.getString("receiverUid").equals(receiver.getString("uid"))) {
                return share;
            }
        }
        JSONObject share = new JSONObject();
        share.put("id", ++sNextId);
        share.put("ownerUid", account.getString("uid"));
        share.put("receiverUid", receiver.getString("uid"));
        share.put("ownerRemark", receiver.getString("nickName"));
        share.put("receiverRemark", account.getString("nickName"));
        share.put("devIds", new JSONArray());
        share.put("groupIds", new JSONArray());
        SHARES.put(share.getLong("id"), share);
        return share;
    }

    private static void addGroup(JSONObject share, long groupId, JSONObject account) {
        JSONObject group = Devices.GROUPS.get(groupId);
        if (group == null || !account.getString("uid").equals(group.getString("ownerUid"))) {
            throw new Cloud.CloudError("GROUP_NOT_EXIST", "The group does not exist.");
        }
        if (!share.getJSONArray("groupIds").contains(groupId)) {
            share.getJSONArray("groupIds").add(groupId);
        }
    }

    /** The share of the request's shareId, seen from the owner's or the receiver's side. */
    private static JSONObject share(JSONObject data, JSONObject account, boolean owner) {
        JSONObject share = SHARES.get(data.getLong("shareId"));
        if (share == null || !account.getString("uid").equals(share.getString(owner ? "ownerUid" : "receiverUid"))) {
            throw new Cloud.CloudError("SHARE_NOT_EXIST", "The share does not exist.");
        }
        return share;
    }

    /** The other side of each share the account gives (owner) or receives: {id, name, mobile}. */
    private static JSONArray persons(JSONObject account, boolean owner) {
        JSONArray persons = new JSONArray();
        for (JSONObject share : SHARES.values()) {
            if (account.getString("uid").equals(share.getString(owner ? "ownerUid" : "receiverUid"))) {
                JSONObject person = new JSONObject();
                person.put("id", share.getLong("id"));
                person.put("name", share.getString(owner ? "ownerRemark" : "receiverRemark"));
                person.put("mobile", Cloud.ACCOUNTS.get(share.getString(owner ? "receiverUid" : "ownerUid")).getString("username"));
                persons.add(person);
            }
        }
        return persons;
    }

    private static JSONObject info(JSONObject share, boolean owner) {
        JSONObject info = new JSONObject();
        info.put("name", share.getString(owner ? "ownerRemark" : "receiverRemark"));
        info.put("mobile", Cloud.ACCOUNTS.get(share.getString(owner ? "receiverUid" : "ownerUid")).getString("username"));
        info.put("autoSharing", share.getBooleanValue("autoSharing"));
        JSONArray devices = new JSONArray();
        for (String devId : devIds(share)) {
            JSONObject device = Devices.DEVICES.get(devId);
            JSONObject row = new JSONObject();
            row.put("id", devId);
            row.put("name", device.getString("name"));
            row.put("iconUrl", device.getString("iconUrl"));
            row.put("share", true);
            devices.add(row);
        }
        info.put("devices", devices);
        return info;
    }

    /** The devices a share carries: its own and its groups' that still exist. */
    private static Set<String> devIds(JSONObject share) {
        Set<String> devIds = new LinkedHashSet<>();
        for (Object devId : share.getJSONArray("devIds")) {
            devIds.add((String) devId);
        }
        for (Object groupId : share.getJSONArray("groupIds")) {
            JSONObject group = Devices.GROUPS.get(((Number) groupId).longValue());
            if (group != null) {
                for (Object devId : group.getJSONArray("devIds")) {
                    devIds.add((String) devId);
                }
            }
        }
        devIds.retainAll(Devices.DEVICES.keySet());
        return devIds;
    }

    /** The devices and groups others share with the user. */
    static Set<Object> received(String uid) {
        Set<Object> ids = new HashSet<>();
        for (JSONObject share : SHARES.values()) {
            if (uid.equals(share.getString("receiverUid"))) {
                ids.addAll(devIds(share));
                ids.addAll(share.getJSONArray("groupIds"));
            }
        }
        return ids;
    }

    /**
     * The owner shares the devices with the receiver, as the share screens do.
     */
    public static JSONObject addShare(String ownerUid, String receiverUid, String... devIds) {
        synchronized (Cloud.class) {
            JSONObject receiver = Cloud.ACCOUNTS.get(receiverUid);
            JSONObject share = shareWith(Cloud.ACCOUNTS.get(ownerUid), receiver.getString("countryCode"), receiver.getString("username"));
            share.getJSONArray("devIds").addAll(Arrays.asList(devIds));
            return share;
        }
    }

    public static JSONObject share(long shareId) {
        synchronized (Cloud.class) {
            return SHARES.get(shareId);
        }
    }

    static void reset() {
        SHARES.clear();
    }
}
