// Stands in for the backend's smart-lock / cat-eye calls (module_device): a lock's detail for its home panel, and its settings (rename, move room, delete, reset, lock options), on CloudServer's devices.
package standin.cloud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A lock has, besides what every device has, its own state: battery level, the Wi-Fi it is on, the open mode and
 * the option values the app set (paraNo -> value). The state is made when the lock is first read and changes through
 * these calls; the Wi-Fi is the one a network set-up gave the lock (none until it joined one, none after a reset).
 */
final class LockCalls {

    /** The state a lock reports beyond the common device fields. */
    private static final class Lock {
        int battery = 100;
        String wifiSsid = "";
        int openMode = 0;
        /** A door's state (0 closed, 1 opened), as its panel shows it. */
        int doorState = 0;
        final Map<String, String> params = new LinkedHashMap<>();
        /** Unlock records, newest first. */
        final List<Map<String, Object>> unlocks = new ArrayList<>();
    }

    private final CloudServer s;
    private final Map<String, Lock> locks = new HashMap<>();
    private static final Map<CloudServer, LockCalls> CALLS = new java.util.WeakHashMap<>();

    private LockCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        LockCalls calls = new LockCalls(s);
        calls.routes();
        synchronized (CALLS) {
            CALLS.put(s, calls);
        }
    }

    /** A lock that joined a network through a set-up reaches the cloud on it: its detail names that Wi-Fi. */
    static void joinedNetwork(CloudServer s, CloudServer.Device d, String wifiSsid) {
        LockCalls calls;
        synchronized (CALLS) {
            calls = CALLS.get(s);
        }
        calls.lock(d).wifiSsid = wifiSsid;
    }

    private Lock lock(CloudServer.Device d) {
        return locks.computeIfAbsent(d.deviceId, k -> new Lock());
    }

    private void routes() {
        // ---- the lock's detail, as its home panel and settings page read it ----
        s.on("GET", "/wl/v2/device/info/{devId}", true, c -> info(s.device(c, c.need("devId"))));

        // ---- remote unlock: an online lock opens for a password, records the unlock and answers the app ----
        s.on("POST", "/wl/v1/device/openDoor", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            if (c.need("passwd").isEmpty()) throw new CloudServer.Fault("A0400", "请输入密码");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", String.valueOf(d.deviceId + "-" + (lock(d).unlocks.size() + 1)));
            r.put("devId", d.deviceId);
            r.put("content", "远程开锁");
            r.put("unlockMode", "remote");
            r.put("devUserNote", c.user.phone);
            r.put("timestamp", System.currentTimeMillis() / 1000);
            lock(d).unlocks.add(0, r);
            // the lock tells the app its door opened: the remote-open result (cmd 82, ack 1)
            tell(d, report(d, 82));
            // a safety door swings open and tells its new state (cmd 85)
            if (DoorCalls.isDoor(d.devType)) {
                lock(d).doorState = 1;
                com.google.gson.JsonObject state = report(d, 85);
                state.addProperty("state", 1);
                tell(d, state);
            }
            return null;
        });
        // ---- the lock's unlock records, a page at a time ----
        s.on("POST", "/wl/v1/device/unlockMsg", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            List<Map<String, Object>> all = lock(d).unlocks;
            int size = (int) c.longParam("pageSize", 20), page = (int) c.longParam("pageNum", 1);
            int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
            m.put("total", all.size());
            return m;
        });

        // ---- the records page (v2): the lock's unlocks by day, newest first; it holds no bell calls, alarms or
        // operation log of its own, so those lists are empty ----
        s.on("GET", "/wl/v2/device/getUnlockMsg", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            List<Map<String, Object>> page = page(lock(d).unlocks, (int) c.longParam("pageNum", 1), (int) c.longParam("pageSize", 20));
            return byDay(page, "unlockMsgList");
        });
        s.on("GET", "/wl/v1/device/bellMsg", true, c -> {
            s.device(c, c.need("deviceId"));
            return new ArrayList<>();
        });
        s.on("POST", "/wl/v2/device/alarmMsgList", true, c -> {
            s.device(c, c.need("devId"));
            return new ArrayList<>();
        });
        s.on("POST", "/wl/v2/device/operateLog", true, c -> {
            s.device(c, c.need("devId"));
            return new ArrayList<>();
        });

        // ---- settings ----
        s.on("POST", "/wl/v1/device/updataNote", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            String name = c.need("devNote").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "请输入设备名称");
            d.deviceName = name;
            return null;
        });
        s.on("DELETE", "/wl/v1/device/delete", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            s.devices.remove(d.deviceId);
            locks.remove(d.deviceId);
            return null;
        });
        s.on("POST", "/wl/v1/device/reset", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            locks.put(d.deviceId, new Lock());
            return null;
        });
        s.on("POST", "/wl/v1/device/setup", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            lock(d).params.put(c.need("paraNo"), c.param("paValue") == null ? "" : c.param("paValue"));
            if (c.param("paValue2") != null) lock(d).params.put(c.need("paraNo") + "/2", c.param("paValue2"));
            LockPanelCalls.answerOption(s, d, c.need("paraNo"), c.param("paValue") == null ? "" : c.param("paValue"));
            LockSettingsCalls.answerOption(s, d, c.need("paraNo"), c.param("paValue"), c.param("paValue2"));
            return null;
        });
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int page, int size) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Records grouped under their day ("yyyy-MM-dd"), each with its time of day, as the v2 record lists read them. */
    private static List<Map<String, Object>> byDay(List<Map<String, Object>> records, String listName) {
        Map<String, Map<String, Object>> days = new LinkedHashMap<>();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("HH:mm:ss");
        for (Map<String, Object> r : records) {
            java.util.Date at = new java.util.Date(((Number) r.get("timestamp")).longValue() * 1000);
            String showDate = day.format(at);
            Map<String, Object> d = days.computeIfAbsent(showDate, k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("showDate", k);
                m.put(listName, new ArrayList<Map<String, Object>>());
                return m;
            });
            Map<String, Object> item = new LinkedHashMap<>(r);
            item.put("deviceId", r.get("devId"));
            item.put("showDate", showDate);
            item.put("showTime", time.format(at));
            item.put("createTime", ((Number) r.get("timestamp")).longValue() * 1000);
            @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) d.get(listName);
            list.add(item);
        }
        return new ArrayList<>(days.values());
    }

    private Map<String, Object> info(CloudServer.Device d) {
        Lock l = lock(d);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.id);
        m.put("uuid", d.deviceId);
        m.put("deviceId", d.deviceId);
        m.put("deviceName", d.deviceName);
        m.put("devType", d.devType);
        m.put("detailType", d.devType);
        m.put("type", d.devType.toLowerCase().contains("eye") ? "4" : "2");
        m.put("vendorName", "general");
        m.put("familyId", String.valueOf(d.familyId));
        m.put("roomId", String.valueOf(d.roomId));
        CloudServer.Family f = s.families.get(d.familyId);
        m.put("roomArea", f == null ? "" : f.rooms.stream().filter(r -> r.id == d.roomId).map(r -> r.name).findFirst().orElse(""));
        m.put("online", d.online);
        m.put("qbattery", l.battery);
        m.put("wifiSsid", l.wifiSsid);
        m.put("openMode", l.openMode);
        m.put("pwdLen", 6);
        // remote opening (option 4): on from the factory until the settings turn it off
        String remote = l.params.get("4");
        m.put("remoteSwitch", remote == null || remote.isEmpty() ? 1 : Integer.parseInt(remote));
        // a Wi-Fi lock opens with passwords and fingerprints (capability slots 0 and 2)
        m.put("capability", 5L);
        m.put("capabilityStr", "");
        m.put("source", "");
        m.put("createTime", d.createTime);
        CameraCalls.describe(d, m);
        DoorCalls.info(d, l.params, l.doorState, m);
        LockPanelCalls.info(d, l.params, m);
        LockSettingsCalls.info(d, l.params, m);
        return m;
    }

    /** A report the lock sends the app: the command, acknowledged, from this lock, now. */
    private static com.google.gson.JsonObject report(CloudServer.Device d, int cmd) {
        com.google.gson.JsonObject m = new com.google.gson.JsonObject();
        m.addProperty("cmd", cmd);
        m.addProperty("ack", 1);
        m.addProperty("devId", d.deviceId);
        m.addProperty("devType", d.devType);
        m.addProperty("time", System.currentTimeMillis() / 1000);
        return m;
    }

    /** Sends a report on the lock's own topic. */
    private void tell(CloudServer.Device d, com.google.gson.JsonObject report) {
        s.getBroker().publish("to_app/" + d.deviceId, report.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8), 1);
    }
}
