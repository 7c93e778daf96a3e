// Stand-in for the app's backend: the data the backend keeps (registered users, reports and
// blocks, finished calls for History, friend requests, install counts), held in memory.
package standin.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    /** Friend-request codes as the app reads them (LiviRandomVideoChatActivity.status). */
    static final int FRIEND_NONE = -1;
    static final int FRIEND_INCOMING = 0;
    static final int FRIEND_SENT = 2;
    static final int FRIEND_BOTH = 4;

    private final Map<String, ObjectNode> users = new LinkedHashMap<>();
    private final List<ObjectNode> reports = new ArrayList<>();
    private final List<ObjectNode> calls = new ArrayList<>();
    private final Set<String> friendRequests = new HashSet<>();
    private final Set<String> friends = new HashSet<>();
    private final Map<String, Integer> installs = new HashMap<>();

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    static String text(JsonNode node, String key) {
        JsonNode value = node == null ? null : node.get(key);
        return value == null || value.isNull() ? null : value.asText();
    }

    // ---------------------------------------------------------------- users

    /** Stores or updates the user of a UserRegistered body; returns the user as the app's Data model reads it. */
    synchronized ObjectNode register(JsonNode body) {
        String userId = text(body, "userId");
        ObjectNode user = users.get(userId);
        if (user == null) {
            user = StandInServer.JSON.createObjectNode();
            user.put("userId", userId);
            user.put("FreeCoin", 0);
            user.put("Coin", 0);
            users.put(userId, user);
        }
        user.put("token", orEmpty(text(body, "token")));
        user.put("Name", orEmpty(text(body, "Name")));
        user.put("Gender", body.path("Gender").asInt(0));
        user.put("Profile", orEmpty(text(body, "Profile")));
        user.put("type", body.path("type").asInt(-1));
        user.put("package_name", orEmpty(text(body, "package_name")));
        user.put("app_version", orEmpty(text(body, "app_version")));
        user.put("Lastlogin", StandInServer.now());
        return publicUser(user);
    }

    /** A known user logs in again with a (new) token; null when the user is unknown. */
    synchronized ObjectNode validate(String userId, String token) {
        ObjectNode user = users.get(userId);
        if (user == null) {
            return null;
        }
        if (token != null) {
            user.put("token", token);
        }
        user.put("Lastlogin", StandInServer.now());
        return publicUser(user);
    }

    synchronized ObjectNode user(String userId) {
        ObjectNode user = users.get(userId);
        return user == null ? null : user.deepCopy();
    }

    private static ObjectNode publicUser(ObjectNode user) {
        ObjectNode data = StandInServer.JSON.createObjectNode();
        for (String key : new String[] {"userId", "token", "Name", "Gender", "Profile", "FreeCoin", "Coin", "Lastlogin", "type"}) {
            data.set(key, user.get(key));
        }
        return data;
    }

    // ---------------------------------------------------------------- reports and blocks

    synchronized ObjectNode report(JsonNode body) {
        ObjectNode report = StandInServer.JSON.createObjectNode();
        report.put("_id", newId());
        report.put("report_by", orEmpty(text(body, "reportBy")));
        report.put("report_to", orEmpty(text(body, "reportTo")));
        report.put("reason", orEmpty(text(body, "reason")));
        report.put("gender", orEmpty(text(body, "gender")));
        report.put("profile", orEmpty(text(body, "profile")));
        report.put("name", orEmpty(text(body, "name")));
        String datetime = text(body, "datetime");
        report.put("datetime", datetime == null || datetime.isEmpty() ? StandInServer.now() : datetime);
        reports.add(report);
        return report.deepCopy();
    }

    /** The blocks (reports with reason "Block") made by userId. */
    synchronized ArrayNode blockList(String userId) {
        ArrayNode list = StandInServer.JSON.createArrayNode();
        for (ObjectNode report : reports) {
            if (isBlock(report) && report.path("report_by").asText().equals(userId)) {
                list.add(report.deepCopy());
            }
        }
        return list;
    }

    /** Removes the blocks reportBy made on reportTo; returns how many went. */
    synchronized int unblock(String reportBy, String reportTo) {
        int removed = 0;
        for (Iterator<ObjectNode> it = reports.iterator(); it.hasNext(); ) {
            ObjectNode report = it.next();
            if (isBlock(report) && report.path("report_by").asText().equals(reportBy)
                    && report.path("report_to").asText().equals(reportTo)) {
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    /** True when either user has blocked the other. */
    synchronized boolean blocked(String a, String b) {
        for (ObjectNode report : reports) {
            if (isBlock(report)) {
                String by = report.path("report_by").asText();
                String to = report.path("report_to").asText();
                if ((by.equals(a) && to.equals(b)) || (by.equals(b) && to.equals(a))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isBlock(ObjectNode report) {
        return "Block".equalsIgnoreCase(report.path("reason").asText());
    }

    // ---------------------------------------------------------------- calls

    synchronized void addCall(ObjectNode call) {
        calls.add(call);
    }

    /** The calls userId took part in, newest first, as the app's HistoryData reads them. */
    synchronized ArrayNode history(String userId, int skip, int limit) {
        ArrayNode list = StandInServer.JSON.createArrayNode();
        int seen = 0;
        for (int i = calls.size() - 1; i >= 0 && list.size() < limit; i--) {
            ObjectNode call = calls.get(i);
            String other;
            JsonNode otherObj;
            if (call.path("caller").asText().equals(userId)) {
                other = call.path("callee").asText();
                otherObj = call.get("callee_obj");
            } else if (call.path("callee").asText().equals(userId)) {
                other = call.path("caller").asText();
                otherObj = call.get("caller_obj");
            } else {
                continue;
            }
            if (seen++ < skip) {
                continue;
            }
            ObjectNode registered = users.get(other);
            ObjectNode entry = StandInServer.JSON.createObjectNode();
            entry.put("id", call.path("_id").asText());
            entry.put("duration", call.path("duration").asInt());
            entry.put("date", call.path("date").asText());
            entry.put("package_name", registered == null ? "" : registered.path("package_name").asText());
            entry.put("app_version", registered == null ? "" : registered.path("app_version").asText());
            entry.put("userId", other);
            entry.put("token", "");
            entry.put("Name", pick(otherObj, registered, "Name", "Guest"));
            entry.put("Gender", Integer.parseInt(pick(otherObj, registered, "Gender", "0")));
            entry.put("type", Integer.parseInt(pick(otherObj, registered, "type", "-1")));
            entry.put("Profile", pick(otherObj, registered, "Profile", ""));
            entry.put("FreeCoin", registered == null ? 0 : registered.path("FreeCoin").asInt());
            entry.put("Coin", registered == null ? 0 : registered.path("Coin").asInt());
            entry.put("Lastlogin", registered == null ? "" : registered.path("Lastlogin").asText());
            entry.put("ReqStatus", friendStatus(userId, other));
            entry.put("call_status", call.path("status").asText());
            list.add(entry);
        }
        return list;
    }

    /** The value of key from the call's userObj, else from the registered user, else fallback. */
    private static String pick(JsonNode callObj, JsonNode registered, String key, String fallback) {
        String value = text(callObj, key);
        if (value == null || value.isEmpty()) {
            value = text(registered, key);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    // ---------------------------------------------------------------- friends

    /** The friend-request state between viewer and other, seen from viewer. */
    synchronized int friendStatus(String viewer, String other) {
        if (viewer == null || other == null) {
            return FRIEND_NONE;
        }
        if (friends.contains(pairKey(viewer, other))) {
            return FRIEND_BOTH;
        }
        if (friendRequests.contains(viewer + ">" + other)) {
            return FRIEND_SENT;
        }
        if (friendRequests.contains(other + ">" + viewer)) {
            return FRIEND_INCOMING;
        }
        return FRIEND_NONE;
    }

    /** from asks to. A request the other way already makes them friends. Returns from's new state. */
    synchronized int sendFriendRequest(String from, String to) {
        if (friends.contains(pairKey(from, to))) {
            return FRIEND_BOTH;
        }
        if (friendRequests.remove(to + ">" + from)) {
            friends.add(pairKey(from, to));
            return FRIEND_BOTH;
        }
        friendRequests.add(from + ">" + to);
        return FRIEND_SENT;
    }

    /** acceptor accepts requester's request. Returns acceptor's new state. */
    synchronized int acceptFriendRequest(String acceptor, String requester) {
        if (friendRequests.remove(requester + ">" + acceptor)) {
            friends.add(pairKey(acceptor, requester));
        }
        return friendStatus(acceptor, requester);
    }

    private static String pairKey(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    // ---------------------------------------------------------------- installs

    /** Counts one install report for the version step; returns the count for that step. */
    synchronized int trackInstall(String appVersion, String oldVersion) {
        return installs.merge(oldVersion + "->" + appVersion, 1, Integer::sum);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
