// Stands in for the backend's Tuya calls that the app's wrapper com.ralvenia.tuya makes (api/aigang/tuya/{deviceInfo,control}, control commands given as values or as percentages) and the Tuya settings screen's device calls (api/aigang/device/{updataNote,shift,unBind}, api/aigang/tuya/ota/{deviceId}), on CloudServer's state.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each device keeps its data points (code -> value) as the commands set them. A light starts in white mode. A command on a switch code also sets the
 * device's on/off, so the home card and the family topic follow it; every command is told to the device's own topic
 * ("to_app/<deviceId>") as a status push in the shape the wrapper's listener parses.
 */
final class TuyaCalls {
    /** The data-point codes that switch a device on or off. */
    private static final String[] SWITCH_CODES = {"switch", "switch_1", "switch_led"};
    /** Device types whose data points come as one gateway alarm message each (alarmType, alarmValue, convertValue): Zigbee lights and central AC units. */
    private static final java.util.Set<String> ALARM_REPORTERS = java.util.Set.of("TYLifudLight_zb", "TYSunricherLight_zb",
            "TYMagneticSuctionLight_zb", "TYDriveLight_zb", "TYAirCondition");

    /** The firmware a Tuya device runs; the cloud has no newer one. */
    private static final String FIRMWARE = "1.0.0";
    private final CloudServer s;
    private final Map<String, Map<String, JsonElement>> points = new HashMap<>();

    private TuyaCalls(CloudServer s) {
        this.s = s;
    }

    /** Each running stand-in's Tuya calls, so other handler files can read a device's data points. */
    private static final Map<CloudServer, TuyaCalls> BY_SERVER = new java.util.WeakHashMap<>();

    static void add(CloudServer s) {
        TuyaCalls calls = new TuyaCalls(s);
        calls.routes();
        calls.settingRoutes();
        synchronized (BY_SERVER) { BY_SERVER.put(s, calls); }
    }

    /** A device's current data points (code -> value), as the commands set them. */
    static Map<String, JsonElement> pointsOf(CloudServer s, CloudServer.Device d) {
        TuyaCalls calls;
        synchronized (BY_SERVER) { calls = BY_SERVER.get(s); }
        synchronized (calls) { return new LinkedHashMap<>(calls.points(d)); }
    }

    private void routes() {
        s.on("POST", "/api/aigang/tuya/deviceInfo", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", d.deviceId);
            vo.put("online", d.online == 1);
            vo.put("productId", d.devType);
            vo.put("ip", "");
            List<Map<String, Object>> status = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : points(d).entrySet()) {
                Map<String, Object> dp = new LinkedHashMap<>();
                dp.put("code", e.getKey());
                dp.put("value", e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                status.add(dp);
            }
            vo.put("status", status);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("deviceVo", vo);
            info.put("category", d.devType);
            JsonElement countdown = points(d).get("countdown");
            if (countdown != null && countdown.isJsonPrimitive()) info.put("countdown", countdown.getAsString());
            return info;
        });
        s.on("POST", "/api/aigang/tuya/control", true, c -> {
            CloudServer.Device d = s.device(c, c.need("deviceId"));
            if (d.online != 1) throw new CloudServer.Fault("A0500", "设备已经离线");
            JsonElement parsed;
            try {
                parsed = JsonParser.parseString(c.need("commandList"));
            } catch (RuntimeException e) {
                throw new CloudServer.Fault("A0400", "参数错误 commandList");
            }
            if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) throw new CloudServer.Fault("A0400", "参数错误 commandList");
            JsonArray status = new JsonArray();
            boolean switched = false;
            for (JsonElement e : parsed.getAsJsonArray()) {
                JsonObject cmd = e.getAsJsonObject();
                if (!cmd.has("code") || !(cmd.has("value") || cmd.has("convertValue"))) throw new CloudServer.Fault("A0400", "参数错误 commandList");
                String code = cmd.get("code").getAsString();
                JsonElement value = cmd.has("value") ? cmd.get("value") : raw(code, cmd.get("convertValue"));
                points(d).put(code, value);
                for (String sw : SWITCH_CODES) {
                    if (sw.equals(code) && value.isJsonPrimitive()) {
                        d.onoff = "true".equals(value.getAsString()) || "1".equals(value.getAsString()) ? 1 : 0;
                        switched = true;
                    }
                }
                JsonObject dp = new JsonObject();
                dp.addProperty("code", code);
                dp.add("value", value);
                if (cmd.has("convertValue")) dp.add("convertValue", cmd.get("convertValue"));
                status.add(dp);
            }
            JsonObject push = new JsonObject();
            push.addProperty("devId", d.deviceId);
            push.add("status", status);
            s.getBroker().publish("to_app/" + d.deviceId, push.toString().getBytes(StandardCharsets.UTF_8), 1);
            if (switched) s.publishState(d);
            // the Zigbee track lights report through their gateway one data point a message, as their panel reads it
            if (ALARM_REPORTERS.contains(d.devType)) {
                for (JsonElement e : status) {
                    JsonObject dp = e.getAsJsonObject(), alarm = new JsonObject();
                    alarm.addProperty("devId", d.deviceId);
                    alarm.addProperty("alarmType", dp.get("code").getAsString());
                    alarm.addProperty("alarmValue", dp.get("value").isJsonPrimitive() ? dp.get("value").getAsString() : dp.get("value").toString());
                    if (dp.has("convertValue")) alarm.addProperty("convertValue", dp.get("convertValue").getAsString());
                    s.getBroker().publish("to_app/" + d.deviceId, alarm.toString().getBytes(StandardCharsets.UTF_8), 1);
                }
            }
            // a light group's command reaches each light of the group, which reports it as its own
            for (String memberId : ProvLightsCalls.membersOf(s, d.deviceId)) {
                CloudServer.Device m = s.devices.get(memberId);
                if (m == null) continue;
                for (JsonElement e : status) {
                    String code = e.getAsJsonObject().get("code").getAsString();
                    JsonElement value = e.getAsJsonObject().get("value");
                    points(m).put(code, value);
                    for (String sw : SWITCH_CODES)
                        if (sw.equals(code) && value.isJsonPrimitive())
                            m.onoff = "true".equals(value.getAsString()) || "1".equals(value.getAsString()) ? 1 : 0;
                }
                JsonObject report = new JsonObject();
                report.addProperty("devId", m.deviceId);
                report.add("status", status);
                s.getBroker().publish("to_app/" + m.deviceId, report.toString().getBytes(StandardCharsets.UTF_8), 1);
                if (switched) s.publishState(m);
            }
            return true;
        });
    }

    /** The Tuya device settings screen's calls: rename, move to a room, unbind (api/aigang/device/{url}). */
    private void settingRoutes() {
        s.on("POST", "/api/aigang/device/updataNote", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            String note = c.need("devNote");
            if (note.trim().isEmpty()) throw new CloudServer.Fault("A0400", "参数错误 devNote");
            d.deviceName = note;
            return true;
        });
        s.on("POST", "/api/aigang/device/shift", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            d.roomId = Long.parseLong(c.need("roomId"));
            return true;
        });
        // a device's firmware modules: the cloud offers none newer than the one the device runs
        s.on("GET", "/api/aigang/tuya/ota/{deviceId}", true, c -> {
            s.device(c, c.need("deviceId"));
            Map<String, Object> module = new LinkedHashMap<>();
            module.put("type", 0);
            module.put("currentVersion", FIRMWARE);
            module.put("version", FIRMWARE);
            module.put("canUpgrade", "false");
            module.put("upgradeStatus", 0);
            List<Map<String, Object>> modules = new ArrayList<>();
            modules.add(module);
            return modules;
        });
        s.on("POST", "/api/aigang/device/unBind", true, c -> {
            CloudServer.Device d = s.device(c, c.need("devId"));
            s.devices.remove(d.deviceId);
            points.remove(d.deviceId);
            return true;
        });
    }

    /**
     * The device value of a command given in percentages (convertValue), as the light panels send them: a level
     * (brightness, colour temperature) 0-100 is 0-1000 on the device, a colour {"h","s","v"} keeps h and scales s and v
     * the same way.
     */
    private static JsonElement raw(String code, JsonElement convertValue) throws CloudServer.Fault {
        try {
            if (code.startsWith("colour_data")) {
                JsonObject pct = JsonParser.parseString(convertValue.getAsString()).getAsJsonObject();
                int h = pct.get("h").getAsInt(), sat = pct.get("s").getAsInt(), v = pct.get("v").getAsInt();
                if (h < 0 || h > 360 || sat < 0 || sat > 100 || v < 0 || v > 100) throw new CloudServer.Fault("A0400", "参数错误 " + code);
                JsonObject dev = new JsonObject();
                dev.addProperty("h", h);
                dev.addProperty("s", sat * 10);
                dev.addProperty("v", v * 10);
                return new com.google.gson.JsonPrimitive(dev.toString());
            }
            int pct = convertValue.getAsInt();
            if (pct < 0 || pct > 100) throw new CloudServer.Fault("A0400", "参数错误 " + code);
            return new com.google.gson.JsonPrimitive(pct * 10);
        } catch (RuntimeException e) {
            throw new CloudServer.Fault("A0400", "参数错误 " + code);
        }
    }

    /** The device's data points; a new device starts with its switch code at its current on/off. */
    private Map<String, JsonElement> points(CloudServer.Device d) {
        return points.computeIfAbsent(d.deviceId, id -> {
            Map<String, JsonElement> m = new LinkedHashMap<>();
            m.put(switchCode(d.devType), new com.google.gson.JsonPrimitive(d.onoff == 1));
            // a light starts in white mode, as a light fresh from pairing does
            if (d.devType.contains("Light")) m.put("work_mode", new com.google.gson.JsonPrimitive("white"));
            return m;
        });
    }

    /** The switch data point of a device type, as the wrapper's home switch picks it. */
    private static String switchCode(String devType) {
        if (devType.contains("Light")) return "switch_led";
        if (devType.contains("AirCleaner") || devType.equals("TYMeterOutLet_wifi")) return "switch";
        return "switch_1";
    }
}
