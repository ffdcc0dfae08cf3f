// Stands in for the backend's calls of the scent machine panels (module_device ui/activity/scent), on CloudServer's state.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A scent machine (devType smartScent) holds six capsule channels; the cloud keeps each one's capsule (life left)
 * and whether it is playing. info tells the capsules, online state and battery; playRandom starts one full capsule
 * that isn't playing and answers it; stop stops the channels listed (all of them when the list is empty or absent).
 * Alarms and mixes are kept per device (empty until set up).
 */
public final class ScentCalls {

    static final String[] NAMES = {"Rose", "Lavender", "Cedar", "Citrus", "Jasmine", "Ocean"};
    static final String[] COLORS = {"#E91E63", "#7E57C2", "#8D6E63", "#FFA000", "#FFFFFF", "#29B6F6"};

    /** One capsule channel as the machine reports it. */
    static final class Capsule {
        final int no;
        int life = 80, status;

        Capsule(int no) {
            this.no = no;
        }
    }

    /** One scent machine: its six channels, its battery (percent) and charging state (3 charging). */
    static final class Machine {
        final List<Capsule> capsules = new ArrayList<>();
        int battery = 85, chargingState;

        Machine() {
            for (int i = 1; i <= 6; i++) capsules.add(new Capsule(i));
        }
    }

    private final CloudServer s;
    private final Map<String, Machine> machines = new HashMap<>();
    private static final Map<CloudServer, ScentCalls> calls = new WeakHashMap<>();

    private ScentCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        ScentCalls c = new ScentCalls(s);
        c.routes();
        synchronized (calls) {
            calls.put(s, c);
        }
    }

    /** The scent calls of a running stand-in. */
    public static ScentCalls of(CloudServer s) {
        synchronized (calls) {
            return calls.get(s);
        }
    }

    /** The channels (1-6) of a machine that are playing, as the stand-in keeps them. */
    public synchronized List<Integer> playing(String deviceId) {
        List<Integer> on = new ArrayList<>();
        Machine m = machines.get(deviceId);
        if (m != null) for (Capsule k : m.capsules) if (k.status == 1) on.add(k.no);
        return on;
    }

    synchronized Machine machine(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Device d = s.device(c, c.need("deviceId"));
        return machines.computeIfAbsent(d.deviceId, k -> new Machine());
    }

    private static Map<String, Object> capsule(Capsule k) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("no", k.no);
        m.put("channel", String.valueOf(k.no));
        m.put("name", NAMES[k.no - 1]);
        m.put("color", COLORS[k.no - 1]);
        m.put("life", String.valueOf(k.life));
        m.put("lifePct", k.life + "%");
        m.put("isEmpty", k.life < 0);
        m.put("status", k.status);
        return m;
    }

    private void routes() {
        s.on("POST", "/api/aigang/device/scent/info", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Machine m = machine(c);
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                for (Capsule k : m.capsules) list.add(capsule(k));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("capsuleInfoDetailList", list);
            info.put("online", String.valueOf(d.online));
            info.put("version", "1.0.0");
            info.put("voltagePctVal", String.valueOf(m.battery));
            info.put("voltagePct", m.battery + "%");
            info.put("chargingState", m.chargingState);
            info.put("breathingLight", "0");
            return info;
        });
        s.on("POST", "/api/aigang/device/scent/playRandom", true, c -> {
            Machine m = machine(c);
            synchronized (this) {
                for (Capsule k : m.capsules) {
                    if (k.life > 0 && k.status == 0) {
                        k.status = 1;
                        return capsule(k);
                    }
                }
            }
            throw new CloudServer.Fault("A0400", "胶囊余量为0，请购买更换");
        });
        s.on("POST", "/api/aigang/device/scent/stop", true, c -> {
            Machine m = machine(c);
            JsonArray channels = c.array("channelList");
            List<String> wanted = new ArrayList<>();
            if (channels != null) for (JsonElement e : channels) wanted.add(e.getAsString());
            synchronized (this) {
                for (Capsule k : m.capsules) {
                    if (wanted.isEmpty() || wanted.contains(String.valueOf(k.no))) k.status = 0;
                }
            }
            return true;
        });
        s.on("POST", "/api/aigang/device/scent/alarms/list", true, c -> {
            machine(c);
            return new ArrayList<>();
        });
        s.on("POST", "/api/aigang/device/scent/mixd-scent/list", true, c -> {
            machine(c);
            return new ArrayList<>();
        });
    }
}
