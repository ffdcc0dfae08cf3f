// Stands in for the backend's temperature-panel timer calls (api/panel/{getTimer,addTimer,updateTimer,delTimer,updateTimerStatus})
// and the Tuya timer delete (api/aigang/tuya/timer/delSingle), on CloudServer's state.
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A panel keeps its timers: each has an id, a time ("HH:mm"), its days ("loops", seven 0/1 from Sunday; all 0 runs once
 * on "date"), its on/off status (a new timer is on) and the data points it sets (commandList: code and value).
 */
public final class PanelClockCalls {
    /** One timer of a panel. */
    public static final class Timer {
        public final String id;
        public String time, loops, date;
        public int status = 1;
        public final List<String[]> functions = new ArrayList<>();

        Timer(String id) {
            this.id = id;
        }
    }

    private final CloudServer s;
    private final Map<String, List<Timer>> timers = new HashMap<>();
    private long nextId = 1;

    private PanelClockCalls(CloudServer s) {
        this.s = s;
    }

    private static final Map<CloudServer, PanelClockCalls> BY_SERVER = new WeakHashMap<>();

    static void add(CloudServer s) {
        PanelClockCalls calls = new PanelClockCalls(s);
        calls.routes();
        synchronized (BY_SERVER) { BY_SERVER.put(s, calls); }
    }

    public static PanelClockCalls of(CloudServer s) {
        synchronized (BY_SERVER) { return BY_SERVER.get(s); }
    }

    /** A panel's timers, in the order they were added. */
    public synchronized List<Timer> timersOf(String deviceId) {
        return Collections.unmodifiableList(new ArrayList<>(timers.getOrDefault(deviceId, Collections.emptyList())));
    }

    /** Reads time, loops, date and commandList into the timer. */
    private static void fill(Timer t, CloudServer.Call c) throws CloudServer.Fault {
        t.time = c.need("time");
        t.loops = c.need("loops");
        if (t.loops.length() != 7 || !t.loops.matches("[01]{7}")) throw new CloudServer.Fault("A0400", "参数错误 loops");
        t.date = c.param("date");
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(c.need("commandList"));
        } catch (RuntimeException e) {
            throw new CloudServer.Fault("A0400", "参数错误 commandList");
        }
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) throw new CloudServer.Fault("A0400", "参数错误 commandList");
        t.functions.clear();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            t.functions.add(new String[]{o.get("code").getAsString(), o.get("value").getAsString()});
        }
    }

    private Timer timer(CloudServer.Device d, String id) throws CloudServer.Fault {
        for (Timer t : timers.getOrDefault(d.deviceId, Collections.emptyList())) if (t.id.equals(id)) return t;
        throw new CloudServer.Fault("A0400", "定时不存在");
    }

    private static Map<String, Object> bean(Timer t) {
        Map<String, Object> timer = new LinkedHashMap<>();
        timer.put("time", t.time);
        timer.put("loops", t.loops);
        if (t.date != null) timer.put("date", t.date);
        timer.put("status", t.status);
        List<Map<String, Object>> functions = new ArrayList<>();
        for (String[] f : t.functions) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", f[0]);
            m.put("value", f[1]);
            functions.add(m);
        }
        timer.put("functions", functions);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("timers", Collections.singletonList(timer));
        return m;
    }

    private void routes() {
        s.on("POST", "/api/panel/getTimer", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (Timer t : timers.getOrDefault(d.deviceId, Collections.emptyList())) list.add(bean(t));
            }
            return list;
        });
        s.on("POST", "/api/panel/addTimer", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            synchronized (this) {
                Timer t = new Timer(String.valueOf(nextId++));
                fill(t, c);
                timers.computeIfAbsent(d.deviceId, k -> new ArrayList<>()).add(t);
            }
            return true;
        });
        s.on("POST", "/api/panel/updateTimer", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            synchronized (this) { fill(timer(d, c.need("id")), c); }
            return true;
        });
        s.on("POST", "/api/panel/updateTimerStatus", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            String value = c.need("value");
            if (!"0".equals(value) && !"1".equals(value)) throw new CloudServer.Fault("A0400", "参数错误 value");
            synchronized (this) { timer(d, c.need("id")).status = Integer.parseInt(value); }
            return true;
        });
        s.on("POST", "/api/panel/delTimer", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            synchronized (this) { timers.get(d.deviceId).remove(timer(d, c.need("id"))); }
            return true;
        });
    }

    /** tuya/timer/delSingle for a panel's clock: ProvLightsCalls serves that path and hands over what is no light's. */
    Object delSingle(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Device d = s.device(c, c.need("deviceId"));
        synchronized (this) { timers.get(d.deviceId).remove(timer(d, c.need("groupId"))); }
        return true;
    }
}
