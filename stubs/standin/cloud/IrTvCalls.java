// Stands in for the backend's calls of the Tuya IR hub's learned TV remotes and of its set-top box remotes chosen by operator
// (api/aigang/tuya/{getInfrarLearningCode,infrarLearningSave,infrarLearningUpdate,getInfrarLearningCodes} and
// api/aigang/tuya/{getInfrarSTBProvinces,getInfrarSTBCities,getInfrarSTBAreas,getInfrarSTBOperator,infrarSTBAddRemote}), on CloudServer's state.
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
 * A learned TV remote (TV, set-top box or TV box) is a device of the hub's family, paired through the hub, whose keys
 * are the codes the hub caught while learning (each with its key name, e.g. "Power", or "DIY" for a custom key, and the
 * name the user gave it). The hub catches a code while it is learning ({@link IrDiyCalls#signalAtHub}); the learning
 * code is handed over once. A set-top box remote is chosen by the operator of the user's area (province, city, area,
 * operator) and a brand's code set, and is a device paired through the hub that keeps its operator and area.
 */
public final class IrTvCalls {
    /** A set-top box remote made through a hub by operator. */
    public static final class StbRemote {
        public final String remoteId, operatorId, areaId, brandId, remoteIndex;

        StbRemote(String remoteId, String operatorId, String areaId, String brandId, String remoteIndex) {
            this.remoteId = remoteId;
            this.operatorId = operatorId;
            this.areaId = areaId;
            this.brandId = brandId;
            this.remoteIndex = remoteIndex;
        }
    }

    /** Provinces: {id, name}. */
    private static final String[][] PROVINCES = {{"44", "广东省"}, {"11", "北京市"}};
    /** Cities per province: {id, name}. */
    private static final Map<String, String[][]> CITIES = new HashMap<>();
    /** Areas per city: {id, name}. */
    private static final Map<String, String[][]> AREAS = new HashMap<>();
    /** Operators per area: {id, name}. */
    private static final Map<String, String[][]> OPERATORS = new HashMap<>();
    static {
        CITIES.put("44", new String[][]{{"4403", "深圳市"}, {"4401", "广州市"}});
        CITIES.put("11", new String[][]{{"1101", "北京市"}});
        AREAS.put("4403", new String[][]{{"440305", "南山区"}, {"440304", "福田区"}});
        AREAS.put("4401", new String[][]{{"440106", "天河区"}});
        AREAS.put("1101", new String[][]{{"110105", "朝阳区"}});
        for (String[][] areas : AREAS.values()) {
            for (String[] a : areas) {
                OPERATORS.put(a[0], new String[][]{{a[0] + "1", "中国电信IPTV"}, {a[0] + "2", "中国移动魔百盒"}, {a[0] + "3", "有线电视"}});
            }
        }
    }
    /** The learned remote's type label per category device type, for its name. */
    private static final Map<String, String> LABELS = Map.of("TYInfraredTV", "电视", "TYInfraredSTB", "机顶盒",
            "TYInfraredIPTV", "电视盒子", "TYInfraredPJ", "投影仪");

    private final CloudServer s;
    /** Learned remote id -> its keys: {name, key_name, code}, in order. */
    private final Map<String, List<String[]>> keys = new HashMap<>();
    private final Map<String, StbRemote> stbRemotes = new HashMap<>();
    private long nextRemote = 1;

    private IrTvCalls(CloudServer s) {
        this.s = s;
    }

    private static final Map<CloudServer, IrTvCalls> BY_SERVER = new WeakHashMap<>();

    static void add(CloudServer s) {
        IrTvCalls calls = new IrTvCalls(s);
        calls.routes();
        synchronized (BY_SERVER) { BY_SERVER.put(s, calls); }
    }

    public static IrTvCalls of(CloudServer s) {
        synchronized (BY_SERVER) { return BY_SERVER.get(s); }
    }

    /** The keys of a learned remote: {name, key_name, code}, in order. */
    public synchronized List<String[]> learnedKeys(String remoteId) {
        return Collections.unmodifiableList(new ArrayList<>(keys.getOrDefault(remoteId, Collections.emptyList())));
    }

    /** A set-top box remote made by operator, or null. */
    public synchronized StbRemote stbRemote(String remoteId) {
        return stbRemotes.get(remoteId);
    }

    private static List<Map<String, Object>> rows(String[][] table, String id, String name) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] r : table) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(id, Long.parseLong(r[0]));
            m.put(name, r[1]);
            list.add(m);
        }
        return list;
    }

    private static String[][] rowsOf(Map<String, String[][]> table, String id, String what) throws CloudServer.Fault {
        String[][] rows = table.get(id);
        if (rows == null) throw new CloudServer.Fault("A0400", what + "不存在");
        return rows;
    }

    /** The keys sent as one JSON string: an array of {name, key_name, code}; each needs its code. */
    private static List<String[]> codes(CloudServer.Call c) throws CloudServer.Fault {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(c.need("codes"));
        } catch (RuntimeException e) {
            throw new CloudServer.Fault("A0400", "参数错误 codes");
        }
        if (!parsed.isJsonArray() || parsed.getAsJsonArray().size() == 0) throw new CloudServer.Fault("A0400", "没有学习的按键");
        List<String[]> list = new ArrayList<>();
        for (JsonElement e : parsed.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String code = str(o, "code");
            if (code == null || code.isEmpty()) throw new CloudServer.Fault("A0400", "按键没有学习码");
            list.add(new String[]{str(o, "name"), str(o, "key_name"), code});
        }
        return list;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** A learned remote of the hub's family: it must be paired through that hub. */
    private CloudServer.Device learnedRemote(CloudServer.Call c, CloudServer.Device hub) throws CloudServer.Fault {
        CloudServer.Device remote = s.device(c, c.need("remote_id"));
        if (!hub.deviceId.equals(TuyaTempCalls.of(s).parentOf(remote.deviceId))) throw new CloudServer.Fault("A0400", "遥控器不属于该红外设备");
        return remote;
    }

    private CloudServer.Device newRemote(CloudServer.Device hub, String devType, String name) {
        String id = hub.deviceId + "-" + devType + "-" + nextRemote++;
        CloudServer.Device remote = s.new Device(id, hub.familyId, devType);
        remote.deviceName = name;
        remote.roomId = hub.roomId;
        remote.order = s.devices.size();
        s.devices.put(id, remote);
        TuyaTempCalls.of(s).pairThrough(hub.deviceId, id);
        return remote;
    }

    private void routes() {
        // ---- learned TV remotes ----
        s.on("POST", "/api/aigang/tuya/getInfrarLearningCode", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            c.longParam("learning_time", 0);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", IrDiyCalls.of(s).takeCaught(hub.deviceId));
            return m;
        });
        s.on("POST", "/api/aigang/tuya/infrarLearningSave", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            String type = c.need("devType");
            List<String[]> learned = codes(c);
            String brand = c.param("brandName") == null || "null".equals(c.param("brandName")) ? "" : c.param("brandName");
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (this) {
                // a learned remote of a category is that category's DIY type (TYInfraredTV -> TYInfraredTVDIY)
                CloudServer.Device remote = newRemote(hub, type.endsWith("DIY") ? type : type + "DIY",
                        brand + LABELS.getOrDefault(type.replace("DIY", ""), "遥控器"));
                keys.put(remote.deviceId, new ArrayList<>(learned));
                m.put("remote_id", remote.deviceId);
            }
            return m;
        });
        s.on("POST", "/api/aigang/tuya/infrarLearningUpdate", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            CloudServer.Device remote = learnedRemote(c, hub);
            List<String[]> learned = codes(c);
            synchronized (this) { keys.put(remote.deviceId, new ArrayList<>(learned)); }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("remote_id", remote.deviceId);
            return m;
        });
        s.on("POST", "/api/aigang/tuya/getInfrarLearningCodes", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            CloudServer.Device remote = learnedRemote(c, hub);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (String[] k : keys.getOrDefault(remote.deviceId, Collections.emptyList())) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("name", k[0]);
                    m.put("key_name", k[1]);
                    m.put("code", k[2]);
                    list.add(m);
                }
            }
            return list;
        });

        // ---- set-top box remotes by operator ----
        s.on("POST", "/api/aigang/tuya/getInfrarSTBProvinces", true, c -> {
            s.device(c, c.need("deviceId"));
            return rows(PROVINCES, "province_id", "province_name");
        });
        s.on("POST", "/api/aigang/tuya/getInfrarSTBCities", true, c -> {
            s.device(c, c.need("deviceId"));
            return rows(rowsOf(CITIES, c.need("province_id"), "省份"), "city_id", "city_name");
        });
        s.on("POST", "/api/aigang/tuya/getInfrarSTBAreas", true, c -> {
            s.device(c, c.need("deviceId"));
            String city = c.need("city_id");
            boolean inProvince = false;
            for (String[] r : rowsOf(CITIES, c.need("province_id"), "省份")) inProvince |= r[0].equals(city);
            if (!inProvince) throw new CloudServer.Fault("A0400", "城市不存在");
            return rows(rowsOf(AREAS, city, "城市"), "area_id", "area_name");
        });
        s.on("POST", "/api/aigang/tuya/getInfrarSTBOperator", true, c -> {
            s.device(c, c.need("deviceId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] r : rowsOf(OPERATORS, c.need("area_id"), "区域")) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("operator_id", r[0]);
                m.put("operator_name", r[1]);
                list.add(m);
            }
            return list;
        });
        s.on("POST", "/api/aigang/tuya/infrarSTBAddRemote", true, c -> {
            CloudServer.Device hub = s.device(c, c.need("deviceId"));
            String devType = c.need("devType");
            // with an operator the remote's details come as one JSON string under "param"
            JsonObject p;
            if (c.param("param") != null) {
                try {
                    p = JsonParser.parseString(c.param("param")).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new CloudServer.Fault("A0400", "参数错误 param");
                }
            } else {
                p = new JsonObject();
                for (String k : new String[]{"category_id", "brand_id", "brand_name", "remote_index", "remote_name"}) {
                    if (c.param(k) != null) p.addProperty(k, c.param(k));
                }
            }
            String brandId = str(p, "brand_id"), remoteIndex = str(p, "remote_index"), name = str(p, "remote_name");
            if (brandId == null || remoteIndex == null || name == null) throw new CloudServer.Fault("A0400", "缺少参数 brand_id, remote_index, remote_name");
            if (!IrMatchCalls.indexesOf(str(p, "category_id"), brandId).contains(remoteIndex)) throw new CloudServer.Fault("A0400", "遥控器不存在");
            String operatorId = str(p, "operator_id"), areaId = str(p, "area_id");
            if (operatorId != null) {
                boolean known = false;
                for (String[] r : rowsOf(OPERATORS, String.valueOf(areaId), "区域")) known |= r[0].equals(operatorId);
                if (!known) throw new CloudServer.Fault("A0400", "运营商不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (this) {
                CloudServer.Device remote = newRemote(hub, devType, name);
                stbRemotes.put(remote.deviceId, new StbRemote(remote.deviceId, operatorId, areaId, brandId, remoteIndex));
                m.put("deviceId", remote.deviceId);
            }
            return m;
        });
    }
}
