// Stands in for the backend's lock calls of the settings pages (module_device): the alarm phone and the alarm types a lock reports to, and the lock's answer (cmd 114) to a lock option set through /wl/v1/device/setup.
package standin.cloud;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A lock keeps one alarm phone and the alarm types it calls it for (a comma-separated list of the app's alarm type
 * names). Both go into the lock's detail as telNo and alarmType; the lock's volume (option 1) goes there as
 * volumeLevel. An option set through the cloud reaches the lock, which answers on "to_app/devId" with cmd 114, the
 * option number and value, and ack 1, after the app has had the call's reply.
 */
final class LockPanelCalls {

    /** The alarm types a lock can report, in the order the app lists them (name, type). */
    private static final String[][] ALARM_TYPES = {
            {"强拆报警", "forced_break"}, {"非法操作", "noatmpt"}, {"门虚掩报警", "fakelock"}, {"门未关报警", "nolock"},
            {"人体侦测报警", "infra"}, {"低电量报警", "batt"}, {"胁迫报警", "warming"}};

    /** What a lock reports alarms to. */
    private static final class Alarm {
        String phone = "";
        String types = "";
    }

    private static final Map<String, Alarm> ALARMS = new HashMap<>();
    private static int seq = 1;
    private static final ScheduledExecutorService LOCK = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lock-option-answers");
        t.setDaemon(true);
        return t;
    });

    private final CloudServer s;

    private LockPanelCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new LockPanelCalls(s).routes();
    }

    private static synchronized Alarm alarm(CloudServer.Device d) {
        return ALARMS.computeIfAbsent(d.deviceId, k -> new Alarm());
    }

    private void routes() {
        // the alarm phone and types, as the v2 settings read them
        s.on("GET", "/wl/v2/device/alarmPhone", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Alarm a = alarm(d);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", d.deviceId);
            m.put("phone", a.phone);
            List<Map<String, Object>> types = new ArrayList<>();
            for (String[] t : ALARM_TYPES) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("alarmName", t[0]);
                e.put("alarmType", t[1]);
                e.put("selected", selected(a.types, t[1]));
                types.add(e);
            }
            m.put("alarmTypeList", types);
            return m;
        });
        s.on("POST", "/wl/v2/device/alarmPhone", true, c -> setAlarm(c));
        // the same, for locks of the older protocol (a form post)
        s.on("POST", "/api/aigang/device/alarmPhone", true, c -> setAlarm(c));
    }

    private Object setAlarm(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Device d = s.device(c, c.need("devId"));
        String phone = c.param("phone") == null ? "" : c.param("phone").trim();
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw new CloudServer.Fault("A0400", "请输入正确的手机号");
        String types = c.param("alarmType") == null ? "" : c.param("alarmType");
        for (String t : types.split(",")) {
            if (t.trim().isEmpty()) continue;
            boolean known = false;
            for (String[] k : ALARM_TYPES) known |= k[1].equals(t.trim());
            if (!known) throw new CloudServer.Fault("A0400", "参数错误 alarmType");
        }
        Alarm a = alarm(d);
        a.phone = phone;
        a.types = types;
        return null;
    }

    private static boolean selected(String types, String type) {
        for (String t : types.split(",")) if (t.trim().equals(type)) return true;
        return false;
    }

    /** Adds to a lock's detail what it reports to and its volume (option 1, as last set). */
    static void info(CloudServer.Device d, Map<String, String> params, Map<String, Object> m) {
        Alarm a = alarm(d);
        m.put("telNo", a.phone);
        m.put("alarmType", a.types);
        String volume = params.get("1");
        if (volume != null && !volume.isEmpty()) m.put("volumeLevel", Integer.parseInt(volume));
    }

    /** The lock's answer to an option the cloud passed on: cmd 114 with the option and its value. */
    static void answerOption(CloudServer s, CloudServer.Device d, String paraNo, String paValue) {
        JsonObject m = new JsonObject();
        m.addProperty("cmd", 114);
        m.addProperty("ack", 1);
        m.addProperty("devId", d.deviceId);
        m.addProperty("devType", d.devType);
        m.addProperty("paraNo", Integer.parseInt(paraNo));
        m.addProperty("paValue", paValue);
        synchronized (LockPanelCalls.class) {
            m.addProperty("seqId", seq++);
        }
        m.addProperty("time", System.currentTimeMillis() / 1000);
        byte[] payload = m.toString().getBytes(StandardCharsets.UTF_8);
        LOCK.schedule(() -> s.getBroker().publish("to_app/" + d.deviceId, payload, 1), 200, TimeUnit.MILLISECONDS);
    }
}
