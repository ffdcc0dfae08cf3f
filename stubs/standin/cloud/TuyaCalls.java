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
 * ("to_app/<deviceId>") as a status push in the shape the wrapper's listener parses. An on/off value ("true" / "false")
 * is kept and told as a boolean. A metering socket measures the power of the load plugged into it while it is on, and the energy used; its
 * info and its reports after a switch carry both. A Tuya window tells its state (status opened / closed). A thermostat
 * measures its room, which follows its set point while it is on.
 * An air purifier measures its room's PM2.5, which falls while it is on; its info and its reports carry it.
 */
final class TuyaCalls {
    /** The data-point codes that switch a device on or off. */
    private static final String[] SWITCH_CODES = {"switch", "switch_1", "switch_led"};
    /**
     * Device types whose data points come as one alarm message each (alarmType, alarmValue, convertValue): Zigbee lights,
     * central AC units, gas valves (the valve in words, "打开" / "关闭"), window shades, Tuya windows and air purifiers (the
     * mosquito-killing one on the family topic too).
     */
    private static final java.util.Set<String> ALARM_REPORTERS = java.util.Set.of("TYLifudLight_zb", "TYSunricherLight_zb",
            "TYMagneticSuctionLight_zb", "TYDriveLight_zb", "TYAirCondition", "TYGasValveSwitch_wifi", "TYGasValveSwitch_zb",
            "TYCurtain_wifi", "TYCurtain_zb", "TYWindow_wifi",
            "TYAirCleaner_wifi", "TYAirCleaner_KH_wifi", "TYAirCleaner_YWT_wifi");
    /** Battery-powered sensors (the sensor panels show their battery_percentage). */
    private static final java.util.Set<String> BATTERY_SENSORS = java.util.Set.of("TYMenci_zb", "TYRenti_zb", "TYYanwu_zb",
            "TYShuijin_zb", "TYRanqi_zb", "TYSos_zb", "TYRenti2_zb", "TYIllum_zb", "TYTemAndHum_zb", "TYSafeAlarm_zb");
    /** Metering sockets: they measure the power their load draws while on (cur_power, in 0.1 W) and the energy used (kW·h). */
    private static final java.util.Set<String> METERS = java.util.Set.of("TYMeterOutLet_wifi", "TYMeteringSocket_wifi");
    /** The load plugged into a metering socket, in 0.1 W. */
    static final int METER_LOAD = 600;
    /**
     * Thermostats: they measure their room (temp_current), which goes one degree a minute toward the set point while the
     * thermostat is on; each data point they report also comes as its own {opType, opValue} message.
     */
    private static final java.util.Set<String> THERMOSTATS = java.util.Set.of("TYRalveniaTemCon_zb");
    /** The room temperature a new thermostat measures, and its set point from the factory (°C). */
    static final int ROOM_START = 26;
    /** Air purifiers: they measure their room's PM2.5 (pm25), which falls 1 µg/m³ a second while the purifier is on. */
    private static final java.util.Set<String> PURIFIERS = java.util.Set.of("TYAirCleaner_wifi", "TYAirCleaner_KH_wifi", "TYAirCleaner_YWT_wifi");
    /** The PM2.5 a new purifier measures in its room, and the cleanest air it gets the room to (µg/m³). */
    static final int AIR_START = 80, AIR_CLEAN = 10;

    /** The firmware a Tuya device runs; the cloud has no newer one. */
    private static final String FIRMWARE = "1.0.0";
    private final CloudServer s;
    private final Map<String, Map<String, JsonElement>> points = new HashMap<>();
    /** metering socket deviceId -> {energy used so far in W·ms, time of the last reading} */
    private final Map<String, long[]> meters = new HashMap<>();
    /** thermostat deviceId -> {room temperature in 0.001 °C, time of the last reading} */
    private final Map<String, long[]> rooms = new HashMap<>();
    /** air purifier deviceId -> {the room's PM2.5 in 0.001 µg/m³, time of the last reading} */
    private final Map<String, long[]> airs = new HashMap<>();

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

    /** A data point that the device reports of itself, kept as its data point (see TuyaSenseCalls.deviceReports). */
    static void keep(CloudServer s, CloudServer.Device d, String code, JsonElement value) {
        TuyaCalls calls;
        synchronized (BY_SERVER) { calls = BY_SERVER.get(s); }
        synchronized (calls) { calls.points(d).put(code, value); }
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
            Map<String, JsonElement> shown = new LinkedHashMap<>(points(d));
            shown.putAll(readings(d));
            for (Map.Entry<String, JsonElement> e : shown.entrySet()) {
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
                // an on/off data point is a boolean on the device, whichever form the command gave it in
                if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                        && ("true".equals(value.getAsString()) || "false".equals(value.getAsString())))
                    value = new com.google.gson.JsonPrimitive(Boolean.parseBoolean(value.getAsString()));
                // what the device measures is brought up to this moment before the command changes it
                readings(d);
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
                // a Tuya window opened or closed tells its new state
                if (d.devType.equals("TYWindow_wifi") && code.equals("control") && value.isJsonPrimitive()
                        && (value.getAsString().equals("open") || value.getAsString().equals("close"))) {
                    JsonElement state = new com.google.gson.JsonPrimitive(value.getAsString().equals("open") ? "opened" : "closed");
                    points(d).put("status", state);
                    JsonObject st = new JsonObject();
                    st.addProperty("code", "status");
                    st.add("value", state);
                    status.add(st);
                }
            }
            // a measuring device reports what it now measures along with what it was told (a metering socket along with its switch)
            if (switched || !METERS.contains(d.devType)) {
                for (Map.Entry<String, JsonElement> r : readings(d).entrySet()) {
                    JsonObject dp = new JsonObject();
                    dp.addProperty("code", r.getKey());
                    dp.add("value", r.getValue());
                    status.add(dp);
                }
            }
            JsonObject push = new JsonObject();
            push.addProperty("devId", d.deviceId);
            push.add("status", status);
            s.getBroker().publish("to_app/" + d.deviceId, push.toString().getBytes(StandardCharsets.UTF_8), 1);
            if (THERMOSTATS.contains(d.devType)) {
                for (JsonElement e : status) {
                    JsonObject dp = e.getAsJsonObject(), op = new JsonObject();
                    op.addProperty("devId", d.deviceId);
                    op.addProperty("opType", dp.get("code").getAsString());
                    op.addProperty("opValue", dp.get("value").isJsonPrimitive() ? dp.get("value").getAsString() : dp.get("value").toString());
                    s.getBroker().publish("to_app/" + d.deviceId, op.toString().getBytes(StandardCharsets.UTF_8), 1);
                }
            }
            if (switched) s.publishState(d);
            // the Zigbee track lights report through their gateway one data point a message, as their panel reads it
            if (ALARM_REPORTERS.contains(d.devType)) {
                for (JsonElement e : status) {
                    JsonObject dp = e.getAsJsonObject(), alarm = new JsonObject();
                    String value = dp.get("value").isJsonPrimitive() ? dp.get("value").getAsString() : dp.get("value").toString();
                    // a gas valve tells its valve in words
                    if (d.devType.startsWith("TYGasValveSwitch") && isSwitch(dp.get("code").getAsString()))
                        value = "true".equals(value) ? "打开" : "关闭";
                    alarm.addProperty("devId", d.deviceId);
                    alarm.addProperty("alarmType", dp.get("code").getAsString());
                    alarm.addProperty("alarmValue", value);
                    if (dp.has("convertValue")) alarm.addProperty("convertValue", dp.get("convertValue").getAsString());
                    s.getBroker().publish("to_app/" + d.deviceId, alarm.toString().getBytes(StandardCharsets.UTF_8), 1);
                    // the mosquito-killing purifier's panel hears its device on the family topic
                    if (d.devType.equals("TYAirCleaner_YWT_wifi"))
                        s.getBroker().publish("to_app/familyId_" + d.familyId, alarm.toString().getBytes(StandardCharsets.UTF_8), 1);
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
            if (d.devType.equals("TYWindow_wifi")) m.put("status", new com.google.gson.JsonPrimitive("closed"));
            if (THERMOSTATS.contains(d.devType)) m.put("temp_set", new com.google.gson.JsonPrimitive(String.valueOf(ROOM_START)));
            // a battery sensor tells its battery, full when it is new
            if (BATTERY_SENSORS.contains(d.devType)) m.put("battery_percentage", new com.google.gson.JsonPrimitive(100));
            return m;
        });
    }

    /** What a device measures now: a metering socket's power and energy, a thermostat's room, an air purifier's PM2.5. */
    private Map<String, JsonElement> readings(CloudServer.Device d) {
        Map<String, JsonElement> r = new LinkedHashMap<>();
        if (METERS.contains(d.devType)) r.putAll(meter(d));
        if (THERMOSTATS.contains(d.devType)) r.put("temp_current", thermometer(d));
        if (PURIFIERS.contains(d.devType)) r.put("pm25", airMeter(d));
        return r;
    }

    /**
     * A metering socket's readings now: the power its load draws while the socket is on (cur_power, 0.1 W) and the
     * energy used since it was added (add_ele and cur_month_ele, kW·h), summed up to this moment from the power it drew.
     */
    private Map<String, JsonElement> meter(CloudServer.Device d) {
        long now = System.currentTimeMillis();
        long[] m = meters.computeIfAbsent(d.deviceId, id -> new long[]{0, now});
        JsonElement sw = points(d).get(switchCode(d.devType));
        int power = sw != null && sw.isJsonPrimitive() && "true".equals(sw.getAsString()) ? METER_LOAD : 0;
        m[0] += (long) power / 10 * (now - m[1]);
        m[1] = now;
        String kwh = String.format(java.util.Locale.ROOT, "%.2f", m[0] / 3.6e9);
        Map<String, JsonElement> out = new LinkedHashMap<>();
        out.put("cur_power", new com.google.gson.JsonPrimitive(power));
        out.put("add_ele", new com.google.gson.JsonPrimitive(kwh));
        out.put("cur_month_ele", new com.google.gson.JsonPrimitive(kwh));
        return out;
    }

    /** A thermostat's reading of its room now (temp_current, whole °C), brought up to this moment from its last reading. */
    private JsonElement thermometer(CloudServer.Device d) {
        long now = System.currentTimeMillis();
        long[] r = rooms.computeIfAbsent(d.deviceId, id -> new long[]{ROOM_START * 1000L, now});
        JsonElement on = points(d).get("switch"), set = points(d).get("temp_set");
        if (on != null && on.isJsonPrimitive() && "true".equals(on.getAsString()) && set != null && set.isJsonPrimitive()) {
            try {
                long target = Long.parseLong(set.getAsString()) * 1000L, step = (now - r[1]) / 60;
                r[0] = r[0] < target ? Math.min(target, r[0] + step) : Math.max(target, r[0] - step);
            } catch (NumberFormatException ignored) {
                // a set point that is no number leaves the room as it is
            }
        }
        r[1] = now;
        return new com.google.gson.JsonPrimitive(String.valueOf(Math.round(r[0] / 1000.0)));
    }

    /** An air purifier's reading of its room's PM2.5 now (pm25, whole µg/m³), brought up to this moment from its last reading. */
    private JsonElement airMeter(CloudServer.Device d) {
        long now = System.currentTimeMillis();
        long[] r = airs.computeIfAbsent(d.deviceId, id -> new long[]{AIR_START * 1000L, now});
        JsonElement on = points(d).get("switch");
        if (on != null && on.isJsonPrimitive() && "true".equals(on.getAsString()))
            r[0] = Math.max(AIR_CLEAN * 1000L, r[0] - (now - r[1]));
        r[1] = now;
        return new com.google.gson.JsonPrimitive(String.valueOf(Math.round(r[0] / 1000.0)));
    }

    /** A switch data point: switch, switch_led or switch_N. */
    private static boolean isSwitch(String code) {
        return code.equals("switch") || code.equals("switch_led") || code.matches("switch_\\d+");
    }

    /** The switch data point of a device type, as the wrapper's home switch picks it (a thermostat's, as its panel reads it). */
    private static String switchCode(String devType) {
        if (devType.contains("Light")) return "switch_led";
        if (devType.contains("AirCleaner") || devType.equals("TYMeterOutLet_wifi") || THERMOSTATS.contains(devType)) return "switch";
        return "switch_1";
    }
}
