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
 * A metering socket can be linked to one other device of its family ("match"); getMatch tells the linked one, by id
 * and its current name, or empty strings when none is linked.
 */
final class ApplianceCalls {

    private final CloudServer s;
    /** The towel rack's limits (the panel steps within them) and its defaults. */
    static final int TOWEL_TEMP_MIN = 45, TOWEL_TEMP_MAX = 65, TOWEL_HOURS_MIN = 1, TOWEL_HOURS_MAX = 8;

    /** One towel rack's settings as the device holds them. */
    static final class TowelRack {
        String mode = "";
        int temperature = TOWEL_TEMP_MIN, hours = TOWEL_HOURS_MIN;
    }

    private final Map<String, TowelRack> towelRacks = new HashMap<>();
    /** socket deviceId -> the deviceId linked to it */
    private final Map<String, String> matches = new HashMap<>();

    private ApplianceCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new ApplianceCalls(s).routes();
    }

    private void routes() {
        // ---- towel rack: its settings, and commands that change them ----
        s.on("POST", "/api/aigang/device/info", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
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
}
