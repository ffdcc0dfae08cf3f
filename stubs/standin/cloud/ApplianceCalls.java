// Stands in for the backend's calls of the appliance panels (module_device: metering socket, towel rack, window, scent, kitchen, lights), on CloudServer's state.
package standin.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wi-Fi appliances answered by the cloud itself (towel rack): the cloud keeps each one's settings, a control command
 * (api/aigang/device/opt/control, a commandList of {code, value}) changes them and the device reports the change on
 * its own topic ("to_app/<deviceId>"): the switch as an "operate" message (value "0" on, "2" off), a mode, temperature
 * or duration as a "param" message carrying all of them; a switch also goes to the family topic for the home card.
 * A window opener (WlWindow_wifi) answers the same two calls: "control" open (flat), OpenFall (tilted in), close, stop,
 * percent_open_flat / percent_open_side (0-100); it reports the move ("operate") and then its opening ("param":
 * state open / OpenFall / close with value the opening); the family topic's report of its switch carries the move too.
 * Its info tells its firmware (mcuVer). child_switch and quiet_mode ("true" / "false") set its child
 * lock and quiet mode, which its info tells ("1" on).
 * An integrated stove (kitchen) answers a query sent through api/aigang/protocol/sendMessage (cmd 4112 fan, 4114 light)
 * and a control (api/aigang/integratedStove/fanSpeed | lightState) on its topic: cmd 4105/4112 with "control" (the fan
 * speed), 4113/4114 with "lightState".
 * A range hood (RalveniaRangeHood) answers through the same sendMessage: cmd 4101 sets its fan ("control", 0 off to 3)
 * and 4102 asks it; it reports on its topic with the same cmd and its control.
 * Device timers (api/aigang/tuya/smartBed/timer/..., the towel rack's clocks) are BedCalls', one store for those paths.
 * A metering socket can be linked to one other device of its family ("match"); getMatch tells the linked one, by id
 * and its current name, or empty strings when none is linked.
 */
public final class ApplianceCalls {

    private final CloudServer s;
    /** The towel rack's limits (the panel steps within them) and its defaults. */
    static final int TOWEL_TEMP_MIN = 45, TOWEL_TEMP_MAX = 65, TOWEL_HOURS_MIN = 1, TOWEL_HOURS_MAX = 8;

    /** One towel rack's settings as the device holds them. */
    static final class TowelRack {
        String mode = "";
        int temperature = TOWEL_TEMP_MIN, hours = TOWEL_HOURS_MIN;
    }

    private final Map<String, TowelRack> towelRacks = new HashMap<>();
    /** window deviceId -> {opening 0-100, mode 0 flat / 1 tilted in (fall), child lock 0/1, quiet mode 0/1} */
    private final Map<String, int[]> windows = new HashMap<>();
    /** integrated stove deviceId -> {fan speed 0 (off) to 3, light 0/1} */
    private final Map<String, int[]> stoves = new HashMap<>();
    /** range hood deviceId -> its fan control (0 off, 1-3) */
    private final Map<String, Integer> hoods = new HashMap<>();

    /** integrated stove / range hood deviceId -> the locks linked to it */
    private final Map<String, java.util.Set<String>> linkedLocks = new HashMap<>();
    /** socket deviceId -> the deviceId linked to it */
    private final Map<String, String> matches = new HashMap<>();

    private ApplianceCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        ApplianceCalls a = new ApplianceCalls(s);
        a.routes();
        synchronized (calls) {
            calls.put(s, a);
        }
    }

    private void routes() {
        // ---- the family's locks a kitchen appliance (cur_devId) can be linked to, each bound (1) or not ----
        s.on("POST", "/api/aigang/lock/list", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            java.util.Set<String> bound = linkedLocks.getOrDefault(s.device(c, c.need("cur_devId")).deviceId, java.util.Set.of());
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (CloudServer.Device d : s.devices.values()) {
                if (d.familyId != f.id || !d.devType.contains("Lock")) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("device_id", d.deviceId);
                m.put("device_name", d.deviceName);
                m.put("device_img", "");
                m.put("bind_state", bound.contains(d.deviceId) ? 1 : 0);
                list.add(m);
            }
            return list;
        });
        // the locks picked for it ("#"-joined ids; empty unlinks them all)
        s.on("POST", "/api/aigang/bind/lock", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            java.util.Set<String> ids = new java.util.LinkedHashSet<>();
            for (String id : c.need("idList").split("#")) {
                if (id.isEmpty()) continue;
                CloudServer.Device lock = s.device(c, id);
                if (lock.familyId != d.familyId || !lock.devType.contains("Lock")) throw new CloudServer.Fault("A0400", "门锁不存在");
                ids.add(lock.deviceId);
            }
            linkedLocks.put(d.deviceId, ids);
            return null;
        });
        // ---- towel rack: its settings, and commands that change them ----
        s.on("POST", "/api/aigang/device/info", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            if (d.devType.equals("RalveniaRangeHood")) {
                // the range hood panel reads the hood's state: no gas alarm is held (its gas sensor reports one over MQTT)
                Map<String, Object> hood = new LinkedHashMap<>();
                hood.put("uuid", d.deviceId);
                hood.put("note", d.deviceName);
                hood.put("type", d.devType);
                hood.put("device_state", d.online);
                hood.put("gas", 0);
                return hood;
            }
            if (d.devType.equals("integratedStove")) {
                // the kitchen panel reads the device as a list of one
                Map<String, Object> rough = new LinkedHashMap<>();
                rough.put("deviceId", d.deviceId);
                rough.put("deviceName", d.deviceName);
                rough.put("devType", d.devType);
                rough.put("online", d.online);
                rough.put("onoff", d.onoff);
                return java.util.Collections.singletonList(rough);
            }
            if (d.devType.equals("WlWindow_wifi")) {
                int[] w = window(d);
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("windowMode", String.valueOf(w[1]));
                info.put("angleCurrent", String.valueOf(w[0]));
                info.put("angleMax", "90");
                info.put("fallInTiltAngleMax", "20");
                info.put("childSwitch", String.valueOf(w[2]));
                info.put("quietMode", String.valueOf(w[3]));
                info.put("upgradeStatus", "0");
                info.put("mcuVer", "1.0.0");
                return info;
            }
            TowelRack t = towelRack(d);
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("temperature", t.temperature);
            setting.put("timers", t.hours);
            setting.put("switchStatus", d.onoff == 1 ? "open" : "close");
            setting.put("mode", t.mode);
            setting.put("mcuVer", "1.0.0");
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("infoSetting", setting);
            info.put("upgradeStatus", "0");
            info.put("mcuVer", "1.0.0");
            return info;
        });
        s.on("POST", "/api/aigang/device/opt/control", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            if (d.online != 1) throw new CloudServer.Fault("A0500", "设备已经离线");
            if (d.devType.equals("WlWindow_wifi")) {
                for (JsonElement e : commands(c)) windowCommand(d, e.getAsJsonObject());
                return null;
            }
            TowelRack t = towelRack(d);
            for (JsonElement e : commands(c)) {
                JsonObject cmd = e.getAsJsonObject();
                String code = cmd.get("code").getAsString(), value = cmd.get("value").getAsString();
                JsonObject push = new JsonObject();
                push.addProperty("devId", d.deviceId);
                switch (code) {
                    case "control":
                        if (!value.equals("open") && !value.equals("close")) throw new CloudServer.Fault("A0400", "参数错误 control");
                        d.onoff = value.equals("open") ? 1 : 0;
                        push.addProperty("typeSource", "operate");
                        push.addProperty("code", "control");
                        push.addProperty("state", value);
                        push.addProperty("value", d.onoff == 1 ? "0" : "2");
                        s.publishState(d);
                        break;
                    case "mode":
                        if (d.onoff != 1) throw new CloudServer.Fault("A0400", "设备未开启");
                        if (!value.isEmpty() && !value.equals("QUICK") && !value.equals("STERILIZE")) throw new CloudServer.Fault("A0400", "参数错误 mode");
                        t.mode = value;
                        param(push, d, t);
                        break;
                    case "temperature":
                    case "duration_hour": {
                        if (d.onoff != 1) throw new CloudServer.Fault("A0400", "设备未开启");
                        int v;
                        try {
                            v = Integer.parseInt(value);
                        } catch (NumberFormatException ex) {
                            throw new CloudServer.Fault("A0400", "参数错误 " + code);
                        }
                        boolean temp = code.equals("temperature");
                        if (temp ? v < TOWEL_TEMP_MIN || v > TOWEL_TEMP_MAX : v < TOWEL_HOURS_MIN || v > TOWEL_HOURS_MAX)
                            throw new CloudServer.Fault("A0400", "超出范围 " + code);
                        if (temp) t.temperature = v; else t.hours = v;
                        param(push, d, t);
                        break;
                    }
                    default:
                        throw new CloudServer.Fault("A0400", "不支持的指令 " + code);
                }
                s.getBroker().publish("to_app/" + d.deviceId, push.toString().getBytes(StandardCharsets.UTF_8), 1);
            }
            return null;
        });
        // ---- integrated stove: fan and light ----
        s.on("POST", "/api/aigang/protocol/sendMessage", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            if (CameraCloudCalls.lockMessage(s, d, c.need("message"))) return null;
            if (d.devType.equals("RalveniaRangeHood")) {
                if (d.online != 1) throw new CloudServer.Fault("A0500", "设备已经离线");
                hoodMessage(d, c);
                return null;
            }
            if (!d.devType.equals("integratedStove")) throw new CloudServer.Fault("A0400", "设备不支持该指令");
            if (d.online != 1) throw new CloudServer.Fault("A0500", "设备已经离线");
            JsonObject msg;
            try {
                msg = JsonParser.parseString(c.need("message")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new CloudServer.Fault("A0400", "参数错误 message");
            }
            int cmd = msg.has("cmd") ? msg.get("cmd").getAsInt() : 0;
            if (cmd != 4112 && cmd != 4114) throw new CloudServer.Fault("A0400", "不支持的指令 " + cmd);
            stoveReport(d, cmd);
            return null;
        });
        s.on("POST", "/api/aigang/integratedStove/{what}", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            if (d.online != 1) throw new CloudServer.Fault("A0500", "设备已经离线");
            int[] st = stove(d);
            String what = c.path.get("what");
            int v;
            try {
                v = Integer.parseInt(c.need(what));
            } catch (NumberFormatException e) {
                throw new CloudServer.Fault("A0400", "参数错误 " + what);
            }
            if (what.equals("fanSpeed")) {
                if (v < 0 || v > 3) throw new CloudServer.Fault("A0400", "超出范围 fanSpeed");
                st[0] = v;
                d.onoff = v > 0 ? 1 : 0;
                s.publishState(d);
                stoveReport(d, 4105);
            } else if (what.equals("lightState")) {
                if (v != 0 && v != 1) throw new CloudServer.Fault("A0400", "超出范围 lightState");
                st[1] = v;
                stoveReport(d, 4113);
            } else {
                throw new CloudServer.Fault("A0400", "不支持的指令 " + what);
            }
            return null;
        });
        // ---- metering socket: the device it is linked to ----
        s.on("POST", "/api/aigang/device/match", true, c -> {
            CloudServer.Device socket = s.device(c, c.need("deviceId"));
            String matched = c.param("matchedDeviceId");
            if (matched == null || matched.isEmpty()) {
                matches.remove(socket.deviceId);
            } else {
                CloudServer.Device other = s.device(c, matched);
                if (other.familyId != socket.familyId) throw new CloudServer.Fault("A0400", "设备不在同一家庭");
                matches.put(socket.deviceId, other.deviceId);
            }
            return null;
        });
        s.on("POST", "/api/aigang/device/getMatch", true, c -> {
            CloudServer.Device socket = s.device(c, c.need("deviceId"));
            Map<String, Object> m = new LinkedHashMap<>();
            CloudServer.Device other = matches.containsKey(socket.deviceId) ? s.devices.get(matches.get(socket.deviceId)) : null;
            m.put("matchedDeviceId", other == null ? "" : other.deviceId);
            m.put("matchedDeviceName", other == null ? "" : other.deviceName);
            return m;
        });
    }

    /** The timers of a device as the stand-in holds them: time, loops, status and actions (code=value). */
    java.util.List<String> timersOf(String deviceId) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (BedCalls.Timer t : BedCalls.of(s).timersOf(deviceId)) out.add(t.getTime() + " " + t.getLoops() + " " + t.getStatus() + " " + t.getActions());
        return out;
    }

    /** A range hood's message: 4101 sets the fan from "control", 4102 asks it; either way the hood reports its control. */
    private void hoodMessage(CloudServer.Device d, CloudServer.Call c) throws CloudServer.Fault {
        JsonObject msg;
        try {
            JsonElement e = c.json != null && c.json.has("message") ? c.json.get("message") : JsonParser.parseString(c.need("message"));
            msg = e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new CloudServer.Fault("A0400", "参数错误 message");
        }
        int cmd = msg.has("cmd") ? msg.get("cmd").getAsInt() : 0;
        int control;
        synchronized (hoods) {
            if (cmd == 4101) {
                int v = msg.has("control") ? msg.get("control").getAsInt() : -1;
                if (v < 0 || v > 3) throw new CloudServer.Fault("A0400", "超出范围 control");
                hoods.put(d.deviceId, v);
                d.onoff = v > 0 ? 1 : 0;
            } else if (cmd != 4102) {
                throw new CloudServer.Fault("A0400", "不支持的指令 " + cmd);
            }
            control = hoods.getOrDefault(d.deviceId, 0);
        }
        if (cmd == 4101) s.publishState(d);
        JsonObject push = new JsonObject();
        push.addProperty("devId", d.deviceId);
        push.addProperty("devType", d.devType);
        push.addProperty("cmd", cmd);
        push.addProperty("control", control);
        s.getBroker().publish("to_app/" + d.deviceId, push.toString().getBytes(StandardCharsets.UTF_8), 1);
    }

    /** A window's child lock as the stand-in holds it. */
    public static boolean windowChildLock(CloudServer s, String deviceId) {
        ApplianceCalls a = of(s);
        synchronized (a) {
            int[] w = a.windows.get(deviceId);
            return w != null && w[2] == 1;
        }
    }

    /** A range hood's fan control as the stand-in holds it (0 off, 1-3). */
    public static int hoodControl(CloudServer s, String deviceId) {
        ApplianceCalls a = of(s);
        synchronized (a.hoods) {
            return a.hoods.getOrDefault(deviceId, 0);
        }
    }

    /** The timers of a device as the stand-in holds them, one line each: "HH:mm loops status actions". */
    public static java.util.List<String> timers(CloudServer s, String deviceId) {
        return of(s).timersOf(deviceId);
    }

    private static final Map<CloudServer, ApplianceCalls> calls = new java.util.WeakHashMap<>();

    private static ApplianceCalls of(CloudServer s) {
        synchronized (calls) {
            return calls.get(s);
        }
    }

    private TowelRack towelRack(CloudServer.Device d) {
        return towelRacks.computeIfAbsent(d.deviceId, id -> new TowelRack());
    }

    /** A "param" report: switch 0 on / 1 off, mode "0" none, "1" quick, "2" sterilize, temperature and hours. */
    private static void param(JsonObject push, CloudServer.Device d, TowelRack t) {
        push.addProperty("typeSource", "param");
        push.addProperty("paSwitch", d.onoff == 1 ? 0 : 1);
        push.addProperty("paMode", t.mode.equals("QUICK") ? "1" : t.mode.equals("STERILIZE") ? "2" : "0");
        push.addProperty("paTemp", String.valueOf(t.temperature));
        push.addProperty("paValue", String.valueOf(t.hours));
    }

    /** The request's commandList: a non-empty array of {code, value}. */
    private static Iterable<JsonElement> commands(CloudServer.Call c) throws CloudServer.Fault {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(c.need("commandList"));
        } catch (RuntimeException e) {
            throw new CloudServer.Fault("A0400", "参数错误 commandList");
        }
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) throw new CloudServer.Fault("A0400", "参数错误 commandList");
        for (JsonElement e : parsed.getAsJsonArray())
            if (!e.isJsonObject() || !e.getAsJsonObject().has("code") || !e.getAsJsonObject().has("value"))
                throw new CloudServer.Fault("A0400", "参数错误 commandList");
        return parsed.getAsJsonArray();
    }

    private int[] stove(CloudServer.Device d) {
        return stoves.computeIfAbsent(d.deviceId, id -> new int[]{0, 0});
    }

    /** The stove's report of its fan (4105 changed, 4112 asked) or light (4113 changed, 4114 asked). */
    private void stoveReport(CloudServer.Device d, int cmd) {
        int[] st = stove(d);
        JsonObject push = new JsonObject();
        push.addProperty("devId", d.deviceId);
        push.addProperty("devType", d.devType);
        push.addProperty("cmd", cmd);
        if (cmd == 4105 || cmd == 4112) push.addProperty("control", st[0]);
        else push.addProperty("lightState", st[1]);
        s.getBroker().publish("to_app/" + d.deviceId, push.toString().getBytes(StandardCharsets.UTF_8), 1);
    }

    private int[] window(CloudServer.Device d) {
        return windows.computeIfAbsent(d.deviceId, id -> new int[]{0, 0, 0, 0});
    }

    private void windowCommand(CloudServer.Device d, JsonObject cmd) throws CloudServer.Fault {
        int[] w = window(d);
        String code = cmd.get("code").getAsString(), value = cmd.get("value").getAsString();
        if (code.equals("child_switch") || code.equals("quiet_mode")) {
            if (!value.equals("true") && !value.equals("false")) throw new CloudServer.Fault("A0400", "参数错误 " + code);
            w[code.equals("child_switch") ? 2 : 3] = value.equals("true") ? 1 : 0;
            return;
        }
        JsonObject operate = new JsonObject();
        operate.addProperty("devId", d.deviceId);
        operate.addProperty("typeSource", "operate");
        operate.addProperty("code", code);
        if (code.equals("control")) {
            switch (value) {
                case "open": w[0] = 100; w[1] = 0; break;
                case "OpenFall": w[0] = 100; w[1] = 1; break;
                case "close": w[0] = 0; break;
                case "stop": break;
                default: throw new CloudServer.Fault("A0400", "参数错误 control");
            }
            operate.addProperty("state", value);
        } else if (code.equals("percent_open_flat") || code.equals("percent_open_side")) {
            int v;
            try {
                v = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw new CloudServer.Fault("A0400", "参数错误 " + code);
            }
            if (v < 0 || v > 100) throw new CloudServer.Fault("A0400", "超出范围 " + code);
            w[0] = v;
            w[1] = code.equals("percent_open_flat") ? 0 : 1;
            operate.addProperty("state", v == 0 ? "close" : w[1] == 0 ? "open" : "OpenFall");
        } else {
            throw new CloudServer.Fault("A0400", "不支持的指令 " + code);
        }
        d.onoff = w[0] > 0 ? 1 : 0;
        s.getBroker().publish("to_app/" + d.deviceId, operate.toString().getBytes(StandardCharsets.UTF_8), 1);
        JsonObject param = new JsonObject();
        param.addProperty("devId", d.deviceId);
        param.addProperty("typeSource", "param");
        param.addProperty("state", w[0] == 0 ? "close" : w[1] == 0 ? "open" : "OpenFall");
        param.addProperty("value", String.valueOf(w[0]));
        s.getBroker().publish("to_app/" + d.deviceId, param.toString().getBytes(StandardCharsets.UTF_8), 1);
        // the window panel listens on the family topic too and reads the move there
        s.publishState(d, operate);
    }
}
