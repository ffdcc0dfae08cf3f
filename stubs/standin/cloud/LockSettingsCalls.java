// Stands in for the backend's lock / cat-eye setting calls (module_device): the cat-eye's night-vision level (ev), the lock's firmware (versions, the upgrade command and the lock's progress reports), and the doors tied to a safety door's people counting, on CloudServer's devices.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The cat-eye of a lock keeps a night-vision ev between 1000 and 5000; until it is set the backend answers current 0
 * and the default, which the settings page then shows.
 * <p>
 * A lock runs a firmware version on each of its boards (front and back); the cloud offers the latest release of
 * each, and a board whose version is older shows as upgradable in the lock's detail (fupdState / bupdState "1").
 * An upgrade command (moduleType 0 front, 1 back, 7 every board with an update) reaches the lock, which reports its
 * progress on "to_app/devId" (cmd 226: updType, bfb percent, version), installs the release and reports the boards'
 * versions (cmd 112, upgradeStatus 1); from then on its detail carries the new versions.
 * <p>
 * The people counting of a safety door reads the count and switch the app last set (option 56) from the lock's
 * options, and the doors tied to it are other locks or doors of its family.
 */
final class LockSettingsCalls {

    /** The cat-eye's default night-vision ev. */
    private static final int DEFAULT_EV = 3000;

    /** The version a lock's board runs when it is bound. */
    private static final String SHIPPED = "V1.0.0";
    /** The latest release the cloud offers, by board ("f" front, "b" back). */
    private static final Map<String, String> RELEASES = new LinkedHashMap<>();

    static {
        RELEASES.put("f", "V1.1.0");
        RELEASES.put("b", "V1.1.0");
    }

    /** The version each lock's boards run, by device id. */
    private static final Map<String, Map<String, String>> FIRMWARE = new HashMap<>();
    private static final ScheduledExecutorService LOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lock-firmware-reports");
        t.setDaemon(true);
        return t;
    });

    private final CloudServer s;
    /** The set night-vision ev by device id. */
    private final Map<String, Integer> evs = new HashMap<>();
    /** The doors tied to a safety door, by its device id. */
    private final Map<String, Set<String>> correlations = new HashMap<>();

    private LockSettingsCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new LockSettingsCalls(s).routes();
    }

    private static synchronized Map<String, String> firmware(CloudServer.Device d) {
        return FIRMWARE.computeIfAbsent(d.deviceId, k -> {
            Map<String, String> m = new LinkedHashMap<>();
            for (String board : RELEASES.keySet()) m.put(board, SHIPPED);
            return m;
        });
    }

    private static boolean upgradable(Map<String, String> fw, String board) {
        return !RELEASES.get(board).equals(fw.get(board));
    }

    /** Adds to a lock's detail its boards' versions and update flags, and its people count (option 56). */
    static void info(CloudServer.Device d, Map<String, String> params, Map<String, Object> m) {
        Map<String, String> fw = firmware(d);
        synchronized (LockSettingsCalls.class) {
            m.put("fver", fw.get("f"));
            m.put("bver", fw.get("b"));
            m.put("fupdState", upgradable(fw, "f") ? "1" : "0");
            m.put("bupdState", upgradable(fw, "b") ? "1" : "0");
        }
        m.put("peopleDetectionSwitches", "1".equals(params.get("56")) ? 1 : 0);
        String count = params.get("56/2");
        m.put("currentPeopleCount", count == null || count.isEmpty() ? 0 : Integer.parseInt(count));
    }

    /** A safety door's report of its people counting (cmd 68), once the count or switch (option 56) is set. */
    static void answerOption(CloudServer s, CloudServer.Device d, String paraNo, String paValue, String paValue2) {
        if (!"56".equals(paraNo)) return;
        JsonObject m = new JsonObject();
        m.addProperty("cmd", 68);
        m.addProperty("ack", 1);
        m.addProperty("devId", d.deviceId);
        m.addProperty("devType", d.devType);
        m.addProperty("paraNo", 56);
        m.addProperty("paValue", paValue == null ? "" : paValue);
        m.addProperty("paValue2", paValue2 == null || paValue2.isEmpty() ? 0 : Integer.parseInt(paValue2));
        m.addProperty("time", System.currentTimeMillis() / 1000);
        byte[] payload = m.toString().getBytes(StandardCharsets.UTF_8);
        LOCK.schedule(() -> s.getBroker().publish("to_app/" + d.deviceId, payload, 1), 400, TimeUnit.MILLISECONDS);
    }

    private static boolean isDoor(CloudServer.Device d) {
        String t = d.devType.toLowerCase();
        return t.contains("lock") || t.contains("door");
    }

    private void routes() {
        s.on("GET", "/wl/v1/device/target/check/{devId}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", d.deviceId);
            m.put("current", evs.getOrDefault(d.deviceId, 0));
            m.put("defaultValue", DEFAULT_EV);
            return m;
        });
        s.on("POST", "/wl/v1/device/target/ev", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            long ev = c.longParam("targetEv", -1);
            if (ev < 1000 || ev > 5000) throw new CloudServer.Fault("A0400", "参数错误 targetEv");
            evs.put(d.deviceId, (int) ev);
            return null;
        });

        // ---- firmware: the upgrade command, passed on to the lock ----
        s.on("POST", "/wl/v1/device/firmwareUpgrade", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.online != 1) throw new CloudServer.Fault("A0400", "设备已离线");
            int moduleType = (int) c.longParam("moduleType", -1);
            List<String> boards = new ArrayList<>();
            if (moduleType == 0 || moduleType == 7) boards.add("f");
            if (moduleType == 1 || moduleType == 7) boards.add("b");
            if (boards.isEmpty()) throw new CloudServer.Fault("A0400", "设备无此模块");
            Map<String, String> fw = firmware(d);
            synchronized (LockSettingsCalls.class) {
                boards.removeIf(b -> !upgradable(fw, b));
            }
            if (boards.isEmpty()) throw new CloudServer.Fault("A0400", "已是最新版本");
            upgrade(d, moduleType, boards);
            return null;
        });

        // ---- the doors tied to a safety door (its people counting) ----
        s.on("GET", "/api/aigang/device/door/correlation/list", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Set<String> tied = correlations.getOrDefault(d.deviceId, new LinkedHashSet<>());
            List<Map<String, Object>> out = new ArrayList<>();
            for (CloudServer.Device o : s.devices.values()) {
                if (o.familyId != d.familyId || o == d || !isDoor(o)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("deviceId", o.deviceId);
                m.put("deviceName", o.deviceName);
                m.put("deviceImg", "");
                m.put("roomName", "");
                m.put("online", o.online);
                m.put("checked", tied.contains(o.deviceId) ? 1 : 0);
                out.add(m);
            }
            return out;
        });
        s.on("POST", "/api/aigang/device/door/correlation/save", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Set<String> tied = new LinkedHashSet<>();
            JsonArray ids = c.array("deviceIds");
            if (ids != null) {
                for (JsonElement e : ids) {
                    CloudServer.Device o = s.device(c, e.getAsString());
                    if (o.familyId != d.familyId || o == d || !isDoor(o)) throw new CloudServer.Fault("A0400", "设备不可关联");
                    tied.add(o.deviceId);
                }
            }
            correlations.put(d.deviceId, tied);
            return null;
        });
    }

    /** The lock upgrades the boards: half-way and done reports (cmd 226), then its boards' versions (cmd 112). */
    private void upgrade(CloudServer.Device d, int moduleType, List<String> boards) {
        Map<String, String> fw = firmware(d);
        String from, to;
        synchronized (LockSettingsCalls.class) {
            from = fw.get(boards.get(0));
            to = RELEASES.get(boards.get(0));
        }
        LOCK.schedule(() -> publish(d, progress(d, moduleType, 50, from)), 300, TimeUnit.MILLISECONDS);
        LOCK.schedule(() -> {
            synchronized (LockSettingsCalls.class) {
                for (String b : boards) fw.put(b, RELEASES.get(b));
            }
            publish(d, progress(d, moduleType, 100, to));
        }, 600, TimeUnit.MILLISECONDS);
        LOCK.schedule(() -> {
            JsonObject m = new JsonObject();
            m.addProperty("cmd", 112);
            m.addProperty("devId", d.deviceId);
            m.addProperty("devType", d.devType);
            m.addProperty("upgradeStatus", 1);
            synchronized (LockSettingsCalls.class) {
                m.addProperty("fVer", fw.get("f"));
                m.addProperty("bVer", fw.get("b"));
            }
            m.addProperty("dOpenErVer", "");
            m.addProperty("time", System.currentTimeMillis() / 1000);
            publish(d, m);
        }, 900, TimeUnit.MILLISECONDS);
    }

    private static JsonObject progress(CloudServer.Device d, int updType, int bfb, String version) {
        JsonObject m = new JsonObject();
        m.addProperty("cmd", 226);
        m.addProperty("ack", 1);
        m.addProperty("state", 0);
        m.addProperty("devId", d.deviceId);
        m.addProperty("devType", d.devType);
        m.addProperty("updType", updType);
        m.addProperty("bfb", bfb);
        m.addProperty("version", version);
        m.addProperty("traceId", d.deviceId + "-" + System.nanoTime());
        m.addProperty("time", System.currentTimeMillis() / 1000);
        return m;
    }

    private void publish(CloudServer.Device d, JsonObject m) {
        s.getBroker().publish("to_app/" + d.deviceId, m.toString().getBytes(StandardCharsets.UTF_8), 1);
    }
}
