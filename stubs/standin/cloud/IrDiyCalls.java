// Stands in for the backend's custom ("DIY") IR remote calls of the Tuya IR hub (api/aigang/tuya/infrared/diy/{save,info,key/save,key/update},
// api/aigang/tuya/infrared/v2/learning-code, api/aigang/tuya/{infrarLearningState,infrarLearningControl}), on CloudServer's state.
// The hub's learning state and the codes sent also serve the learned TV remotes of IrTvCalls.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A custom remote is a device of the family whose keys the user adds and teaches: a key starts unlearned (learnState 0)
 * and becomes learned (1) when it is saved with the code the hub caught. A hub is put in learning mode, then catches
 * the next IR signal a physical remote sends it ({@link #signalAtHub}); the learning-code call hands that code over
 * once. A learned key's code sent through the hub is kept, in order.
 */
public final class IrDiyCalls {
    /** A key of a custom remote. */
    public static final class Key {
        public final long id;
        public String remoteName, code = "";
        public int learnState, orderNum;

        Key(long id, String remoteName, int orderNum) {
            this.id = id;
            this.remoteName = remoteName;
            this.orderNum = orderNum;
        }
    }

    private final CloudServer s;
    private final Map<String, List<Key>> keys = new HashMap<>();
    /** Hubs in learning mode, each with the code it caught since (null while none). */
    private final Map<String, String> listening = new HashMap<>();
    private final List<String[]> sent = new ArrayList<>();
    /** Per family, the custom remote told to wait for its code on its topic. */
    private final Map<Long, String> waiting = new HashMap<>();
    private long nextKeyId = 1, nextRemote = 1;

    private IrDiyCalls(CloudServer s) {
        this.s = s;
    }

    private static final Map<CloudServer, IrDiyCalls> BY_SERVER = new WeakHashMap<>();

    static void add(CloudServer s) {
        IrDiyCalls calls = new IrDiyCalls(s);
        calls.routes();
        synchronized (BY_SERVER) { BY_SERVER.put(s, calls); }
    }

    public static IrDiyCalls of(CloudServer s) {
        synchronized (BY_SERVER) { return BY_SERVER.get(s); }
    }

    /**
     * A physical remote's key pressed at a hub: a hub in learning mode catches its code (otherwise the signal is lost).
     * A custom remote of the hub's family already waiting for a code gets it pushed on its own topic, as the learning
     * result; otherwise the hub keeps it for the next learning-code call.
     */
    public void signalAtHub(String hubId, String code) {
        String waitingRemote = null;
        synchronized (this) {
            CloudServer.Device hub = s.devices.get(hubId);
            if (hub == null || !listening.containsKey(hubId)) return;
            waitingRemote = waiting.remove(hub.familyId);
            if (waitingRemote == null) {
                listening.put(hubId, code);
                return;
            }
            listening.remove(hubId);
        }
        JsonObject result = new JsonObject();
        result.addProperty("deviceId", waitingRemote);
        result.addProperty("singleToken", waitingRemote);
        result.addProperty("code", code);
        result.addProperty("operateStatus", 1);
        s.getBroker().publish("to_app/" + waitingRemote, result.toString().getBytes(StandardCharsets.UTF_8), 1);
    }

    /** The code a learning hub caught, handed over once (null while it caught none): a TV remote's learning code. */
    public synchronized String takeCaught(String hubId) {
        return listening.get(hubId) == null ? null : listening.remove(hubId);
    }

    /** The keys of a custom remote, in their order. */
    public synchronized List<Key> keysOf(String remoteId) {
        return Collections.unmodifiableList(new ArrayList<>(keys.getOrDefault(remoteId, Collections.emptyList())));
    }

    /** The codes sent through hubs: {hubId, remoteId, code}, in order. */
    public synchronized List<String[]> sentCodes() {
        return Collections.unmodifiableList(new ArrayList<>(sent));
    }

    private Map<String, Object> info(CloudServer.Device remote) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<Key> ks = new ArrayList<>(keys.getOrDefault(remote.deviceId, Collections.emptyList()));
        ks.sort((a, b) -> Integer.compare(a.orderNum, b.orderNum));
        for (Key k : ks) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", k.id);
            m.put("remoteName", k.remoteName);
            m.put("orderNum", k.orderNum);
            m.put("learnState", k.learnState);
            m.put("code", k.code);
            m.put("remoteId", remote.deviceId);
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceId", remote.deviceId);
        m.put("deviceName", remote.deviceName);
        m.put("keyList", list);
        return m;
    }

    private static String firstCode(CloudServer.Call c) {
        JsonArray codes = c.array("codes");
        if (codes == null || codes.size() == 0 || !codes.get(0).isJsonObject()) return null;
        JsonElement code = codes.get(0).getAsJsonObject().get("code");
        return code == null || code.isJsonNull() ? null : code.getAsString();
    }

    private void routes() {
        s.on("POST", "/api/aigang/tuya/infrared/diy/save", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (this) {
                if (c.longParam("type", 2) == 1) {
                    // a new custom remote learned through the hub named by deviceId
                    String id = d.deviceId + "-DIY-" + nextRemote++;
                    CloudServer.Device remote = s.new Device(id, d.familyId, "TYInfraredDIY");
                    remote.deviceName = "DIY remote";
                    remote.roomId = d.roomId;
                    remote.order = s.devices.size();
                    s.devices.put(id, remote);
                    keys.put(id, new ArrayList<>());
                    m.put("deviceId", id);
                } else {
                    m.put("deviceId", d.deviceId);
                }
            }
            return m;
        });
        s.on("GET", "/api/aigang/tuya/infrared/diy/info", true, c -> {
            CloudServer.Device remote = s.device(c, c.need("deviceId"));
            synchronized (this) { return info(remote); }
        });
        s.on("POST", "/api/aigang/tuya/infrared/diy/key/save", true, c -> {
            CloudServer.Device remote = s.device(c, c.need("deviceId"));
            String name = c.need("remoteName");
            String code = firstCode(c);
            synchronized (this) {
                List<Key> list = keys.computeIfAbsent(remote.deviceId, k -> new ArrayList<>());
                long id = c.longParam("id", 0);
                Key key = null;
                for (Key k : list) if (k.id == id) key = k;
                if (id != 0 && key == null) throw new CloudServer.Fault("A0400", "按键不存在");
                if (key == null) {
                    key = new Key(nextKeyId++, name, list.size() + 1);
                    list.add(key);
                }
                key.remoteName = name;
                if (code != null && !code.isEmpty()) {
                    key.code = code;
                    key.learnState = 1;
                }
            }
            return true;
        });
        s.on("POST", "/api/aigang/tuya/infrared/diy/key/update", true, c -> {
            CloudServer.Device remote = s.device(c, c.need("deviceId"));
            JsonArray given = c.array("keyList");
            if (given == null) throw new CloudServer.Fault("A0400", "参数错误 keyList");
            synchronized (this) {
                List<Key> list = keys.computeIfAbsent(remote.deviceId, k -> new ArrayList<>());
                List<Key> kept = new ArrayList<>();
                for (JsonElement e : given) {
                    JsonObject o = e.getAsJsonObject();
                    for (Key k : list) {
                        if (k.id == o.get("id").getAsLong()) {
                            if (o.has("remoteName") && !o.get("remoteName").getAsString().trim().isEmpty()) k.remoteName = o.get("remoteName").getAsString();
                            if (o.has("orderNum")) k.orderNum = o.get("orderNum").getAsInt();
                            kept.add(k);
                        }
                    }
                }
                // type 2 sends the whole list after a reorder or delete: keys left out of it are deleted
                if (c.longParam("type", 1) == 2) {
                    list.clear();
                    list.addAll(kept);
                }
            }
            return true;
        });
        s.on("POST", "/api/aigang/tuya/infrarLearningState", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            synchronized (this) {
                if ("true".equals(c.param("state"))) listening.put(hub.deviceId, null);
                else listening.remove(hub.deviceId);
            }
            // t: when the hub started (or stopped) learning; a TV remote's learning code is asked for with it
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("t", System.currentTimeMillis());
            return m;
        });
        s.on("GET", "/api/aigang/tuya/infrared/v2/learning-code", true, c -> {
            CloudServer.Device remote = s.device(c, c.need("deviceId"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", remote.deviceId);
            synchronized (this) {
                // the code caught by a hub of the remote's family that is learning
                for (Map.Entry<String, String> e : new ArrayList<>(listening.entrySet())) {
                    CloudServer.Device hub = s.devices.get(e.getKey());
                    if (e.getValue() != null && hub != null && hub.familyId == remote.familyId) {
                        listening.remove(e.getKey());
                        m.put("code", e.getValue());
                        m.put("operateStatus", 1);
                        return m;
                    }
                }
            }
            synchronized (this) { waiting.put(remote.familyId, remote.deviceId); }
            m.put("singleToken", remote.deviceId);
            return m;
        });
        s.on("POST", "/api/aigang/tuya/infrarLearningControl", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            String remoteId = c.need("remote_id"), code = c.need("code");
            synchronized (this) { sent.add(new String[]{hub.deviceId, remoteId, code}); }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("result", true);
            return m;
        });
    }
}
