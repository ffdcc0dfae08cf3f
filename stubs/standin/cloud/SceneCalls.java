// Stands in for the backend's scene calls: scene lists, create, check, edit, enable, remove, sort, room
// moves, the devices a scene may use (with what each can do; those an action's state condition may name), the scenes
// shown on Home, and a scene run that carries out its actions on the stand-in's devices.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A scene keeps what the app sent: its trigger mode (2 one-key, else automation), status ("0" on, "3" off), the room
 * it shows in, its actions in order (an automation's action sent with triggerMode is a condition, listed back with
 * orderNum 0; the others are run in order, orderNum 1..n), its timers and a sort number per room. An action with actionState "0"
 * is an old action the app drops on edit. Running a scene applies each action's explain (code, value) to the device:
 * switch-like codes set the device on or off and the cloud publishes the state; a security action (afSceneUuid) sets
 * the family's security mode.
 */
public final class SceneCalls {
    private final CloudServer s;
    private final Map<Long, Detail> details = new HashMap<>();
    /** Data points a scene run set on each device (code to value). */
    private final Map<String, Map<String, String>> dps = new HashMap<>();

    private static final class Detail {
        int triggerMode = 2, orderNum;
        String status = "0", sceneImg = "", shortcutRoomId = "";
        JsonArray actions = new JsonArray();
        JsonArray timeTasks = new JsonArray();
    }

    private SceneCalls(CloudServer s) {
        this.s = s;
    }

    private static SceneCalls instance;

    static void add(CloudServer s) {
        instance = new SceneCalls(s);
        instance.routes();
    }

    /** Runs a scene's actions and lists the run as a message (the trigger call of CloudServer comes here). */
    static void run(CloudServer s, CloudServer.Scene scene) {
        if (instance != null) instance.execute(scene);
        MineCalls.sceneRun(scene);
    }

    /** What a scene run set on a device, for a test to read as the user would see it on the device. */
    public static synchronized Map<String, String> dataPoints(String deviceId) {
        Map<String, String> m = instance == null ? null : instance.dps.get(deviceId);
        return m == null ? new HashMap<>() : new HashMap<>(m);
    }

    /**
     * Whether Home shows the scene as a shortcut on a room's page (0: the whole home's page): only a scene the user chose
     * a Home room for (shortcutRoomId; "" is not shown, "0" the whole home), on that room's page and on the whole home's.
     */
    static synchronized boolean onHome(CloudServer.Scene scene, long roomId) {
        String room = instance == null ? "" : instance.detail(scene).shortcutRoomId;
        if (room == null || room.isEmpty() || room.equals("-1")) return false;
        return roomId == 0 || room.equals(String.valueOf(roomId));
    }

    /** A shortcut moved to another room on Home's edit page shows there. */
    static synchronized void shortcutTo(CloudServer.Scene scene, long roomId) {
        if (instance != null && onHome(scene, 0)) instance.detail(scene).shortcutRoomId = String.valueOf(roomId);
    }

    /** A scene as the scene list shows it (its trigger mode among the fields), for other screens' lists. */
    static synchronized Map<String, Object> listed(CloudServer.Family f, CloudServer.Scene scene) {
        return instance.listBean(f, scene);
    }

    private Detail detail(CloudServer.Scene scene) {
        return details.computeIfAbsent(scene.sceneId, k -> new Detail());
    }

    private void routes() {
        s.on("POST", "/api/aigang/v2/scene/list", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long roomId = c.longParam("roomId", 0);
            List<Map<String, Object>> auto = new ArrayList<>(), oneKey = new ArrayList<>();
            for (CloudServer.Scene scene : familyScenes(f)) {
                if (roomId != 0 && scene.roomId != roomId) continue;
                (detail(scene).triggerMode == 2 ? oneKey : auto).add(listBean(f, scene));
            }
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (CloudServer.Room r : f.rooms) rooms.add(s.roomBean(f, r));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("automaticSceneList", auto);
            m.put("oneClickExecutionSceneList", oneKey);
            m.put("roomList", rooms);
            return m;
        });
        s.on("POST", "/api/aigang/v2/scene/create", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            String name = c.need("sceneName").trim();
            if (name.isEmpty()) throw new CloudServer.Fault("A0400", "场景名称不能为空");
            CloudServer.Scene scene = s.new Scene(f.id, name);
            Detail d = detail(scene);
            fill(c, f, scene, d);
            if (d.actions.size() == 0) throw new CloudServer.Fault("A0400", "请添加执行动作");
            d.orderNum = s.scenes.size();
            s.scenes.put(scene.sceneId, scene);
            return scene.sceneId;
        });
        s.on("POST", "/api/aigang/v2/scene/check", true, c -> {
            CloudServer.Scene scene = scene(c, c.need("sceneId"));
            return checkBean(s.families.get(scene.familyId), scene);
        });
        s.on("POST", "/api/aigang/v2/scene/edit", true, c -> {
            CloudServer.Scene scene = scene(c, c.need("sceneId"));
            CloudServer.Family f = s.families.get(scene.familyId);
            if (c.param("sceneName") != null && !c.param("sceneName").trim().isEmpty()) scene.sceneName = c.param("sceneName").trim();
            fill(c, f, scene, detail(scene));
            return scene.sceneId;
        });
        s.on("POST", "/api/aigang/scene/remove", true, c -> {
            CloudServer.Scene scene = scene(c, c.need("sceneId"));
            s.scenes.remove(scene.sceneId);
            details.remove(scene.sceneId);
            return scene.sceneId;
        });
        s.on("POST", "/api/aigang/v2/scene/update/status", true, c -> {
            CloudServer.Scene scene = scene(c, c.need("sceneId"));
            String status = c.need("status");
            if (!"0".equals(status) && !"3".equals(status)) throw new CloudServer.Fault("A0400", "参数错误 status");
            detail(scene).status = status;
            return status;
        });
        s.on("POST", "/api/aigang/v2/scene/device/list", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            boolean conditions = "1".equals(c.param("executionCondition"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudServer.Device dev : s.devices.values()) {
                if (dev.familyId == f.id && (!conditions || executionCondition(dev.devType))) list.add(sceneDevice(f, dev));
            }
            List<Map<String, Object>> rooms = new ArrayList<>();
            for (CloudServer.Room r : f.rooms) rooms.add(s.roomBean(f, r));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("deviceList", list);
            m.put("roomList", rooms);
            return m;
        });
        // the family's devices that can be an action's state condition (executionCondition), with their actions
        s.on("POST", "/api/aigang/scene/deviceList", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (CloudServer.Device dev : s.devices.values()) {
                if (dev.familyId == f.id && executionCondition(dev.devType)) list.add(sceneDevice(f, dev));
            }
            return list;
        });
        // sort: the scenes listed get their order; those of the room (every room for 0) not listed were deleted
        s.on("POST", "/api/aigan/v2/scene/sort", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long roomId = c.longParam("roomId", 0);
            JsonArray sorts = c.array("roomSceneSorts");
            Map<Long, Integer> order = new HashMap<>();
            for (int i = 0; sorts != null && i < sorts.size(); i++) {
                JsonObject o = sorts.get(i).getAsJsonObject();
                order.put(o.get("id").getAsLong(), o.has("roomOrderNum") ? o.get("roomOrderNum").getAsInt() : i);
            }
            for (CloudServer.Scene scene : familyScenes(f)) {
                if (roomId != 0 && scene.roomId != roomId) continue;
                Integer n = order.get(scene.sceneId);
                if (n == null) {
                    s.scenes.remove(scene.sceneId);
                    details.remove(scene.sceneId);
                } else {
                    detail(scene).orderNum = n;
                }
            }
            return order.size();
        });
        s.on("POST", "/api/aigang/v2/scene/batchRemove", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            JsonArray ids = c.array("sceneIds");
            int n = 0;
            for (int i = 0; ids != null && i < ids.size(); i++) {
                CloudServer.Scene scene = s.scenes.get(ids.get(i).getAsLong());
                if (scene == null || scene.familyId != f.id) continue;
                s.scenes.remove(scene.sceneId);
                details.remove(scene.sceneId);
                n++;
            }
            return n;
        });
        s.on("POST", "/api/aigan/v2/scene/room/update", true, c -> {
            CloudServer.Family f = s.family(c, c.need("familyId"));
            long roomId = Long.parseLong(c.need("roomId"));
            if (f.rooms.stream().noneMatch(r -> r.id == roomId)) throw new CloudServer.Fault("A0400", "房间不存在");
            JsonArray sorts = c.array("roomSceneSorts");
            int n = 0;
            for (int i = 0; sorts != null && i < sorts.size(); i++) {
                CloudServer.Scene scene = s.scenes.get(sorts.get(i).getAsJsonObject().get("id").getAsLong());
                if (scene == null || scene.familyId != f.id) continue;
                scene.roomId = roomId;
                n++;
            }
            return n;
        });
    }

    // ---- state ----

    private List<CloudServer.Scene> familyScenes(CloudServer.Family f) {
        List<CloudServer.Scene> list = new ArrayList<>();
        for (CloudServer.Scene scene : s.scenes.values()) if (scene.familyId == f.id) list.add(scene);
        list.sort(Comparator.comparingInt((CloudServer.Scene x) -> detail(x).orderNum).reversed());
        return list;
    }

    private CloudServer.Scene scene(CloudServer.Call c, String id) throws CloudServer.Fault {
        CloudServer.Scene scene;
        try {
            scene = s.scenes.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            scene = null;
        }
        if (scene == null) throw new CloudServer.Fault("A0400", "场景不存在");
        s.family(c, String.valueOf(scene.familyId));
        return scene;
    }

    /** Takes the scene's fields from a create or edit request; every device an action names must be the family's. */
    private void fill(CloudServer.Call c, CloudServer.Family f, CloudServer.Scene scene, Detail d) throws CloudServer.Fault {
        if (c.param("triggerMode") != null) d.triggerMode = (int) c.longParam("triggerMode", 2);
        if (c.param("sceneImg") != null) d.sceneImg = c.param("sceneImg");
        if (c.param("roomId") != null) {
            long roomId = c.longParam("roomId", 0);
            if (roomId != 0 && f.rooms.stream().noneMatch(r -> r.id == roomId)) throw new CloudServer.Fault("A0400", "房间不存在");
            scene.roomId = roomId;
        }
        if (c.param("shortcutRoomId") != null) d.shortcutRoomId = c.param("shortcutRoomId");
        String actions = c.param("executeAction");
        if (actions != null) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : JsonParser.parseString(actions).getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("actionState") && "0".equals(a.get("actionState").getAsString())) continue;
                String deviceId = a.has("deviceId") && !a.get("deviceId").isJsonNull() ? a.get("deviceId").getAsString() : "0";
                if (!"0".equals(deviceId)) s.device(c, deviceId);
                kept.add(a);
            }
            d.actions = kept;
        }
        String timers = c.param("timeTasks");
        if (timers != null) d.timeTasks = JsonParser.parseString(timers).getAsJsonArray();
    }

    /**
     * An automation's entry sent with a trigger mode is one of its conditions; a one-key scene has none (its actions'
     * trigger mode is how their own state conditions combine).
     */
    private static boolean isCondition(Detail d, JsonObject a) {
        return d.triggerMode != 2 && a.has("triggerMode") && !a.get("triggerMode").isJsonNull() && !a.get("triggerMode").getAsString().isEmpty();
    }

    private synchronized void execute(CloudServer.Scene scene) {
        for (JsonElement e : detail(scene).actions) {
            JsonObject a = e.getAsJsonObject();
            if (isCondition(detail(scene), a)) continue;
            if (a.has("afSceneUuid") && !a.get("afSceneUuid").isJsonNull()) {
                MineCalls.armByScene(scene.familyId, a.get("afSceneUuid").getAsString());
                continue;
            }
            if (!a.has("deviceId")) continue;
            CloudServer.Device dev = s.devices.get(a.get("deviceId").getAsString());
            if (dev == null || !a.has("actionExplain")) continue;
            Map<String, String> points = dps.computeIfAbsent(dev.deviceId, k -> new LinkedHashMap<>());
            boolean switched = false;
            for (JsonElement x : a.getAsJsonArray("actionExplain")) {
                JsonObject ex = x.getAsJsonObject();
                String code = ex.has("code") && !ex.get("code").isJsonNull() ? ex.get("code").getAsString()
                        : ex.has("act") && !ex.get("act").isJsonNull() ? ex.get("act").getAsString() : "";
                String value = ex.has("value") && !ex.get("value").isJsonNull() ? ex.get("value").getAsString() : "";
                points.put(code, value);
                if (code.equals("switch") || code.startsWith("switch_") || code.equals("control") || code.equals("switch_led")) {
                    if (value.equals("open") || value.equals("true") || value.equals("1") || value.equals("on")) {
                        dev.onoff = 1;
                        switched = true;
                    } else if (value.equals("close") || value.equals("false") || value.equals("0") || value.equals("off")) {
                        dev.onoff = 0;
                        switched = true;
                    }
                }
            }
            if (switched) s.publishState(dev);
        }
    }

    // ---- beans, in the field names the app parses ----

    private String roomName(CloudServer.Family f, long roomId) {
        return f.rooms.stream().filter(r -> r.id == roomId).map(r -> r.name).findFirst().orElse("");
    }

    private Map<String, Object> listBean(CloudServer.Family f, CloudServer.Scene scene) {
        Detail d = detail(scene);
        Map<String, Object> m = s.sceneBean(f, scene);
        m.put("roomId", scene.roomId);
        m.put("roomName", roomName(f, scene.roomId));
        m.put("status", d.status);
        m.put("triggerMode", d.triggerMode);
        m.put("sceneImg", d.sceneImg);
        m.put("isAF", "0");
        m.put("orderNumScene", d.orderNum);
        m.put("orderNumRoomScene", d.orderNum);
        List<Map<String, Object>> exec = new ArrayList<>(), triggers = new ArrayList<>();
        int i = 0;
        for (JsonElement e : d.actions) {
            JsonObject a = e.getAsJsonObject();
            String deviceId = a.has("deviceId") && !a.get("deviceId").isJsonNull() ? a.get("deviceId").getAsString() : "0";
            CloudServer.Device dev = s.devices.get(deviceId);
            Map<String, Object> x = new LinkedHashMap<>();
            x.put("actionExplainStr", a.has("actionExplain") ? a.get("actionExplain").toString() : "[]");
            x.put("deviceId", deviceId);
            x.put("deviceImg", "");
            x.put("id", ++i);
            x.put("imgUrl", a.has("imgUrl") && !a.get("imgUrl").isJsonNull() ? a.get("imgUrl").getAsString() : "");
            x.put("sceneId", String.valueOf(scene.sceneId));
            x.put("sceneUuid", scene.uuid);
            x.put("switchName", dev != null ? dev.deviceName : a.has("switchName") && !a.get("switchName").isJsonNull() ? a.get("switchName").getAsString() : "");
            (isCondition(d, a) ? triggers : exec).add(x);
        }
        m.put("executionActionList", exec);
        m.put("triggerList", triggers);
        m.put("timeTasks", d.timeTasks);
        return m;
    }

    private Map<String, Object> checkBean(CloudServer.Family f, CloudServer.Scene scene) {
        Detail d = detail(scene);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sceneImg", d.sceneImg);
        m.put("sceneUuId", scene.uuid);
        m.put("sceneName", scene.sceneName);
        m.put("sceneId", scene.sceneId);
        m.put("triggerMode", d.triggerMode);
        m.put("familyId", String.valueOf(f.id));
        m.put("roomId", String.valueOf(scene.roomId));
        m.put("roomName", roomName(f, scene.roomId));
        m.put("shortCutRoomId", d.shortcutRoomId);
        long shortcut;
        try {
            shortcut = d.shortcutRoomId.isEmpty() ? -1 : Long.parseLong(d.shortcutRoomId);
        } catch (NumberFormatException e) {
            shortcut = -1;
        }
        m.put("shortCutRoomName", roomName(f, shortcut));
        List<Map<String, Object>> actions = new ArrayList<>();
        int order = 0;
        for (JsonElement e : d.actions) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> x = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : a.entrySet()) x.put(en.getKey(), en.getValue());
            String deviceId = a.has("deviceId") && !a.get("deviceId").isJsonNull() ? a.get("deviceId").getAsString() : "0";
            CloudServer.Device dev = s.devices.get(deviceId);
            if (dev != null) {
                x.put("devType", dev.devType);
                x.put("switchName", dev.deviceName);
                x.put("roomId", dev.roomId);
                x.put("roomName", roomName(f, dev.roomId));
                x.put("actionExplainList", actionsOf(dev.devType));
                List<Map<String, Object>> keys = keysOf(dev);
                if (keys != null) x.put("deviceMultiKeyList", keys);
            }
            x.put("orderNum", isCondition(d, a) ? 0 : ++order);
            actions.add(x);
        }
        m.put("sceneAction", actions);
        m.put("timeTasks", d.timeTasks);
        return m;
    }

    private Map<String, Object> sceneDevice(CloudServer.Family f, CloudServer.Device dev) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceId", dev.deviceId);
        m.put("deviceName", dev.deviceName);
        m.put("devType", dev.devType);
        m.put("roomId", dev.roomId);
        m.put("roomName", roomName(f, dev.roomId));
        m.put("online", dev.online);
        m.put("onoff", dev.onoff);
        m.put("createTime", dev.createTime);
        m.put("actionExplainList", actionsOf(dev.devType));
        List<Map<String, Object>> keys = keysOf(dev);
        if (keys != null) m.put("deviceMultiKeyList", keys);
        return m;
    }

    private static Map<String, Object> explain(String act, String code, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("act", act);
        if (code != null) m.put("code", code);
        m.put("value", value);
        return m;
    }

    private static int keyCount(String devType) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("_(\\d)_(zb|wifi)$").matcher(devType);
        return m.find() ? Integer.parseInt(m.group(1)) : 1;
    }

    private static boolean multiKey(String devType) {
        return devType.startsWith("TYSwitch_") || devType.startsWith("TYDuoMeiSwitch_");
    }

    /** Devices whose state an action can wait for: body, light and temperature/humidity sensors, smart beds. */
    private static boolean executionCondition(String devType) {
        return devType.equals("TYRenti_zb") || devType.equals("TYIllum_zb") || devType.equals("TYTemAndHum_zb")
                || devType.startsWith("TYSmartBed");
    }

    /**
     * A multi-key switch's or curtain switch's keys (code and name; a key not renamed is named by its number), as the
     * switch and curtain action pages list them.
     */
    private List<Map<String, Object>> keysOf(CloudServer.Device dev) {
        boolean curtain = dev.devType.startsWith("TYCurtainSwitch_");
        if (!multiKey(dev.devType) && !curtain) return null;
        List<Map<String, Object>> keys = new ArrayList<>();
        for (int n = 1; n <= keyCount(dev.devType); n++) {
            String key = curtain ? (n == 1 ? "control" : "control_" + n) : "switch_" + n;
            String note = TuyaSenseCalls.of(s).keyName(dev.deviceId, key);
            Map<String, Object> k = new LinkedHashMap<>();
            k.put("key", key);
            k.put("keyName", note == null || note.isEmpty() ? (curtain ? "窗帘" : "开关") + n : note);
            keys.add(k);
        }
        return keys;
    }

    /**
     * What a device of this type can do in a scene (actionExplainList), each with its act, code and a default value:
     * the action and condition pages start a new entry from the first (the temperature/humidity page from the second)
     * and the scene's rows read a device's action only when it has some. Types the cloud knows no action of get none.
     */
    static List<Map<String, Object>> actionsOf(String devType) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (multiKey(devType)) {
            for (int n = 1; n <= keyCount(devType); n++) l.add(explain("control", "switch_" + n, true));
        } else if (devType.equals("zkSwitch")) {
            l.add(explain("zkSwitch", "switch_1", true));
        } else if (devType.startsWith("TYMeterOutLet") || devType.equals("TYMeteringSocket_wifi") || devType.equals("TYSocket_zb")
                || devType.startsWith("TYGasValveSwitch_") || devType.startsWith("TYAirCleaner_")) {
            l.add(explain("controlstate", "switch", true));
        } else if (devType.equals("TYWindow_wifi") || devType.equals("TYWindow_zb")) {
            l.add(explain("controlTuyaWindow", "control", "open"));
        } else if (devType.equals("WlWindow_wifi")) {
            l.add(explain("control", "control", "open"));
        } else if (devType.equals("TYCurtainM_zb") || devType.startsWith("TYWindowShades_")) {
            l.add(explain("open", "percent_control", 0));
        } else if (devType.startsWith("TYCurtainSwitch_")) {
            l.add(explain("controlstate", "control", "open"));
        } else if (devType.endsWith("DreamCurtain_zb") || devType.equals("TYFlatCurtain_zb")) {
            l.add(explain("controlstate", "percent_control", 0));
        } else if (devType.contains("Light_")) {
            l.add(explain("switch_led", "switch_led", true));
        } else if (devType.equals("TYTemAndHum_zb")) {
            l.add(explain("temperature", "temperature", "20:20"));
            l.add(explain("humidity", "humidity", "50:50"));
        } else if (devType.equals("TYIllum_zb")) {
            l.add(explain("illuminance", "illuminance", ":100"));
        } else if (devType.equals("TYRenti_zb")) {
            l.add(explain("infrared", null, "1:"));
        } else if (devType.equals("TYRenti2_zb") || devType.equals("QLRadar") || devType.equals("TYHumanRadar_zb")) {
            l.add(explain("presence_state", null, "1:"));
        } else if (devType.equals("TYMenci_zb")) {
            l.add(explain("doorContact", null, "1:"));
        } else if (devType.equals("TYYanwu_zb")) {
            l.add(explain("smoke", null, "1:"));
        } else if (devType.equals("TYShuijin_zb")) {
            l.add(explain("flood", null, "1:"));
        } else if (devType.equals("TYRanqi_zb")) {
            l.add(explain("gas", null, "1:"));
        } else if (devType.equals("TYSos_zb")) {
            l.add(explain("sos", null, "1:"));
        }
        return l;
    }
}
