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
 * Alarms are kept per device: add keeps one (its name, open and close times, the capsule it plays and the week
 * days it repeats on, "intervals" one flag a day from Sunday), update changes the one named by id, list answers
 * them. Mixes are kept per device (empty until set up). realTime/list answers the capsules as info does.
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

    /** One alarm of a machine, as add/update send it. */
    static final class Alarm {
        String id, deviceId, name, startTime, endTime, alarmTypeName, intervals, scentChannel;
        int scentNo, status = 1;
    }

    /** One scent machine: its six channels, its battery (percent) and charging state (3 charging). */
    static final class Machine {
        final List<Capsule> capsules = new ArrayList<>();
        final List<Alarm> alarms = new ArrayList<>();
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

    /** The alarms of a machine as the stand-in holds them: name, times, week days ("intervals") and capsule. */
    public synchronized List<Map<String, Object>> alarms(String deviceId) {
        List<Map<String, Object>> out = new ArrayList<>();
        Machine m = machines.get(deviceId);
        if (m != null) for (Alarm a : m.alarms) out.add(alarm(a));
        return out;
    }

    private static Map<String, Object> alarm(Alarm a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("deviceId", a.deviceId);
        m.put("name", a.name);
        m.put("alarmStartTime", a.startTime);
        m.put("alarmEndTime", a.endTime);
        m.put("alarmTypeName", a.alarmTypeName);
        m.put("intervals", a.intervals);
        m.put("alarmStatus", a.status);
        m.put("scentNo", a.scentNo);
        m.put("scentChannel", a.scentChannel);
        m.put("scentName", a.scentNo >= 1 && a.scentNo <= 6 ? NAMES[a.scentNo - 1] : "");
        m.put("scentColor", a.scentNo >= 1 && a.scentNo <= 6 ? COLORS[a.scentNo - 1] : "");
        m.put("deviceType", 4);
        return m;
    }

    /** Fills an alarm from an add/update request: every field is required, intervals is seven 0/1 flags. */
    private static void fill(Alarm a, CloudServer.Call c, String deviceId) throws CloudServer.Fault {
        a.deviceId = deviceId;
        a.name = c.need("name");
        a.startTime = c.need("startTime");
        a.endTime = c.need("endTime");
        if (a.name.isEmpty() || a.startTime.isEmpty() || a.endTime.isEmpty()) throw new CloudServer.Fault("A0400", "参数错误");
        String intervals = c.need("intervals");
        if (!intervals.matches("[01]{7}")) throw new CloudServer.Fault("A0400", "参数错误 intervals");
        a.intervals = intervals;
        a.alarmTypeName = c.need("alarmTypeName");
        try {
            a.scentNo = Integer.parseInt(c.need("scentNo"));
        } catch (NumberFormatException e) {
            throw new CloudServer.Fault("A0400", "参数错误 scentNo");
        }
        if (a.scentNo < 1 || a.scentNo > 6) throw new CloudServer.Fault("A0400", "参数错误 scentNo");
        a.scentChannel = c.param("scentChannel");
    }

    private int alarmIds;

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
            Machine m = machine(c);
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                for (Alarm a : m.alarms) list.add(alarm(a));
            }
            return list;
        });
        s.on("POST", "/api/aigang/device/scent/alarms/add", true, c -> {
            Machine m = machine(c);
            Alarm a = new Alarm();
            fill(a, c, c.need("deviceId"));
            synchronized (this) {
                a.id = String.valueOf(++alarmIds);
                m.alarms.add(a);
            }
            return null;
        });
        s.on("POST", "/api/aigang/device/scent/alarms/update", true, c -> {
            Machine m = machine(c);
            String id = c.need("id");
            synchronized (this) {
                for (Alarm a : m.alarms) {
                    if (a.id.equals(id)) {
                        fill(a, c, c.need("deviceId"));
                        return null;
                    }
                }
            }
            throw new CloudServer.Fault("A0400", "闹钟不存在");
        });
        s.on("POST", "/api/aigang/device/scent/realTime/list", true, c -> {
            Machine m = machine(c);
            List<Object> list = new ArrayList<>();
            synchronized (this) {
                for (Capsule k : m.capsules) list.add(capsule(k));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("capsuleInfoDetailList", list);
            return info;
        });
        s.on("POST", "/api/aigang/device/scent/mixd-scent/list", true, c -> {
            machine(c);
            return new ArrayList<>();
        });
    }
}
