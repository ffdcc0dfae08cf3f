// Stands in for the backend's IR remote key calls of the Tuya IR hub (api/aigang/tuya/infrared/v2/key/list and api/aigang/tuya/infrared/v2/remote/command), on CloudServer's state.
package standin.cloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A remote paired through an IR hub has the standard keys of its category (a TV, set-top box or projector remote:
 * category 2), each with a key id. A command names the hub (deviceId), the remote (remoteId) and one of its keys by
 * key and keyId; the hub "sends" it, and the stand-in keeps the commands sent, in order.
 */
public final class IrRemoteCalls {
    /** One IR command as the hub sent it. */
    public static final class Sent {
        public final String hubId, remoteId, key;
        public final int keyId;

        Sent(String hubId, String remoteId, String key, int keyId) {
            this.hubId = hubId;
            this.remoteId = remoteId;
            this.key = key;
            this.keyId = keyId;
        }
    }

    /** The standard keys of a TV-like remote: {key sent, name shown}; the key id is the position plus one. */
    private static final String[][] TV_KEYS = {
            {"Power", "电源"}, {"Menu", "菜单"}, {"Home", "主页"}, {"Volume+", "音量+"}, {"Volume-", "音量-"},
            {"OK", "确认"}, {"Up", "上"}, {"Down", "下"}, {"Left", "左"}, {"Right", "右"}, {"Back", "返回"},
            {"Channel+", "频道+"}, {"Channel-", "频道-"}, {"mute", "静音"}};
    private static final int TV_CATEGORY = 2;

    private final CloudServer s;
    private final List<Sent> sent = new ArrayList<>();

    private IrRemoteCalls(CloudServer s) {
        this.s = s;
    }

    private static final Map<CloudServer, IrRemoteCalls> BY_SERVER = new WeakHashMap<>();

    static void add(CloudServer s) {
        IrRemoteCalls calls = new IrRemoteCalls(s);
        calls.routes();
        synchronized (BY_SERVER) { BY_SERVER.put(s, calls); }
    }

    public static IrRemoteCalls of(CloudServer s) {
        synchronized (BY_SERVER) { return BY_SERVER.get(s); }
    }

    /** The commands the hubs sent, in order. */
    public synchronized List<Sent> sentCommands() {
        return Collections.unmodifiableList(new ArrayList<>(sent));
    }

    /** The remote named by remoteId, which must be in the same family as the hub named by deviceId. */
    private CloudServer.Device remote(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Device hub = s.device(c, c.need("deviceId"));
        CloudServer.Device remote = s.devices.get(c.need("remoteId"));
        if (remote == null || remote.familyId != hub.familyId) throw new CloudServer.Fault("A0400", "遥控器不存在");
        return remote;
    }

    private void routes() {
        s.on("GET", "/api/aigang/tuya/infrared/v2/key/list", true, c -> {
            CloudServer.Device remote = remote(c);
            List<Map<String, Object>> keys = new ArrayList<>();
            for (int i = 0; i < TV_KEYS.length; i++) {
                Map<String, Object> k = new LinkedHashMap<>();
                k.put("keyId", i + 1);
                k.put("key", TV_KEYS[i][0]);
                k.put("keyName", TV_KEYS[i][1]);
                k.put("remoteId", remote.deviceId);
                keys.add(k);
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("categoryId", TV_CATEGORY);
            m.put("remoteIndex", 1);
            m.put("keyList", keys);
            return m;
        });
        s.on("POST", "/api/aigang/tuya/infrared/v2/remote/command", true, c -> {
            CloudServer.Device remote = remote(c);
            String key = c.need("key");
            int keyId = (int) c.longParam("keyId", -1);
            int i = keyId - 1;
            if (i < 0 || i >= TV_KEYS.length || !TV_KEYS[i][0].equals(key)) throw new CloudServer.Fault("A0400", "按键不存在");
            synchronized (this) { sent.add(new Sent(c.need("deviceId"), remote.deviceId, key, keyId)); }
            return true;
        });
    }
}
