// Stands in for the backend's air-conditioner calls of the Tuya IR hub (api/aigang/tuya/{getInfrarStatus,infrarCommandAC,getInfrarIndex,infrarTestAC,infrarAddRemote})
// and the AC partner's electricity (api/aigang/acp/indexElectricity), on CloudServer's state.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An AC remote paired through an IR hub keeps the state the hub last sent it: power ("1" on, "0" off), mode (0 cold,
 * 1 heat, 2 auto, 3 fan, 4 dry), temperature (16-30) and fan speed (0 auto, 1 low, 2 middle, 3 high); a new remote is
 * off, cooling at 26 on auto. A command names the hub (deviceId), the remote (remote_id), one of those codes and its
 * value; the hub sends it (kept, in order) and the remote's new state is told to its topic ("to_app/<remoteId>").
 * Matching tries keys of a code set of the catalogue (IrMatchCalls') without a remote; adding makes the remote a device
 * of the hub's family, paired through the hub. The electricity of an AC partner is the time its AC was on at 1 kW.
 */
public final class IrAcCalls {
    /** One AC command: the hub, the remote (or the code set tried while matching), the code and its value. */
    public static final class Sent {
        public final String hubId, remoteId, code, value;

        Sent(String hubId, String remoteId, String code, String value) {
            this.hubId = hubId;
            this.remoteId = remoteId;
            this.code = code;
            this.value = value;
        }
    }

    /** The state an AC remote holds. */
    public static final class AcState {
        public String power = "0", mode = "0";
        public int temp = 26, wind = 0;
        /** When the AC was last switched on (ms), 0 while off; and the hours it ran before. */
        long onSince;
        double hoursOn;
    }

    private static final double AC_KW = 1.0;

    private final CloudServer s;
    private final Map<String, AcState> states = new HashMap<>();
    private final List<Sent> sent = new ArrayList<>();
    private final List<Sent> tried = new ArrayList<>();

    private IrAcCalls(CloudServer s) {
        this.s = s;
    }

    private static final Map<CloudServer, IrAcCalls> BY_SERVER = new WeakHashMap<>();

    static void add(CloudServer s) {
        IrAcCalls calls = new IrAcCalls(s);
        calls.routes();
        synchronized (BY_SERVER) { BY_SERVER.put(s, calls); }
    }

    public static IrAcCalls of(CloudServer s) {
        synchronized (BY_SERVER) { return BY_SERVER.get(s); }
    }

    /** The AC commands the hubs sent, in order. */
    public synchronized List<Sent> sentCommands() {
        return Collections.unmodifiableList(new ArrayList<>(sent));
    }

    /** The keys tried while matching an AC remote, in order. */
    public synchronized List<Sent> triedKeys() {
        return Collections.unmodifiableList(new ArrayList<>(tried));
    }

    /** The state an AC remote holds now. */
    public synchronized AcState stateOf(String remoteId) {
        return states.computeIfAbsent(remoteId, id -> new AcState());
    }

    /** The remote named by remote_id, which must be a device of the same family as the one named by deviceId. */
    private CloudServer.Device remote(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Device hub = s.device(c, c.need("deviceId"));
        CloudServer.Device remote = s.devices.get(c.need("remote_id"));
        if (remote == null || remote.familyId != hub.familyId) throw new CloudServer.Fault("A0400", "遥控器不存在");
        return remote;
    }

    /** Checks one AC code and its value; returns the value as the device reports it (power a boolean, temp a number). */
    private static Object checked(String code, String value) throws CloudServer.Fault {
        int v;
        try {
            v = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new CloudServer.Fault("A0400", "参数错误 value");
        }
        switch (code) {
            case "power":
                if (v != 0 && v != 1) throw new CloudServer.Fault("A0400", "参数错误 value");
                return v == 1;
            case "mode":
                if (v < 0 || v > 4) throw new CloudServer.Fault("A0400", "参数错误 value");
                return value;
            case "temp":
                if (v < 16 || v > 30) throw new CloudServer.Fault("A0400", "温度超出范围");
                return v;
            case "wind":
                if (v < 0 || v > 3) throw new CloudServer.Fault("A0400", "参数错误 value");
                return value;
            default:
                throw new CloudServer.Fault("A0400", "按键不存在");
        }
    }

    private static Map<String, Object> result(boolean ok) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", ok);
        return m;
    }

    private void routes() {
        s.on("POST", "/api/aigang/tuya/getInfrarStatus", true, c -> {
            CloudServer.Device remote = remote(c);
            synchronized (this) {
                AcState st = stateOf(remote.deviceId);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("power", st.power);
                m.put("mode", st.mode);
                m.put("temp", String.valueOf(st.temp));
                m.put("wind", String.valueOf(st.wind));
                return m;
            }
        });
        s.on("POST", "/api/aigang/tuya/infrarCommandAC", true, c -> {
            CloudServer.Device remote = remote(c);
            String code = c.need("code"), value = c.need("value");
            Object reported = checked(code, value);
            synchronized (this) {
                AcState st = stateOf(remote.deviceId);
                switch (code) {
                    case "power":
                        long now = System.currentTimeMillis();
                        if ((Boolean) reported && st.onSince == 0) st.onSince = now;
                        if (!(Boolean) reported && st.onSince != 0) {
                            st.hoursOn += (now - st.onSince) / 3_600_000.0;
                            st.onSince = 0;
                        }
                        st.power = value;
                        break;
                    case "mode": st.mode = value; break;
                    case "temp": st.temp = (Integer) reported; break;
                    default: st.wind = Integer.parseInt(value);
                }
                sent.add(new Sent(c.need("deviceId"), remote.deviceId, code, value));
            }
            JsonObject dp = new JsonObject();
            dp.addProperty("code", code);
            if (reported instanceof Boolean) dp.addProperty("value", (Boolean) reported);
            else if (reported instanceof Integer) dp.addProperty("value", (Integer) reported);
            else dp.addProperty("value", (String) reported);
            JsonArray status = new JsonArray();
            status.add(dp);
            JsonObject push = new JsonObject();
            push.addProperty("devId", remote.deviceId);
            push.add("status", status);
            s.getBroker().publish("to_app/" + remote.deviceId, push.toString().getBytes(StandardCharsets.UTF_8), 1);
            return result(true);
        });
        s.on("POST", "/api/aigang/tuya/getInfrarIndex", true, c -> {
            s.device(c, c.need("deviceId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String index : IrMatchCalls.indexesOf(c.need("category_id"), c.need("brand_id"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("remote_index", index);
                m.put("remoteIndex", index);
                list.add(m);
            }
            return list;
        });
        s.on("POST", "/api/aigang/tuya/infrarTestAC", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            String category = c.need("category_id"), index = c.need("remote_index");
            String code = c.need("code"), value = c.need("value");
            checked(code, value);
            boolean known = false;
            for (String[] b : brandsOf(category)) known |= IrMatchCalls.indexesOf(category, b[0]).contains(index);
            if (!known) throw new CloudServer.Fault("A0400", "遥控器不存在");
            synchronized (this) { tried.add(new Sent(hub.deviceId, index, code, value)); }
            return result(true);
        });
        s.on("POST", "/api/aigang/tuya/infrarAddRemote", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            String category = c.need("category_id"), index = c.need("remote_index");
            if (!IrMatchCalls.indexesOf(category, c.need("brand_id")).contains(index)) throw new CloudServer.Fault("A0400", "遥控器不存在");
            String name = c.need("remote_name");
            if (name.trim().isEmpty()) throw new CloudServer.Fault("A0400", "参数错误 remote_name");
            CloudServer.Device remote;
            synchronized (this) {
                // the hub's id, the remote's type, its own number: a scene's remote action reads the hub and the remote from it
                String id = hub.deviceId + c.need("devType") + index + "-" + s.devices.size();
                remote = s.new Device(id, hub.familyId, c.need("devType"));
                remote.deviceName = name;
                remote.roomId = hub.roomId;
                remote.order = s.devices.size();
                s.devices.put(id, remote);
            }
            TuyaTempCalls.of(s).pairThrough(hub.deviceId, remote.deviceId);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceId", remote.deviceId);
            return m;
        });
        s.on("POST", "/api/aigang/acp/indexElectricity", true, c -> {
            CloudServer.Device remote = s.device(c, c.need("deviceId"));
            double hours;
            boolean on;
            synchronized (this) {
                AcState st = stateOf(remote.deviceId);
                on = st.onSince != 0;
                hours = st.hoursOn + (on ? (System.currentTimeMillis() - st.onSince) / 3_600_000.0 : 0);
            }
            String kwh = String.format(java.util.Locale.ROOT, "%.4f", hours * AC_KW);
            LocalDate today = LocalDate.now();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("current", on ? "4.55" : "0");
            m.put("power", on ? String.valueOf((int) (AC_KW * 1000)) : "0");
            m.put("voltage", "220");
            m.put("todayEle", kwh);
            m.put("totalEle", kwh);
            List<Map<String, Object>> years = new ArrayList<>();
            if (hours > 0) {
                Map<String, Object> month = new LinkedHashMap<>();
                month.put("date", today.getMonthValue() + "月");
                month.put("datetime", String.format("%d-%02d", today.getYear(), today.getMonthValue()));
                month.put("value", kwh);
                Map<String, Object> year = new LinkedHashMap<>();
                year.put("date", String.valueOf(today.getYear()));
                year.put("data", List.of(month));
                years.add(year);
            }
            m.put("eleCount", years);
            return m;
        });
    }

    /** The brands of an IR category as the catalogue lists them. */
    private static String[][] brandsOf(String category) throws CloudServer.Fault {
        return IrMatchCalls.brandsOf(category);
    }
}
